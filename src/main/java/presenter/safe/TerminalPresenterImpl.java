/*
 * Loads and deletes login terminals for the terminal screen. loadTerminals and deleteTerminal each
 * show a loading message, call TerminalModelImpl, observe the reply on the main thread and stop
 * when the lifecycle owner reaches ON_DESTROY; an inner observer then hides loading and reports to
 * the view. Loaded terminals are appended to the shared terminals list, which getTerminals hands
 * out directly. Both actions use the view field, so they need an attached view.
 */
package presenter.safe;

import com.telvozo.property.R;
import android.arch.lifecycle.Lifecycle;

import app.base.BasePresenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.mine.setting.safe.bean.Terminal;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import model.safe.TerminalModelImpl;

import ui.safe.contract.TerminalPresenter;
import ui.safe.contract.TerminalView;

import work.patrol.push.presenter.PushConfigPresenter;

import java.util.ArrayList;
import java.util.List;

public class TerminalPresenterImpl extends BasePresenter implements TerminalPresenter {
    public TerminalView view;
    public TerminalModelImpl model = new TerminalModelImpl();
    public PushConfigPresenter helper = new PushConfigPresenter();
    /**
     * Each successful load appends to this list; nothing in this class clears it, so two loads
     * keep both results.
     */
    public List<Terminal> terminals = new ArrayList<>();

    @Override
    public void attachView(TerminalView mvpView) {
        view = mvpView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * 终端ID删除某个终端设备
     */
    public void deleteTerminal() {
        view.showLoading(R.string.doing_del_terminal);
        // The id is read from the view when the call starts; the outcome comes back through
        // showDeleteResult.
        model.deleteTerminal(view.getTerminalId()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new TerminalDeleteObserver());
    }

    /**
     * 加载登录终端
     */
    public void loadTerminals() {
        view.showLoading(R.string.doing_get_terminal_list);
        model.getTerminals().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new TerminalListObserver());
    }

    /**
     * Returns the field itself, so callers see entries added by later loads.
     */
    public List<Terminal> getTerminals() {
        return terminals;
    }

    class TerminalListObserver implements Observer<BaseResponse<List<Terminal>>> {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(BaseResponse<List<Terminal>> response) {
            view.hideLoading();
            // A reply that is not ok only hides loading; the view gets no other call.
            if (response.isOk()) {
                List<Terminal> list = response.getParams();
                terminals.addAll(list);
                // The flag reflects this reply's list, not the accumulated one; e.g. an empty
                // reply gives false even if earlier loads added terminals.
                view.showHasTerminals(list.size() > 0);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors only hide loading here.
            view.hideLoading();
        }

        @Override
        public void onComplete() {
        }
    }

    class TerminalDeleteObserver implements Observer<BaseResponse> {

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(BaseResponse response) {
            view.hideLoading();
            // A non-ok reply and an error both end in showDeleteResult(false), so the view handles
            // a single failure case.
            if(response.isOk()) {
                view.showDeleteResult(true);
            }else {
                view.showDeleteResult(false);
            }
        }

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            view.showDeleteResult(false);
        }

        @Override
        public void onComplete() {
        }
    }
}
