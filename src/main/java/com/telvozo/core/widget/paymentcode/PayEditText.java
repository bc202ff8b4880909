/*
 * Collects key strings in a buffer of at most six characters and shows the field as one ● per
 * buffered character, so the real characters never appear in the displayed text. add and remove
 * are the only methods here that change the buffer. Each one rewrites the whole text, and that
 * rewrite reaches the PayEditTextWatcher registered in the constructor.
 */
package com.telvozo.core.widget.paymentcode;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import app.paycode.keyboard.PayEditTextWatcher;

/**
 * 支付密码输入框: keys added from the Keyboard go into a buffer, the field shows one dot per key,
 * and six keys report the code to the OnInputFinishedListener.
 */
public class PayEditText extends AppCompatEditText {

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    public StringBuilder inputBuffer = new StringBuilder();
    public OnInputFinishedListener onInputFinishedListener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new PayEditTextWatcher(this));
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        onInputFinishedListener = listener;
    }

    public void add(String key) {
        // Length is checked before appending, so once six characters are in, further keys are
        // dropped and the text is not rewritten.
        if (inputBuffer.length() < 6) {
            inputBuffer.append(key);
            // The regex "." matches each character, so "123" is shown as "●●●".
            setText(inputBuffer.toString().replaceAll(".", "●"));
        }
    }

    public void remove() {
        // On an empty buffer this does nothing and leaves the text as it is.
        if (inputBuffer.length() > 0) {
            inputBuffer.deleteCharAt(inputBuffer.length() - 1);
            setText(inputBuffer.toString().replaceAll(".", "●"));
        }
    }

    public static StringBuilder getInputBuffer(PayEditText editText) {
        return editText.inputBuffer;
    }

    public static OnInputFinishedListener getOnInputFinishedListener(PayEditText editText) {
        return editText.onInputFinishedListener;
    }
}
