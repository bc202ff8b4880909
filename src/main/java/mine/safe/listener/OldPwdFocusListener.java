/*
 * When the old-password field loses focus with text in it, this listener applies the same checks
 * as the new-password field: it shows the short message under 8 characters, otherwise the format
 * message if a letter or digit is missing.
 */
package mine.safe.listener;

import android.text.TextUtils;
import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity;

public class OldPwdFocusListener implements View.OnFocusChangeListener {

    public final ModifyPwdActivity activity;

    public OldPwdFocusListener(ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String oldPwd = activity.getOldPwd();
        if (!hasFocus && !TextUtils.isEmpty(oldPwd)) {
            boolean hasLetter, hasNum;
            // Returning here skips the letter and digit tests, so "ab1" shows only the short
            // message; "12345678" reaches them and shows the format message.
            if (oldPwd.length() < 8) {
                activity.showMessage(R.string.msg_easy_password);
                return;
            } else {
                hasLetter = oldPwd.matches(".*[a-zA-Z].*");
                hasNum = oldPwd.matches(".*[0-9].*");
            }
            if (!hasLetter || !hasNum) {
                activity.showMessage(R.string.msg_password_format_error);
            }
        }
    }
}
