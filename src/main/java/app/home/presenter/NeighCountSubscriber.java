/*
 * Ignores the emitted number and starts the stored PendingPointUploader when one was given, so
 * each emission triggers another upload attempt.
 */
package app.home.presenter;

import app.patrol.task.PendingPointUploader;

import io.reactivex.functions.Consumer;

public class NeighCountSubscriber implements Consumer<Long> {
    public final HomePresenter presenter;
    public final PendingPointUploader house;

    public NeighCountSubscriber(HomePresenter target, PendingPointUploader house) {
        presenter = target;
        this.house = house;
    }

    @Override public void accept(Long aLong) throws Exception {
        // A null uploader makes each tick a no-op instead of a NullPointerException.
        if (house != null) {
            house.start();
        }
    }
}
