/*
 * Shows the submission form for one patrol point of a task. It reads the task, point and mode from
 * the launching Intent, shows two picture lists from the presenter in four-column grids, and takes
 * a normal or abnormal state plus a free-text note. Submit passes the ids, state and note to
 * presenter.prepareSubmit. The PatrolView callbacks refresh the grids, move the submit dialog
 * through its states or open confirm dialogs, and after each grid refresh updateSubmitButton works
 * out again whether Submit is enabled. Leaving while pictures or text are present asks for
 * confirmation first.
 */
package com.telvozo.property.work.patrol.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.work.patrol.view.customview.SubmitDialog;

import app.util.AppLog;
import app.dialog.ConfirmDialog;
import app.patrol.adapter.PictureBoxAdapter;
import app.patrol.view.PatrolView;
import app.patrol.task.PointSubmitPresenter;
import app.patrol.listeners.CommonDeleteClickListener;
import app.patrol.listeners.CommonItemClickListener;
import app.patrol.listeners.EnvironmentDeleteClickListener;
import app.patrol.listeners.EnvironmentItemClickListener;
import app.patrol.listeners.PointSubmitCancelCallback;
import app.patrol.listeners.PointSubmitConfirmCallback;
import app.patrol.listeners.PointSubmitExitCallback;
import app.patrol.listeners.PointSubmitFinishCallback;
import app.patrol.listeners.SubmitDialogDismissListener;
import app.patrol.listeners.WordLimitTextWatcher;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog fields are reassigned on each show, except submitDialog, which is reused while it is
 * showing, and confirmDialog, which is built once; the static accessors at the end return these
 * fields and adapters for code that only holds the activity.
 */
public class PointSubmissionActivity extends BaseAppActivity<PointSubmitPresenter> implements PatrolView {
    @BindView(R.id.view_title_top_bar)
    public View mViewTitleTopBar;
    @BindView(R.id.iv_state)
    public ImageView mIvState;
    @BindView(R.id.tv_point)
    public TextView mTvPoint;
    @BindView(R.id.tv_address)
    public TextView mTvAddress;
    @BindView(R.id.tv_state_normal)
    public TextView mTvStateNormal;
    @BindView(R.id.tv_state_abnormal)
    public TextView mTvStateAbnormal;
    @BindView(R.id.recy_picture)
    public RecyclerView mRecyPicture;
    @BindView(R.id.recy_other_pictures)
    public RecyclerView mRecyOtherPictures;
    @BindView(R.id.tv_word_count)
    public TextView mTvWordCount;
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;
    @BindView(R.id.edt_directions)
    public EditText mEdtDirections;
    @BindView(R.id.ll_environmental_map)
    public LinearLayout mLlEnvironmentalMap;
    @BindView(R.id.ll_patrol_situation)
    public LinearLayout mLlPatrolSituation;
    @BindView(R.id.tv_abnormal_patrol)
    public TextView mTvAbnormalPatrol;
    /** 跳转类型：为0时默认异常上报 **/
    public int jumpType = 0;

    /**
     * 提交按钮是否可用
     * true代表可以提交，false代表无法提交
     */
    public boolean submitEnabled = false;
    /**
     * readIntentExtras can overwrite these with null when the extra is absent, so setupViews
     * checks for null before setting the text views.
     */
    public String positionName = "";
    public String positionAddr = "";
    //任务名称
    public String taskName = "";

    /**
     * The two state buttons act as a pair: each click first resets both to the unselected look and
     * then highlights only the chosen one, keeping normalState in step with what is shown.
     */
    @OnClick({R.id.iv_back, R.id.tv_state_normal, R.id.tv_state_abnormal, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back from the title bar follows the same rule as onBackPressed: confirm when
                // hasUnsavedContent is true, otherwise close at once.
                if (hasUnsavedContent()) {
                    showExitDialog();
                } else {
                    finish();
                }
                break;
            case R.id.tv_state_normal:
                resetStateButtons();
                normalState = true;
                mTvStateNormal.setTextColor(Color.WHITE);
                mTvStateNormal.setBackground(getDrawable(R.drawable.shape));
                break;
            case R.id.tv_state_abnormal:
                resetStateButtons();
                normalState = false;
                mTvStateAbnormal.setTextColor(Color.WHITE);
                mTvStateAbnormal.setBackground(getDrawable(R.drawable.shape_3));
                break;
            case R.id.btn_submit:
                // The note is read as typed, without trimming, so a note of only spaces still
                // counts as text here and in updateSubmitButton.
                presenter.prepareSubmit(taskId, positionId, normalState, mEdtDirections.getText().toString());
                break;
        }
    }

    /**
     * Must run after setupViews, because updateSubmitButton reads the presenter lists and the note
     * field. It first highlights the normal button, then for jumpType 0 hides the environment
     * picture grid and the patrol-situation block, shows the abnormal label, and sets normalState
     * to false without changing the highlight.
     */
    public final void initStateViews() {
        resetStateButtons();
        normalState = true;
        mTvStateNormal.setTextColor(Color.WHITE);
        mTvStateNormal.setBackground(getDrawable(R.drawable.shape));
        updateSubmitButton();
        if (jumpType == 0) {
            //标记此时默认为异常上报
            mLlEnvironmentalMap.setVisibility(View.GONE);
            mRecyPicture.setVisibility(View.GONE);
            mLlPatrolSituation.setVisibility(View.GONE);
            mTvAbnormalPatrol.setVisibility(View.VISIBLE);
            normalState = false;
        }
    }

    /**
     * 进行状态重置
     */
    public void resetStateButtons() {
        mTvStateNormal.setTextColor(Color.BLACK);
        mTvStateAbnormal.setTextColor(Color.BLACK);
        mTvStateNormal.setBackground(getDrawable(R.drawable.shape_4));
        mTvStateAbnormal.setBackground(getDrawable(R.drawable.shape_4));
    }

    /**
     * 判断本页面有无未保存的操作
     *
     * @return true代表有未保存的内容；false代表没有
     */
    public boolean hasUnsavedContent() {
        // A picture list counts as content only from its second entry on, so with one entry in
        // each list and an empty note this returns false and back closes the page without asking.
        return (presenter.getEnvironmentPictureList().size() > 1 ||
                presenter.getCommonPictureList().size() > 1 ||
                mEdtDirections.getText().toString().length() > 0);
    }

    /**
     * Created lazily in showPage and kept while it is showing, so several state changes during one
     * submit go to the same dialog.
     */
    public SubmitDialog submitDialog;
    public ConfirmDialog submitFailDialog;
    public ConfirmDialog discardDialog;
    /**
     * Rebuilt on every showExitDialog call, so this always refers to the most recent exit prompt.
     */
    public ConfirmDialog exitDialog;
    //页面图片适配器
    public PictureBoxAdapter picturesAdapter;
    public PictureBoxAdapter otherPicturesAdapter;
    //任务id
    public long taskId;
    //位置点id
    public long positionId;
    //对应状态，false异常
    public boolean normalState;

    @Override
    public PointSubmitPresenter createPresenter() {
        return new PointSubmitPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_submission;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* 设置输入法调整模式 */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Order matters: the extras must be read before setupViews uses the point name and
        // address, and initStateViews needs the adapters and jumpType already in place.
        readIntentExtras();
        setupViews();
        initStateViews();
    }

    /**
     * 读取数据
     */
    public void readIntentExtras() {
        Intent intent = getIntent();
        // Missing numeric extras fall back to 0, and a missing jump type means 0, the default mode
        // that initStateViews treats specially.
        positionId = intent.getLongExtra("BUNDLE_POSITIONID", 0);
        taskId = intent.getLongExtra("BUNDLE_TASKID", 0);
        jumpType = intent.getIntExtra("BUNDLE_JUMP_TYPE", 0);
        positionName = intent.getStringExtra("BUNDLE_POSITIONID_NAME");
        positionAddr = intent.getStringExtra("BUNDLE_POSITIONID_ADDR");
        // The key spelling, with a lowercase k, must match the one written in start exactly, or
        // the task name arrives as null.
        taskName = intent.getStringExtra("BUNDLE_TASk_NAME");
        // The task name goes to presenter.setAddress as soon as it is read, so the presenter has
        // it before any picture or submit action.
        presenter.setAddress(taskName);
    }

    /**
     * 初始化视图
     */
    public final void setupViews() {
        if (positionName != null) {
            mTvPoint.setText(positionName);
        }
        if (positionAddr != null) {
            mTvAddress.setText(positionAddr);
        }

        // Each adapter is built on the list object the presenter returns, and later changes to
        // those lists reach the screen through notifyDataSetChanged in hideLoading and
        // refreshList.
        picturesAdapter = new PictureBoxAdapter(R.layout.item_scroll_close, presenter.getEnvironmentPictureList());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
        mRecyPicture.setLayoutManager(layoutManager);
        picturesAdapter.bindToRecyclerView(mRecyPicture);
        picturesAdapter.notifyDataSetChanged();
        //点击事件
        picturesAdapter.setOnItemClickListener(new EnvironmentItemClickListener(this));
        // Item clicks and child clicks (the delete control in item_scroll_close) each get their
        // own listener per grid, all holding this activity.
        picturesAdapter.setOnItemChildClickListener(new EnvironmentDeleteClickListener(this));

        otherPicturesAdapter = new PictureBoxAdapter(R.layout.item_scroll_close, presenter.getCommonPictureList());
        layoutManager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
        mRecyOtherPictures.setLayoutManager(layoutManager);
        otherPicturesAdapter.bindToRecyclerView(mRecyOtherPictures);
        otherPicturesAdapter.notifyDataSetChanged();
        otherPicturesAdapter.setOnItemClickListener(new CommonItemClickListener(this));
        otherPicturesAdapter.setOnItemChildClickListener(new CommonDeleteClickListener(this));

        // WordLimitTextWatcher receives the activity, so it can reach the note field and the word
        // count view.
        mEdtDirections.addTextChangedListener(new WordLimitTextWatcher(this));//文本监听
    }

    /**
     * Redraws the second grid (the presenter's common picture list) and then updates Submit;
     * skipped if setupViews has not yet created the adapter.
     */
    @Override
    public void refreshList() {
        //刷新列表
        if (otherPicturesAdapter != null) {
            otherPicturesAdapter.notifyDataSetChanged();
            updateSubmitButton();
        }
    }

    /**
     * Despite its name, this redraws the first grid (the environment picture list) and updates
     * Submit; skipped while picturesAdapter is still null.
     */
    @Override
    public void hideLoading() {
        //刷新列表
        if (picturesAdapter != null) {
            picturesAdapter.notifyDataSetChanged();
            updateSubmitButton();
        }
    }

    //拍照、裁剪返回结果处理
    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);

        //当图片是从相机返回进行以下操作
        if (requestCode == 1002 && result == RESULT_OK) {
            // The presenter keeps the path of the file it wrote for the capture; if it has none,
            // the result is ignored.
            String takePhotoPath = presenter.getPhotoPath();//获取拍照路径
            if (takePhotoPath != null) {
                // The captured file is wrapped as a file Uri and passed to presenter.cropPhoto,
                // the same call that later receives the crop output.
                Uri sourceUriCapture = Uri.fromFile(new File(takePhotoPath));
                presenter.cropPhoto(sourceUriCapture);
            }
        }

        //当图片是从裁剪返回进行以下操作
        if (requestCode == UCrop.REQUEST_CROP && result == RESULT_OK) {
            // UCrop.getOutput reads the cropped image Uri from the result Intent, and that Uri
            // goes back to presenter.cropPhoto.
            Uri imageUri = UCrop.getOutput(data);
            AppLog.error("====", "裁剪图片：" + imageUri.getPath());
            presenter.cropPhoto(imageUri);
        } else if (result == UCrop.RESULT_ERROR) {
            // This branch checks only the result code, so a UCrop.RESULT_ERROR for any request
            // code ends here; a toast appears only when UCrop returns an error object.
            Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                showToast(cropError.getMessage(), Toast.LENGTH_SHORT);
            }
        }

    }

    /**
     * 调整提交按钮
     */
    public void updateSubmitButton() {
        // Starts from disabled each time, so the button is enabled only when the current counts
        // pass the check below.
        submitEnabled = false;
        //判断是巡检是否存在对应图片，需要图片才可以提交巡检
        if (jumpType == 1) {
            // In mode 1 only the environment list counts: size 1 leaves Submit disabled and size 2
            // enables it, whatever the note says.
            if (presenter.getEnvironmentPictureList().size() > 1) {
                submitEnabled = true;
            }
        } else {
            // In every other mode Submit is enabled by a second common picture entry or any note
            // text, e.g. an empty list of size 1 with note "a" enables it.
            if (presenter.getCommonPictureList().size() > 1 || mEdtDirections.getText().toString().length() > 0) {
                submitEnabled = true;
            }
        }

        // Background and enabled flag are set together, so the gray look always matches a button
        // that ignores taps.
        if (submitEnabled) {
            mBtnSubmit.setBackground(getDrawable(R.drawable.btn_selector));
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setBackground(getDrawable(R.drawable.btn_gray_bg));
            mBtnSubmit.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        if (hasUnsavedContent()) {
            showExitDialog();
        } else {
            finish();
        }
    }

    /**
     * 显示退出弹窗
     *
     */
    public void showExitDialog() {
        // Assigns its own exitDialog field, kept apart from the dialog that showPositionNotice
        // reuses.
        exitDialog = new ConfirmDialog(this);
        exitDialog.setTitleText(R.string.hint);
        exitDialog.setMessage(R.string.patrol_exit_content);
        exitDialog.setPositiveText(R.string.confirm);
        exitDialog.setPositiveColor(ContextCompat.
                getColorStateList(context, R.color.textColorDanger));
        exitDialog.setNegativeText(R.string.cancel);
        exitDialog.setListener(new PointSubmitExitCallback(this));
        exitDialog.show();
    }

    /**
     * 显示取消弹窗
     *
     */
    public void showDiscardDialog() {
        // The dialog cannot be closed by touching outside it, so the user must pick an action;
        // build() runs before the message and button are set.
        discardDialog = new ConfirmDialog(this);
        discardDialog.setOutsideCancelable(false);
        discardDialog.build();
        discardDialog.setMessage(R.string.is_discard);
        discardDialog.setPositiveText(R.string.abrogate);
        discardDialog.setPositiveColor(ContextCompat
                .getColorStateList(context, R.color.textColorDanger));
        // The positive button uses the danger color, and the choice is handled by
        // PointSubmitCancelCallback with this activity.
        discardDialog.setListener(new PointSubmitCancelCallback(this));
        discardDialog.show();
    }

    @Override
    public void showPage(int position) {
        // A showing dialog is dismissed and kept for reuse. If none is showing, a new
        // non-cancelable SubmitDialog replaces the field, even if an old hidden one exists.
        if (submitDialog != null && submitDialog.isShowing()) {
            submitDialog.dismiss();
        } else {
            submitDialog = new SubmitDialog(this);
            submitDialog.setListener(new SubmitDialogDismissListener(this));
            submitDialog.setCancelable(false);
        }

        // State 4 only closes the dialog; any other value is passed to showState and the same
        // dialog is shown again, so each step redraws the single instance.
        if (position == 4) {
            // 状态为4时关闭弹窗
            submitDialog.dismiss();
        } else {
            //当点击提交按钮后，改变弹出dialog的状态
            submitDialog.showState(position);
            submitDialog.show();
        }
    }

    /**
     * 显示弹窗
     *
     */
    @Override
    public void showEmptyState() {
        // Offers two actions when the presenter reports no pictures: the positive button (submit,
        // danger color) and the negative one (reupload), both handled by
        // PointSubmitConfirmCallback.
        submitFailDialog = new ConfirmDialog(this);
        submitFailDialog.setTitleText(R.string.no_picture_title);
        submitFailDialog.setMessage(R.string.no_picture_continue);
        submitFailDialog.setPositiveText(R.string.submit);
        submitFailDialog.setPositiveColor(ContextCompat.
                getColorStateList(context, R.color.textColorDanger));
        submitFailDialog.setNegativeText(R.string.reupload);
        submitFailDialog.setListener(new PointSubmitConfirmCallback(this));
        submitFailDialog.show();
    }

    @Override
    public void showPositionNotice(String message, int type) {
        // The dialog is built only on the first call, so its PointSubmitFinishCallback keeps the
        // type from that call. Later calls only replace the message, and do nothing while it is
        // already showing.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setOutsideCancelable(true);
            confirmDialog.setMessage(message);
            confirmDialog.setPositiveText(R.string.btnOk);
            confirmDialog.setPositiveColor(getResources().getColorStateList(R.color.textColorPrimary));
            confirmDialog.build();
            confirmDialog.setListener(new PointSubmitFinishCallback(this, type));
        }
        if (!confirmDialog.isShowing()) {
            confirmDialog.setMessage(message);
            confirmDialog.show();
        }
    }

    /**
     * 获取已添加图片的本地路径（跳过状态为0的项）
     */
    public final ArrayList<String> collectLocalUrls(List<PictureBox> list) {
        // A null list gives an empty result instead of an exception.
        ArrayList<String> urls = new ArrayList<>();
        if (list != null) {
            for (PictureBox box : list) {
                // Entries with status 0 are left out, e.g. statuses 0, 1, 2 give the local paths
                // of the last two only, in list order.
                if (box.getStatus() != 0) {
                    urls.add(box.getLocalUrl());
                }
            }
        }
        return urls;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 调用启动此页面
     *
     * @param context 上下文
     */
    public static void start(Context context, long taskId, long positionId,
                             int type, String pointInfo, String pointAddr, String taskName) {
        // These keys are the ones readIntentExtras reads; renaming one on either side makes that
        // value fall back to its default or null.
        Intent intent = new Intent(context, PointSubmissionActivity.class);
        intent.putExtra("BUNDLE_TASKID", taskId);
        intent.putExtra("BUNDLE_POSITIONID", positionId);
        intent.putExtra("BUNDLE_JUMP_TYPE", type);
        intent.putExtra("BUNDLE_POSITIONID_NAME", pointInfo);
        intent.putExtra("BUNDLE_POSITIONID_ADDR", pointAddr);
        intent.putExtra("BUNDLE_TASk_NAME", taskName);
        context.startActivity(intent);
    }

    public void showToast(String message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    /**
     * Static wrappers returning the activity's own fields and helpers; contextOf and
     * dialogContextOf both return the same context field.
     */
    public static ArrayList<String> collectUrls(PointSubmissionActivity activity, List<PictureBox> list) {
        return activity.collectLocalUrls(list);
    }

    public static Context contextOf(PointSubmissionActivity activity) {
        return activity.context;
    }

    public static Context dialogContextOf(PointSubmissionActivity activity) {
        return activity.context;
    }

    public static PictureBoxAdapter picturesAdapterOf(PointSubmissionActivity activity) {
        return activity.picturesAdapter;
    }

    public static PictureBoxAdapter otherPicturesAdapterOf(PointSubmissionActivity activity) {
        return activity.otherPicturesAdapter;
    }

    public static SubmitDialog submitDialogOf(PointSubmissionActivity activity) {
        return activity.submitDialog;
    }

    public static ConfirmDialog submitFailDialogOf(PointSubmissionActivity activity) {
        return activity.submitFailDialog;
    }

    public static ConfirmDialog discardDialogOf(PointSubmissionActivity activity) {
        return activity.discardDialog;
    }

    /**
     * The dialog of showPositionNotice.
     */
    public static ConfirmDialog dialogOf(PointSubmissionActivity activity) {
        return activity.confirmDialog;
    }

    /**
     * The dialog of showExitDialog.
     */
    public static ConfirmDialog loadingDialogOf(PointSubmissionActivity activity) {
        return activity.exitDialog;
    }
}
