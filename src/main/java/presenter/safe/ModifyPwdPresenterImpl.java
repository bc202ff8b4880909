/*
 * Drives the password-change screen: submit checks the network, validates the three entered
 * passwords, shows a loading message and sends the change through ModifyPwdModelImpl. The reply is
 * observed on the main thread and disposed when the lifecycle owner reaches ON_DESTROY. A
 * successful reply logs the user out of UserSession and tells the view; a failed one goes to
 * handleError. attachView sets the shared view field and detachView clears it, so these methods
 * need an attached view.
 */
package presenter.safe;

import com.telvozo.property.R;
import android.arch.lifecycle.Lifecycle;

import app.base.BasePresenter;
import app.user.UserSession;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import model.safe.ModifyPwdModelImpl;

import ui.safe.contract.ModifyPwdPresenter;
import ui.safe.contract.ModifyPwdView;

public class ModifyPwdPresenterImpl extends BasePresenter implements ModifyPwdPresenter {
    public ModifyPwdModelImpl model = new ModifyPwdModelImpl();
    public ModifyPwdView view;

    @Override
    public void attachView(ModifyPwdView mvpView) {
        this.view = mvpView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * 检查输入框内容
     */
    public final boolean isInputValid() {
        String oldPwd = view.getOldPwd();
        String newPwd = view.getNewPwd();
        // Each check shows one toast and returns false, so only the first failing rule is
        // reported; a letter and a digit may sit anywhere, e.g. "abc123" passes while "abcdef"
        // fails.
        boolean containsLetters = newPwd.matches(".*[a-zA-Z].*");
        boolean containsDigits = newPwd.matches(".*[0-9].*");
        if (!containsLetters || !containsDigits) {
            view.showToast(R.string.pwd_format_error);
            return false;
        }
        boolean pwdSame = newPwd.equals(view.getConfirmPwd());
        if (!pwdSame) {
            view.showToast(R.string.new_confirm_pwd_difference);
            return false;
        }
        // Plain text is compared, before the model encrypts either value.
        boolean pwdChanged = !newPwd.equals(oldPwd);
        if (!pwdChanged) {
            view.showToast(R.string.new_pwd_cannot_same_old_pwd);
            return false;
        }
        return true;
    }

    /**
     * 上传 新旧密码
     */
    public void submit() {
        if (!checkNetwork(view)) {
            return;
        }
        if (!isInputValid()) {
            return;
        }
        // Values are read from the view again after validation and handed over unencrypted.
        String oldPwd = view.getOldPwd();
        String newPwd = view.getNewPwd();
        view.showLoading(R.string.doing_modify_password);
        model.changePassword(oldPwd, newPwd)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ModifyPwdObserver());
    }

    class ModifyPwdObserver implements Observer<BaseResponse> {

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(BaseResponse response) {
            // Loading is hidden before branching so both outcomes clear it.
            view.hideLoading();
            if (response.isOk()) {
                // The session is logged out before the view hears of success.
                UserSession.getInstance().logout();
                view.onModifySuccess();
            } else {
                handleError(view, response.getResult(), response.getMessage());
            }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            // A transport error only clears the loading indicator; no message is shown.
            view.hideLoading();
        }
    }
}
