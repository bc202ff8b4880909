/*
 * Holds the CaptureView and sends each scanned code to api.checkQrcodeUrl. The answer arrives on
 * the main thread at CheckScanCodeHandler, and a failure arrives at CheckScanCodeErrorHandler;
 * both read the view through getView and do nothing once detachView has nulled it. The
 * subscription is disposed at ON_DESTROY of lifecycleOwner.
 */
package app.module.main.work.scan.presenter;

import android.arch.lifecycle.Lifecycle;

import com.telvozo.property.work.patrol.bean.CheckQrcodeUrlRequestParams;
import com.telvozo.property.work.zxing.android.CaptureActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.base.BasePresenter;
import app.module.main.work.scan.contract.CaptureView;
import app.mvp.Presenter;
import app.net.api.PropertyApi;
import app.service.ApiProvider;
import app.user.UserManager;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Has the server check a scanned patrol code against the point being patrolled.
 */
public class CapturePresenter extends BasePresenter implements Presenter<CaptureView> {
    public CaptureView captureView;
    public final PropertyApi api = ApiProvider.getInstance().getApi();

    /**
     * The activity is the view from the start, so a check works even before attachView is called.
     */
    public CapturePresenter(CaptureActivity activity) {
        this.captureView = activity;
    }

    @Override
    public void attachView(CaptureView view) {
        captureView = view;
    }

    @Override
    public void detachView() {
        captureView = null;
    }

    public CaptureView getView() {
        return captureView;
    }

    /**
     * Sends the code's type and data with the point's id (positionId) and the current
     * neighbourhood.
     */
    public void checkScanCode(long positionId, String codeType, String data) {
        CheckQrcodeUrlRequestParams params = new CheckQrcodeUrlRequestParams();
        // The neighbourhood is taken from the current user when the request is sent, not from the
        // scanned code.
        params.setNeighNo(UserManager.getInstance().getCurrentUser().getNeighNoLong());
        // codeType must be decimal digits; for example, "1" sends 1, while anything else throws
        // NumberFormatException before any request is made.
        params.setCodeType(Integer.parseInt(codeType));
        params.setPositonId(positionId);
        params.setData(data);
        // observeOn moves the answer to the main thread because the handlers touch the view.
        api.checkQrcodeUrl(params)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new CheckScanCodeHandler(this), new CheckScanCodeErrorHandler(this));
    }
}
