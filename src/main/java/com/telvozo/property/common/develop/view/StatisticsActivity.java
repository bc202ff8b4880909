/*
 * A developer screen with two toggles, one for saving logs to files and one for printing logs to
 * the console. It also has a back button and a button that opens ChooseServerActivity. onCreate
 * sets up the status bar and the layout, binds the views, and then calls initViews. initViews
 * loads both flags from PreferenceStore and shows the matching switch images. Each toggle click
 * flips its flag, saves it, passes the stored value to AppLog and updates the image.
 */
package com.telvozo.property.common.develop.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvozo.property.R;

import app.util.AccountHelper;
import app.util.AppLog;
import app.feedback.PreferenceStore;

public class StatisticsActivity extends Activity {

    @BindView(R.id.toggle_log)
    public ImageView mToggleLog;
    @BindView(R.id.toggle_print_log)
    public ImageView mTogglePrintLog;
    @BindView(R.id.view_title_top_bar)
    public View mViewTitleTopBar;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    /**
     * Local copies of the stored flags, loaded in initViews. A click flips the copy and writes it
     * back, so initViews must run before any toggle is clicked.
     */
    public boolean logEnabled;
    public boolean printLogEnabled;

    @OnClick({R.id.iv_back, R.id.toggle_log, R.id.toggle_print_log, R.id.btn_switch_server})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toggle_log:
                logEnabled = !logEnabled;
                PreferenceStore.setSaveLogFiles(logEnabled);
                // AppLog gets the value read back from PreferenceStore, not the local field. The
                // console toggle below follows the same pattern.
                AppLog.setFileEnabled(PreferenceStore.isSaveLogFiles());
                mToggleLog.setImageResource(logEnabled ? R.drawable.settings_icon_slither_h : R.drawable.settings_icon_slither_l);
                break;
            case R.id.toggle_print_log:
                printLogEnabled = !printLogEnabled;
                PreferenceStore.setPrintLog(printLogEnabled);
                AppLog.setConsoleEnabled(PreferenceStore.isPrintLog());
                mTogglePrintLog.setImageResource(printLogEnabled ? R.drawable.settings_icon_slither_h : R.drawable.settings_icon_slither_l);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_switch_server:
                startActivity(new Intent(this, ChooseServerActivity.class));
                break;
        }
    }

    public final void initViews() {
        // Sets the top bar view's height to the status bar height returned by AccountHelper.
        ViewGroup.LayoutParams params = mViewTitleTopBar.getLayoutParams();
        params.height = AccountHelper.getStatusBarHeight(this);
        mViewTitleTopBar.setLayoutParams(params);
        mTvTitle.setText(R.string.settings_app_statistics);

        logEnabled = PreferenceStore.isSaveLogFiles();
        printLogEnabled = PreferenceStore.isPrintLog();
        mToggleLog.setImageResource(logEnabled ? R.drawable.settings_icon_slither_h : R.drawable.settings_icon_slither_l);
        mTogglePrintLog.setImageResource(printLogEnabled ? R.drawable.settings_icon_slither_h : R.drawable.settings_icon_slither_l);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化状态栏
        AccountHelper.initStatusBar(this, null);
        //初始化布局
        setContentView(R.layout.activity_app_statistics);
        // Views must be bound before initViews, which dereferences them straight away.
        ButterKnife.bind(this);
        initViews();
    }
}
