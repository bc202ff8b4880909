/*
 * Empty marker interface; AuditRemoteRepository implements it without adding obligations.
 */
package app.audit.api;

public interface AuditView {
}
