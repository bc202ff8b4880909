/*
 * Draws a six-bar chart straight onto the canvas. setData copies the counts into data and
 * invalidates, and onDraw scales each bar against the largest count. Each bar is coloured by the
 * status at the same index of STATUSES, with its count above the bar and the status text below the
 * baseline. Index i of the counts always pairs with STATUSES[i], so callers must pass counts in
 * that order.
 */
package com.telvozo.property.work.patrol.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.patrol.repository.PatrolStatusHelper;

/**
 * Bar chart of the patrol statistics: one bar per position status, in the order of setData
 * (normal, overtime, abnormal, on guard, missed, not started), each with its count above and its
 * status below.
 */
public class CustomChatView extends View {
    /** The position status of each bar. */
    private static final int[] STATUSES = {2, 4, 3, 1, 5, 0};

    private int[] data = new int[STATUSES.length];
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomChatView(Context context) {
        this(context, null);
    }

    public CustomChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /** The six counts; missing ones count as 0. */
    public void setData(int[] counts) {
        data = new int[STATUSES.length];
        // Longer arrays are cut to six and shorter ones leave trailing zeros, so {3, 1} gives {3,
        // 1, 0, 0, 0, 0}; a null array throws when its length is read.
        System.arraycopy(counts, 0, data, 0, Math.min(counts.length, data.length));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Starting at 1 keeps the division defined when every count is 0, and all bars then sit
        // flat on the baseline.
        int max = 1;
        for (int count : data) {
            max = Math.max(max, count);
        }
        float lineHeight = textPaint.getTextSize() * 1.6f;
        float bottom = getHeight() - lineHeight;
        float top = lineHeight;
        float columnWidth = getWidth() / (float) STATUSES.length;
        textPaint.setColor(Color.LTGRAY);
        canvas.drawLine(0, bottom, getWidth(), bottom, textPaint);
        for (int i = 0; i < STATUSES.length; i++) {
            int color = ContextCompat.getColor(getContext(), PatrolStatusHelper.getPositionStatusColor(STATUSES[i]));
            float centerX = columnWidth * (i + 0.5f);
            // Height is count/max of the band between one text line from the top and one from the
            // bottom; with bottom 200, top 20, count 5 and max 10, barTop is 200 - 180 * 5 / 10 =
            // 110.
            float barTop = bottom - (bottom - top) * data[i] / max;
            barPaint.setColor(color);
            canvas.drawRect(centerX - columnWidth / 4, barTop, centerX + columnWidth / 4, bottom, barPaint);
            textPaint.setColor(color);
            canvas.drawText(String.valueOf(data[i]), centerX, barTop - lineHeight / 4, textPaint);
            textPaint.setColor(0xFF666666);
            canvas.drawText(PatrolStatusHelper.getPositionStatusText(getResources(), STATUSES[i]), centerX,
                    getHeight() - lineHeight / 4, textPaint);
        }
    }
}
