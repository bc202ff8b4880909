/*
 * Presenter for a list screen. attachView and detachView swap the ListView, and onStart subscribes
 * to RefreshAllEvent so that InitConsumer handles each event on the main thread.
 */
package app.mvp.presenter;

import android.arch.lifecycle.Lifecycle;

import app.bus.EventBus;
import app.mvp.contract.ListView;
import app.mvp.contract.Presenter;
import app.mvp.model.DefaultModel;
import app.base.BasePresenter;
import com.app.property.common.event.RefreshAllEvent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ListPresenter extends BasePresenter implements Presenter {
    public DefaultModel model = new DefaultModel();

    public ListView listView;

    @Override
    public void detachView()
    {
        listView = null;
    }

    @Override
    public void attachView(ListView view)
    {
        listView = view;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Scoped to the owner from setView, which must be set before onStart. The subscription is
        // disposed at ON_DESTROY, and each onStart call adds another one.
        EventBus.getInstance().observe(RefreshAllEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<RefreshAllEvent> autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new InitConsumer(this));
    }
}
