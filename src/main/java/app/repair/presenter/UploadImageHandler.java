/*
 * Handles an upload response by replacing the trailing slot with the uploaded picture, then adding
 * a new slot while fewer than five boxes exist.
 */
package app.repair.presenter;

import com.telvozo.property.R;
import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class UploadImageHandler implements Consumer<BaseResponse> {

    public final AddRepairPresenterImpl presenter;
    public final String localPath;
    public final int sequence;

    public UploadImageHandler(AddRepairPresenterImpl presenter, String localPath, int sequence) {
        this.presenter = presenter;
        this.localPath = localPath;
        this.sequence = sequence;
    }

    @Override
    public void accept(BaseResponse responseBody) throws Exception {
        presenter.view.hideLoading();
        if (responseBody.isOk()) {
            // The response params are turned into the string stored as the box's server URL.
            String fileNo = String.valueOf(responseBody.getParams());
            presenter.view.showToast(R.string.app_operate_success);
            // Example: [A, slot] loses the slot, gains B, and is 2 long, so it ends [A, B, slot].
            // [A, B, C, D, slot] ends at five pictures with no slot.
            presenter.pictures.remove(presenter.pictures.size() - 1);
            PictureBox item = new PictureBox(localPath);
            item.setServerUrl(fileNo);
            item.setSeq(sequence);
            presenter.pictures.add(item);
            if (presenter.pictures.size() < 5) { // 最多5张图片
                presenter.pictures.add(new PictureBox(0));
            }
            presenter.view.refreshPictures();
        } else {
            // A failed upload leaves the picture list unchanged.
            presenter.view.showToast(R.string.app_operate_failure);
        }
    }
}
