package com.app.property.common.model;

/**
 * Posted on the bus after a login-expired push (cmd 10013) logged the user out.
 */
public class LogoutEvent {
}
