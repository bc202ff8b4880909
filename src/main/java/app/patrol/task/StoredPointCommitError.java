/*
 * Error consumer for the commit of a stored point: it calls onFailure with a null response,
 * leaving the record in place and ending the run.
 */
package app.patrol.task;

import io.reactivex.functions.Consumer;

public class StoredPointCommitError implements Consumer<Throwable> {
    public final PendingPointUploader owner;

    public StoredPointCommitError(PendingPointUploader owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (owner.listener != null) {
            owner.listener.onFailure(null);
        }
    }
}
