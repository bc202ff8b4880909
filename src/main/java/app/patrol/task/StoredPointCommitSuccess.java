/*
 * Consumer for the commit response of a stored point: it deletes the current record, then calls
 * loadPendingPoint, which takes the next record or reports onSuccess when none remain.
 */
package app.patrol.task;

import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class StoredPointCommitSuccess implements Consumer<BaseResponse> {
    public final PendingPointUploader owner;

    public StoredPointCommitSuccess(PendingPointUploader owner) {
        this.owner = owner;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        // The delete must come first, since loadPendingPoint takes the first record that findAll
        // returns and would otherwise pick up this one again.
        PendingPointUploader.getPointStorage(owner).delete();
        PendingPointUploader.loadPendingPointFor(owner);
    }
}
