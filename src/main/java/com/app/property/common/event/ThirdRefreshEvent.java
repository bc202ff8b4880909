package com.app.property.common.event;

/**
 * Posted on the bus by InitConsumer, third of the five section refresh events.
 */
public class ThirdRefreshEvent {
}
