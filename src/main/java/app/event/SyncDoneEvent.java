package app.event;

/**
 * Bus event on which the home screen reloads the session and reports that syncing is done.
 */
public class SyncDoneEvent {
}
