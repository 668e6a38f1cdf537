/*
 * Draws a guide overlay: a translucent fill over fullingRect with a transparent hole over
 * targetRect, and child views laid out around that hole. The hole is made by drawing over the fill
 * with a CLEAR paint, which works on the software layer set in the constructor. Layout reads each
 * child's LayoutParams to choose a side of the target and an alignment along that side, then
 * shifts the child by offsets given in dp. setPadding must be called before setTargetRect, because
 * padding is applied only when the target is set.
 */
package com.fenvatec.lib_common.view.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * The dimmed layer of a guide: it covers the screen with a translucent colour, leaves a hole over
 * the target rect, and places each child next to the target as its {@link LayoutParams} say.
 */
class MaskView extends ViewGroup {

    /**
     * The target area grown by padding on every side. While it is empty, no hole is cut.
     */
    private final RectF targetRect = new RectF();
    /**
     * The area covered by the fill. If it is still empty at measure time, it takes the full
     * measured size.
     */
    private final RectF fullingRect = new RectF();
    private final Paint fullingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * CLEAR sets pixels to transparent, so drawing the hole with this paint punches through the
     * fill.
     */
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int corner = 0;
    private int style = Component.ROUNDRECT;
    private int padding = 0;

    MaskView(Context context) {
        super(context);
        setWillNotDraw(false);
        // With its own software layer, the CLEAR paint erases only this view's pixels, so the hole
        // shows what lies beneath the view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        fullingPaint.setColor(Color.BLACK);
        // 150 out of 255 is about 59% opaque.
        fullingPaint.setAlpha(150);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    void setTargetRect(Rect rect) {
        targetRect.set(rect);
        // A negative inset grows the rect: a 100x40 target with padding 8 becomes 116x56.
        targetRect.inset(-padding, -padding);
        // Layout is requested because child positions depend on the target.
        requestLayout();
        invalidate();
    }

    void setFullingRect(Rect rect) {
        fullingRect.set(rect);
        invalidate();
    }

    void setFullingAlpha(int alpha) {
        fullingPaint.setAlpha(alpha);
        invalidate();
    }

    void setFullingColor(int color) {
        // setColor replaces the alpha with the color's own, so the earlier alpha is saved and
        // restored; color and opacity stay independent.
        int alpha = fullingPaint.getAlpha();
        fullingPaint.setColor(color);
        fullingPaint.setAlpha(alpha);
        invalidate();
    }

    void setHighTargetCorner(int corner) {
        this.corner = corner;
        invalidate();
    }

    void setHighTargetGraphStyle(int style) {
        this.style = style;
        invalidate();
    }

    void setPadding(int padding) {
        // No redraw happens here; only the next setTargetRect uses this value.
        this.padding = padding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
        // Filled only when setFullingRect has not set it. After that it keeps its size even if the
        // view is measured again at another size.
        if (fullingRect.isEmpty()) {
            fullingRect.set(0, 0, w, h);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // AT_MOST lets each child wrap its content, up to the size of the mask.
            measureChild(child, MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // offsetX and offsetY are in dp and are turned into px with this density.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            float left;
            float top;
            switch (lp.targetAnchor) {
                case Component.ANCHOR_LEFT:
                    // A left anchor puts the child's right edge on the target's left edge; the FIT
                    // value aligns it vertically.
                    left = targetRect.left - cw;
                    top = vertical(lp.targetParentPosition, ch);
                    break;
                case Component.ANCHOR_TOP:
                    left = horizontal(lp.targetParentPosition, cw);
                    top = targetRect.top - ch;
                    break;
                case Component.ANCHOR_RIGHT:
                    left = targetRect.right;
                    top = vertical(lp.targetParentPosition, ch);
                    break;
                // An over anchor centres the child on the target and ignores the FIT value.
                case Component.ANCHOR_OVER:
                    left = targetRect.centerX() - cw / 2f;
                    top = targetRect.centerY() - ch / 2f;
                    break;
                case Component.ANCHOR_BOTTOM:
                // Unknown anchor values fall back to placing the child below the target.
                default:
                    left = horizontal(lp.targetParentPosition, cw);
                    top = targetRect.bottom;
                    break;
            }
            // Example: offsetY 10 at density 3 moves the child down 30px.
            left += lp.offsetX * density;
            top += lp.offsetY * density;
            // Positions are truncated to whole pixels, and the size is added after truncation, so
            // the child keeps its measured width and height.
            child.layout((int) left, (int) top, (int) left + cw, (int) top + ch);
        }
    }

    /**
     * For a target spanning x 100 to 300 and a child 80 wide: FIT_START gives 100, FIT_END gives
     * 220, and any other value centres it at 160.
     */
    private float horizontal(int fit, int width) {
        switch (fit) {
            case Component.FIT_START:
                return targetRect.left;
            case Component.FIT_END:
                return targetRect.right - width;
            case Component.FIT_CENTER:
            default:
                return targetRect.centerX() - width / 2f;
        }
    }

    private float vertical(int fit, int height) {
        switch (fit) {
            case Component.FIT_START:
                return targetRect.top;
            case Component.FIT_END:
                return targetRect.bottom - height;
            case Component.FIT_CENTER:
            default:
                return targetRect.centerY() - height / 2f;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The fill is drawn first and the hole erased from it before the children are drawn, so
        // children appear on top, even inside the hole.
        canvas.drawRect(fullingRect, fullingPaint);
        if (!targetRect.isEmpty()) {
            if (style == Component.CIRCLE) {
                canvas.drawCircle(targetRect.centerX(), targetRect.centerY(),
                        Math.max(targetRect.width(), targetRect.height()) / 2f, eraser);
            } else {
                // corner is used for both radii; 0 gives a plain rectangle.
                canvas.drawRoundRect(targetRect, corner, corner, eraser);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Other LayoutParams types fail this check. addView then converts them through
        // generateLayoutParams.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only width and height are kept; anchor, fit and offsets start at their defaults.
        return new LayoutParams(p.width, p.height);
    }

    /**
     * Where a child goes relative to the target: the side ({@code targetAnchor}, one of the
     * Component.ANCHOR_ values), the alignment along that side ({@code targetParentPosition}, a
     * Component.FIT_ value) and an extra shift in dp.
     */
    static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * By default a child is placed below the target and centred horizontally.
         */
        public int targetAnchor = Component.ANCHOR_BOTTOM;
        public int targetParentPosition = Component.FIT_CENTER;
        public int offsetX = 0;
        public int offsetY = 0;

        LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
