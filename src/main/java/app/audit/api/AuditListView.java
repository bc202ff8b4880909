/*
 * Presenter contract bound to an AuditActionView; declares no own members.
 */
package app.audit.api;

import app.mvp.Presenter;

public interface AuditListView  extends Presenter<AuditActionView> {
}
