/*
 * Loads the agreement through AgreementModel and hands the result to AgreementView on the main
 * thread. AgreementSuccessConsumer either loads the returned URL or shows an error, and
 * AgreementErrorConsumer shows an error. attachView must run before loadAgreement, because both
 * consumers reach the view through viewOf.
 */
package app.login.presenter;

import android.arch.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.base.BasePresenter;
import app.login.contract.AgreementPresenterContract;
import app.login.contract.AgreementView;
import app.login.model.AgreementModel;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AgreementPresenter
extends BasePresenter
implements AgreementPresenterContract {
    public AgreementView agreementView;
    public final AgreementModel agreementModel = new AgreementModel();

    public static AgreementView viewOf(AgreementPresenter presenter) {
        return presenter.agreementView;
    }

    @Override
    public void detachView() {
        this.agreementView = null;
    }

    public void loadAgreement() {
        // The subscription is bound to the lifecycle of this.view and disposed at ON_DESTROY, so
        // neither consumer receives results after the screen is destroyed.
        this.agreementModel.getAgreement().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new AgreementSuccessConsumer(this), new AgreementErrorConsumer(this));
    }

    @Override
    public void attachView(AgreementView agreementView) {
        this.agreementView = agreementView;
    }
}
