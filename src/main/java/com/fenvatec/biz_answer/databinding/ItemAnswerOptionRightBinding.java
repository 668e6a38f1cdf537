/*
 * Binds the layout item_answer_option_right, exposing its root LinearLayoutCompat and the
 * optionContent and optionOrder text views. inflate inflates the layout, optionally adds it to a
 * parent, then calls bind. bind looks both children up by id and builds the instance only when
 * both exist; otherwise it throws.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_answer.R;

@SuppressWarnings("ALL")
public final class ItemAnswerOptionRightBinding implements ViewBinding {

    @NonNull

    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialTextView optionContent;

    @NonNull
    public final MaterialTextView optionOrder;


    private ItemAnswerOptionRightBinding(

            @NonNull LinearLayoutCompat rootView,

            @NonNull MaterialTextView optionContent,

            @NonNull MaterialTextView optionOrder

    ) {
        this.rootView = rootView;
        this.optionContent = optionContent;
        this.optionOrder = optionOrder;

    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;

    }


    @NonNull
    public static ItemAnswerOptionRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }


    @NonNull
    public static ItemAnswerOptionRightBinding inflate(

            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent

    ) {
        // The inflater does not attach, so the returned view is the layout root; when
        // attachToParent is true the root is added below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_answer_option_right, parent, false);

        if (attachToParent) {
            parent.addView(root);

        }

        return bind(root);

    }


    @NonNull
    public static ItemAnswerOptionRightBinding bind(@NonNull View rootView) {

        int id;
        // optionContent is searched first; a miss breaks out with id still pointing at the failed
        // lookup, so the exception names exactly the first missing view.
        missingId: {
            id = R.id.option_content;
            MaterialTextView optionContent = ViewBindings.findChildViewById(rootView, id);
            if (optionContent == null) {
                break missingId;
            }

            id = R.id.option_order;
            MaterialTextView optionOrder = ViewBindings.findChildViewById(rootView, id);
            if (optionOrder == null) {
                break missingId;
            }

            // Only after both children are found is the root cast to LinearLayoutCompat; another
            // root type throws ClassCastException at this point.
            return new ItemAnswerOptionRightBinding(

                    (LinearLayoutCompat) rootView,

                    optionContent,

                    optionOrder

            );
        }
        throw new NullPointerException("Missing required view with ID: "

                .concat(rootView.getResources().getResourceName(id))

        );
    }
}
