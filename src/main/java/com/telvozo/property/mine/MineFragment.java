/*
 * Shows the signed-in account on the "mine" tab and opens the neighbor, settings or account screen
 * when the matching view is tapped. Each time the fragment resumes or is shown again,
 * refreshAccount reads the account name from UserSession and looks up the stored AccountInfo for
 * that account and the current neigh. It reloads the avatar only when the stored URL differs from
 * iconUrl. MineFragment_ViewBinding assigns the view fields, and this screen uses no presenter.
 */
package com.telvozo.property.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.core.base.BaseFragment;
import com.telvozo.property.R;
import com.telvozo.property.db.bean.AccountInfo;
import com.telvozo.property.mine.myaccount.view.MyAccountActivity;
import com.telvozo.property.mine.neigh.view.NeighActivity;
import com.telvozo.property.mine.setting.setting.view.SettingActivity;

import app.mvp.Presenter;
import app.util.AccountHelper;
import app.util.AppLog;
import app.util.ImageLoader;
import app.user.UserManager;
import app.user.UserSession;
import app.data.AccountDao;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.mImgUserIcon) public ImageView mImgUserIcon;                 //用户头像
    @BindView(R.id.mTvAccount) public TextView mTvAccount;                      //账号
    @BindView(R.id.mTevMyNeigh) public TextView mTevMyNeigh;                    //邻居

    @BindView(R.id.mTvSetting) public TextView mTvSetting;                      //设置

    /**
     * Holds the last avatar URL handed to the image loader. It starts empty, so the first
     * non-empty URL always differs from it and triggers a load.
     */
    public String iconUrl = "";//判断图片地址是否变化了，未变化则不加载

    @Override
    public Presenter createPresenter() {
        // A null presenter means this screen has no presenter logic, so nothing here may call one.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        AccountHelper.apply(mActivity, null);
        AccountHelper.setEnabled(mActivity, true);
    }

    /**
     * 刷新账号信息
     */
    public void refreshAccount() {
        // Without a current neigh there is no key for the AccountDao lookup below, so the account
        // text and avatar are left unchanged.
        if (UserManager.getInstance().getCurrentNeigh() == null) {
            return;
        }
        mTvAccount.setText(UserSession.getInstance().getAccount());
        // The lookup is keyed by both the account name and the neigh's number, so switching neigh
        // can give a different AccountInfo and a different avatar.
        AccountInfo info = AccountDao.getInstance().findAccount(UserSession.getInstance().getAccount(),
                UserManager.getInstance().getCurrentNeigh().getNeighNo());
        // A missing record or an empty URL keeps the previous avatar and iconUrl; the image is not
        // reset to the default.
        if (info != null && !TextUtils.isEmpty(info.getUrl())) {
            // For example, with iconUrl "" and a stored URL "a.png", the image loads and iconUrl
            // becomes "a.png". The next resume with "a.png" skips the reload.
            if (!iconUrl.equals(info.getUrl())) {
                this.iconUrl = info.getUrl();
                ImageLoader.loadRounded(mContext, iconUrl, R.drawable.avatar_default,
                        mImgUserIcon, 45);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing a fragment does not call onResume, so returning to this tab is caught
        // here; a refresh on hide would be wasted.
        if (!hidden) {
            refreshAccount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logError("onResume");
        refreshAccount();
    }

    @OnClick({R.id.mTevMyNeigh, R.id.mTvSetting, R.id.mImgUserIcon})
    public void onViewClicked(View view) {
        // Each of the three ids opens one screen; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.mTevMyNeigh://我的邻居
                startActivity(new Intent(mContext, NeighActivity.class));
                break;
            case R.id.mTvSetting://设置
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.mImgUserIcon://头像
                startActivity(new Intent(mContext, MyAccountActivity.class));
                break;
        }
    }
}
