/*
 * Binds the item_recycler_question_answer layout, a ConstraintLayout root holding an image view,
 * four text views and one plain View. Inflating goes through bind just as wrapping an existing
 * tree does. bind looks up the six children in order and stops at the first one missing, so a
 * binding is either complete or not created at all.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class ItemRecyclerQuestionAnswerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDoImage;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvAnswerHint;

    @NonNull
    public final TextView tvUserSel;

    @NonNull
    public final TextView tvUserSelHint;

    @NonNull
    public final View vVerLine;

    /**
     * Called only from bind, after all six lookups returned non-null views.
     */
    private ItemRecyclerQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDoImage, @NonNull TextView tvAnswer, @NonNull TextView tvAnswerHint,
            @NonNull TextView tvUserSel, @NonNull TextView tvUserSelHint, @NonNull View vVerLine) {
        this.rootView = rootView;
        this.ivDoImage = ivDoImage;
        this.tvAnswer = tvAnswer;
        this.tvAnswerHint = tvAnswerHint;
        this.tvUserSel = tvUserSel;
        this.tvUserSelHint = tvUserSelHint;
        this.vVerLine = vVerLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the root's layout params resolve, while attaching happens
        // separately. A true attachToParent therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.item_recycler_question_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerQuestionAnswerBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being searched for, so a break reports the right view. If
        // iv_do_image is found but tv_answer is missing, the message names tv_answer and the
        // remaining four lookups are skipped.
        missingId: {
            id = R.id.iv_do_image;
            ImageView ivDoImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDoImage == null) {
                break missingId;
            }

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

            id = R.id.tv_user_sel;
            TextView tvUserSel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserSel == null) {
                break missingId;
            }

            id = R.id.tv_user_sel_hint;
            TextView tvUserSelHint = ViewBindings.findChildViewById(rootView, id);
            if (tvUserSelHint == null) {
                break missingId;
            }

            id = R.id.v_ver_line;
            View vVerLine = ViewBindings.findChildViewById(rootView, id);
            if (vVerLine == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemRecyclerQuestionAnswerBinding((ConstraintLayout) rootView, ivDoImage,
                    tvAnswer, tvAnswerHint, tvUserSel, tvUserSelHint, vVerLine);
        }
        // Builds the exception text from the resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
