/*
 * View binding for activity_ai_history. bind resolves, in this order, the app bar include, a
 * LinearLayoutCompat and two RecyclerViews under the root, and stops at the first one missing by
 * throwing NullPointerException with its resource name. inflate always goes through bind, so both
 * entry points enforce the same rule and a built binding never holds a null view.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_home.R;

public final class ActivityAiHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutAppbarBinding appbar;

    @NonNull
    public final LinearLayoutCompat llAiEmpty;

    @NonNull
    public final RecyclerView rvHome;

    @NonNull
    public final RecyclerView rvHome2;

    private ActivityAiHistoryBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppbarBinding appbar, @NonNull LinearLayoutCompat llAiEmpty, @NonNull RecyclerView rvHome, @NonNull RecyclerView rvHome2) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.llAiEmpty = llAiEmpty;
        this.rvHome = rvHome;
        this.rvHome2 = rvHome2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent but without attaching, so layout params come from the parent;
        // adding happens below, which means attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_ai_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first, so after a break id names the view that failed. For
        // example, if rv_home is absent, the message ends with its resource name in the form
        // package:id/rv_home.
        missingId:
        {
            id = R.id.appbar;
            // findChildViewById searches only the root's descendants, not the root itself, and
            // returns null when none has the id.
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // The included app bar is wrapped in its own LayoutAppbarBinding rather than held as a
            // plain View.
            LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

            id = R.id.ll_ai_empty;
            LinearLayoutCompat llAiEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llAiEmpty == null) {
                break missingId;
            }

            id = R.id.rv_home;
            RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
            if (rvHome == null) {
                break missingId;
            }

            id = R.id.rv_home2;
            RecyclerView rvHome2 = ViewBindings.findChildViewById(rootView, id);
            if (rvHome2 == null) {
                break missingId;
            }

            // Casting the root requires the layout's top-level element to be a LinearLayout.
            return new ActivityAiHistoryBinding((LinearLayout) rootView, binding_appbar, llAiEmpty, rvHome,
                    rvHome2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
