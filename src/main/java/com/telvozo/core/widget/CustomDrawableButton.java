/*
 * A button whose compound drawables, taken from the llDrawable* XML attributes or set later, are
 * all shown as drawableSize by drawableSize squares. It can also draw a small red dot near the
 * top, switched on by setShowDot.
 */
package com.telvozo.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.telvozo.core.R;

/**
 * 自定义图标控件
 */
public class CustomDrawableButton extends AppCompatButton {
    /**
     * Stays 0 when llDrawableSize is absent, because the attribute loop only visits attributes
     * that are set. Drawables then get zero-size bounds.
     */
    public int drawableSize;//图标的大小
    public boolean showDot = false;
    public Paint dotPaint = new Paint();

    public CustomDrawableButton(Context context) {
        this(context, null, 0);
    }

    public CustomDrawableButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDrawableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomDrawableButton);
        int indexCount = typedArray.getIndexCount();
        Drawable leftDrawable = null;
        Drawable topDrawable = null;
        Drawable rightDrawable = null;
        Drawable bottomDrawable = null;
        // Drawables are only collected inside the loop, and bounds are applied after it, so XML
        // attribute order does not affect the size.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.CustomDrawableButton_llDrawableSize) {
                drawableSize = typedArray.getDimensionPixelSize(index, 50);//默认50
            } else if (index == R.styleable.CustomDrawableButton_llDrawableLeft) {
                leftDrawable = typedArray.getDrawable(index);
            } else if (index == R.styleable.CustomDrawableButton_llDrawableTop) {
                topDrawable = typedArray.getDrawable(index);
            }  else if (index == R.styleable.CustomDrawableButton_llDrawableRight) {
                rightDrawable = typedArray.getDrawable(index);
            } else if (index == R.styleable.CustomDrawableButton_llDrawableBottom) {
                bottomDrawable = typedArray.getDrawable(index);
            }
        }
        typedArray.recycle();
        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (null != left) {
            left.setBounds(0, 0, drawableSize, drawableSize);
        }
        if (null != right) {
            right.setBounds(0, 0, drawableSize, drawableSize);
        }
        if (null != top) {
            top.setBounds(0, 0, drawableSize, drawableSize);
        }
        if (null != bottom) {
            bottom.setBounds(0, 0, drawableSize, drawableSize);
        }
        setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showDot) {
            dotPaint.setColor(Color.RED);
            dotPaint.setAntiAlias(true);
            // Center at half the width plus 30 px, 10 px from the top, radius 10. For a 200 px
            // wide button the dot is centered at (130, 10).
            canvas.drawCircle(getWidth() / 2 + 30, 10, 10, dotPaint);
        }
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
        // postInvalidate lets the dot be toggled from a non-UI thread.
        this.postInvalidate();
    }
}
