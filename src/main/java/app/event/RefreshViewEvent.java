package app.event;

/**
 * Posted on the bus after the push configuration is refreshed; the home screen reloads the session and refreshes its views.
 */
public class RefreshViewEvent {
}
