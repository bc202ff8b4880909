/*
 * Logs the result code of the Huawei push connection under the presenter's tag, at error level
 * whatever the code is.
 */
package app.home.presenter;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;

import app.util.AppLog;

public class HuaweiConnectHandler implements ConnectHandler {
    public final HomePresenter presenter;

    public HuaweiConnectHandler(HomePresenter target) {
        presenter = target;
    }

    @Override public void onConnect(int retCode) {
        AppLog.error(presenter.tag, "Connect huawei push result:" + retCode);
    }
}
