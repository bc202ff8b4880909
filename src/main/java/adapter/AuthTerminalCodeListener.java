/*
 * When the verification code view reports that every digit has been entered, this stores the code
 * on the activity and starts registration.
 */
package adapter;

import com.telvozo.core.widget.verificationcodeedittext.VerifyCodeView;
import com.telvozo.property.account.view.activity.AuthTerminalActivity;

public class AuthTerminalCodeListener implements VerifyCodeView.OnInputCompleteListener {
    public final AuthTerminalActivity activity;

    public AuthTerminalCodeListener(AuthTerminalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(CharSequence code) {
        // The code is saved on the activity first, so it is already in place when the presenter's
        // register() runs.
        activity.verifyCodeSign = code.toString();
        activity.presenter.register();
    }
}
