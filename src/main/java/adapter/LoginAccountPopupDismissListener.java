/*
 * Each time the account popup closes, this restores the login screen's dropdown icon and resets
 * the popup's outside-touch and background settings.
 */
package adapter;

import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

import com.telvozo.property.R;
import com.telvozo.property.account.view.activity.LoginActivity;

public class LoginAccountPopupDismissListener implements PopupWindow.OnDismissListener {
    public final LoginActivity activity;

    public LoginAccountPopupDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.mImgAccountList.setImageResource(R.drawable.account_btn);
        LoginActivity.getPopup(activity).setOutsideTouchable(true);
        // ColorDrawable(0) has zero alpha, so the popup gets a background object but no visible
        // fill.
        LoginActivity.getPopup(activity).setBackgroundDrawable(new ColorDrawable(0));
    }
}
