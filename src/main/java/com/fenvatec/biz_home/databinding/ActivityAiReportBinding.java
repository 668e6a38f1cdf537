/*
 * View binding for activity_ai_report: wraps the included app bar plus an EditText, an ImageView,
 * a RecyclerView, three TextViews and two layouts, all found under a LinearLayout root. inflate
 * builds the tree and hands it to bind. bind checks the nine ids one after another and throws on
 * the first one absent, so an instance exists only when every view was found.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_home.R;

public final class ActivityAiReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutAppbarBinding appbar;

    @NonNull
    public final ConstraintLayout cLayoutReason;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llNext;

    @NonNull
    public final RecyclerView rvHomeReason;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSubmit;

    private ActivityAiReportBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppbarBinding appbar, @NonNull ConstraintLayout cLayoutReason, @NonNull EditText etContent, @NonNull ImageView ivIcon, @NonNull LinearLayout llNext, @NonNull RecyclerView rvHomeReason, @NonNull TextView tvContent, @NonNull TextView tvReason, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.cLayoutReason = cLayoutReason;
        this.etContent = etContent;
        this.ivIcon = ivIcon;
        this.llNext = llNext;
        this.rvHomeReason = rvHomeReason;
        this.tvContent = tvContent;
        this.tvReason = tvReason;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the root's own layout params from the XML
        // are not applied by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching is done separately
        // below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_ai_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiReportBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and only the failing lookup breaks out, so after the block
        // it names the missing view. For example, if tv_submit alone is absent, all earlier
        // lookups pass and the message ends in package:id/tv_submit.
        missingId:
        {
            id = R.id.appbar;
            // findChildViewById searches only the root's descendants, not the root itself, and
            // returns null when none has the id.
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // The included app bar gets its own LayoutAppbarBinding, which callers reach through
            // the appbar field rather than a raw View.
            LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

            id = R.id.c_layout_reason;
            // Lookups run in a fixed order, so when several ids are missing only the first in this
            // sequence is reported.
            ConstraintLayout cLayoutReason = ViewBindings.findChildViewById(rootView, id);
            if (cLayoutReason == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_next;
            LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
            if (llNext == null) {
                break missingId;
            }

            id = R.id.rv_home_reason;
            RecyclerView rvHomeReason = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeReason == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast, and the views are passed in the same
            // order as the constructor's parameters.
            return new ActivityAiReportBinding((LinearLayout) rootView, binding_appbar, cLayoutReason, etContent,
                    ivIcon, llNext, rvHomeReason, tvContent, tvReason, tvSubmit);
        }
        // Reached only through a break; the message ends with the id's resource name, such as
        // package:id/et_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
