/*
 * Applies the result of one picture upload, created by uploadPicture with the local path and
 * request sequence. On success it swaps the trailing entry of the presenter's pictureBoxes for a
 * box holding the path, server URL and sequence, and then re-appends a PictureBox(0) entry while
 * there is room.
 */
package work.detail.impl;

import com.telvozo.property.R;
import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class PictureUploadConsumer implements Consumer<BaseResponse> {

    public final WorkDetailPresenter presenter;
    public final String picturePath;
    public final int sequence;

    public PictureUploadConsumer(WorkDetailPresenter presenter, String picturePath, int sequence) {
        this.presenter = presenter;
        this.picturePath = picturePath;
        this.sequence = sequence;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        presenter.view.hideLoading();
        if (baseResponse.isOk()) {
            // Concatenating with "" turns getParams into text, so a null params becomes the string
            // "null".
            String pictureUrl = baseResponse.getParams() + "";
            presenter.view.showToast(R.string.upload_success);
            // The last entry is taken to be the PictureBox(0) entry, so [p1, add] becomes [p1]
            // before the new box goes in.
            presenter.pictureBoxes.remove(presenter.pictureBoxes.size() - 1);
            PictureBox box = new PictureBox(picturePath);
            box.setServerUrl(pictureUrl);
            box.setSeq(sequence);
            presenter.pictureBoxes.add(box);
            // 布局中添加 1 个 添加按钮
            if (presenter.pictureBoxes.size() < 5) {
                presenter.pictureBoxes.add(new PictureBox(0));
            }
            presenter.view.refreshAddPictures();
        } else {
            presenter.view.showToast(R.string.upload_error);
        }
    }
}
