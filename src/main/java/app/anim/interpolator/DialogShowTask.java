/*
 * Runnable that, when run, sets the owning DragHelper's drag state to 0.
 */
package app.anim.interpolator;

public class DialogShowTask implements Runnable {

    public final DragHelper owner;

    public DialogShowTask(DragHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setDragState(0);
    }
}
