package app.core.ui.widget.timeline;

/**
 * A period on the time line, from startTime to endTime in milliseconds.
 */
public class TimeRange {
    public long startTime;
    public long endTime;

    public long getStartTime() {
        return startTime;
    }
    public long getEndTime() {
        return endTime;
    }
}
