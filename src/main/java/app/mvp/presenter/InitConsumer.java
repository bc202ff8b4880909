/*
 * Reacts to a RefreshAllEvent by fanning it out as five specific refresh events on the bus, then
 * asking the presenter's list view to show its data.
 */
package app.mvp.presenter;

import app.bus.EventBus;
import com.app.property.common.event.FifthRefreshEvent;
import com.app.property.common.event.FirstRefreshEvent;
import com.app.property.common.event.FourthRefreshEvent;
import com.app.property.common.event.RefreshAllEvent;
import com.app.property.common.event.SecondRefreshEvent;
import com.app.property.common.event.ThirdRefreshEvent;

import io.reactivex.functions.Consumer;

public class InitConsumer implements Consumer<RefreshAllEvent>
{
    public final ListPresenter presenter;

    public InitConsumer(ListPresenter listPresenter)
    {
        presenter = listPresenter;
    }

    /**
     * Posts the five events in fixed order, first to fifth, before showData. It reads
     * presenter.listView when the event arrives, so it calls whichever view is attached at that
     * moment.
     */
    public void accept(RefreshAllEvent code) throws Exception
    {
        EventBus.getInstance().post(new FirstRefreshEvent());
        EventBus.getInstance().post(new SecondRefreshEvent());
        EventBus.getInstance().post(new ThirdRefreshEvent());
        EventBus.getInstance().post(new FourthRefreshEvent());
        EventBus.getInstance().post(new FifthRefreshEvent());
        presenter.listView.showData();
    }
}
