/*
 * Callbacks the update presenter drives: one after an ok version-check response, one when the
 * update package finishes downloading.
 */
package about.contract;

import app.mvp.MvpView;

import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;

import java.io.File;

/**
 * 检查更新界面的view回调接口
 */
public interface CheckVersionView extends MvpView {

    void onVersionChecked(CheckVersionResponseParams checkVersionResponseParams);

    void onApkDownloaded(CheckVersionResponseParams checkVersionResponseParams, File file);

}
