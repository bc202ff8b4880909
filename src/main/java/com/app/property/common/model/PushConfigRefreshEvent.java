package com.app.property.common.model;

/**
 * Posted on the bus after the push configuration was saved on the server.
 */
public class PushConfigRefreshEvent {
}
