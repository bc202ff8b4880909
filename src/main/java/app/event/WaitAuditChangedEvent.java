package app.event;

/**
 * Bus event on which the home screen reloads the session and reports that pending audits were loaded.
 */
public class WaitAuditChangedEvent {
}
