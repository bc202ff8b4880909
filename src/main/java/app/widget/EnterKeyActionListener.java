package app.widget;

import android.view.KeyEvent;
import android.widget.TextView;

import com.telvozo.core.widget.LimitEditText;

/**
 * While the edit text's enter-key limit is on, the enter key is consumed and adds no new line.
 */
public class EnterKeyActionListener implements TextView.OnEditorActionListener {
    public final LimitEditText editText;

    public EnterKeyActionListener(LimitEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return LimitEditText.isEnterKeyLimit(editText)
                && event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}
