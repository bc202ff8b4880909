/*
 * Fixes the generic presenter contract to AuditDetailView and adds no methods.
 */
package app.audit.presenter.contract;

import app.mvp.Presenter;

public interface AuditDetailPresenter extends Presenter<AuditDetailView> {
}
