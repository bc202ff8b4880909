/*
 * Handles the response to one stored picture upload in PendingPointUploader. On success it writes
 * the URL and sequence number into the pending record and saves it, so a later run skips that
 * picture, then continues with the next picture. A rejected upload passes the response to
 * onFailure and ends the run.
 */
package app.patrol.task;

import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.common.http.bean.BaseResponse;

import java.util.List;

import app.path.PathConfig;
import io.reactivex.functions.Consumer;

public class StoredPictureUploadSuccess implements Consumer<BaseResponse> {
    public final PendingPointUploader owner;
    public final PathConfig.MapType photoType;
    public final int index;
    /**
     * The sequence number sent with this upload, kept on the box alongside its URL.
     */
    public final int seq;

    public StoredPictureUploadSuccess(PendingPointUploader owner, PathConfig.MapType photoType, int index, int seq) {
        this.owner = owner;
        this.photoType = photoType;
        this.index = index;
        this.seq = seq;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        if (baseResponse.isOk()) {
            // The response params are taken as the URL through String.valueOf.
            String url = String.valueOf(baseResponse.getParams());
            if (photoType == PathConfig.MapType.ENVIRONMENTALMAP) {
                List<PictureBox> pictures = PendingPointUploader.getPointStorage(owner).getmPictureList();
                pictures.get(index).setServerUrl(url);
                pictures.get(index).setSeq(seq);
                // The list is set back on the record before save(), so the change is part of what
                // gets stored.
                PendingPointUploader.getPointStorage(owner).setmPictureList(pictures);
            } else {
                List<PictureBox> pictures = PendingPointUploader.getPointStorage(owner).getmOtherPictureList();
                pictures.get(index).setServerUrl(url);
                pictures.get(index).setSeq(seq);
                PendingPointUploader.getPointStorage(owner).setmOtherPictureList(pictures);
            }
            PendingPointUploader.getPointStorage(owner).save();
            // Continues the chain; when no picture is left, uploadNextPicture commits the point.
            PendingPointUploader.uploadNextPictureFor(owner);
        } else {
            if (owner.listener != null) {
                owner.listener.onFailure(baseResponse);
            }
        }
    }
}
