/*
 * Binds the item_recycler_exam_card layout, a LinearLayout root with one required text view. The
 * layout is either inflated here or wrapped through bind, and both inflate paths end in bind,
 * which throws if that view is missing.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class ItemRecyclerExamCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvExamNum;

    private ItemRecyclerExamCardBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvExamNum) {
        this.rootView = rootView;
        this.tvExamNum = tvExamNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerExamCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the root's layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerExamCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_exam_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerExamCardBinding bind(@NonNull View rootView) {

        int id = R.id.tv_exam_num;
        TextView tvExamNum = ViewBindings.findChildViewById(rootView, id);
        // With only one required view no labeled block is needed, and the missing id is reported
        // directly by its resource name.
        if (tvExamNum == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast fails with ClassCastException if the root is not a LinearLayout.
        return new ItemRecyclerExamCardBinding((LinearLayout) rootView, tvExamNum);
    }
}
