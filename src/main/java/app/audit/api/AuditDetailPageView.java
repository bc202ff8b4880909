/*
 * Presenter contract bound to AuditDetailView; it adds no methods of its own.
 */
package app.audit.api;

import app.mvp.Presenter;

public interface AuditDetailPageView extends Presenter<AuditDetailView>{
}
