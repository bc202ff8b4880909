/*
 * Fills the login form with a saved account picked from the history popup, then closes the popup.
 */
package adapter;

import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.account.view.activity.LoginActivity;

import app.login.presenter.LoginPresenter;

public class LoginAccountItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final LoginActivity activity;

    public LoginAccountItemClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        String name = activity.presenter.getHistoryAccounts().get(position);
        // Picking the name already entered keeps the typed password. A different name clears the
        // password and places the cursor after the last character.
        if (!name.equals(activity.mEdtAccount.getText().toString().trim())) {
            activity.mEdtPwd.setText("");
            activity.mEdtAccount.setText(name);
            activity.mEdtAccount.setSelection(name.length());
        }
        LoginActivity.getPopup(activity).dismiss();
        // The dropdown icon goes back to its default image whether or not the name changed.
        activity.mImgAccountList.setImageResource(R.drawable.account_btn);
    }
}
