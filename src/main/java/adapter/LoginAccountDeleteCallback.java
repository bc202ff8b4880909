/*
 * Handles the answer to a delete-account prompt for one saved login name at a fixed list position.
 * Confirming removes the name from storage and from the shown list, then tidies the login form and
 * the popup.
 */
package adapter;

import android.view.View;

import com.telvozo.property.account.view.activity.LoginActivity;

import app.dialog.ConfirmDialog;
import app.login.presenter.LoginPresenter;

public class LoginAccountDeleteCallback implements ConfirmDialog.ConfirmDialogListener {
    public final LoginActivity activity;
    public final int position;

    public LoginAccountDeleteCallback(LoginActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        LoginActivity.peekPromptDialog(activity).cancel();
        // The name is read before anything is removed, because after removal the position no
        // longer points at it.
        String name = activity.presenter.getHistoryAccounts().get(position);
        activity.presenter.removeHistoryAccount(name);
        activity.presenter.getHistoryAccounts().remove(position);
        LoginActivity.getAccountAdapter(activity).notifyDataSetChanged();
        // If the deleted name is the one typed in the account field (surrounding spaces ignored),
        // the account and password fields are both cleared.
        if (name.equals(activity.mEdtAccount.getText().toString().trim())) {
            activity.mEdtAccount.setText("");
            activity.mEdtPwd.setText("");
        }
        // With no saved names left there is nothing to pick, so the popup closes and the dropdown
        // icon is hidden.
        if (activity.presenter.getHistoryAccounts().size() > 0) {
            LoginActivity.getPopup(activity).updateAdapter(LoginActivity.getAccountAdapter(activity));
        } else {
            LoginActivity.getPopup(activity).dismiss();
            activity.mImgAccountList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancel() {
        LoginActivity.getLoadingDialog(activity).cancel();
    }
}
