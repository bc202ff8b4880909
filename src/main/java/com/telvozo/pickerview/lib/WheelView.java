/*
 * Draws and scrolls a list of strings without child views. onMeasure makes the view five rows
 * tall, onDraw paints the rows around currentItem with the divider around the middle row, and
 * onTouchEvent turns vertical drag distance into whole-row steps through setCurrentItem.
 * setCurrentItem is the only place that bounds the index, by clamping or, when cyclic, by
 * wrapping. The colour, divider, label and cyclic setters only store values, which take effect at
 * the next draw or index change.
 */
package com.telvozo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of the time picker: five rows of its items with the chosen one in the middle, marked
 * by the divider. Dragging up or down turns it one row per row height.
 */
public class WheelView extends View {
    public enum DividerType {
        FILL, WRAP, RECTANGLE
    }

    /**
     * Odd, so there is one middle row with two rows above and two below.
     */
    private static final int VISIBLE_ROWS = 5;

    private List<String> items = new ArrayList<>();
    private String label = "";
    private int currentItem;
    private boolean cyclic;
    private boolean centerLabel = true;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private OnItemSelectedListener listener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    private float dragged;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public WheelView(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(17);
    }

    public void setItems(List<String> items, String label) {
        // The list is kept as given, not copied. The current index is reapplied so that it fits
        // the new size.
        this.items = items;
        this.label = label;
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(int index) {
        if (items.isEmpty()) {
            currentItem = 0;
        } else if (cyclic) {
            // Also wraps negative values. With 12 items, −1 becomes ((−1 % 12) + 12) % 12 = 11,
            // and 13 becomes 1.
            currentItem = ((index % items.size()) + items.size()) % items.size();
        } else {
            // With 12 items, −3 becomes 0 and 20 becomes 11.
            currentItem = Math.max(0, Math.min(items.size() - 1, index));
        }
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(int size) {
        // scaledDensity converts sp to pixels and includes the user's font scale.
        textPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
    }

    private float itemHeight() {
        // The row height is 2.2 times the text size in pixels. For example, 34px text gives 74.8px
        // rows.
        return textPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the parent's spec as it stands. The height is always five rows,
        // whatever the height spec; with 74.8px rows that is (int) 374.0 = 374.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (itemHeight() * VISIBLE_ROWS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        // VISIBLE_ROWS / 2 is the integer 2, so the middle row starts two rows down.
        float centerTop = itemHeight * (VISIBLE_ROWS / 2);
        String centerText = items.isEmpty() ? "" : items.get(currentItem) + label;
        float textWidth = textPaint.measureText(centerText);
        dividerPaint.setColor(dividerColor);
        if (dividerType == DividerType.RECTANGLE) {
            canvas.drawRect(0, centerTop, getWidth(), centerTop + itemHeight, dividerPaint);
        } else {
            // WRAP makes the divider span the text width plus half a row height on each side. FILL
            // spans the full width.
            float left = dividerType == DividerType.WRAP ? (getWidth() - textWidth) / 2 - itemHeight / 2 : 0;
            float right = dividerType == DividerType.WRAP ? (getWidth() + textWidth) / 2 + itemHeight / 2 : getWidth();
            canvas.drawLine(left, centerTop, right, centerTop, dividerPaint);
            canvas.drawLine(left, centerTop + itemHeight, right, centerTop + itemHeight, dividerPaint);
        }
        // ascent is negative, so this centres the glyphs vertically within one row.
        float baseline = itemHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        for (int row = 0; row < VISIBLE_ROWS; row++) {
            // Rows 0–4 show items currentItem − 2 through currentItem + 2.
            int index = currentItem + row - VISIBLE_ROWS / 2;
            if (cyclic && !items.isEmpty()) {
                index = ((index % items.size()) + items.size()) % items.size();
            }
            // Without wrapping, rows before the first or after the last item are left blank.
            if (index < 0 || index >= items.size()) {
                continue;
            }
            boolean center = row == VISIBLE_ROWS / 2;
            textPaint.setColor(center ? textColorCenter : textColorOut);
            // The label always follows the middle row's text. The other rows get it only when
            // centerLabel is false.
            String text = items.get(index) + (center || !centerLabel ? label : "");
            canvas.drawText(text, getWidth() / 2f, itemHeight * row + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragged += event.getY() - lastY;
                lastY = event.getY();
                // The cast truncates toward zero and the remainder stays in dragged, so slow moves
                // add up. For example, a 2.5-row drag down gives rows = 2, moves to two lower
                // indexes and carries half a row.
                int rows = (int) (dragged / itemHeight());
                if (rows != 0) {
                    dragged -= rows * itemHeight();
                    setCurrentItem(currentItem - rows);
                    // Fires once per step with the bounded index, even when clamping at an end
                    // left the index unchanged.
                    if (listener != null) {
                        listener.onItemSelected(currentItem);
                    }
                }
                break;
            default:
                break;
        }
        // Claims every event, so the view keeps getting MOVE events after DOWN.
        return true;
    }
}
