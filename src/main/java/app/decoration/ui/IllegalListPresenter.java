/*
 * Loads the paged illegal records for the current user's neighborhood and keeps the latest page in
 * list for IllegalView. refresh clears the list and asks for 50 records from start 0, while
 * loadMore asks for 20 starting at the last held record's id. Both go through fetchIllegalList,
 * whose consumers reach the view and replace the list through the static helpers. attachView must
 * run before any fetch because it creates the API.
 */
package app.decoration.ui;

import android.arch.lifecycle.Lifecycle;

import app.base.BasePresenter;
import app.decoration.api.IllegalListApi;
import app.decoration.view.IllegalPresenter;
import app.decoration.view.IllegalView;
import app.user.UserManager;

import com.telvozo.property.work.decoration.bean.GetIllegalListBean;
import com.telvozo.property.work.decoration.bean.GetIllegalListParams;

import java.util.ArrayList;
import java.util.List;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class IllegalListPresenter extends BasePresenter implements IllegalPresenter {
    public List<GetIllegalListBean> getList() {
        return list;
    }

    public List<GetIllegalListBean> list = new ArrayList<>();
    public IllegalView view;
    public IllegalListApi model;

    public void loadMore() {
        // With no records there is no id to page from, so load-more is ignored until a refresh has
        // returned data.
        if (list.size() == 0) return;
        fetchIllegalList(list.get(list.size() - 1).getRecordId(), PAGE_TYPE_LOAD_MORE, 20);
    }

    public static final int PAGE_TYPE_REFRESH = 1;
    public static final int PAGE_TYPE_LOAD_MORE = 2;

    public void refresh() {
        list.clear();
        fetchIllegalList((long) 0, PAGE_TYPE_REFRESH, 50);
    }

    public static IllegalView viewOf(IllegalListPresenter presenter) {
        return presenter.view;
    }

    /**
     * Raw types let the success consumer pass the response list straight in. The presenter then
     * holds that same list object, so earlier records are no longer kept here.
     */
    public static List replaceList(IllegalListPresenter presenter, List houses) {
        presenter.list = houses;
        return presenter.list;
    }

    @Override
    public void attachView(IllegalView illegalView) {
        this.view = illegalView;
        model = new IllegalListApi();
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void fetchIllegalList(Long start, int pageType, int count) {
        GetIllegalListParams p = new GetIllegalListParams();
        p.setNeighNo(Long.parseLong(UserManager.getInstance().getUserInfo().getNeighNo()));
        p.setStart(start);
        p.setCount(count);
        p.setType(pageType);

        // Results are delivered on the main thread, and the subscription is disposed at ON_DESTROY
        // of the inherited provider's lifecycle.
        model.fetchIllegalList(p).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(provider, Lifecycle.Event.ON_DESTROY))).subscribe(
                new IllegalListSuccessConsumer(this, pageType),
                new IllegalListErrorConsumer(this, pageType));
    }
}
