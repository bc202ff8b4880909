/*
 * Callbacks that AuditDealPresenter needs from a detail screen: the remark text, close success,
 * and request failure.
 */
package app.audit.presenter.contract;

import app.mvp.MvpView;

public interface AuditDetailView extends MvpView {
    String getRemark();

    void onCloseSuccess(String applyType);

    void onRequestError();
}
