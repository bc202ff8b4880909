/*
 * Screen where a user accepts or rejects a finished repair, recorded through
 * CheckRepairPresenterImpl. The RepairDTO from the intent goes to the presenter at creation; the
 * yes and no buttons store the choice in the presenter and restyle themselves, and the cancel_text
 * click submits. setChecked is the view method that acts on the outcome, moving on to rating or
 * the repair list, or showing a dialog.
 */
package com.telvozo.property.work.repair.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.work.repair.bean.RepairDTO;

import app.dialog.ConfirmDialog;
import app.user.UserManager;
import app.repair.contract.CheckRepairView;
import app.repair.presenter.CheckRepairPresenterImpl;
import app.repair.listener.ConfirmRepairDialogListener;
import app.repair.listener.ConfirmRepairDismissListener;

/**
 * desc : 工单验收
 */
public class ConfirmRepairActivity extends BaseAppActivity<CheckRepairPresenterImpl> implements CheckRepairView, View.OnTouchListener {

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mBtnCheckNo)
    public Button mBtnCheckNo;
    @BindView(R.id.mBtnCheckYes)
    public Button mBtnCheckYes;
    @BindView(R.id.mEdtRemark)
    public EditText mEdtRemark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_repair;
    }

    @Override
    public CheckRepairPresenterImpl createPresenter() {
        return new CheckRepairPresenterImpl();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window instead of resizing it when the keyboard opens, keeping the
        // focused remark field in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Set before anything reads presenter.getRepair(); a missing extra passes null to the
        // presenter.
        presenter.setRepair((RepairDTO) getIntent().getSerializableExtra("BUNDLE_REPAIR_DTO"));
        initView();
    }

    @Override
    public String getRemark() {
        return mEdtRemark.getText().toString().trim();
    }

    @Override
    public void setChecked(boolean yes) {
        // On a passing result, users whose permission has repair_appraise go to
        // PraiseRepairActivity with the repair's applyNo; others go to RepairActivity. The screen
        // finishes either way.
        if (yes) {
            if (UserManager.getInstance().getPermission().isRepair_appraise()) {
                Intent intent = new Intent(this, PraiseRepairActivity.class);
                intent.putExtra("BUNDLE_APPLY_NO", presenter.getRepair().getApplyNo());
                startActivity(intent);
            } else {
                startActivity(new Intent(this, RepairActivity.class));
            }
            finish();
        } else {
            // On a failing result a dialog with cancel disabled is shown; its dismiss and confirm
            // listeners both receive this activity.
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setTitleText(R.string.dialog_repair_title);
            dialog.setMessage(R.string.dialog_repair_message);
            dialog.setButtonTextColor(getContext().getColorStateList(R.color.selector_blue_text));
            dialog.setConfirmText(R.string.dialog_repair_add);
            dialog.setCancelEnabled(false);
            dialog.setOnDismissListener(new ConfirmRepairDismissListener(this));
            dialog.setConfirmListener(new ConfirmRepairDialogListener(this, dialog));
            dialog.show();
        }
    }

    public void initView() {
        mTvTitle.setText(R.string.check_page_checkout);
        mTvTitle.setVisibility(View.VISIBLE);
        // Routes the remark field's touches to onTouch so it can scroll inside its parent.
        mEdtRemark.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While the remark can scroll, the parent may not intercept until ACTION_UP; returning
        // false keeps default handling.
        if (view.getId() == R.id.mEdtRemark && canScroll(mEdtRemark)) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    public void setCheckState(boolean yes) {
        // The value is written to the presenter and read back, so the button styles follow the
        // presenter's stored state; the chosen button gets the filled background and the other the
        // plain one.
        this.presenter.setPassed(yes);
        if (this.presenter.isPassed()) {
            mBtnCheckNo.setBackgroundResource(R.drawable.shape_bg_check);
            mBtnCheckYes.setBackgroundResource(R.drawable.shape_bg_check_fill);
        } else {
            mBtnCheckNo.setBackgroundResource(R.drawable.shape_bg_check_fill);
            mBtnCheckYes.setBackgroundResource(R.drawable.shape_bg_check);
        }
    }

    /**
     * Scroll range is layout height minus the padded visible height; zero returns false, and a
     * negative range also gives false at scrollY 0. Example: layout 300 px, view 200 px, paddings
     * 10 and 10 give 300 - 180 = 120, so at scrollY 0 it returns true.
     */
    public final boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        return (scrollY > 0 || scrollY < scrollRange - 1);
    }

    @OnClick({R.id.mBtnCheckNo, R.id.mBtnCheckYes, R.id.cancel_text})
    public void onViewClicked(View view) {
        // No and yes only change the stored choice; only cancel_text calls submitCheck, so nothing
        // is sent before that.
        switch (view.getId()) {
            case R.id.mBtnCheckNo:
                setCheckState(false);
                break;
            case R.id.mBtnCheckYes:
                setCheckState(true);
                break;
            case R.id.cancel_text:
                presenter.submitCheck();
                break;
        }
    }
}
