/*
 * Checks the confirm-password field when it loses focus and shows at most one message, whichever
 * check fails first: under 8 characters, not equal to the new password, or missing a letter or a
 * digit.
 */
package mine.safe.listener;

import android.text.TextUtils;
import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity;

public class ConfirmPwdFocusListener implements View.OnFocusChangeListener {

    public final ModifyPwdActivity activity;

    public ConfirmPwdFocusListener(ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String confirmPwd = activity.getConfirmPwd();
        // An empty field shows nothing, and so does gaining focus.
        if (!hasFocus && !TextUtils.isEmpty(confirmPwd)) {
            if (confirmPwd.length() < 8) {
                activity.showMessage(R.string.msg_easy_password);
                return;
            }
            // The length check comes first, so with new "abc12345" a confirm of "abc1234" gets the
            // short message, while "abc12346" gets the mismatch message.
            if (!confirmPwd.equals(activity.getNewPwd())) {
                activity.showMessage(R.string.twoPasswordNotSame);
                return;
            }
            boolean hasLetter, hasNum;
            hasLetter = confirmPwd.matches(".*[a-zA-Z].*");
            hasNum = confirmPwd.matches(".*[0-9].*");
            if (!hasLetter || !hasNum) {
                activity.showMessage(R.string.msg_password_format_error);
            }
        }
    }
}
