package com.app.property.common.event;

/**
 * Posted on the bus by InitConsumer, fourth of the five section refresh events.
 */
public class FourthRefreshEvent {
}
