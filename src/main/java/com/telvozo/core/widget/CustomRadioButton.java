/*
 * A radio button with sized compound drawables, optional square shape, alpha applied to text and
 * drawables, and an optional red dot. The constructor reads XML attributes into fields and applies
 * the drawables through the overridden setCompoundDrawablesWithIntrinsicBounds. That method gives
 * every drawable the current alpha and drawableWidth by drawableHeight bounds. setAlpha and the
 * setDrawable* methods both go through it.
 */
package com.telvozo.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.telvozo.core.R;

/**
 * 自定义图标控件
 */
public class CustomRadioButton extends AppCompatRadioButton {
    public int drawableSize;//图标的大小
    /**
     * A zero width or height falls back to drawableSize on the first drawable update and is fixed
     * from then on. For example, drawableSize 40 with no width or height attribute gives 40x40
     * bounds.
     */
    public int drawableWidth;//图标的宽
    public int drawableHeight;//图标的高
    public boolean showDot = false;
    public Paint dotPaint = new Paint();
    public Context context;
    public boolean isSquare = false; // 是否显示为正方形
    /**
     * Makes sure the square adjustment runs only on the first measure. Later measures use the
     * normal specs with the padding already applied.
     */
    public boolean adjusted = false;
    /**
     * Read from xml; setAlpha reapplies the current compound drawables, since the setDrawable*
     * methods don't update these fields.
     */
    public Drawable leftDrawable = null;
    public Drawable topDrawable = null;
    public Drawable rightDrawable = null;
    public Drawable bottomDrawable = null;
    /**
     * 255 is fully opaque. Every drawable passed to setCompoundDrawablesWithIntrinsicBounds gets
     * this alpha.
     */
    public int alpha = 255;

    public CustomRadioButton(Context context) {
        this(context, null, 0);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showDot) {
            dotPaint.setColor(Color.RED);
            dotPaint.setAntiAlias(true);
            canvas.drawCircle(getWidth() / 2 + 30, 10, 10, dotPaint);
        }
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioButton);
        int indexCount = typedArray.getIndexCount();
        // Only attributes present in XML are visited, so the 50 px defaults apply only when a size
        // attribute is present but cannot be read as a dimension.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.CustomRadioButton_drawableSize) {
                drawableSize = typedArray.getDimensionPixelSize(index, 50);//默认50
            } else if (index == R.styleable.CustomRadioButton_drawableWidthSize) {
                drawableWidth = typedArray.getDimensionPixelSize(index, 50);//默认50
            } else if (index == R.styleable.CustomRadioButton_drawableHeighSize) {
                drawableHeight = typedArray.getDimensionPixelSize(index, 50);//默认50
            } else if (index == R.styleable.CustomRadioButton_drawableLeft) {
                leftDrawable = typedArray.getDrawable(index);
            } else if (index == R.styleable.CustomRadioButton_drawableTop) {
                topDrawable = typedArray.getDrawable(index);
            }  else if (index == R.styleable.CustomRadioButton_drawableRight) {
                rightDrawable = typedArray.getDrawable(index);
            } else if (index == R.styleable.CustomRadioButton_drawableBottom) {
                bottomDrawable = typedArray.getDrawable(index);
            } else if (index == R.styleable.CustomRadioButton_isSquare) {
                isSquare = typedArray.getBoolean(index, false);
            }
        }
        typedArray.recycle();
        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        if (isSquare && !adjusted) {
            adjusted = true;
            // Passing the width spec twice measures the view as a square of the available width.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            // The spare length is split into equal padding on both sides. For example, height 120
            // and width 80 give a diff of 40, so top and bottom padding are 20. Otherwise the
            // padding goes on the left and right.
            int diff = measuredHeight - measuredWidth;
            if (diff > 0)
                setPadding(0, diff / 2, 0, diff / 2);
            else
                setPadding(diff / 2, 0, diff / 2, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setAlpha(int alpha){
        // The early return skips re-tinting and redrawing when the alpha has not changed.
        if (this.alpha == alpha)
            return;
        this.alpha = alpha;
        // withAlpha applies the new alpha to the color of every state in the text color list.
        setTextColor(getTextColors().withAlpha(alpha));
        Drawable[] current = getCompoundDrawables();
        // Feeding the current drawables back through the override gives each one the new alpha
        // while keeping the same bounds.
        setCompoundDrawablesWithIntrinsicBounds(current[0], current[1], current[2], current[3]);
        invalidate();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Both values are fixed after the first call, so changing drawableSize afterwards does not
        // resize drawables that already have a width or height.
        drawableWidth = (drawableWidth == 0) ? drawableSize : drawableWidth;
        drawableHeight = (drawableHeight == 0) ? drawableSize : drawableHeight;
        if (null != left) {
            left.setAlpha(alpha);
            left.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (null != right) {
            right.setAlpha(alpha);
            right.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (null != top) {
            top.setAlpha(alpha);
            top.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (null != bottom) {
            bottom.setAlpha(alpha);
            bottom.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        setCompoundDrawables(left, top, right, bottom);
    }

    public void setDrawableLeft(Drawable drawable) {
        // The other three sides are passed as null, so setting one side removes any drawable on
        // the others.
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setDrawableTop(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    public void setDrawableRight(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setDrawableBottom(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
        // postInvalidate lets the dot be toggled from a non-UI thread.
        this.postInvalidate();
    }
}
