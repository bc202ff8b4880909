/*
 * Stand-in for vivo push's com.vivo.push.model.UPSNotificationMessage: only the members this app
 * calls. A clicked notification's custom parameters.
 */
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

public class UPSNotificationMessage {

    private final Map<String, String> params = new HashMap<>();

    public Map<String, String> getParams() {
        return params;
    }
}
