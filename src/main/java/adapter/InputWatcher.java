package adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvozo.property.account.view.activity.LoginActivity;

/**
 * Shared by the account and password fields: after every edit the presenter decides whether login is enabled.
 */
public class InputWatcher implements TextWatcher {
    public final LoginActivity activity;

    public InputWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.presenter.updateSubmitEnabled();
    }
}
