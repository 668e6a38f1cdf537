/*
 * Binds the layout item_answer_card_current_right to typed fields: its root FrameLayout and the
 * order text view. The inflate overloads inflate the layout and funnel into bind. bind resolves
 * order by id and only then calls the private constructor, so no instance carries a missing view.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_answer.R;

@SuppressWarnings("ALL")
public final class ItemAnswerCardCurrentRightBinding implements ViewBinding {

    @NonNull

    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout as rootView; bind passes the root for both arguments.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MaterialTextView order;


    private ItemAnswerCardCurrentRightBinding(

            @NonNull FrameLayout rootView,

            @NonNull FrameLayout container,

            @NonNull MaterialTextView order

    ) {
        this.rootView = rootView;
        this.container = container;
        this.order = order;

    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;

    }


    @NonNull
    public static ItemAnswerCardCurrentRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);

    }


    @NonNull
    public static ItemAnswerCardCurrentRightBinding inflate(

            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent

    ) {
        View root = inflater.inflate(R.layout.item_answer_card_current_right, parent, false);

        if (attachToParent) {
            parent.addView(root);

        }

        return bind(root);

    }


    @NonNull
    public static ItemAnswerCardCurrentRightBinding bind(@NonNull View rootView) {

        // A root that is not a FrameLayout fails here with ClassCastException, before order is
        // looked up.
        FrameLayout container = (FrameLayout) rootView;

        int id;

        id = R.id.order;
        MaterialTextView order = ViewBindings.findChildViewById(rootView, id);
        if (order == null) {
            throw new NullPointerException("Missing required view with ID: "

                    .concat(rootView.getResources().getResourceName(id))

            );
        }
        return new ItemAnswerCardCurrentRightBinding(

                (FrameLayout) rootView,

                container,

                order

        );
    }
}
