/*
 * Forwards a position picked in a choice list to LoginActivity.showAccountChoiceAt. The activity
 * is passed in explicitly because that method is static.
 */
package adapter;

import com.telvozo.property.account.view.activity.LoginActivity;

import app.ui.choice.ChoiceAdapter;

public class LoginSelectCallback implements ChoiceAdapter.OnPositionClickListener {
    public final LoginActivity activity;

    public LoginSelectCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionClick(int position) {
        LoginActivity.showAccountChoiceAt(activity, position);
    }
}
