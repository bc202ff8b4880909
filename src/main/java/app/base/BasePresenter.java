/*
 * Shared presenter base that holds the lifecycle owner, checks connectivity and turns server error
 * codes into toasts or dialogs on an MvpView. The owner fields are set only in setView, so setView
 * must run before anything reads them. handleError picks one message per code. Several codes carry
 * a JSON message body that is parsed into a bean to fill a format string, and unknown codes fall
 * back to the raw message. formatDuration renders the lock time for one of those cases, and
 * onStart and onStop are empty hooks for subclasses.
 */
package app.base;

import android.arch.lifecycle.LifecycleOwner;

import android.text.TextUtils;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.http.bean.AccountLockedMsgBean;
import com.telvozo.property.common.http.bean.ErrorPwdMsgBean;
import com.telvozo.property.common.http.bean.VerifyCodeLimitMsgBean;

import app.mvp.MvpView;
import app.util.NetworkUtils;

import com.alibaba.fastjson.JSON;

public abstract class BasePresenter {
    public String tag = this.getClass().getSimpleName();
    public LifecycleOwner view;
    /**
     * The same owner, for subclasses whose own view field hides view.
     */
    public LifecycleOwner lifecycleOwner;
    public LifecycleOwner provider;

    /**
     * Stores the same owner in all three fields, so code reading any of them sees the owner given
     * here.
     */
    public void setView(LifecycleOwner view) {
        this.view = view;
        this.lifecycleOwner = view;
        this.provider = view;
    }

    /**
     * Returns true when the device reports a connection. Otherwise it shows the no-network toast
     * on the given view and returns false, so callers can skip the request.
     */
    public boolean checkNetwork(MvpView view) {
        if (!NetworkUtils.isNetworkConnected(PropertyApplication.getContext())) {
            view.showToast(R.string.error_network_no_connected);
            return false;
        }
        return true;
    }

    public void handleError(MvpView mvpView, int errorCode, String message) {
        switch (errorCode) {
            case -10001:
                mvpView.showToast(R.string.error_http);
                break;
            case 10000:
                mvpView.showToast(R.string.error_http);
                break;
            case 10011:
                mvpView.showDialog(R.string.logined_others);
                break;
            case 10012:
                mvpView.showDialog(R.string.account_unregister);
                break;
            // 账号已锁定
            case 10014:
                // Here message is a JSON body, not display text. Its time value is read as
                // seconds, passed through formatDuration and inserted into the locked-account
                // string.
                AccountLockedMsgBean bean = JSON.parseObject(message, AccountLockedMsgBean.class);
                String time = formatDuration(bean.getTime());
                mvpView.showToast(String.format(mvpView.getContext().getString(R.string.toast_account_locked), time));
                break;
            case 10016:
                mvpView.showDialog(R.string.error_pwd_reset);
                break;
            // 密码错误
            case 10017:
                // The message body carries the count that is inserted into the wrong-password
                // string.
                ErrorPwdMsgBean errorPwdMsgBean = JSON.parseObject(message, ErrorPwdMsgBean.class);
                mvpView.showToast(String.format(mvpView.getContext().getString(R.string.error_pwd_against), errorPwdMsgBean.getNum()));
                break;
            case 10018:
                mvpView.showToast(R.string.error_get_data);
                break;
            case 10024:
                mvpView.showToast(R.string.record_sign_ed);
                break;
            case 10025:
                mvpView.showToast(R.string.record_not_sign);
                break;
            case 10026:
                VerifyCodeLimitMsgBean limitMsgBean = JSON.parseObject(message, VerifyCodeLimitMsgBean.class);
                String unit = limitMsgBean.getUnit();
                // Only the exact unit "day" picks the daily-limit text; any other value, including
                // null, gets the hourly text.
                if ("day".equals(unit)) {
                    mvpView.showToast(R.string.error_get_verify_code_limited_day);
                } else {
                    mvpView.showToast(R.string.error_get_verify_code_limited_hour);
                }
                break;
            case 10030:
                mvpView.showToast(R.string.error_add_visitor_plate_num_length);
                break;
            case 10094:
                mvpView.showDialog("该人员在同住家下重复登记");
                break;
            case 10095:
                mvpView.showDialog("当前记录已被更新，请刷新记录");
                break;
            case 10096:
                mvpView.showDialog("审核单已被审核，请刷新查看结果");
                break;
            case 10097:
                mvpView.showDialog("当前房屋不存在");
                break;
            case 10100:
                mvpView.showDialog("该帐号已被使用，请完善并核实个人信息");
                break;
            case 130001:
                mvpView.showDialog("审核失败,请稍后再试");
                break;
            case 130002:
                mvpView.showDialog("请配置流程候选人后再操作");
                break;

            default:
                // Unlisted codes show the server's message as is; a null or empty message shows
                // nothing.
                if (!TextUtils.isEmpty(message)) {
                    mvpView.showToast(message);
                }
                break;
        }
    }

    /**
     * 格式化锁定时间
     */
    public final String formatDuration(long seconds) {
        // Splits seconds into hours, minutes and seconds, padding each value below 10 with a zero:
        // 3725 gives 1, 2 and 5, so "01:02:05". Hours are not wrapped at 24, so 360000 gives
        // "100:00:00".
        long hour = seconds / 3600;
        long mins = seconds % 3600 / 60;
        long secs = seconds % 60;

        StringBuilder builder = new StringBuilder();

        if (hour < 10) builder.append("0");
        builder.append(hour);
        builder.append(":");
        if (mins < 10) builder.append("0");
        builder.append(mins);
        builder.append(":");
        if (secs < 10) builder.append("0");
        builder.append(secs);

        return builder.toString();
    }

    /**
     * Empty hook; ListPresenter overrides onStart to subscribe to refresh events.
     */
    public void onStart() {
    }

    public void onStop() {
    }
}
