/*
 * Shows the security settings screen: it sizes the top bar, sets the title, displays the logged-in
 * account from UserSession, and routes taps on its two rows to the change-password and
 * login-terminal screens.
 */
package com.telvozo.property.mine.setting.safe.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;

import app.util.AccountHelper;
import app.user.UserSession;
import ui.safe.contract.SafeView;
import presenter.safe.SafePresenterImpl;

/**
 * Description:设置 -> 安全
 */
public class SafeActivity extends BaseAppActivity<SafePresenterImpl> implements SafeView {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_account)
    public TextView mTvAccount;
    @BindView(R.id.view_title_top_bar)
    public View mViewTitleTopBar;


    @Override
    public SafePresenterImpl createPresenter() {
        return new SafePresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity_safe;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses bound fields, so it follows super.onCreate.
        initView();
    }

    @OnClick({R.id.tv_modify_pwd, R.id.tv_terminal})
    public void onViewClicked(View view) {
        // Each row opens its screen on top of this one; this activity stays in the back stack, so
        // Back returns here.
        switch (view.getId()) {
            case R.id.tv_modify_pwd:
                startActivity(new Intent(context, ModifyPwdActivity.class));
                break;
            case R.id.tv_terminal:
                startActivity(new Intent(context, TerminalAtivity.class));
                break;
        }
    }

    public void initView() {
        //避免顶部栏被状态栏遮挡
        ViewGroup.LayoutParams layoutParams = mViewTitleTopBar.getLayoutParams();
        layoutParams.height = AccountHelper.getStatusBarHeight(context);
        mViewTitleTopBar.setLayoutParams(layoutParams);
        //初始化视图，数据
        mTvTitle.setText(R.string.setting_title_safe);
        //登陆账号
        mTvAccount.setText(UserSession.getInstance().getAccount());
    }
}
