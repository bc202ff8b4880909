/*
 * Plain holder for one selectable server. Its fields are public and also behind getters and
 * setters, none of which check for null or the form of a host.
 */
package app.modules.property.common.develop.bean;

/**
 * 可选服务器: a name and its HTTP and MQTT addresses.
 */
public class ServerItem {
    public String name;
    public String httpHost;
    public String mqttHost;

    public String getName() {
        return name;
    }
    public String getHttpHost() {
        return httpHost;
    }
    public String getMqttHost() {
        return mqttHost;
    }

    public void setName(String name) {
        this.name = name;
    }
    public void setHttpHost(String httpHost) {
        this.httpHost = httpHost;
    }
    public void setMqttHost(String mqttHost) {
        this.mqttHost = mqttHost;
    }
}
