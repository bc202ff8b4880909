/*
 * Records the result of one picture upload. On an OK response it stores the returned URL and
 * sequence number on the box at index, then resumes the upload chain; otherwise it reports
 * progress state 2 and the chain stops.
 */
package app.decoration.ui;

import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class UploadSuccessConsumer implements Consumer<BaseResponse> {

    public final RegistPresenter presenter;
    public final int index;
    public final int seq;

    public UploadSuccessConsumer(RegistPresenter presenter, int index, int seq) {
        this.presenter = presenter;
        this.index = index;
        this.seq = seq;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {
        if (response.isOk()) {
            String url = String.valueOf(response.getParams());
            ((PictureBox) RegistPresenter.picturesOf(presenter).get(index)).setServerUrl(url);
            ((PictureBox) RegistPresenter.picturesOf(presenter).get(index)).setSeq(seq);
            // uploadNextPicture now skips this box, because its server URL is set, and either
            // uploads the next picture or submits.
            RegistPresenter.uploadPending(presenter);
        } else {
            RegistPresenter.viewOf(presenter).showProgress(2);
        }
    }
}
