/*
 * After every edit, checks whether a finish listener is set and the SafePayEditText holds exactly
 * 6 input keys. If so, and the edited text is not empty, it translates each key through
 * translateKey and reports the joined result.
 */
package app.paycode.keyboard;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.telvozo.core.widget.paymentcode.SafePayEditText;

public class SafePayEditTextWatcher implements TextWatcher {

    public final SafePayEditText editText;

    public SafePayEditTextWatcher(SafePayEditText editText) {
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
        // Exactly six entries are needed; five or seven do nothing, and while there are six, every
        // later edit reports again.
        if (SafePayEditText.getOnInputFinishedListener(editText) != null && SafePayEditText.getInputKeys(editText) != null && SafePayEditText.getInputKeys(editText).size() == 6) {
            if (!TextUtils.isEmpty(s.toString())) {

                StringBuilder source = new StringBuilder();

                // Keys are translated in list order, so the result keeps entry order, and its
                // length depends on what translateKey returns.
                for (int position = 0; position < SafePayEditText.getInputKeys(editText).size(); position++) {
                    source.append(SafePayEditText.translateKey(editText, SafePayEditText.getInputKeys(editText).get(position)));
                }

                SafePayEditText.getOnInputFinishedListener(editText).onInputFinished(source.toString());
            }
        }
    }
}
