/*
 * Custom view drawing a line chart of ChartPoint values over fixed horizontal grid lines, with X
 * labels, a ring on the selected point and its value. onLayout records width and height. Each
 * onDraw runs the X axis first because it computes unitWidth, the slot spacing used by drawLines,
 * the selection drawing and hit-testing. drawLines writes each point's screen y back into its
 * ChartPoint, and touches are matched against those stored positions, with distances also stored
 * on the points. A touch down picks the nearest point inside a square radius, a move scrubs by x
 * alone, and selectedIndex with lastIndex carries the choice between draws.
 */
package com.telvozo.core.cx.chart.linechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import lib.kit.core.chart.line.model.ChartPoint;
import app.util.AppLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class LineChartView extends View {
    public Paint axisPaint;

    public Paint linePaint;

    public Paint gridPaint;

    public Paint selectPaint;

    public Paint valuePaint;
    /**
     * setDataList copies the list, but the ChartPoint objects are shared with the caller, and this
     * view overwrites their y and distance.
     */
    public List<ChartPoint> dataList = new ArrayList<>();
    public List<String> xUnitList = new ArrayList<>();
    public float textOffset = 50;
    public int xAxlePadding = 50;
    public int yAxlePadding = 100;
    /**
     * Pixel gap between the axis line and the X labels; it is also added to the Y label baselines.
     */
    public int labelOffset = 10;
    public int width;
    public int height;

    public boolean showAxis = true;
    public boolean showGrid = false;
    public boolean dashedGrid = false;
    public boolean showLabels = false;
    public boolean showPoints = true;
    public boolean showSelected = true;
    public boolean showValue = true;
    public boolean autoSelect = true;
    public boolean showLegend = true;

    //颜色定义
    public int backColor = Color.GRAY;
    public int axisColor = Color.WHITE;
    public int lineColor = Color.WHITE;
    public int gridColor = Color.WHITE;
    public int selectColor = Color.RED;
    public int valueColor = Color.BLUE;
    //字体大小
    public int textSize = 20;

    public Timer timer;

    /**
     * Value mapped to the top grid line; drawLines divides point values by it and drawYAxis prints
     * it as the top label.
     */
    public int yUnitValue = 10;
    public int yStep = 5;

    public float touchX = 0;
    public float touchY = 0;
    public float touchRadius = 50;
    /**
     * -1 means no selection. lastIndex keeps the last drawn selection, so a touch that finds
     * nothing leaves the previous point selected when autoSelect is on.
     */
    public int selectedIndex = -1;
    public int lastIndex = -1;
    /**
     * Recomputed by drawXAxis on every draw; it stays 0 until X labels exist, which puts every
     * point at x = -22.5.
     */
    public float unitWidth;

    public boolean touchDisabled = false;

    public int maxValue = 1000;
    public int divisions = 10;
    /**
     * Computed once from the initial maxValue and divisions, giving 100; changing either field
     * later leaves it unchanged.
     */
    public int stepValue = maxValue / divisions;
    /**
     * When touchDisabled is set, drawLines scales point heights by this; at the default 0 every
     * point sits on the X axis.
     */
    public int scrollOffset = 0;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        initPaints();
    }

    /**
     * Colors, text size and the dash setting are copied into the paints once, from the
     * constructor, so changing those fields later does not affect drawing unless this runs again.
     */
    public final void initPaints() {
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(axisColor);
        axisPaint.setTextSize(40);
        axisPaint.setStyle(Paint.Style.STROKE);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(gridColor);
        if (dashedGrid) {
            gridPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        }
        gridPaint.setStyle(Paint.Style.STROKE);

        selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectPaint.setColor(selectColor);
        selectPaint.setStyle(Paint.Style.STROKE);

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(valueColor);
        valuePaint.setTextSize(textSize);
        valuePaint.setStyle(Paint.Style.STROKE);

    }

    /**
     * 在文档中绘制点的数值
     *
     * @param canvas
     */
    public void drawSelectedText(Canvas canvas) {
        // The label starts at the unshifted slot position, 22.5 px right of the ring centre, and
        // sits textOffset px above the point's stored y.
        String text = dataList.get(selectedIndex).getValue() + "";

        float vx = (dataList.get(selectedIndex).getX() + 1) * unitWidth;
        float vy = dataList.get(selectedIndex).getY() - textOffset;

        canvas.drawText(text, vx, vy, valuePaint);
    }

    /**
     * 绘制已选中的点
     *
     * @param canvas
     */
    public void drawSelectedPoint(Canvas canvas) {
        // With no current selection, fall back to the previous one; recording lastIndex afterwards
        // lets the next draw repeat this.
        if (selectedIndex == -1 && autoSelect) {
            selectedIndex = lastIndex;
        }

        lastIndex = selectedIndex;
        if (selectedIndex != -1) {
            float dx = (float) ((dataList.get(selectedIndex).getX() + 1) * unitWidth - 22.5);
            float dy = dataList.get(selectedIndex).getY();

            canvas.drawCircle(dx, dy, 15, selectPaint);

            if (showValue) {
                drawSelectedText(canvas);
            }
        }
    }

    /**
     * 绘制X轴及其标签
     *
     * @param canvas
     */
    public void drawXAxis(Canvas canvas) {
        float y = height - xAxlePadding;
        canvas.drawLine(0, y, width, y, axisPaint);

        if (xUnitList.size() > 0) {
            // Integer division: width 1000 with 6 labels gives 1000 / 7 = 142, so slot i sits at
            // (i + 1) * 142, leaving a slot-wide margin on each side.
            unitWidth = width / (xUnitList.size() + 1);

            for (int i = 0; i < xUnitList.size(); i++) {
                float x = (i + 1) * unitWidth;
                String text = xUnitList.get(i);
                float offsetX = getTextWidth(axisPaint, text);
                float offsetY = getTextHeight(axisPaint, text);

                // Starting the text at x minus its width right-aligns each label to its slot; the
                // label sits its own height plus labelOffset below the axis.
                canvas.drawText(text, (x - offsetX), (y + offsetY + labelOffset), axisPaint);
            }
        }
    }

    public final int getTextWidth(Paint paint, String str) {
        return (int) (paint.measureText(str));
    }

    public final int getTextHeight(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    /**
     * 布局变化时记录控件的宽高
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes are taken only when the layout changes; until the first layout both are 0.
        if (changed) {
            width = getWidth();
            height = getHeight();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stopping the timer here ends its scheduled work when the view leaves the window.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void drawYAxis(Canvas canvas) {
        int numYSteps = 5;
        // Six equal bands between the two paddings, with integer division: height 700 and padding
        // 50 give 600 / 6 = 100, so lines fall at y 550, 450, and so on up to 50.
        float stepHeight = (height - xAxlePadding * 2) / (numYSteps + 1);

        for (int i = 0; i < (numYSteps + 1); i++) {
            float y = (height - xAxlePadding) - (i + 1) * stepHeight;

            Path axis = new Path();

            axis.moveTo(0, y);
            axis.lineTo(width, y);
            canvas.drawPath(axis, gridPaint);
        }

        // Labels: 0 at the axis, yStep three bands up, and yUnitValue with its unit at the top
        // line. Each baseline is raised by the text height and lowered by labelOffset.
        canvas.drawText("0", 0, height - xAxlePadding
                - getTextHeight(axisPaint, "0") + labelOffset, axisPaint);
        canvas.drawText(yStep + "", 0, height - stepHeight * 3 - xAxlePadding
                - getTextHeight(axisPaint, yStep + "") + labelOffset, axisPaint);
        canvas.drawText(yUnitValue + "kw·h", 0, height - stepHeight
                * (numYSteps + 1) - xAxlePadding
                - getTextHeight(axisPaint, yUnitValue + "kw·h")
                + labelOffset, axisPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void drawLines(Canvas canvas) {
        // 绘制曲线和标记点.
        if (dataList.size() == 0) {
            return;
        }

        for (int i = 0; i < dataList.size() - 1; i += 1) {
            // Points sit where drawSelectedPoint rings them, 22.5 px left of their label position.
            float px1 = (float) ((dataList.get(i).getX() + 1) * unitWidth - 22.5);
            float px2 = (float) ((dataList.get(i + 1).getX() + 1) * unitWidth - 22.5);
            float py1;
            float py2;
            if (touchDisabled) {
                // The rise above the axis is the same as in the branch below, then multiplied by
                // scrollOffset and divided by stepValue; with scrollOffset 0 the line is flat on
                // the axis.
                py1 = height - (dataList.get(i).getValue() / yUnitValue)
                        * (height - xAxlePadding * 2) / stepValue * scrollOffset - xAxlePadding;
                py2 = height - (dataList.get(i + 1).getValue() / yUnitValue)
                        * (height - xAxlePadding * 2) / stepValue * scrollOffset - xAxlePadding;
            } else {
                // A value equal to yUnitValue lands on the top grid line at y = xAxlePadding, and
                // 0 lands on the X axis at height - xAxlePadding.
                py1 = height - (dataList.get(i).getValue() / yUnitValue) * (height
                        - xAxlePadding * 2) - xAxlePadding;
                py2 = height - (dataList.get(i + 1).getValue() / yUnitValue)
                        * (height - xAxlePadding * 2) - xAxlePadding;
            }

            canvas.drawLine(px1, py1, px2, py2, linePaint);
            if (showPoints) {
                canvas.drawCircle(px1, py1, 5, linePaint);
                // Selection drawing and hit-testing read this stored y, and it is written only
                // when showPoints is on. The loop runs over pairs, so the last point is stored on
                // the final pair, and a single point draws nothing.
                dataList.get(i).setY(py1);
                if (i == dataList.size() - 2) {
                    canvas.drawCircle(px2, py2, 5, linePaint);

                    dataList.get(i + 1).setY(py2);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawXAxis(canvas);
        drawYAxis(canvas);

        drawLines(canvas);
        if (showSelected) {
            drawSelectedPoint(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDisabled) {
            // Every event is consumed without changing the selection.
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();

        touchX = x;
        touchY = y;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppLog.error("Action", "ACTION_DOWN");
                // A down event picks the point closest in both axes. A move event matches on x
                // only, so dragging sideways scrubs between points even when the finger drifts off
                // the line.
                selectedIndex = findNearestPoint();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                AppLog.error("Action", "ACTION_UP");
                break;
            case MotionEvent.ACTION_MOVE:
                AppLog.error("Action", "ACTION_MOVE");
                selectedIndex = findNearestX();
                invalidate();

                break;
        }

        // Returning true for the down event keeps move and up events coming to this view.
        return true;
    }

    public int findNearestPoint() {
        for (ChartPoint cPoint : dataList) {
            // -1 marks a point as out of range; every point is reset first so distances from an
            // earlier touch do not carry into this search.
            cPoint.setDistance(-1);

            // A square window of touchRadius in each direction filters candidates before the
            // Euclidean distance is taken. It measures from the unshifted slot x, 22.5 px right of
            // the drawn dot; for example, unitWidth 142, point x 1 and a touch at 300 give dx 16.
            if (Math.abs((cPoint.getX() + 1) * unitWidth - touchX) <= touchRadius
                    && Math.abs((cPoint.getY() - touchY)) <= touchRadius) {
                float dx = Math.abs((cPoint.getX() + 1) * unitWidth - touchX);
                float dy = Math.abs(cPoint.getY() - touchY);

                cPoint.setDistance((float) Math.sqrt(dx * dx + dy * dy));
            }
        }

        int nearestIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            // Strict less-than keeps the earlier index on ties; -1 is returned when no point is in
            // range.
            if (dataList.get(i).getDistance() != -1
                    && (nearestIndex == -1 || dataList.get(i).getDistance() < dataList.get(nearestIndex).getDistance())) {
                nearestIndex = i;
            }
        }
        return nearestIndex;
    }

    public int findNearestX() {
        for (ChartPoint cPoint : dataList) {
            cPoint.setDistance(-1);

            if (Math.abs((cPoint.getX() + 1) * unitWidth - touchX) <= touchRadius) {
                // Only horizontal distance counts here, within touchRadius.
                cPoint.setDistance(Math.abs((cPoint.getX() + 1) * unitWidth - touchX));
            }
        }

        int nearestIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getDistance() != -1 && (nearestIndex == -1
                    || dataList.get(i).getDistance() < dataList.get(nearestIndex).getDistance())) {
                nearestIndex = i;
            }
        }
        return nearestIndex;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    public void setDataList(List<ChartPoint> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        // Both indices are reset so that indices from the old list are not applied to the new one.
        selectedIndex = -1;
        lastIndex = -1;
    }

    public void setXAxlePadding(int xAxlePadding) {
        this.xAxlePadding = xAxlePadding;
    }

    public void setXAxleUnitList(List<String> xAxleUnitList) {
        // Null or empty input is ignored, so the current labels stay.
        if (xAxleUnitList == null || xAxleUnitList.size() == 0) {
            return;
        }

        this.xUnitList.clear();
        this.xUnitList.addAll(xAxleUnitList);
    }

    public void setYAxlePadding(int yAxlePadding) {
        this.yAxlePadding = yAxlePadding;
    }
}
