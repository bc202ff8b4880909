/*
 * A Runnable for one code-entry box: it focuses the EditText, then asks the code view's
 * InputMethodManager to show the keyboard.
 */
package app.core.ui.widget.keyboard;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.telvozo.core.widget.verificationcodeedittext.SafeVerifyCodeView;

/**
 * Opens the soft keyboard for the given box of the code view.
 */
public class ShowKeyboardTask implements Runnable {
    public final SafeVerifyCodeView codeView;
    public final EditText editText;

    public ShowKeyboardTask(SafeVerifyCodeView codeView, EditText editText) {
        this.codeView = codeView;
        this.editText = editText;
    }

    @Override
    public void run() {
        // Focus comes first because the input method opens for the focused view; SHOW_IMPLICIT
        // marks the request as not made explicitly by the user.
        editText.requestFocus();
        codeView.inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
