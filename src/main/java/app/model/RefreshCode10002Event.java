package app.model;

/**
 * Posted on the bus when a token refresh answers 10002; the session is already cleared.
 */
public class RefreshCode10002Event {
}
