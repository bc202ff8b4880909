package app.event;

/**
 * Posted on the bus when Wi-Fi or mobile data connects; the home screen uploads the stored patrol points.
 */
public class PendingUploadEvent {
}
