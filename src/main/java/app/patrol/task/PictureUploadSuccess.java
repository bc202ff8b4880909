/*
 * Handles the response to one picture upload from PointSubmitPresenter. On success it stores the
 * returned URL and the sequence number on the picture at the given index, then asks the presenter
 * to upload the next picture, which in the end commits the point. A rejected upload shows page 2
 * and stops the chain.
 */
package app.patrol.task;

import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.common.http.bean.BaseResponse;

import app.path.PathConfig;
import io.reactivex.functions.Consumer;

public class PictureUploadSuccess implements Consumer<BaseResponse> {
    public final PointSubmitPresenter presenter;
    public final PathConfig.MapType photoType;
    /**
     * The picture's position in the chosen list when the upload began. The list must not be
     * reordered or shortened before this callback runs, or the URL lands on another box.
     */
    public final int index;
    public final int seq;

    public PictureUploadSuccess(PointSubmitPresenter presenter, PathConfig.MapType photoType, int index, int seq) {
        this.presenter = presenter;
        this.photoType = photoType;
        this.index = index;
        this.seq = seq;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        if (baseResponse.isOk()) {
            // The response params are taken as the URL through String.valueOf.
            String url = String.valueOf(baseResponse.getParams());
            // Any photo type other than ENVIRONMENTALMAP writes to the common list.
            if (photoType == PathConfig.MapType.ENVIRONMENTALMAP) {
                ((PictureBox) PointSubmitPresenter.getEnvironmentPictures(presenter).get(index)).setServerUrl(url);
                ((PictureBox) PointSubmitPresenter.getEnvironmentPictures(presenter).get(index)).setSeq(seq);
            } else {
                ((PictureBox) PointSubmitPresenter.getCommonPictures(presenter).get(index)).setServerUrl(url);
                ((PictureBox) PointSubmitPresenter.getCommonPictures(presenter).get(index)).setSeq(seq);
            }
            PointSubmitPresenter.uploadNextPictureFor(presenter);
        } else {
            PointSubmitPresenter.getView(presenter).showPage(2);
        }
    }
}
