/*
 * Acts on the privacy dialog's result for the login screen. Agreeing requests permissions and
 * records consent; declining closes the screen.
 */
package adapter;

import com.telvozo.property.account.view.PrivacyDialog;
import com.telvozo.property.account.view.activity.LoginActivity;

import app.feedback.PreferenceStore;

public class LoginPrivacyDialogCallback implements PrivacyDialog.PrivacyListener {
    public final LoginActivity activity;

    public LoginPrivacyDialogCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        activity.presenter.requestPermissions();
        //已经同意
        PreferenceStore.setFirstShowPrivacyPolicy(false);
    }

    @Override
    public void onDecline() {
        // Declining finishes the activity, so the login screen cannot be used without agreeing.
        activity.finish();
    }
}
