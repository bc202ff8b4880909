/*
 * Settings screen that shows the title and app version, mirrors the stored voice flag in the
 * selected state of the voice icon, opens the privacy and about screens, clears cached images and
 * toggles voice. Its views are set by SettingActivity_ViewBinding, and the @OnClick annotation
 * sends clicks on the four listed ids to onViewClicked. A voice toggle flips the flag in
 * PreferenceStore at once and then asks the PatrolConfigPresenter from createPresenter to update
 * push status. onPushConfigSaved is the PushConfigView callback that writes voiceOn back to the
 * store and to the icon.
 */
package com.telvozo.property.mine.setting.setting.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.mine.setting.about.view.view.AboutActivity;
import com.telvozo.property.mine.setting.safe.view.view.SafeActivity;
import app.util.ApkInstaller;
import app.feedback.PreferenceStore;
import app.photo.PhotoHelper;
import work.patrol.push.contract.PushConfigView;
import app.patrol.config.PatrolConfigPresenter;

public class SettingActivity extends BaseAppActivity<PatrolConfigPresenter> implements PushConfigView {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_version)
    public TextView mTvVersion;
    @BindView(R.id.tv_voice)
    public ImageView mTvVoice;

    /** 切换前的语音开关状态 */
    public boolean voiceOn;


    /*=====PushConfigView 回调=====*/

    @Override
    public void onPushConfigSaved() {
        PreferenceStore.setVoiceEnabled(voiceOn);
        mTvVoice.setSelected(voiceOn);
    }


    @Override
    public int getLayoutId() {
        return R.layout.setting_activity;
    }

    /**
     * 跳转关于
     */
    public void startAboutActivity() {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }


    /**
     * 跳转隐私
     */
    public void startSafeActivity() {
        Intent intent = new Intent(this, SafeActivity.class);
        startActivity(intent);
    }

    /**
     * 初始化
     */
    public void initView() {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.setting_title));
        // The label is the version string resource joined directly to the installed version name
        // with no separator, so a resource of "v" and a version name of "2.3" give "v2.3".
        mTvVersion.setText(getResources().getString(R.string.version) + ApkInstaller.getVersionName(this));

        // Selected means voice on; reading the stored flag here makes the icon match it each time
        // the screen is created.
        mTvVoice.setSelected(PreferenceStore.isVoiceEnabled());

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences the three bound views, so it is called only after super.onCreate.
        initView();
    }


    @OnClick({R.id.rl_privacy, R.id.rl_about, R.id.tv_cache, R.id.tv_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_privacy:
                startSafeActivity();
                break;
            case R.id.rl_about:
                startAboutActivity();
                break;
            case R.id.tv_cache:
                PhotoHelper.clearCacheImages();
                break;

            case R.id.tv_voice:
                // 1. 读取需要修改的值
                this.voiceOn = PreferenceStore.isVoiceEnabled();
                // Example: with the stored flag true, voiceOn becomes true and checked false, so
                // the icon is deselected, false is stored and updatePushStatus receives 0.
                boolean checked = !voiceOn;
                mTvVoice.setSelected(checked);
                // 2. 仅持久化存储修改后的值
                PreferenceStore.setVoiceEnabled(checked);

                presenter.updatePushStatus(checked ? 1 : 0);
                break;

            default:
                break;
        }
    }

    @Override
    public PatrolConfigPresenter createPresenter() {
        return new PatrolConfigPresenter();
    }


}
