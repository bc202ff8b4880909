package com.app.property.common.event;

/**
 * Posted on the bus by InitConsumer, first of the five section refresh events.
 */
public class FirstRefreshEvent {
}
