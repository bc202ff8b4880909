/*
 * Binds each PictureBox to a grid cell for the registration screen. A box with status 0 is drawn
 * as the camera tile; any other box loads its local file if one is set, and otherwise its server
 * URL. The remove button is shown only for non-zero boxes, and only while deleteEnabled is true.
 */
package app.decoration.ui;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.bean.PictureBox;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<PictureBox, BaseViewHolder> {
    public boolean deleteEnabled = true;

    public PictureAdapter(int layoutResId, @Nullable List<PictureBox> data) {
        super(layoutResId, data);
    }

    public void setDeleteEnabled(boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
    }

    @Override public void convert(BaseViewHolder helper, PictureBox item) {
        ImageView image = helper.getView(R.id.image);
        // Taps on the remove button are reported through the adapter's item-child click listener
        // rather than the whole-item listener.
        helper.addOnClickListener(R.id.btn_remove);

        if (item.getStatus() == 0) {
            // With more than three items the camera tile's image is hidden. RegistPresenter's
            // addPicture already stops appending the tile once three pictures are held.
            if (getData().size() > 3) {
                helper.setVisible(R.id.image, false);
            }
            ImageLoader.loadCropped(PropertyApplication.getContext(), R.drawable.camera, R.drawable.default_icon_img, image, 0);
        } else {
            // A local path takes precedence, so a picture picked on this device is shown from disk
            // even after its server URL has been set.
            if (!TextUtils.isEmpty(item.getLocalUrl())) {
                ImageLoader.loadCropped(PropertyApplication.getContext(), item.getLocalUrl(), R.drawable.default_icon_img, image, 6);
            } else {
                ImageLoader.loadCropped(PropertyApplication.getContext(), item.getServerUrl(), R.drawable.default_icon_img, image, 6);
            }
        }

        helper.setVisible(R.id.btn_remove, item.getStatus() != 0);
        // deleteEnabled overrides the status check and hides the button on every cell.
        if (!deleteEnabled) {
            helper.setVisible(R.id.btn_remove, false);
        }
    }
}
