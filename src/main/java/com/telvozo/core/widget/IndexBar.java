/*
 * A vertical column of labels, "#" then A to Z, that reports which label the finger is over. The
 * constructor reads size and colours from styled attributes and adds one centred TextView per
 * title. Touch down, move, up and cancel all go to handleTouch, which recolours every label and
 * maps the touch Y to a slot. It then tells the listener the title, its position and whether the
 * finger is still down.
 */
package com.telvozo.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvozo.core.R;

import app.patrol.decoration.PatrolItemDecoration;

public class IndexBar extends LinearLayout {

    /**
     * The order fixes the position sent to the listener: 0 is "#", 1 is "A", 26 is "Z".
     */
    public static final String[] INDEX_TITLES = new String[]{
            "#", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z"
    };
    public int indexTextColor;
    public int downTextColor;

    public OnIndexChangedListener listener;

    public interface OnIndexChangedListener {
        /**
         * 索引位置改变
         * @param context 内容
         * @param position 位置 从顶部向底部
         * @param nearPoint 手指是否仍在按下
         */
        void onIndexChanged(String context, int position, boolean nearPoint);
    }

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndexBar);
        // The fallback is 12dp converted to pixels, and the size is later applied with
        // COMPLEX_UNIT_PX, so the value is never scaled a second time.
        float indexTextSize = ta.getDimension(R.styleable.IndexBar_indexTextSize,
                PatrolItemDecoration.dpToPx(context, 12.0F));
        indexTextColor = ta.getColor(R.styleable.IndexBar_indexTextColor, 0xff616161);
        // This colour is used while a finger is pressed. Both colours share the same grey
        // fallback, so without the attributes the press shows no colour change.
        downTextColor = ta.getColor(R.styleable.IndexBar_downTextColor, 0xff616161);

        setOrientation(VERTICAL);
        for (String str : INDEX_TITLES) {
            TextView tv = new TextView(context);
            tv.setText(str);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, indexTextSize);
            tv.setTextColor(indexTextColor);
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(tv);
        }

        ta.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handleTouch(event);
                // Returning true for ACTION_DOWN is what keeps the following move, up and cancel
                // events coming to this view.
                return true;
        }
        return super.onTouchEvent(event);
    }

    public final void handleTouch(MotionEvent event) {
        // Every label takes the pressed colour during down and move, and returns to the normal
        // colour on up or cancel.
        int textColor = downTextColor;
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {     // 手指离开屏幕
            textColor = indexTextColor;
        }
        // 改变所有索引文本的颜色
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(textColor);
            }
        }
        // Each slot is an equal share of the view's height. For example, a height of 540 gives
        // 540/27 = 20 px per slot, so y=45 maps to index 2, "B".
        int index = (int) event.getY() / (getHeight() / INDEX_TITLES.length);
        // 处理边界情况
        if (index < 0) {
            index = 0;
        } else if (index >= INDEX_TITLES.length) {
            index = INDEX_TITLES.length - 1;
        }
        String context = INDEX_TITLES[index];

        // The flag is true for down and move and false for up and cancel, matching the colour
        // choice above.
        boolean nearPoint = true;
        if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
            nearPoint = false;
        }
        if (listener != null) {
            listener.onIndexChanged(context, index, nearPoint);
        }
    }

    public void setOnIndexChangedListener(OnIndexChangedListener listener) {
        this.listener = listener;
    }

}
