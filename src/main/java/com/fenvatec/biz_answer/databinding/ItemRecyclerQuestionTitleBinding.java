/*
 * Binds the item_recycler_question_title layout, a ConstraintLayout root with one required text
 * view. Both inflate methods end in bind, which throws if that view cannot be found.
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

public final class ItemRecyclerQuestionTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvQuestionTitle;

    private ItemRecyclerQuestionTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvQuestionTitle) {
        this.rootView = rootView;
        this.tvQuestionTitle = tvQuestionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only resolves layout params during inflation; addView then needs it to be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_question_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerQuestionTitleBinding bind(@NonNull View rootView) {

        int id = R.id.tv_question_title;
        TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
        // The only lookup, so the failure is reported at once by resource name instead of through
        // a labeled block.
        if (tvQuestionTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemRecyclerQuestionTitleBinding((ConstraintLayout) rootView, tvQuestionTitle);
    }
}
