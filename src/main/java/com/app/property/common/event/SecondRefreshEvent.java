package com.app.property.common.event;

/**
 * Posted on the bus by InitConsumer, second of the five section refresh events.
 */
public class SecondRefreshEvent {
}
