/*
 * A LinearLayout whose measured width is set to its parent's width divided by averageCount, so
 * that averageCount of them fill the parent side by side. The count comes from the `average` XML
 * attribute and defaults to 4.
 */
package com.telvozo.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvozo.core.R;

/**
 * 可平均布局的view
 */
public class AverageView extends LinearLayout {
    public int averageCount = 4;//分割数量,默认为4
    public int itemWidth = 0;

    public AverageView(Context context) {
        this(context, null, 0);
    }

    public AverageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AverageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AverageView);
        averageCount = typedArray.getInt(R.styleable.AverageView_average, 4);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup viewGroup = (ViewGroup) getParent();
        if (viewGroup != null) {
            // This uses the parent's width from its last layout, for example 1080 / 4 = 270. It is
            // 0 before the parent has been laid out. With no parent, itemWidth keeps its previous
            // value.
            itemWidth = viewGroup.getWidth() / averageCount;
        }
        setMeasuredDimension(itemWidth, getMeasuredHeight());
    }

    /**
     * Turns a child layout param into a measure spec. MATCH_PARENT gives exactly contentLength,
     * WRAP_CONTENT gives at most contentLength, and a pixel value such as 120 gives exactly 120.
     */
    public static int buildMeasureSpec(int contentLength, int childLayoutParam) {
        switch (childLayoutParam) {
            case LayoutParams.MATCH_PARENT:
                return MeasureSpec.makeMeasureSpec(contentLength, MeasureSpec.EXACTLY);
            case LayoutParams.WRAP_CONTENT:
                return MeasureSpec.makeMeasureSpec(contentLength, MeasureSpec.AT_MOST);
            default:
                return MeasureSpec.makeMeasureSpec(childLayoutParam, MeasureSpec.EXACTLY);
        }
    }
}
