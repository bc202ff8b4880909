/*
 * Unpacks an IntentTitleSubtitleBean and asks the view to start its intent, passing the title and
 * subtitle along unchanged.
 */
package app.home.presenter;

import app.model.IntentTitleSubtitleBean;

import io.reactivex.functions.Consumer;

public class IntentSubscriber implements Consumer<IntentTitleSubtitleBean> {
    public final HomePresenter presenter;

    public IntentSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(IntentTitleSubtitleBean bean) throws Exception {
        presenter.mainView.startIntent(bean.getIntent(), bean.getTitle(), bean.getSubtitle());
    }
}
