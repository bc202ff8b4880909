/*
 * Radio button whose compound drawables are drawn at a configured fixed size and alpha instead of
 * their intrinsic size, with an optional red dot badge and an optional square layout. The
 * constructor reads the custom attributes into the public fields, then sends the four drawables
 * through the overridden setCompoundDrawablesWithIntrinsicBounds. setAlpha and the per-side
 * setters take the same path. Sizes resolved there are written back to the fields, so later calls
 * reuse them. onMeasure reads the square flag at layout time, and onDraw reads showRedDot at draw
 * time.
 */
package com.telvozo.core.cx.button;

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
 * 自定义单选按钮，固定大小和可以设置drawable的大小,可以设置是正方形
 */
public class RadioButton extends AppCompatRadioButton {

    public Drawable drawableLeft = null;
    public Drawable drawableTop = null;
    public Drawable drawableRight = null;
    public Drawable drawableBottom = null;

    /**
     * Drawable的大小,宽和高相等
     */
    public int drawableSize;
    /**
     * Explicit width and height take precedence over drawableSize; 0 means unset and is replaced
     * by drawableSize the next time the drawables are applied.
     */
    public int drawableWidthSize;
    public int drawableHeightSize;
    /**
     * 图片透明度
     */
    public int drawableAlpha = 255;

    //控件是否为正方形
    public boolean square = false;

    /**
     * Set by the first square measure pass, so the width-only measure and the padding change
     * happen once; later passes measure normally and keep that padding.
     */
    public boolean measured = false;

    public Context context;

    /**
     * Read by onDraw; change it through setShowRedDot so that a redraw is posted.
     */
    public boolean showRedDot = false;



    public Paint paint = new Paint();

    public RadioButton(Context context) {
        this(context, null);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // Only attributes actually set on the view come back from getIndex, so a size left out
        // keeps 0 and is resolved later against drawableSize.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioButton);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            if (index == R.styleable.CustomRadioButton_drawableSize) {
                drawableSize = array.getDimensionPixelSize(R.styleable.CustomRadioButton_drawableSize, 50);
            } else if (index == R.styleable.CustomRadioButton_drawableWidthSize) {
                drawableWidthSize = array.getDimensionPixelSize(R.styleable.CustomRadioButton_drawableWidthSize, 50);
            } else if (index == R.styleable.CustomRadioButton_drawableHeighSize) {
                drawableHeightSize = array.getDimensionPixelSize(R.styleable.CustomRadioButton_drawableHeighSize, 50);
            } else if (index == R.styleable.CustomRadioButton_drawableTop) {
                drawableTop = array.getDrawable(index);
            } else if (index == R.styleable.CustomRadioButton_drawableRight) {
                drawableRight = array.getDrawable(index);
            } else if (index == R.styleable.CustomRadioButton_drawableBottom) {
                drawableBottom = array.getDrawable(index);
            } else if (index == R.styleable.CustomRadioButton_drawableLeft) {
                drawableLeft = array.getDrawable(index);
            } else if (index == R.styleable.CustomRadioButton_isSquare) {
                square = array.getBoolean(R.styleable.CustomRadioButton_isSquare, false);
            }
        }
        // The drawables are already held in fields, so the array can be recycled before they are
        // applied; applying them here fixes their bounds at the configured size.
        array.recycle();
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (showRedDot) {
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            // Dot of radius 10, centred 30 px right of the horizontal middle and 10 px from the
            // top; it is drawn after super.onDraw so it sits over the text and drawables.
            canvas.drawCircle(getWidth() / 2 + 30, 10f, 10, paint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (square && !measured) {
            //如果控件要求是正方形,则宽高都按widthMeasureSpec测量
            measured = true;
            // Passing the width spec twice makes the measured height follow the width rules, which
            // gives a square.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);

            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSise = MeasureSpec.getSize(heightMeasureSpec);
            // Example: width spec 200 and height spec 300 give 100, so 50 px of padding goes above
            // and below; width 300 and height 200 give -100, which sets left and right padding to
            // -50.
            int separate = heightSise - widthSize;
            //获取高到宽的差值,如果是正,则说明高大于宽,只需在上下设置padding,否则相反
            if (separate > 0) {
                setPadding(0, separate / 2, 0, separate / 2);
            } else {
                setPadding(separate / 2, 0, separate / 2, 0);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    /**
     * 设置图片和文字的透明度
     *
     * @param alpha 透明度
     */
    public void setAlpha(int alpha) {
        // Returning early on an unchanged value skips rebuilding the drawables; the field starts
        // at 255, so a first call with 255 does nothing. This int overload sits beside
        // View.setAlpha(float) and does not replace it.
        if (this.drawableAlpha == alpha) {
            return;
        }
        this.drawableAlpha = alpha;
        setTextColor(getTextColors().withAlpha(alpha));
        // Re-applies the drawables held in the four fields, so a drawable passed to setDrawableTop
        // and the like is not the one that receives the new alpha.
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
        invalidate();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {

        // Example: drawableSize 60 with no width or height set gives 60 by 60 bounds; when all
        // three are 0 the bounds are zero-sized.
        drawableWidthSize = drawableWidthSize == 0 ? drawableSize : drawableWidthSize;
        drawableHeightSize = drawableHeightSize == 0 ? drawableSize : drawableHeightSize;

        if (left != null) {
            // mutate gives this view its own drawable state, so the alpha change does not reach
            // other views sharing the same resource.
            left = left.mutate();
            left.setAlpha(drawableAlpha);
            left.setBounds(0, 0, drawableWidthSize, drawableHeightSize);
        }
        if (right != null) {
            right = right.mutate();
            right.setAlpha(drawableAlpha);
            right.setBounds(0, 0, drawableWidthSize, drawableHeightSize);
        }
        if (top != null) {
            top = top.mutate();
            top.setAlpha(drawableAlpha);
            top.setBounds(0, 0, drawableWidthSize, drawableHeightSize);
        }
        if (bottom != null) {
            bottom = bottom.mutate();
            bottom.setAlpha(drawableAlpha);
            bottom.setBounds(0, 0, drawableWidthSize, drawableHeightSize);
        }

        // Bounds are already set, so the plain setter is used to keep each drawable's intrinsic
        // size from replacing them.
        setCompoundDrawables(left, top, right, bottom);
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }


    /**
     * 设置上方图片
     *
     * @param top
     */
    public void setDrawableTop(Drawable top) {
        // The other three sides are passed as null, so setting one side clears the drawables on
        // the rest; the drawableTop field is left unchanged.
        setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
    }

    /**
     * 设置左边图片
     *
     * @param left
     */
    public void setDrawableLeft(Drawable left) {
        setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
    }

    /**
     * 设置右边图片
     *
     * @param right
     */
    public void setDrawableRight(Drawable right) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
    }

    /**
     * 设置下面图片
     *
     * @param bottom
     */
    public void setDrawableBottom(Drawable bottom) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, bottom);
    }
}
