package app.model;

/**
 * Posted on the bus when a token refresh answers 10013; the session is already cleared.
 */
public class RefreshCode10013Event {
}
