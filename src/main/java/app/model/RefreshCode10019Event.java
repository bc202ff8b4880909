package app.model;

/**
 * Posted on the bus when a token refresh answers 10019; the session is already cleared.
 */
public class RefreshCode10019Event {
}
