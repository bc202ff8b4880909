/*
 * Stores the Keyboard positions of tapped keys instead of their labels, and shows one ● per stored
 * position. A position becomes a label only through translateKey, which looks it up in the
 * attached keyboard's list, so setKeyboard has to be called before any translation. Text changes
 * go to the SafePayEditTextWatcher added in the constructor.
 */
package com.telvozo.core.widget.paymentcode;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import app.paycode.keyboard.SafePayEditTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全支付密码输入框: keeps the keyboard positions of the keys rather than their digits, and turns
 * them into digits through the keyboard's keys only when six are in.
 */
public class SafePayEditText extends AppCompatEditText {

    /**
     * Indexes into Keyboard.keys, oldest first, at most six.
     */
    public List<Integer> inputKeys = new ArrayList<>();
    public Keyboard keyboard;
    public PayEditText.OnInputFinishedListener onInputFinishedListener;

    public SafePayEditText(Context context) {
        this(context, null);
    }

    public SafePayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new SafePayEditTextWatcher(this));
    }

    public void setKeyboard(Keyboard keyboard) {
        this.keyboard = keyboard;
    }

    public void setOnInputFinishedListener(PayEditText.OnInputFinishedListener listener) {
        onInputFinishedListener = listener;
    }

    public void add(int position) {
        // Once six positions are in, more taps are ignored and no dot is appended, so the list
        // size and the dot count stay equal.
        if (inputKeys.size() < 6) {
            inputKeys.add(position);
            append("●");
        }
    }

    public void remove() {
        if (inputKeys.size() > 0) {
            inputKeys.remove(inputKeys.size() - 1);
            // Drops the first character, not the last. Every character is ●, so the shown text is
            // still one shorter and matches the list size.
            setText(getText().subSequence(1, getText().length()));
        }
    }

    public static List<Integer> getInputKeys(SafePayEditText editText) {
        return editText.inputKeys;
    }

    public static String translateKey(SafePayEditText editText, Integer position) {
        // Needs setKeyboard first, or this throws NullPointerException. A position outside 0–11
        // throws IndexOutOfBoundsException. For example, position 10 gives "0", and positions 9
        // and 11 give "".
        return Keyboard.getKeys(editText.keyboard).get(position);
    }

    public static PayEditText.OnInputFinishedListener getOnInputFinishedListener(SafePayEditText editText) {
        return editText.onInputFinishedListener;
    }
}
