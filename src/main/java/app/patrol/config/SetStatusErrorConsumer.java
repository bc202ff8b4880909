/*
 * Handles an error on the set-push-status request: it shows the save-failed toast and then calls
 * onPushConfigSaved on the view that is attached to PatrolConfigPresenter.
 */
package app.patrol.config;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

/**
 * Error handler for set push status. Shows toast and calls onPushConfigSaved().
 */
public class SetStatusErrorConsumer implements Consumer<Throwable> {

    public final PatrolConfigPresenter presenter;

    public SetStatusErrorConsumer(PatrolConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.pushConfigView.showToast(R.string.patrol_settings_save_failed);
        presenter.pushConfigView.onPushConfigSaved();
    }
}
