/*
 * An AppCompatEditText that wraps the keyboard's input connection in LimitInputConnection. It also
 * routes editor actions to an EnterKeyActionListener built with this view. Each constructor
 * installs that listener. The enterKeyLimit flag, true by default, is exposed through a static
 * reader and a setter.
 */
package com.telvozo.core.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.widget.EnterKeyActionListener;
import app.widget.LimitInputConnection;

public class LimitEditText extends AppCompatEditText {

    public boolean enterKeyLimit = true;

    public LimitEditText(Context context) {
        super(context);
        initListeners();
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    /**
     * Static reader of the flag for code that holds the view.
     */
    public static boolean isEnterKeyLimit(LimitEditText text) {
        return text.enterKeyLimit;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection connection = super.onCreateInputConnection(editorInfo);
        // The wrapper is always given false as a constant, whatever enterKeyLimit holds.
        return new LimitInputConnection(connection, false);
    }

    public final void initListeners() {
        setOnEditorActionListener(new EnterKeyActionListener(this));
    }

    public void setEnterKeyLimit(boolean enterKeyLimit) {
        this.enterKeyLimit = enterKeyLimit;
    }


}
