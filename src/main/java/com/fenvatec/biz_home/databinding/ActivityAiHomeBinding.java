/*
 * View binding for activity_ai_home: holds a ConstraintLayout, an ImageView, a TextView and a
 * NoScrollViewPager found under a LinearLayout root. inflate creates the tree and hands it to
 * bind, which resolves the four ids in a fixed order and throws at the first miss, so callers
 * never receive a partly filled binding.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_home.R;
import com.fenvatec.lib_common.view.NoScrollViewPager;

public final class ActivityAiHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cLayoutOne;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final NoScrollViewPager vpHome;

    private ActivityAiHomeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cLayoutOne, @NonNull ImageView ivBack, @NonNull TextView tvQuestion, @NonNull NoScrollViewPager vpHome) {
        this.rootView = rootView;
        this.cLayoutOne = cLayoutOne;
        this.ivBack = ivBack;
        this.tvQuestion = tvQuestion;
        this.vpHome = vpHome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attaching, so the root gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; with attachToParent true the view is added afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ai_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiHomeBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block replaces early returns: each failed lookup breaks out with id holding
        // the failing resource, and the single throw below turns it into a name. For example, a
        // missing iv_back gives a message ending in package:id/iv_back.
        missingId:
        {
            id = R.id.c_layout_one;
            ConstraintLayout cLayoutOne = ViewBindings.findChildViewById(rootView, id);
            if (cLayoutOne == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.vp_home;
            NoScrollViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
            if (vpHome == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root must be a LinearLayout or the
            // cast throws.
            return new ActivityAiHomeBinding((LinearLayout) rootView, cLayoutOne, ivBack, tvQuestion, vpHome);
        }
        // getResourceName gives the package:type/entry form of the id, which is readable where the
        // bare integer is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
