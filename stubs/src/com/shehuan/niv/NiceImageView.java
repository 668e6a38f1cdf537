/* Stand-in for the NiceImageView library (com.shehuan.niv), which no registry serves: an ImageView drawn as a circle or with rounded corners, with an optional border. */
package com.shehuan.niv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Arrays;

public class NiceImageView extends AppCompatImageView {
    private boolean isCircle;
    private int cornerRadius;
    private int borderWidth;
    private int borderColor = 0xFFFFFFFF;
    private int maskColor;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // The attributes (declared in the app's resources, see stubs/res/values/niv.xml) are
            // looked up by name, so this stand-in needs no R class of its own.
            int isCircleAttr = attr(context, "is_circle");
            int cornerAttr = attr(context, "corner_radius");
            int borderWidthAttr = attr(context, "border_width");
            int borderColorAttr = attr(context, "border_color");
            int maskColorAttr = attr(context, "mask_color");
            // This stub reads only these five attributes from XML, unlike the NiceImageView
            // library, which also reads per-corner radii (corner_top_left_radius and the like) and
            // an inner border width and colour; any of those set in a layout are ignored here.
            int[] ids = {isCircleAttr, cornerAttr, borderWidthAttr, borderColorAttr, maskColorAttr};
            Arrays.sort(ids);
            TypedArray a = context.obtainStyledAttributes(attrs, ids, defStyleAttr, 0);
            isCircle = a.getBoolean(Arrays.binarySearch(ids, isCircleAttr), false);
            cornerRadius = a.getDimensionPixelSize(Arrays.binarySearch(ids, cornerAttr), 0);
            borderWidth = a.getDimensionPixelSize(Arrays.binarySearch(ids, borderWidthAttr), 0);
            borderColor = a.getColor(Arrays.binarySearch(ids, borderColorAttr), borderColor);
            maskColor = a.getColor(Arrays.binarySearch(ids, maskColorAttr), 0);
            a.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    private static int attr(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Draws the image as a circle. */
    public void isCircle(boolean isCircle) {
        this.isCircle = isCircle;
        invalidate();
    }

    /** Corner radius in dp. */
    public void setCornerRadius(int cornerRadiusDp) {
        this.cornerRadius = dp(cornerRadiusDp);
        invalidate();
    }

    /** Border width in dp. */
    public void setBorderWidth(int borderWidthDp) {
        this.borderWidth = dp(borderWidthDp);
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    /** A colour drawn over the image; 0 for none. */
    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        clipPath.reset();
        float half = borderWidth / 2f;
        if (isCircle) {
            float radius = Math.min(w, h) / 2f;
            clipPath.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
        } else {
            bounds.set(0, 0, w, h);
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        int save = canvas.save();
        if (isCircle || cornerRadius > 0) {
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
        if (maskColor != 0) {
            maskPaint.setColor(maskColor);
            canvas.drawPath(clipPath, maskPaint);
        }
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            if (isCircle) {
                canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - half, borderPaint);
            } else {
                bounds.set(half, half, w - half, h - half);
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint);
            }
        }
    }
}
