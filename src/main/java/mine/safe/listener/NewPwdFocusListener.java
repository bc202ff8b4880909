/*
 * When the new-password field loses focus with text in it, this listener shows at most one
 * message: one if the password is under 8 characters, another if it lacks a letter or a digit.
 */
package mine.safe.listener;

import android.text.TextUtils;
import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity;

public class NewPwdFocusListener implements View.OnFocusChangeListener {

    public final ModifyPwdActivity activity;

    public NewPwdFocusListener(ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String newPwd = activity.getNewPwd();
        if (!hasFocus && !TextUtils.isEmpty(newPwd)) {
            boolean hasLetter, hasNum;
            // For example, "abc1234" (7 characters) gets the short message, "abcdefgh" gets the
            // format message, and "abc12345" passes silently.
            if (newPwd.length() < 8) {
                activity.showMessage(R.string.msg_easy_password);
                return;
            } else {
                hasLetter = newPwd.matches(".*[a-zA-Z].*");
                hasNum = newPwd.matches(".*[0-9].*");
            }
            if (!hasLetter || !hasNum) {
                activity.showMessage(R.string.msg_password_format_error);
            }
        }
    }
}
