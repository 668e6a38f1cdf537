/*
 * Binds the item_recycler_question_title_computer layout, a ConstraintLayout root with two
 * required text views. inflate creates the tree and passes it to bind, which can also wrap an
 * existing one. bind checks both views in order and constructs the binding only when both are
 * present.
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

public final class ItemRecyclerQuestionTitleComputerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvQuestionTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Called only from bind, once both lookups have succeeded.
     */
    private ItemRecyclerQuestionTitleComputerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvQuestionTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvQuestionTitle = tvQuestionTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerQuestionTitleComputerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerQuestionTitleComputerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_question_title_computer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerQuestionTitleComputerBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the break reports the absent view. If
        // tv_question_title is missing, the message names it and tv_type is never searched.
        missingId: {
            id = R.id.tv_question_title;
            TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemRecyclerQuestionTitleComputerBinding((ConstraintLayout) rootView,
                    tvQuestionTitle, tvType);
        }
        // Turns the id of the first missing view into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
