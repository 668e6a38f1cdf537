/*
 * Binds the item_recycler_question_option layout, whose ConstraintLayout root doubles as the
 * clOption field, plus two text views. Both inflate paths hand the new tree to bind, which can
 * also wrap a tree inflated elsewhere. bind takes clOption from the root instead of searching for
 * it, then looks up the two text views and fails on the first one missing.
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

public final class ItemRecyclerQuestionOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, so getRoot() and clOption refer to one view.
     */
    @NonNull
    public final ConstraintLayout clOption;

    @NonNull
    public final TextView tvSelContent;

    @NonNull
    public final TextView tvSelName;

    private ItemRecyclerQuestionOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clOption, @NonNull TextView tvSelContent,
            @NonNull TextView tvSelName) {
        this.rootView = rootView;
        this.clOption = clOption;
        this.tvSelContent = tvSelContent;
        this.tvSelName = tvSelName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent for the addView that follows.
        View root = inflater.inflate(R.layout.item_recycler_question_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerQuestionOptionBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Taken from the root itself rather than found among the children, so it cannot be
            // missing and needs no null check. A root that is not a ConstraintLayout throws
            // ClassCastException here, before any lookup.
            ConstraintLayout clOption = (ConstraintLayout) rootView;

            // If tv_sel_content is absent, id still holds its id when the break happens, so the
            // exception names it and tv_sel_name is not searched.
            id = R.id.tv_sel_content;
            TextView tvSelContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSelContent == null) {
                break missingId;
            }

            id = R.id.tv_sel_name;
            TextView tvSelName = ViewBindings.findChildViewById(rootView, id);
            if (tvSelName == null) {
                break missingId;
            }

            return new ItemRecyclerQuestionOptionBinding((ConstraintLayout) rootView, clOption,
                    tvSelContent, tvSelName);
        }
        // Reports the first missing view by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
