/*
 * One page of the guide: it shows a background drawable and can show a button that opens the login
 * screen. The two values come from the constructor with arguments, and initViews applies them once
 * the views are bound. No presenter is used.
 */
package com.telvozo.property.main.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.core.base.BaseFragment;
import com.telvozo.property.R;
import com.telvozo.property.account.view.activity.LoginActivity;

import app.mvp.Presenter;

/**
 * Lint's ValidFragment check is suppressed because the values are passed through a constructor.
 * When the system recreates the fragment, it uses the no-argument constructor, so showOpenButton
 * falls back to true and backgroundRes to 0.
 */
@SuppressLint("ValidFragment")
public class SplashFragment extends BaseFragment {

    @BindView(R.id.img_bg)
    public ImageView mImgBg;
    @BindView(R.id.btn_open)
    public Button mBtnOpen;

    public boolean showOpenButton = true;
    public int backgroundRes;

    public SplashFragment() {
    }

    public SplashFragment(boolean showOpenButton, int backgroundRes) {
        this.showOpenButton = showOpenButton;
        this.backgroundRes = backgroundRes;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // backgroundRes is set as the background of the image view, not as its image source.
        mImgBg.setBackgroundResource(backgroundRes);
        mBtnOpen.setVisibility(showOpenButton ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_open)
    public void onViewClicked() {
        startActivity(new Intent(mContext, LoginActivity.class));
        getActivity().finish();
    }

}
