/*
 * Ends the inspection-rule load when the request fails: it hides the loading indicator that
 * loadInspectionRule showed, then shows the system-error toast.
 */
package app.decoration.ui;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class InspectionRuleErrorConsumer implements Consumer<Throwable> {
    public final RegistPresenter presenter;

    public InspectionRuleErrorConsumer(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        RegistPresenter.viewOf(presenter).hideLoading();
        RegistPresenter.viewOf(presenter).showToast(R.string.system_error);
    }
}
