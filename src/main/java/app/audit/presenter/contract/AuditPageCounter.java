/*
 * A single-method contract exposing a page number as an int.
 */
package app.audit.presenter.contract;

public interface AuditPageCounter {
    int getPageNumber();
}
