package app.anim.interpolator;

/**
 * Holds a drag state; DialogShowTask sets it back to 0 (idle) when it runs.
 */
public class DragHelper {

    public int dragState;

    public void setDragState(int state) {
        dragState = state;
    }
}
