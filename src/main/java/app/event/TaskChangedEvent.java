package app.event;

/**
 * Bus event on which the home screen reloads the session and reports that tasks were loaded.
 */
public class TaskChangedEvent {
}
