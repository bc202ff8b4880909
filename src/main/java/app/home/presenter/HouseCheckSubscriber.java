/*
 * Reacts to a house-list change by telling the view whether the user has any houses.
 */
package app.home.presenter;

import app.user.UserManager;
import app.event.HouseListChangedEvent;
import app.util.AppLog;

import io.reactivex.functions.Consumer;

public class HouseCheckSubscriber implements Consumer<HouseListChangedEvent> {
    public final HomePresenter presenter;

    public HouseCheckSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(HouseListChangedEvent vp) throws Exception {
        // Logs the current list size before deciding.
        AppLog.logError("getMyHouseList().size() = " + UserManager.getInstance().getMyHouseList().size());
        // An empty list means no houses; any size of one or more sets the flag to true.
        if (UserManager.getInstance().getMyHouseList().size() == 0) {
            presenter.mainView.setHasHouses(false);
        } else {
            presenter.mainView.setHasHouses(true);
        }

    }
}
