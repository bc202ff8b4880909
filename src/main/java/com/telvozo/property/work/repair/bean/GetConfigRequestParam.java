/*
 * Holds a configKey and the neighNo it goes with; the accessors read and write the public fields
 * directly.
 */
package com.telvozo.property.work.repair.bean;

public class GetConfigRequestParam {
    public String configKey;
    public long neighNo;

    public String getConfigKey() {
        return configKey;
    }

    public long getNeighNo() {
        return neighNo;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public void setNeighNo(long neighNo) {
        this.neighNo = neighNo;
    }
}
