package app.event;

/**
 * Bus event on which the home screen resets and loads its data again.
 */
public class RefreshEvent {
}
