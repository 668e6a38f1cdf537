/*
 * Draws a seven-column line chart of percentages: six labelled grid lines from 100 to 0, seven
 * points joined by a path, and date labels beneath them. updateTime sets the date labels.
 * updateCircle then matches each label to an AccurateRate by its MM.dd date and stores that
 * point's grid row in psList. onDraw turns the rows into pixels from the current size. updateTime
 * must run first, because updateCircle visits only indexes of data, and updateTime does not redraw
 * on its own.
 */
package com.fenvatec.report.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenvatec.lib_common.util.HiRes;
import com.fenvatec.report.R;
import com.fenvatec.report.api.AccurateRate;
import com.fenvatec.report.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View {
    private Paint XYPoint = new Paint();
    private float mW, mH;
    /**
     * One dp in pixels, used as the stroke width for grid, line and circles.
     */
    private float mSW = dp2px(1);
    private Paint textPoint = new Paint();
    private Paint linePoint = new Paint();
    private Paint circlePoint = new Paint();
    private Paint circlePoint2 = new Paint();
    /**
     * Date labels, compared as MM.dd strings against AccurateRate dates in updateCircle.
     */
    private List<String> data = new ArrayList<>();

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        XYPoint.setColor(HiRes.getColor(R.color.color_EEE));
        XYPoint.setStrokeWidth(mSW);
        XYPoint.setAntiAlias(true);

        textPoint.setColor(HiRes.getColor(R.color.color_333333));
        textPoint.setTextSize(dp2px(13));
        textPoint.setAntiAlias(true);
        textPoint.setStyle(Paint.Style.FILL);

        linePoint.setColor(HiRes.getColor(R.color.color_FFDB00));
        linePoint.setStrokeWidth(mSW);
        linePoint.setStyle(Paint.Style.STROKE);
        linePoint.setAntiAlias(true);

        circlePoint.setColor(HiRes.getColor(R.color.color_333333));
        circlePoint.setStrokeWidth(mSW * 1);
        circlePoint.setAntiAlias(true);
        circlePoint.setStyle(Paint.Style.STROKE);

        circlePoint2.setColor(HiRes.getColor(R.color.color_FFDB00));
        circlePoint2.setStrokeWidth(mSW * 1);
        circlePoint2.setAntiAlias(true);
        circlePoint2.setStyle(Paint.Style.FILL);

        psList.clear();
        // The seven points start at row 6, the 0 line; x holds only the index and is not used for
        // drawing.
        for (int i = 0; i < 7; i++) {
            psList.add(new PointF(i, 6));
        }
    }

    /**
     * Axis labels from top to bottom; index i sits on grid row i + 1.
     */
    private List<String> getTile() {
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("100");
        list.add("80");
        list.add("60");
        list.add("40");
        list.add("20");
        list.add("0");
        return list;
    }

    List<PointF> psList = new ArrayList<>();

    @Override
    protected void onDraw(Canvas canvas) {
        mW = getWidth();
        mH = getHeight();
        // Height splits into seven rows: rows 1–6 carry grid lines and row 7 the dates. Width
        // minus 30 dp splits into seven columns, and the grid starts one column in: a 330 px span
        // after the margin gives columns of about 47 px.
        float h = mH / 7.0F;
        float w = (mW - dp2px(30)) / 7.0F;

        for (int i = 0; i < getTile().size(); i++) {
            // Pads each label on the left to three characters and drops it 5 dp below its line's
            // y.
            canvas.drawText(String.format("%3s", getTile().get(i)), 0, h * (i + 1) + dp2px(5), textPoint);
            canvas.drawLine(w, h * (i + 1), mW, h * (i + 1), XYPoint);
        }

        // psList keeps grid rows; the on-screen points are computed afresh on every draw.
        List<PointF> pts = new ArrayList<>();
        for (int i = 0; i < psList.size(); i++) {
            // Point i sits 15 dp right of column i + 1's start; y is the row times the row height,
            // so row 6 lands on the 0 line.
            pts.add(new PointF(w * (i + 1) + dp2px(15), psList.get(i).y * h));
        }

        Path path = new Path();
        // Both later branches call lineTo the same way, so the path is a plain polyline.
        for (int i = 0; i < pts.size(); i++) {
            PointF point = pts.get(i);
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else if (i == pts.size() - 1) {
                path.lineTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        canvas.drawPath(path, linePoint);

        for (int i = 0; i < pts.size(); i++) {
            // A 5 dp stroked ring with a 4 dp filled disc drawn over it.
            canvas.drawCircle(pts.get(i).x, pts.get(i).y, dp2px(5), circlePoint);
            canvas.drawCircle(pts.get(i).x, pts.get(i).y, dp2px(4), circlePoint2);
        }

        for (int i = 0; i < data.size(); i++) {
            // Assumes data holds no more than pts's seven entries. Labels are drawn on the
            // bottom line, starting 20 dp left of each point.
            canvas.drawText(data.get(i), pts.get(i).x - dp2px(20), h * 7, textPoint);
        }
    }

    /**
     * Replaces the labels without redrawing; follow with updateCircle or invalidate.
     */
    public void updateTime(List<String> d) {
        data.clear();
        data.addAll(d);
    }

    public void updateCircle(List<AccurateRate> acc) {
        // percentage to grid row: 100 -> 1, 0 -> 6
        for (int i = 0; i < data.size(); i++) {
            boolean has = false;
            for (AccurateRate bean : acc) {
                String date = Utils.StringToFormat(bean.getDate(), "MM.dd");
                if (TextUtils.equals(data.get(i), date)) {
                    // 60 maps to row 3 and 40 to row 4; if several records share a date, the last
                    // one wins.
                    psList.get(i).y = 6 - (Float.valueOf(bean.getBaifenbi()) * 5 * 1) / 100;
                    has = true;
                }
            }
            // A date with no matching record falls back to the 0 row.
            if (!has) {
                psList.get(i).y = 6;
            }
        }
        invalidate();
    }

    /**
     * Converts dp to pixels with the current display density.
     */
    protected float dp2px(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
