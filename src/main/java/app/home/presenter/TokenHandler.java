/*
 * Logs the Huawei push getToken result code at error level under the presenter's tag, whatever the
 * code is.
 */
package app.home.presenter;

import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

import app.util.AppLog;

public class TokenHandler implements GetTokenHandler {
    public final HomePresenter presenter;

    public TokenHandler(HomePresenter target) {
        presenter = target;
    }

    @Override public void onResult(int code) {
        AppLog.error(presenter.tag, "getToken result:" + code);
    }
}
