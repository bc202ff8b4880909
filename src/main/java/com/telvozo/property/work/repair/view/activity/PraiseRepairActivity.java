/*
 * Shows a screen where a repair is rated with a star bar and then submitted through a
 * SubmitPresenter. On creation, the intent's BUNDLE_APPLY_NO extra is handed to the presenter
 * before the views are set up. The submit button calls the presenter, and getStatus reports the
 * current star count as the RepairTabView status. The back key, the back button and refreshList
 * all open RepairActivity and finish this screen.
 */
package com.telvozo.property.work.repair.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.R2;
import com.telvozo.property.common.base.BaseAppActivity;

import app.repair.contract.RepairTabView;
import app.repair.listener.PraiseRatingListener;
import app.repair.presenter.SubmitPresenter;

public class PraiseRepairActivity extends BaseAppActivity<SubmitPresenter> implements RepairTabView {

    @BindView(R2.id.tv_title)
    public TextView mTvTitle;
    @BindView(R2.id.ratingbar)
    public RatingBar mRatingbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_praise_repair;
    }

    @Override
    public SubmitPresenter createPresenter() {
        return new SubmitPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // setDescription unchanged.
        presenter.setDescription(getIntent().getStringExtra("BUNDLE_APPLY_NO"));
        initView();
    }

    public void initView() {
        mTvTitle.setText(R.string.repair_estimate);
        mTvTitle.setVisibility(View.VISIBLE);

        //设置申请协助点评星级激活监听
        mRatingbar.setOnRatingBarChangeListener(new PraiseRatingListener(this));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checks the event's own key code rather than the keyCode argument. Returning true
        // consumes the back press, so the default finish does not run; every other key falls
        // through to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //点击返回 返回到申请协助界面
            returnToRepairList2();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 返回到申请协助列表
     */
    public void returnToRepairList2() {
        // Starts RepairActivity with a plain intent and no flags, then finishes, so this screen is
        // not left on the back stack.
        startActivity(new Intent(this, RepairActivity.class));
        finish();
    }


    /**
     * 刷新列表
     */
    @Override
    public void refreshList() {
        // Same navigation as returnToRepairList2, reached here as the RepairTabView refresh
        // callback.
        startActivity(new Intent(PraiseRepairActivity.this, RepairActivity.class));
        finish();
    }

    @OnClick({R2.id.btn_submit, R2.id.btn_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        //提交申请
        if (id == R.id.btn_submit) {
            presenter.submit();
        } else if (id == R.id.btn_back) {
            returnToRepairList2();
        }
    }

    @Override
    public int getStatus() {
        // getRating returns a float and the cast truncates, so 3.5 stars gives 3.
        return (int) mRatingbar.getRating();
    }
}
