package com.app.property.common.event;

/**
 * Posted on the bus by InitConsumer, last of the five section refresh events.
 */
public class FifthRefreshEvent {
}
