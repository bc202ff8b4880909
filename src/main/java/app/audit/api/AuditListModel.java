/*
 * Empty model contract, implemented by AuditListModelImpl; declares no methods.
 */
package app.audit.api;

public interface AuditListModel {
}
