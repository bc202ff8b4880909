package app.shared.module.work.audit.presenter;

import com.telvozo.property.work.audit.view.activity.AuditActivity;

import app.mvp.Presenter;

/**
 * Presenter type of the audit tab screen. The screen creates none: each tab's fragment has its own
 * presenter.
 */
public interface AuditPresenter extends Presenter<AuditActivity> {
}
