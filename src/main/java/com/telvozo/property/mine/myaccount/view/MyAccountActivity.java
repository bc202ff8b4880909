/*
 * Shows the current account's phone, name, department, role and avatar, and lets the user replace
 * the avatar. onCreate sets the title and asks AvatarPresenter to load the account, and the
 * AccountView callbacks showAccountInfo and showAvatar fill the views. Tapping the avatar calls
 * pickAvatar. onActivityResult then gets two separate results: a picked image under request 1002,
 * which goes to cropAvatar, and a finished UCrop result, which goes to startCrop.
 */
package com.telvozo.property.mine.myaccount.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.db.bean.AccountInfo;

import app.util.AppLog;
import app.util.ClickFilter;
import app.util.ImageLoader;
import app.mine.contract.AccountView;
import app.account.avatar.AvatarPresenter;
import com.zhihu.matisse.Matisse;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

public class MyAccountActivity extends BaseAppActivity<AvatarPresenter> implements AccountView {
    @BindView(R.id.mTvTitle) public TextView mTvTitle;
    @BindView(R.id.mTevPhone) public TextView mTevPhone;            //电话
    @BindView(R.id.mTevUserName) public TextView mTevUserName;      //姓名
    @BindView(R.id.mTevDepartment) public TextView mTevDepartment;  //部门
    @BindView(R.id.mTevRole) public TextView mTevRole;              //权限
    @BindView(R.id.mImgUserIcon) public ImageView mImgUserIcon;     //头像

    @Override
    public AvatarPresenter createPresenter() {
        return new AvatarPresenter();
    }

    @Override
    public void showAvatar(String url) {
        ImageLoader.loadRounded(this, url, R.drawable.avatar_default,
                mImgUserIcon, 45);
    }

    @Override
    public void showAccountInfo(AccountInfo accountInfo) {
        // The phone view shows getUserName and falls back to an empty string, not to the
        // placeholder used by the other fields.
        mTevPhone.setText(TextUtils.isEmpty(accountInfo.getUserName()) ? "" :
                accountInfo.getUserName());
        // An empty name, department or role falls back to the wit_device string.
        mTevUserName.setText(
                TextUtils.isEmpty(accountInfo.getName()) ? getString(R.string.wit_device) :
                        accountInfo.getName());
        mTevDepartment.setText(
                TextUtils.isEmpty(accountInfo.getDepartment()) ? getString(R.string.wit_device) :
                        accountInfo.getDepartment());
        // The role also falls back when it is the literal text "null", so a value stored as that
        // string is never displayed.
        mTevRole.setText(TextUtils.isEmpty(accountInfo.getRole()) || accountInfo.getRole()
                .equals("null") ? getString(R.string.wit_device) : accountInfo.getRole());
        // The avatar loads with avatar_default as the placeholder and the same 45 argument that
        // MineFragment passes.
        ImageLoader.loadRounded(this, accountInfo.getUrl(), R.drawable.avatar_default,
                mImgUserIcon, 45);
    }

    public void initTitle() {
        mTvTitle.setText(R.string.personal_info);
        mTvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1002 is treated as the image picker's result and read through Matisse; only the
        // first selected path is sent on to cropping.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            //选择图片
            List<String> photos = Matisse.obtainPathResult(data);
            File file = new File(photos.get(0));
            AppLog.error("====", "选择图片：" + file.getPath());
            presenter.cropAvatar(Uri.fromFile(file));
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // UCrop.getOutput gives the Uri of the cropped file, and that Uri is what reaches
            // startCrop.
            Uri uri = UCrop.getOutput(data);
            AppLog.error("====", "裁剪图片：" + uri.getPath());
            presenter.startCrop(uri);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            AppLog.error("====", "裁剪失败：" + cropError);
            showToast("裁剪失败");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        presenter.loadAccount();
    }

    @OnClick(R.id.mImgUserIcon)
    public void onViewClicked() {
        // Quick repeated taps on the avatar are dropped, so pickAvatar is not called twice in a
        // burst.
        if (ClickFilter.isFastClick(mImgUserIcon)) {
            return;
        }
        presenter.pickAvatar();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
