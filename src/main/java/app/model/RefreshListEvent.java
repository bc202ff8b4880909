package app.model;

/**
 * Posted on the bus after an alarm or a complaint is dealt with; the alarm and complaint lists mark themselves for reload.
 */
public class RefreshListEvent {
}
