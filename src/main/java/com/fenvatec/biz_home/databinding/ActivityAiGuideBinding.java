/*
 * View binding for the activity_ai_guide layout. inflate builds the view tree and passes it to
 * bind, which looks up the required ViewPager2 and throws an exception naming the missing id, so a
 * built binding always holds a non-null view.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvatec.biz_home.R;

public final class ActivityAiGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewPager2 vpGuide;

    private ActivityAiGuideBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 vpGuide) {
        this.rootView = rootView;
        this.vpGuide = vpGuide;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater take layout params from it without
        // attaching; attaching happens next, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ai_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiGuideBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the view that was not
        // found.
        missingId:
        {
            id = R.id.vp_guide;
            ViewPager2 vpGuide = ViewBindings.findChildViewById(rootView, id);
            if (vpGuide == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so the layout's top-level element must be one.
            return new ActivityAiGuideBinding((FrameLayout) rootView, vpGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
