/*
 * A LinearLayoutManager that caps its measured height at maxCount rows once at least that many
 * children are laid out. calculateMaxHeight derives the cap from the first child's height and
 * margins plus the vertical padding. setMeasuredDimension applies the cap only when it is smaller
 * than the proposed height. The default maxCount of -1 disables the cap.
 */
package com.telvozo.core.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class MaxCountLayoutManager extends LinearLayoutManager {

    public int maxCount = -1;

    public MaxCountLayoutManager(Context context, AttributeSet attrs,
                                 int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final int calculateMaxHeight() {
        // A result of zero means no cap: there are no children, the cap is unset or not positive,
        // or fewer children exist than the cap.
        if (getChildCount() == 0 || maxCount <= 0 || getChildCount() < maxCount) {
            return 0;
        }
        View view = getChildAt(0);
        int childHeight = view.getHeight();
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Every row is assumed to match the first child. For example, a 100 px child with 8+8
        // margins, maxCount 3 and 10+10 padding gives 116*3 + 20 = 368.
        int maxHeight = (childHeight + lp.topMargin + lp.bottomMargin) * maxCount
                + getPaddingBottom() + getPaddingTop();
        return maxHeight;
    }

    @Override
    public void setMeasuredDimension(int widthSize, int heightSize) {
        int maxHeight = calculateMaxHeight();
        // The cap can only shrink the measured height, never enlarge it.
        if (maxHeight > 0 && maxHeight < heightSize) {
            super.setMeasuredDimension(widthSize, maxHeight);
        } else {
            super.setMeasuredDimension(widthSize, heightSize);
        }
    }
}
