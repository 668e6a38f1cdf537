/*
 * Bridges Component objects to views and locates views in window coordinates. componentToView
 * packs a component's offsets, anchor and fit position into MaskView layout params, and
 * getViewAbsRect measures where a view sits relative to an origin the caller gives.
 */
package com.fenvatec.lib_common.view.guideview;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

class Common {

    static View componentToView(LayoutInflater from, Component component) {
        View view = component.getView(from);
        MaskView.LayoutParams lp = new MaskView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.offsetX = component.getXOffset();
        lp.offsetY = component.getYOffset();
        lp.targetAnchor = component.getAnchor();
        lp.targetParentPosition = component.getFitPosition();
        view.setLayoutParams(lp);
        return view;
    }

    static Rect getViewAbsRect(View view, int locX, int locY) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect rect = new Rect();
        rect.set(location[0], location[1], location[0] + view.getMeasuredWidth(),
                location[1] + view.getMeasuredHeight());
        // Moves from window coordinates to the caller's origin: a view at (100,200) measuring
        // 50x30, with locX 0 and locY 50, gives the rect (100,150,150,180).
        rect.offset(-locX, -locY);
        return rect;
    }
}
