package lib.kit.core.chart.line.model;

/**
 * One point of LineChartView: its column x, its value, the screen y it was last drawn at and its
 * distance from the last touch (-1 when out of reach).
 */
public class ChartPoint {
    public int x;
    public float value;
    public float y;
    public float distance = -1;

    public ChartPoint(int x, float value) {
        this.x = x;
        this.value = value;
    }

    public int getX() {
        return x;
    }

    public float getValue() {
        return value;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
