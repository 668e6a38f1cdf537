/*
 * Binds the layout item_answer_card_header, exposing its root LinearLayoutCompat, an icon view and
 * a name text view. The inflate overloads inflate the layout and hand the root to bind. bind looks
 * up icon, then name, by id and constructs the instance only when both exist; otherwise it throws.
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
public final class ItemAnswerCardHeaderBinding implements ViewBinding {

    @NonNull

    private final LinearLayoutCompat rootView;

    /**
     * Same object as rootView, because bind passes the root view for both.
     */
    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final View icon;

    @NonNull
    public final MaterialTextView name;


    private ItemAnswerCardHeaderBinding(

            @NonNull LinearLayoutCompat rootView,

            @NonNull LinearLayoutCompat container,

            @NonNull View icon,

            @NonNull MaterialTextView name

    ) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.name = name;

    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;

    }


    @NonNull
    public static ItemAnswerCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }


    @NonNull
    public static ItemAnswerCardHeaderBinding inflate(

            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent

    ) {
        // The inflater is told not to attach so it returns the layout root; parent only supplies
        // layout params here, and is attached by hand below when requested.
        View root = inflater.inflate(R.layout.item_answer_card_header, parent, false);

        if (attachToParent) {
            parent.addView(root);

        }

        return bind(root);

    }


    @NonNull
    public static ItemAnswerCardHeaderBinding bind(@NonNull View rootView) {

        LinearLayoutCompat container = (LinearLayoutCompat) rootView;

        int id;
        // The labeled block lets each failed lookup jump to a single throw, and id still holds the
        // id that failed. With icon present and name absent, the message names R.id.name. icon is
        // checked first, so when both are missing only icon is reported.
        missingId: {
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ItemAnswerCardHeaderBinding(

                    (LinearLayoutCompat) rootView,

                    container,

                    icon,

                    name

            );
        }
        throw new NullPointerException("Missing required view with ID: "

                .concat(rootView.getResources().getResourceName(id))

        );
    }
}
