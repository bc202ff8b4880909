package app.model;

/**
 * Posted on the bus right after SubmitCloseEvent, for listeners that show a notice of the close.
 */
public class SubmitCloseNoticeEvent {
}
