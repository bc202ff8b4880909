/*
 * Drives the password login screen. It validates the account and password typed into LoginView,
 * sends them through AccountModel, and routes the reply to LoginResponseConsumer or
 * LoginRequestErrorConsumer on the main thread. It also caches previously used accounts from
 * PreferenceStore and asks for runtime permissions. It listens for LoginEvent, which the register
 * and verify-code login consumers post, so logins finished on those screens reach this view too.
 * attachView must come before the input, login and permission methods, since they all read
 * loginView.
 */
package app.login.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.text.TextUtils;

import com.telvozo.property.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import app.bus.EventBus;
import app.feedback.PreferenceStore;
import app.login.contract.LoginPresenterContract;
import app.login.contract.LoginView;
import app.login.model.AccountModel;
import app.model.LoginEvent;
import app.util.AppLog;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginPresenter
extends BasePresenter
implements LoginPresenterContract {
    public LoginView loginView;
    /**
     * Lazily built copy of the stored account list. It is null until getHistoryAccounts first runs
     * and is never refreshed, so removeHistoryAccount changes the store but not this list.
     */
    public List<String> historyAccounts;
    public AccountModel loginModel = new AccountModel();

    @Override
    public void detachView() {
        this.loginView = null;
    }

    /**
     * The first call copies each entry of PreferenceStore.getAccountList(), logging each one. A
     * null array leaves an empty list, and later calls return the same list object.
     */
    public List<String> getHistoryAccounts() {
        if (this.historyAccounts == null) {
            this.historyAccounts = new ArrayList<String>();
            String[] accountArray = PreferenceStore.getAccountList();
            if (accountArray != null) {
                for (String account : accountArray) {
                    AppLog.error(this.tag, "history account = " + account);
                    this.historyAccounts.add(account);
                }
            }
        }
        return this.historyAccounts;
    }

    public void updateSubmitEnabled() {
        // Enables submit only for an exactly 11-character user name and a password of at least 8
        // characters. For example, lengths 11 and 8 enable it, while 10 and 20 do not.
        if (this.loginView.getUserName().length() == 11 && this.loginView.getPassword().length() >= 8) {
            this.loginView.setSubmitEnabled(true);
        } else {
            this.loginView.setSubmitEnabled(false);
        }
    }

    public void login() {
        String account = this.loginView.getUserName();
        String password = this.loginView.getPassword();
        if (!this.checkCredentials(account, password)) {
            return;
        }
        this.loginView.showLoading(R.string.tip_loging);
        // Both consumers hide the loading shown above. Every branch of LoginResponseConsumer calls
        // hideLoading, and so does the error consumer.
        this.loginModel.login(account, password).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new LoginResponseConsumer(this), new LoginRequestErrorConsumer(this));
    }

    @SuppressLint(value={"CheckResult"})
    public void requestPermissions() {
        // requestEach emits one Permission per listed name, and PermissionResultConsumer only logs
        // each one. This subscription is not bound to the lifecycle.
        new RxPermissions(this.loginView.getActivity()).requestEach("android.permission.INTERNET", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.READ_PHONE_STATE", "android.permission.CAMERA").subscribe(new PermissionResultConsumer(this));
    }

    @Override
    public void attachView(LoginView loginView) {
        this.loginView = loginView;
    }

    public void removeHistoryAccount(String account) {
        PreferenceStore.removeAccountFromList(account);
    }

    @Override
    public void registerRxBusEvent() {
        AppLog.error(this.tag, "============registerRxBusEvent");
        EventBus.getInstance().observe(LoginEvent.class).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new LoginEventConsumer(this));
    }

    /**
     * Returns false with a hint when either field is empty. Otherwise the password must pass
     * isValidPassword and the account must be at most 11 characters. A longer account returns
     * false without any message.
     */
    public boolean checkCredentials(String account, String password) {
        if (TextUtils.isEmpty(account)) {
            this.loginView.showMessage(R.string.hint_account);
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            this.loginView.showMessage(R.string.hint_password);
            return false;
        }
        return this.isValidPassword(password) && account.length() <= 11;
    }

    /**
     * Accepts 8 to 16 characters containing at least one ASCII letter and one digit. For example,
     * abc12345 passes, while abcdefgh fails and shows the format message. Lengths outside 8 to 16
     * return false silently.
     */
    public boolean isValidPassword(String password) {
        if (password.length() >= 8 && password.length() <= 16) {
            boolean containLetter = password.matches(".*[a-zA-Z].*");
            boolean containNumber = password.matches(".*[0-9].*");
            if (containLetter && containNumber) {
                return true;
            }
            this.loginView.showMessage(R.string.password_format_error);
        }
        return false;
    }
}
