/*
 * Binds the item_recycler_question_analysis layout, whose root is a FrameLayout, to two
 * ConstraintLayout sections, five text views and one plain View. inflate creates the tree and
 * hands it to bind, and bind can also wrap a tree inflated elsewhere. bind checks the eight
 * children in a fixed order and builds the binding only when all of them are present. As a result,
 * every public field is non-null for the object's whole life.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class ItemRecyclerQuestionAnalysisBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clAnswerAnalysis;

    @NonNull
    public final ConstraintLayout clToVip;

    @NonNull
    public final TextView tvAnalysis;

    @NonNull
    public final TextView tvBuyDialog;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so any widget class can carry this id in the layout.
     */
    @NonNull
    public final View vVerLine;

    /**
     * Private; its only caller is bind, once all eight lookups have succeeded.
     */
    private ItemRecyclerQuestionAnalysisBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clAnswerAnalysis, @NonNull ConstraintLayout clToVip,
            @NonNull TextView tvAnalysis, @NonNull TextView tvBuyDialog, @NonNull TextView tvHint,
            @NonNull TextView tvNote, @NonNull TextView tvTitle, @NonNull View vVerLine) {
        this.rootView = rootView;
        this.clAnswerAnalysis = clAnswerAnalysis;
        this.clToVip = clToVip;
        this.tvAnalysis = tvAnalysis;
        this.tvBuyDialog = tvBuyDialog;
        this.tvHint = tvHint;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
        this.vVerLine = vVerLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; when attachToParent is true,
        // parent must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.item_recycler_question_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerQuestionAnalysisBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup jumps past the return to the single error path below, and because id
        // is set before each lookup it names the first absent view. With cl_answer_analysis and
        // cl_to_vip present but tv_analysis absent, the exception reports tv_analysis, and
        // tv_buy_dialog and the later ids are not checked.
        missingId: {
            id = R.id.cl_answer_analysis;
            ConstraintLayout clAnswerAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (clAnswerAnalysis == null) {
                break missingId;
            }

            id = R.id.cl_to_vip;
            ConstraintLayout clToVip = ViewBindings.findChildViewById(rootView, id);
            if (clToVip == null) {
                break missingId;
            }

            id = R.id.tv_analysis;
            TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_buy_dialog;
            TextView tvBuyDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyDialog == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_ver_line;
            View vVerLine = ViewBindings.findChildViewById(rootView, id);
            if (vVerLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a FrameLayout.
            return new ItemRecyclerQuestionAnalysisBinding((FrameLayout) rootView, clAnswerAnalysis,
                    clToVip, tvAnalysis, tvBuyDialog, tvHint, tvNote, tvTitle, vVerLine);
        }
        // Converts the id left by the break into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
