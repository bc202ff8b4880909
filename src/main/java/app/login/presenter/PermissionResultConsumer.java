/*
 * Logs the outcome of each permission that LoginPresenter.requestPermissions asks for, in one of
 * three forms. These are granted, denied with a rationale that should be shown, or denied when
 * shouldShowRequestPermissionRationale is false. It only logs and changes no state or view.
 */
package app.login.presenter;

import com.tbruyelle.rxpermissions2.Permission;

import app.util.AppLog;
import io.reactivex.functions.Consumer;

public class PermissionResultConsumer
implements Consumer<Permission> {
    public final LoginPresenter presenter;

    public PermissionResultConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.granted) {
            AppLog.debug(this.presenter.tag, permission.name + " is granted.");
        } else if (permission.shouldShowRequestPermissionRationale) {
            AppLog.debug(this.presenter.tag, permission.name + " is denied. More info should be provided.");
        } else {
            AppLog.debug(this.presenter.tag, permission.name + " is denied.");
        }
    }
}
