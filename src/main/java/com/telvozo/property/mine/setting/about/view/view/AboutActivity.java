/*
 * About screen: shows the app name with its version and a badge when a newer version was flagged
 * earlier. It routes taps to the new-function list, the QR download page, the privacy and
 * agreement pages, or an update check. The update check goes through the presenter, and its result
 * comes back in onVersionChecked, which either opens a non-cancelable update dialog or shows a
 * toast. onApkDownloaded moves the install step onto the UI thread, and showDownloadDialog builds
 * the install prompt. A burst of five title taps within one second opens the statistics page.
 */
package com.telvozo.property.mine.setting.about.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.account.view.activity.PrivacyH5Activity;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.common.develop.view.StatisticsActivity;
import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;

import app.dialog.ConfirmDialog;
import app.feedback.PreferenceStore;
import app.util.AccountHelper;
import app.util.ApkInstaller;
import about.contract.CheckVersionView;
import about.presenter.CheckVersionPresenterImpl;
import about.download.DownloadTask;
import ui.about.listener.UpdateDialogListener;
import ui.about.listener.InstallApkRunnable;
import ui.about.listener.InstallDialogListener;

import java.io.File;

import com.telvozo.property.R;

/**
 * Describe：关于应用
 */
public class AboutActivity extends BaseAppActivity<CheckVersionPresenterImpl>
        implements CheckVersionView {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_version)
    public TextView mTvVersion;
    @BindView(R.id.tv_new_funchtion)
    public TextView mTvNewFunchtion;
    @BindView(R.id.tv_download_qrcode)
    public TextView mTvDownloadQrcode;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.layout_title_bar)
    public RelativeLayout mLayoutTitleBar;
    @BindView(R.id.view_title_top_bar)
    public View mViewTitleTopBar;
    @BindView(R.id.img_discover_new_version)
    public ImageView mImgDiscoverNewVersion;
    @BindView(R.id.img_logo)
    public ImageView mImgLogo;

    // 新版本对话框
    public ConfirmDialog updateDialog;
    /**
     * Install prompt built by showDownloadDialog. Each call creates a new dialog and overwrites
     * this reference.
     */
    public ConfirmDialog progressDialog;

    // 连续点击5次的时间戳
    public long[] clickTimestamps = new long[5];

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * Reads the bound view fields, so it must run only after binding; onCreate calls it right
     * after super.onCreate.
     */
    public void initView() {
        // 设置布局周围间隙
        ViewGroup.LayoutParams layoutParams = mViewTitleTopBar.getLayoutParams();
        // Sizing this spacer to the status bar height pushes the title bar below the status bar.
        layoutParams.height = AccountHelper.getStatusBarHeight(context);
        mViewTitleTopBar.setLayoutParams(layoutParams);
        mTvTitle.setText(R.string.str_about);
        // The text is the app name, a space, then the installed version name, e.g. "name 2.3.1".
        mTvVersion.setText(getString(R.string.app_name) + " " + ApkInstaller.getVersionName(this));

        mTvTitle.setTextColor(getResources().getColor(R.color.title_text_color));
        mLayoutTitleBar.setBackgroundColor(getResources().getColor(R.color.title_bar_bg));
        // 是否有新版本
        mImgDiscoverNewVersion.setVisibility(PreferenceStore.isFindNewVersion() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * One handler serves six ids; ids not listed in the switch are ignored.
     */
    @OnClick({R.id.tv_new_funchtion, R.id.tv_download_qrcode, R.id.layout_find_new_version,
            R.id.tv_title, R.id.layout_agreement, R.id.layout_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new_funchtion:
                startActivity(new Intent(this, NewFunctionActivity.class));
                break;

            case R.id.layout_find_new_version:// 检查新版本
                // 是否有新版本正在下载
                if (DownloadTask.running || DownloadTask.paused) {
                    // 有新版本正在下载
                    showToast(R.string.download_app_ing);
                    // Returning here skips checkUpdate, so no new check starts while a download is
                    // running or paused.
                    return;
                }
                // The result arrives asynchronously in onVersionChecked.
                presenter.checkUpdate();
                break;

            case R.id.tv_title:

                // 5次点击事件
                System.arraycopy(clickTimestamps, 1, clickTimestamps, 0, clickTimestamps.length - 1);
                // The arraycopy above drops the oldest of the five stamps and shifts the rest
                // left, and the newest tap goes into the last slot. Slot 0 then holds the tap from
                // four taps earlier, so the check asks whether five taps fit within 1000 ms.
                // Example: taps at 0, 200, 400, 600 and 900 ms give 900 - 0 <= 1000, which opens
                // the page. The array is not cleared after a match, so a further quick tap can
                // open it again.
                clickTimestamps[clickTimestamps.length - 1] = SystemClock.uptimeMillis();
                // 1秒内连续点击
                if (SystemClock.uptimeMillis() - clickTimestamps[0] <= 1000) {
                    // 显示数据统计页面
                    startActivity(new Intent(context, StatisticsActivity.class));
                }
                break;

            case R.id.layout_privacy:
                // The privacy row passes 1 and the agreement row passes 0; these are the only two
                // values used here.
                PrivacyH5Activity.start(context, 1);
                break;

            case R.id.layout_agreement:
                PrivacyH5Activity.start(context, 0);
                break;
            case R.id.tv_download_qrcode:

                startActivity(new Intent(this, DownloadQRCodeActivity.class));

                break;
        }
    }

    /**
     * 显示有最新版本的对话框
     */
    public final void showUpdateDialog(final CheckVersionResponseParams versionResponseParams) {
        // A new dialog is built on every call. It is non-cancelable, so it can only be left
        // through its buttons. The message is a fixed label, the version, and then the description
        // on the next line. The confirm action gets the full response object.
        updateDialog = new ConfirmDialog(this);
        updateDialog.setTitleRes(R.string.find_new_version);
        updateDialog.setMessage("乐管家 " + versionResponseParams.getVersion() + "\n" + versionResponseParams.getVersionDesc());
        updateDialog.setMessageGravity(Gravity.LEFT);
        updateDialog.setCancelable(false);
        updateDialog.setConfirmTextColor(getResources().getColorStateList(R.color.update_dialog_confirm_text));
        updateDialog.setConfirmListener(new UpdateDialogListener(this, versionResponseParams));
        updateDialog.show();
    }

    // ==================================================================================== CheckVersionView

    @Override
    public CheckVersionPresenterImpl createPresenter() {
        return new CheckVersionPresenterImpl();
    }

    /**
     * Called by the presenter with the checkUpdate result.
     */
    @Override
    public void onVersionChecked(CheckVersionResponseParams response) {
        // 判断返回结果
        if (response.getExistVersion() == 1) {
            showUpdateDialog(response);
        } else {
            showToast(R.string.no_new_version);
        }
    }

    /**
     * runOnUiThread runs the Runnable at once if already on the UI thread and queues it otherwise,
     * so this callback may arrive on any thread.
     */
    @Override
    public void onApkDownloaded(final CheckVersionResponseParams newVersion, final File apkFile) {
        // 跳转到安装界面
        runOnUiThread(new InstallApkRunnable(this, newVersion, apkFile));
    }


    /**
     * Builds a non-cancelable install prompt. forceUpdate and apkFile go only to
     * InstallDialogListener; this method does not read them itself.
     */
    public final void showDownloadDialog(final boolean forceUpdate, final File apkFile) {
        progressDialog = new ConfirmDialog(this);
        progressDialog.setTitleRes(R.string.install_new_version);
        progressDialog.setCancelable(false);
        progressDialog.setConfirmListener(new InstallDialogListener(this, forceUpdate, apkFile));
        progressDialog.show();
    }


}
