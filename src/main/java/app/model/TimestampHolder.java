/*
 * Holds one long timestamp, set at construction, in a public mutable field.
 */
package app.model;

public class TimestampHolder {
    public long timestamp;
    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
