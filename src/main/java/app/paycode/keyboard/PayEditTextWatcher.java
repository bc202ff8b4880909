/*
 * After every edit, checks whether a finish listener is set and the PayEditText's input buffer
 * holds exactly 6 characters. If so, and the edited text is not empty, it reports the buffer's
 * string rather than the edited text.
 */
package app.paycode.keyboard;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.telvozo.core.widget.paymentcode.PayEditText;

public class PayEditTextWatcher implements TextWatcher {

    public final PayEditText editText;

    public PayEditTextWatcher(PayEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A length of 5 or 7 does nothing. While the buffer stays at 6, every later edit reports
        // it again.
        if (PayEditText.getOnInputFinishedListener(editText) != null && PayEditText.getInputBuffer(editText) != null && PayEditText.getInputBuffer(editText).toString().length() == 6) {
            // A cleared field skips the report even when the buffer still holds 6 characters.
            if (!TextUtils.isEmpty(s.toString())) {
                PayEditText.getOnInputFinishedListener(editText).onInputFinished(PayEditText.getInputBuffer(editText).toString());
            }
        }
    }
}
