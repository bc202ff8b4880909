package shared.app.property.common.event;

/**
 * Posted on the bus when a push channel hands over its token; the home screen reports the push tokens again.
 */
public class PushRegisteredEvent {
}
