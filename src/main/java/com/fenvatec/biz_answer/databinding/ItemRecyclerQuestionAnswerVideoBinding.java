/*
 * Binds the item_recycler_question_answer_video layout, a ConstraintLayout root with three text
 * views and one plain View. Both inflate methods feed the new tree to bind, which also accepts a
 * tree inflated elsewhere. bind requires all four children and fails on the first one it cannot
 * find.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class ItemRecyclerQuestionAnswerVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvAnswerHint;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final View vVerLine;

    /**
     * Reached only through bind, so every argument has already been checked for null.
     */
    private ItemRecyclerQuestionAnswerVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAnswer, @NonNull TextView tvAnswerHint, @NonNull TextView tvVideo,
            @NonNull View vVerLine) {
        this.rootView = rootView;
        this.tvAnswer = tvAnswer;
        this.tvAnswerHint = tvAnswerHint;
        this.tvVideo = tvVideo;
        this.vVerLine = vVerLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerQuestionAnswerVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerQuestionAnswerVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent only triggers the manual addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recycler_question_answer_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerQuestionAnswerVideoBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order, and the id of each one is stored first. If tv_answer
        // and tv_answer_hint exist but tv_video does not, the break leaves id at tv_video and
        // v_ver_line is never searched.
        missingId: {
            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_answer_hint;
            TextView tvAnswerHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerHint == null) {
                break missingId;
            }

            id = R.id.tv_video;
            TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvVideo == null) {
                break missingId;
            }

            id = R.id.v_ver_line;
            View vVerLine = ViewBindings.findChildViewById(rootView, id);
            if (vVerLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a ConstraintLayout.
            return new ItemRecyclerQuestionAnswerVideoBinding((ConstraintLayout) rootView, tvAnswer,
                    tvAnswerHint, tvVideo, vVerLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
