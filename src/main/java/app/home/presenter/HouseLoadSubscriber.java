/*
 * On each pending-upload event, builds a new PendingPointUploader bound to the presenter's
 * lifecycle owner and starts it. One uploader is created per event; none is reused.
 */
package app.home.presenter;

import app.event.PendingUploadEvent;
import app.patrol.task.PendingPointUploader;

import io.reactivex.functions.Consumer;

public class HouseLoadSubscriber implements Consumer<PendingUploadEvent> {
    public final HomePresenter presenter;

    public HouseLoadSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(PendingUploadEvent event) throws Exception {
        PendingPointUploader upload = new PendingPointUploader(HomePresenter.getLifecycleOwner(presenter));
        upload.start();
    }
}
