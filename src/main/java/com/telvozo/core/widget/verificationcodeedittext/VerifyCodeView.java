package com.telvozo.core.widget.verificationcodeedittext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 验证码输入框: the six boxes of SafeVerifyCodeView, reporting the code once all six are filled.
 */
public class VerifyCodeView extends SafeVerifyCodeView {

    public interface OnInputCompleteListener {
        void onComplete(CharSequence code);
    }

    public VerifyCodeView(Context context) {
        super(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVerificationCodeChangedListener(OnInputCompleteListener listener) {
        super.setOnVerificationCodeChangedListener(listener::onComplete);
    }

    /**
     * Focuses the first empty box and opens the keyboard on it.
     */
    public void showSoftInput() {
        updateFocus();
    }
}
