/*
 * Loads the detail of one patrol point for a PositionDetailView. loadPositionDetail shows a
 * loading indicator and builds the request from the current user's neighbourhood number and the
 * point id. It observes the result on the main thread and disposes it at ON_DESTROY.
 * PositionDetailResponseHandler and PositionDetailErrorHandler then hide the indicator and show
 * either the result or an error.
 */
package app.patrol.task;

import android.content.Context;

import com.telvozo.property.R;
import com.telvozo.property.work.patrol.bean.GetPositionDetailParams;

import app.user.UserManager;
import app.base.BasePresenter;
import app.patrol.repository.PositionDetailRepository;
import app.patrol.view.PositionDetailView;
import android.arch.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 巡更点详情Presenter
 */
public class PositionDetailPresenter extends BasePresenter implements app.patrol.view.PositionDetailPresenter {
    /**
     * Set by attachView and cleared by detachView; both handlers read it through getView.
     */
    private PositionDetailView view = null;
    private Context context;

    private PositionDetailRepository model;

    public PositionDetailPresenter(Context context) {
        this.context = context;
        this.model = new PositionDetailRepository();
    }

    @Override
    public void attachView(PositionDetailView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public Context getContext() {
        return this.context;
    }

    public PositionDetailView getView() {
        return this.view;
    }

    /**
     * 加载某个巡更点的详情
     */
    public void loadPositionDetail(long taskPositionId) {
        // Needs an attached view; whichever handler runs later hides this loading indicator.
        view.showLoading(R.string.loading_position_detail);

        GetPositionDetailParams req = new GetPositionDetailParams();
        // getNeighNoLong supplies the number here, while the other presenters parse it with
        // Long.parseLong.
        req.setNeighNo(UserManager.getInstance().getCurrentUser().getNeighNoLong());
        req.setTaskPositionId(taskPositionId);

        model.getPositionDetail(req)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new PositionDetailResponseHandler(this), new PositionDetailErrorHandler(this));
    }

}
