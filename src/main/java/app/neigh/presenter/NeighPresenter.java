/*
 * Presenter for the neighbourhood screen. loadNeighbors fetches the list for the login's
 * neighbourhood number, and bindNeighbor asks to bind that same number. Both show a loading
 * indicator, observe on the main thread and end at ON_DESTROY. They report to NeighView through
 * the consumer classes in this package, which read neighView directly, so a view must be attached
 * before either call.
 */
package app.neigh.presenter;

import android.arch.lifecycle.Lifecycle;

import com.telvozo.property.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.base.BasePresenter;
import app.data.NeighInfoDao;
import app.neigh.contract.NeighPresenterContract;
import app.neigh.contract.NeighView;
import app.neigh.model.NeighModel;
import app.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 小区界面Presenter
 *
 */
public class NeighPresenter extends BasePresenter implements NeighPresenterContract {
    /**
     * Set by attachView and cleared by detachView; the consumers read it without a null check.
     */
    public NeighView neighView;
    /**
     * Its fetchNeighbors also saves the first returned neighbourhood locally before the list
     * reaches NeighListConsumer.
     */
    public NeighModel model = new NeighModel();

    @Override
    public void attachView(final NeighView view) {
        this.neighView = view;
    }

    @Override
    public void detachView() {
        this.neighView = null;

    }

    public void clearCache(){
        // Calls NeighInfoDao.findNeighInfo and ignores its result.
        NeighInfoDao.getInstance().findNeighInfo();
    }
    /**
     * 加载小区列表
     */
    public void loadNeighbors() {
        neighView.showLoading(R.string.loading_neigh);
        clearCache();
        //获取查询到的小区列表数据
        model.fetchNeighbors(UserManager.getInstance().getLoginInfo().getNeighNo())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NeighListConsumer(this), new NeighListErrorConsumer(this));
    }
    /**
     * 发送用户的小区编号，申请绑定小区
     */
    public void bindNeighbor(){
        // NeighBindConsumer and NeighBindErrorConsumer both hide this loading indicator, whatever
        // the outcome.
        neighView.showLoading(R.string.binding_neigh);
        model.bindNeighbor(UserManager.getInstance().getLoginInfo().getNeighNo())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NeighBindConsumer(this), new NeighBindErrorConsumer(this));

    }
}
