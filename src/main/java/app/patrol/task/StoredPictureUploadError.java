/*
 * Error consumer for a stored picture upload in PendingPointUploader: it calls onFailure with a
 * null response, since none arrived, and continues nothing, so the record stays stored.
 */
package app.patrol.task;

import io.reactivex.functions.Consumer;

public class StoredPictureUploadError implements Consumer<Throwable> {
    public final PendingPointUploader owner;

    public StoredPictureUploadError(PendingPointUploader owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (owner.listener != null) {
            owner.listener.onFailure(null);
        }
    }
}
