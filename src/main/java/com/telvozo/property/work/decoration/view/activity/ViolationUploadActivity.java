/*
 * Screen for reporting a violation at a house, or for viewing an existing report, chosen by which
 * Serializable extra the launching Intent carries. onCreate copies the extras into the views,
 * builds a four-column picture grid over the presenter's picture list, then sets the submit button
 * state. Picked or cropped photos are handed to the presenter as Uris, and hideLoading redraws the
 * grid and re-checks the button. Whether submit is enabled depends on both the picture count and
 * the length of the description text. The presenter drives a progress dialog through showProgress.
 */
package com.telvozo.property.work.decoration.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.work.decoration.bean.GetHouseListBean;
import com.telvozo.property.work.decoration.bean.GetIllegalListBean;
import com.telvozo.property.work.patrol.view.customview.SubmitDialog;
import com.yalantis.ucrop.UCrop;

import app.util.AppLog;
import app.decoration.view.ActivityView;
import app.decoration.ui.PictureAdapter;
import app.decoration.ui.RegistPresenter;
import app.decoration.listener.ViolationPhotoClickListener;
import app.decoration.listener.ViolationUploadChildClickListener;
import app.decoration.listener.ViolationWordCountWatcher;
import app.decoration.listener.ViolationSubmitDialogListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ActivityView so the RegistPresenter made in createPresenter can call showProgress,
 * hideLoading and getActivity back on this screen.
 */
public class ViolationUploadActivity extends BaseAppActivity<RegistPresenter> implements ActivityView {

    @BindView(R.id.iv_state)
    public ImageView          mIvState; // 状态图标
    @BindView(R.id.tv_point)
    public TextView           mTvPoint; // 你的位置
    @BindView(R.id.tv_address)
    public TextView           mTvAddress; // 具体位置
    @BindView(R.id.recy_picture)
    public RecyclerView       mRecyPicture; // 图片板块
    @BindView(R.id.tv_word_count)
    public TextView           mTvWordCount; // 文字框字数限制
    @BindView(R.id.btn_submit)
    public Button             mBtnSubmit; // 提交按钮
    @BindView(R.id.edt_directions)
    public EditText           mEdtDirections; // 情况说明框
    @BindView(R.id.ll_environmental_map)
    public LinearLayout       mLlEnvironmentalMap;
    @BindView(R.id.tv_abnormal_patrol)
    public TextView           mTvAbnormalPatrol;
    @BindView(R.id.layout_title_bar)
    public RelativeLayout     mLayoutTitleBar; // 标题栏
    @BindView(R.id.tv_title_right)
    public TextView           mTvTitleRight; // 标题栏右侧选项
    @BindView(R.id.tv_directions)
    public TextView           mTvDirections;
    @BindView(R.id.tv_time)
    public TextView           mTvTime;

    /**
     * Set from the "HouseBean" extra. It supplies the point and address text, and its record id is
     * sent on submit.
     */
    public GetHouseListBean     houseBean;
    /**
     * Set from the "IllegalBean" extra. When non-null the screen becomes a read-only view of an
     * existing report, and its values overwrite houseBean's in the shared text views.
     */
    public GetIllegalListBean illegalBean;

    /**
     * Built in setupPictureList, so it is null until onCreate has run that step; hideLoading
     * checks for this.
     */
    public PictureAdapter pictureAdapter;
    /**
     * Kept across showProgress calls so a dialog that is already visible can be dismissed and
     * reused for the next state.
     */
    public SubmitDialog   submitDialog;

    /**
     * Recomputed from false on every refreshSubmitState call, and always matches whether
     * mBtnSubmit is enabled.
     */
    public boolean submitEnabled = false; // 提交按钮是否可用

    @Override
    public int getLayoutId() {
        return R.layout.activity_violation_upload;
    }

    @Override
    public RegistPresenter createPresenter() {
        return new RegistPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置输入框弹起 界面随之上移，不遮挡输入框
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // readIntentData must run before setupPictureList, which reads both illegalBean and the
        // picture list that readIntentData fills. The final refresh then sets the starting button
        // state from the current pictures and text.
        readIntentData();
        setupPictureList(); // 初始化图片展示列表
        onDirectionsChanged(); // 刷新提交按钮状态
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1002 only the first returned path is used. It is wrapped in a file Uri and
        // passed to the same presenter entry point that the crop result uses.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            List<String> photos = com.zhihu.matisse.Matisse.obtainPathResult(data);
            File picFile = new File(photos.get(0));
            AppLog.print("====", "选择图片："+picFile.getPath());
            presenter.handlePhotoUri(Uri.fromFile(picFile));
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            Uri uri = UCrop.getOutput(data);
            AppLog.print("====", "裁剪图片："+uri.getPath());
            presenter.handlePhotoUri(uri);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            AppLog.print("====", "裁剪失败："+cropError);
            Toast.makeText(this, cropError != null && cropError.getMessage() != null
                    ? "裁剪失败：" + cropError.getMessage() : "裁剪失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress(int state) {
        // When no dialog is showing, a fresh one is built with its listener and made
        // non-cancelable. When one is already up, it is dismissed and the same instance is reused
        // below, so it switches to the new state instead of stacking a second dialog.
        if (submitDialog == null || !submitDialog.isShowing()) {
            submitDialog = new SubmitDialog(this);
            submitDialog.setListener(new ViolationSubmitDialogListener(this));
            submitDialog.setCancelable(false); // 返回按钮被禁用
        } else {
            submitDialog.dismiss();
        }

        if (state == 4) { // 4 表示关闭对话框
            submitDialog.dismiss();
        } else {
            // Any other state is passed to the dialog before it is shown.
            submitDialog.showState(state);
            submitDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Skips the redraw when called before setupPictureList has built the adapter.
        if (pictureAdapter != null) {
            pictureAdapter.notifyDataSetChanged();
            refreshSubmitState();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 根据条件改变提交状态
     */
    public void refreshSubmitState() {
        // 情况说明的字数大于等于5个  且 至少有1张图片
        submitEnabled = false;
        // Needs more than one entry in the picture list and at least five characters of text. For
        // example, 2 entries with "abcde" enables the button, while 1 entry, or the text "abcd",
        // leaves it disabled with the white background.
        List<PictureBox> listDatas = presenter.getPictures();
        if (listDatas.size() > 1 && mEdtDirections.getText().toString().length() >= 5) {
            submitEnabled = true;
        }
        if (submitEnabled) { // 提交按钮
            mBtnSubmit.setBackground(getDrawable(R.drawable.common_background_button_blue));
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setBackground(getDrawable(R.drawable.common_button_background_white));
            mBtnSubmit.setEnabled(false);
        }
    }

    /**
     * 刷新提交按钮状态
     */
    public final void onDirectionsChanged() {
        // Delegates to refreshSubmitState; onCreate calls it once to set the starting state.
        refreshSubmitState();
    }

    /**
     * 读取意图
     */
    public void readIntentData() {
        // Both extras are read and either may be null. When both are set, the illegal report's
        // name and address replace the house's.
        Intent intent = getIntent();
        houseBean = (GetHouseListBean) intent.getSerializableExtra("HouseBean");
        illegalBean = (GetIllegalListBean) intent.getSerializableExtra("IllegalBean");
        if (houseBean != null) {
            mTvPoint.setText(houseBean.getHouseName());
            mTvAddress.setText(houseBean.getHouseAddr());
            mTvDirections.setVisibility(View.GONE); // 情况说明
        }
        // The manual title is always set first, and is replaced below when an illegal report is
        // present.
        showTitle(R.string.manual_started); // 手动上报

        if (illegalBean != null) {
            showTitle(R.string.violation_upload); // 违规上报
            mTvPoint.setText(illegalBean.getHouseName());
            mTvAddress.setText(illegalBean.getHouseAddr());
            mTvDirections.setText(illegalBean.getRemark());

            mEdtDirections.setVisibility(View.GONE); // 隐藏
            mBtnSubmit.setVisibility(View.GONE); // 隐藏，提交按钮
            mTvWordCount.setVisibility(View.GONE); // 隐藏，字数限制
            // The URL field is a comma-separated list; for example, "a.jpg,b.jpg" gives two
            // picture URLs for the presenter. An empty field leaves the presenter's picture list
            // untouched.
            if (!TextUtils.isEmpty(illegalBean.getUrl())) {
                String[] urls = illegalBean.getUrl().split(",");
                if (urls != null) {
                    presenter.setPictureUrls(urls);
                }
            }

            // 巡检时间
            if (!TextUtils.isEmpty(illegalBean.getCheckTime())) {
                // The check time is appended after the label string. With no time, the text view
                // keeps its layout text.
                mTvTime.setText(context.getText(R.string.patrol_violation_time) + illegalBean.getCheckTime());
            }
        }
    }


    /**
     * 绑定图片选择
     */
    public final void setupPictureList() {
        pictureAdapter = new PictureAdapter(R.layout.activity_violation_upload_item, presenter.getPictures());
        // With no illegal report, the right title option shows the appeal text in orange. In
        // read-only mode it stays as the layout left it, and picture deletion is turned off
        // instead.
        if (illegalBean == null) {
            mTvTitleRight.setVisibility(View.VISIBLE);
            mTvTitleRight.setText(R.string.appeal);
            mTvTitleRight.setTextColor(getResources().getColor(R.color.app_orange));
        } else {
            pictureAdapter.setDeleteEnabled(false); // 不允许删除图片
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, // 每行显示的个数
                GridLayoutManager.VERTICAL, false);
        mRecyPicture.setLayoutManager(layoutManager);
        // The adapter is bound only after the grid layout manager is set on the RecyclerView.
        pictureAdapter.bindToRecyclerView(mRecyPicture); // 绑定
        pictureAdapter.notifyDataSetChanged(); // 通知改变内容
        // Item clicks, child clicks and text changes are handled by listener classes that each
        // receive this activity.
        pictureAdapter.setOnItemClickListener(new ViolationPhotoClickListener(this));
        pictureAdapter.setOnItemChildClickListener(new ViolationUploadChildClickListener(this));

        mEdtDirections.addTextChangedListener(new ViolationWordCountWatcher(this));
    }

    /**
     * Returns the local URL of every picture whose status is not 0, in list order. A null list
     * gives an empty result.
     */
    public final ArrayList<String> collectLocalUrls(List<PictureBox> pictures) {
        ArrayList<String> localUrls = new ArrayList<>();
        if (pictures != null) {
            for (PictureBox box : pictures) {
                if (box.getStatus() != 0) {
                    localUrls.add(box.getLocalUrl());
                }
            }
        }
        return localUrls;
    }

    @OnClick({R.id.ll_finish, R.id.btn_submit, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right: // 申请/复查
                // The right title option asks the presenter to load the inspection rule.
                presenter.loadInspectionRule();
                break;
            case R.id.btn_submit: // 手动上报
                // Submits with houseBean's record id and the current description text.
                presenter.initRegist(houseBean.getRecordId(), mEdtDirections.getText().toString());
                break;
            case R.id.ll_finish: // 结束页面
                finish();
                break;
        }
    }
}
