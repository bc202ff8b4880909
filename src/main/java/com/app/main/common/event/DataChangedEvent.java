package com.app.main.common.event;

/**
 * Posted on the bus after an audit is saved or submitted; the audit lists mark themselves changed.
 */
public class DataChangedEvent {
}
