/*
 * Shows a QR code for the app download link. onCreate sizes the status bar spacer, sets the title,
 * and attaches a pre-draw listener to the QR view. It then calls onCacheCleared directly to draw
 * from the stored URL before asking the presenter to clearCache. The presenter calls
 * onCacheCleared again, and the code is only rebuilt when the stored URL has changed. The activity
 * owns the QR bitmap and recycles it whenever it is replaced and on destroy.
 */
package com.telvozo.property.mine.setting.about.view.view;

import com.telvozo.property.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telvozo.property.common.base.BaseAppActivity;

import app.util.AccountHelper;
import app.util.AppLog;
import app.feedback.PreferenceStore;
import app.photo.QrCodeGenerator;
import about.contract.ClearCacheView;
import about.presenter.ClearCachePresenterImpl;
import ui.about.listener.QrCodePreDrawListener;

public class DownloadQRCodeActivity extends BaseAppActivity<ClearCachePresenterImpl> implements ClearCacheView {

    @BindView(R.id.iv_qrcode)
    public ImageView mIvQrcode;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.view_title_top_bar)
    public View mViewTitleTopBar;

    /**
     * Owned by this activity; recycled before each replacement and in onDestroy.
     */
    public Bitmap qrBitmap;
    /**
     * URL of the QR code currently shown, or null if none has been drawn or the last attempt
     * failed.
     */
    public String downloadUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_qrcode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // view 置顶
        ViewGroup.LayoutParams layoutParams = mViewTitleTopBar.getLayoutParams();
        layoutParams.height = AccountHelper.getStatusBarHeight(context);
        mViewTitleTopBar.setLayoutParams(layoutParams);

        // 显示标题
        mTvTitle.setText(R.string.download_qrcode);

        // 监听二维码View
        mIvQrcode.getViewTreeObserver().addOnPreDrawListener(new QrCodePreDrawListener(this));

        // 获取缓存的下载URL
        onCacheCleared();

        // 加载最新的下载URL
        presenter.clearCache();
    }

    @Override
    public ClearCachePresenterImpl createPresenter() {
        return new ClearCachePresenterImpl();
    }

    @Override
    public void onCacheCleared() {

        // Reads the stored URL each time, so both the direct call in onCreate and the presenter's
        // callback see the latest value.
        String newDownloadUrl = PreferenceStore.getDownloadQrcodeUrl();
        // URL为空或者跟缓存的一样
        if (TextUtils.isEmpty(newDownloadUrl) || newDownloadUrl.equals(downloadUrl)) {
            // Example: if the URL is unchanged since the last successful render, the method
            // returns here and the existing bitmap stays.
            return;
        }
        // 更新下载URL
        downloadUrl = newDownloadUrl;

        // 开始默默的生成二维码
        try {
            // 回收旧图片
            if (qrBitmap != null) {
                // The view drops the image before recycle, so it never draws a recycled bitmap.
                mIvQrcode.setImageBitmap(null);
                qrBitmap.recycle();
                qrBitmap = null;
            }
            // The launcher icon is decoded again on every regeneration and passed to the generator
            // as the logo.
            Bitmap logoBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            // 生成新二维码
            qrBitmap = QrCodeGenerator.createQrCode(downloadUrl, logoBitmap);
            // 展示二维码
            mIvQrcode.setImageBitmap(qrBitmap);

        } catch (OutOfMemoryError e) {
            // Errors, including OutOfMemoryError, are logged and downloadUrl is cleared, so a
            // later call with the same URL will try again.
            downloadUrl = null;
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch.
            AppLog.error(TAG, "getDownloadUrlComplete() OutOfMemoryError:" + e.getMessage());
        } catch (Exception e) {
            downloadUrl = null;
            AppLog.error(TAG, "getDownloadUrlComplete() Exception:" + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        // Only the bitmap is recycled here; the ImageView is not cleared first.
        super.onDestroy();

        // 释放图片内存
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }
}
