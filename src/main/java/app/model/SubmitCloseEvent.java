package app.model;

/**
 * Posted on the bus when a close request for an approval form is about to be sent.
 */
public class SubmitCloseEvent {
}
