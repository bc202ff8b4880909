package com.telvozo.property.work.repair.bean;

/**
 * The configuration value returned for a configKey.
 */
public class GetConfigResponseParam {
    public String configValue;

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
