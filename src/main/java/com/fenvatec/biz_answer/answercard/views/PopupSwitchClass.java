/*
 * Shows a full-screen popup that closes on an outside touch and is placed relative to an anchor
 * view. showOnAnchor measures the content against the window's visible display frame before it is
 * shown, so the measured height is known. It then either drops down under the anchor with its
 * vertical offset clamped into that frame, or shows at absolute window coordinates worked out from
 * the anchor's position.
 */
package com.fenvatec.biz_answer.answercard.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public class PopupSwitchClass extends PopupWindow {

    public PopupSwitchClass(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可以点击
        setOutsideTouchable(true);
    }

    public void showOnAnchor(View anchor, int xoff, int yoff, boolean fitInScreen) {
        // Clipping is turned on only in fit-in-screen mode.
        setClippingEnabled(fitInScreen);
        View contentView = getContentView();
        Rect displayFrame = new Rect();
        contentView.getWindowVisibleDisplayFrame(displayFrame);
        int maxWidth = displayFrame.width();
        int maxHeight = displayFrame.height();
        // With the MATCH_PARENT size set in the constructor, both specs come out as the frame size
        // with EXACTLY.
        int widthSpec = makeDropDownMeasureSpec(getWidth(), maxWidth);
        int heightSpec = makeDropDownMeasureSpec(getHeight(), maxHeight);
        contentView.measure(widthSpec, heightSpec);

        int viewWidth = contentView.getMeasuredWidth();
        int viewHeight = contentView.getMeasuredHeight();

        int[] anchorLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        int anchorBottomY = anchorLocation[1] + anchor.getHeight();

        // Here the offsets become absolute window coordinates. For example, an anchor at (10, 200)
        // with height 50, xoff 0 and yoff 5 gives (10, 255).
        if (!fitInScreen) {
            xoff += anchorLocation[0];
            yoff += anchorBottomY;
        }

        if (fitInScreen) {
            // Keep the popup inside the visible display frame
            if (anchorBottomY + yoff < 0) {
                yoff = -anchorBottomY;
            } else if ((anchorBottomY + yoff + viewHeight) > maxHeight) {
                // For example, with maxHeight 1000, anchorBottomY 800, viewHeight 300 and yoff 0,
                // the sum 1100 exceeds 1000, so yoff becomes 200 - 300 = -100 and the popup moves
                // up.
                yoff = (maxHeight - anchorBottomY) - viewHeight;
            }
            PopupWindowCompat.showAsDropDown(this, anchor, xoff, yoff, 0);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, yoff);
        }
    }

    /**
     * Turns a LayoutParams size into a MeasureSpec. MATCH_PARENT becomes maxSize with EXACTLY,
     * WRAP_CONTENT gets mode UNSPECIFIED, and any other value keeps the size from
     * MeasureSpec.getSize with EXACTLY.
     */
    private static int makeDropDownMeasureSpec(int measureSpec, int maxSize) {
        int size =
                measureSpec == ViewGroup.LayoutParams.MATCH_PARENT
                        ? maxSize
                        : View.MeasureSpec.getSize(measureSpec);
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(size, mode);

    }
}
