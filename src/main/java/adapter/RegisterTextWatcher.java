package adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvozo.property.account.view.activity.RegisterActivity;

/**
 * Shared by the account, password and code fields: after every edit the presenter re-checks what can be submitted.
 */
public class RegisterTextWatcher implements TextWatcher {
    public final RegisterActivity activity;

    public RegisterTextWatcher(RegisterActivity activity) {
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
        activity.presenter.checkInput();
    }
}
