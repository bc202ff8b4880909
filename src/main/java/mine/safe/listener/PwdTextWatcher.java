/*
 * Re-evaluates the activity's submit button after every edit to any field it watches, reading all
 * three password fields from the activity each time rather than using the changed text.
 */
package mine.safe.listener;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity;

public class PwdTextWatcher implements TextWatcher {

    public final ModifyPwdActivity activity;

    public PwdTextWatcher(ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void afterTextChanged(Editable s) {
        String oldPwd = activity.getOldPwd();
        String newPwd = activity.getNewPwd();
        String confirmPwd = activity.getConfirmPwd();
        // Only emptiness and length are tested here; letters, digits and matching are left to the
        // focus listeners. So old "abc12345", new "abcdefgh" and confirm "zzzzzzzz" enable the
        // button, while a 7-character confirm keeps it disabled. isEmpty also treats null as
        // empty, so null never reaches length().
        if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(confirmPwd)
                && oldPwd.length() >= 8 && newPwd.length() >= 8 && confirmPwd.length() >= 8) {
            activity.mBtnModify.setEnabled(true);
        } else {
            activity.mBtnModify.setEnabled(false);
        }
    }
}
