/*
 * Makes the QR code image square by setting its height to its measured width just before the first
 * draw, when the width is known.
 */
package ui.about.listener;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.telvozo.property.mine.setting.about.view.view.DownloadQRCodeActivity;

public class QrCodePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final DownloadQRCodeActivity activity;

    public QrCodePreDrawListener(DownloadQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // 生命周期内仅回调一次
        activity.mIvQrcode.getViewTreeObserver().removeOnPreDrawListener(this);
        ViewGroup.LayoutParams params = activity.mIvQrcode.getLayoutParams();
        params.height = activity.mIvQrcode.getWidth(); // 布局宽高比 1:1
        activity.mIvQrcode.setLayoutParams(params);
        // Returning true lets this draw proceed; setLayoutParams requests a new layout for the
        // changed height.
        return true;
    }
}
