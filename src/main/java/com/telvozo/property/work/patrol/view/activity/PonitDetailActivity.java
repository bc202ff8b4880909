/*
 * Shows the stored result of one patrol point, read-only. onCreate reads the point id, status and
 * requirement text from the Intent, builds two three-column picture grids on the activity's URL
 * lists, and asks the presenter to load the detail. showPositionDetail fills the text views,
 * splits the comma-separated URL strings into those lists and redraws both grids, showing a label
 * for each list that is empty. With status 7 a loading overlay with an animated image is shown;
 * for other statuses it is hidden.
 */
package com.telvozo.property.work.patrol.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.work.patrol.bean.GetPositionDetailResult;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.util.DateUtils;
import app.dialog.ConfirmDialog;
import app.patrol.adapter.PictureUrlAdapter;
import app.patrol.view.PositionDetailView;
import app.patrol.repository.PatrolStatusHelper;
import app.patrol.task.PositionDetailPresenter;
import app.patrol.listeners.PonitDetailConfirmListener;
import app.patrol.listeners.PonitDetailPhotoClickListener;
import app.patrol.listeners.PonitDetailOtherPhotoClickListener;

import java.util.ArrayList;

/**
 * milieuUrls and positionUrls are the lists the two adapters were built on; showPositionDetail
 * refills them in place, and the accessors at the end return them.
 */
public class PonitDetailActivity extends BaseAppActivity<PositionDetailPresenter> implements PositionDetailView {

    @BindView(R.id.view_title_top_bar)
    public View mViewTitleTopBar; //标题背景
    @BindView(R.id.tv_mission_name)
    public TextView mTvMissionName; //巡检任务名称
    @BindView(R.id.tv_point_name)
    public TextView mTvPointName; //位置点标题名字
    @BindView(R.id.recy_milieu_pictures)
    public RecyclerView mRecyMilieuPictures; //环境图片主要集合
    @BindView(R.id.tev_no_data)
    public TextView mTevNoData; //无数据显示
    @BindView(R.id.recy_other_pictures)
    public RecyclerView mRecyOtherPictures; //其他图片集合
    @BindView(R.id.tv_directions)
    public TextView mTvDirections; //提交意见
    @BindView(R.id.layout_title_bar)
    public RelativeLayout mLayoutTitleBar;
    @BindView(R.id.iv_title_right)
    public ImageView mIvTitleRight;
    @BindView(R.id.tv_title_left)
    public TextView mTvTitleLeft;
    @BindView(R.id.tv_title_right)
    public TextView mTvTitleRight;
    @BindView(R.id.view_title_bottom_linev)
    public View mTitleBottomLine;
    @BindView(R.id.tv_patrol_requirements)
    public TextView mTvPatrolRequirements; //巡检要求
    @BindView(R.id.tv_other_pictures)
    public TextView mTvOtherPictures; //其他图片文本显示
    @BindView(R.id.tv_milieu_pictures)
    public TextView mTvMilieuPictures; //环境图片集合文本显示
    @BindView(R.id.tv_commit_time)
    public TextView mTvCommitTime; //提交时间
    @BindView(R.id.rl_loading)
    public RelativeLayout mRlLoading;
    @BindView(R.id.tv_point_address)
    public TextView mTvPointAddress; //地址
    @BindView(R.id.tv_point_status)
    public TextView mTvPointStatus; //巡检状态
    @BindView(R.id.iv_loading)
    public ImageView mIvLoading;

    /**
     * Comes from the Intent, defaults to -1, and drives both the loading overlay and the status
     * text; the loaded result does not change it.
     */
    public int positionStatus;
    public PictureUrlAdapter milieuAdapter;//环境图片适配器
    public PictureUrlAdapter otherPicturesAdapter;//其他图片适配器

    public ArrayList<String> milieuUrls = new ArrayList<>();
    public ArrayList<String> positionUrls = new ArrayList<>();
    public String commonMsg;
    public long taskPositionId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_point_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras must be read first, since initViews checks positionStatus and the detail request
        // needs taskPositionId.
        readIntentExtras();
        initViews();
        presenter.loadPositionDetail(taskPositionId);
    }

    public void readIntentExtras() {
        Intent intent = getIntent();
        taskPositionId = intent.getLongExtra("BUNDLE_TASK_POSITIONID", 0);
        // -1 is the fallback when no status was passed, so the status-7 overlay stays hidden.
        positionStatus = intent.getIntExtra("BUNDLE_POSITION_STATUS", -1);
        commonMsg = intent.getStringExtra("COMMON_MSG");
        // A missing or empty requirement text is replaced with the string_patrol_requirements
        // resource.
        if (TextUtils.isEmpty(commonMsg)) {
            commonMsg = getString(R.string.string_patrol_requirements);
        }
    }

    public final void initViews() {

        showTitle(R.string.string_position_detail); //标题显示

        // The adapters are built on the field lists, which showPositionDetail later refills, so
        // the grids need only notifyDataSetChanged.
        milieuAdapter = new PictureUrlAdapter(R.layout.item_scroll_close, milieuUrls);
        mRecyMilieuPictures.setLayoutManager(new GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false));
        milieuAdapter.bindToRecyclerView(mRecyMilieuPictures);
        //点击事件
        milieuAdapter.setOnItemClickListener(new PonitDetailPhotoClickListener(this));

        //其他图片适配
        otherPicturesAdapter = new PictureUrlAdapter(R.layout.item_scroll_close, positionUrls);
        mRecyOtherPictures.setLayoutManager(new GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false));
        otherPicturesAdapter.bindToRecyclerView(mRecyOtherPictures);
        //点击事件
        otherPicturesAdapter.setOnItemClickListener(new PonitDetailOtherPhotoClickListener(this));

        if (positionStatus == 7) { //状态为7时显示提示文字与加载图
            mTevNoData.setText(R.string.string_submit_data);
            // Glide loads the loading drawable into mIvLoading with no_pictures as placeholder,
            // the SOURCE disk cache strategy and a cross-fade.
            DrawableRequestBuilder<Integer> builder = Glide.with(context).load(R.drawable.loading);
            builder.placeholder(R.drawable.no_pictures);
            builder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            builder.crossFade();
            builder.into(mIvLoading);
        } else {
            // For any status other than 7 the whole loading block is hidden and the detail views
            // show without it.
            mRlLoading.setVisibility(View.GONE);

        }
    }

    @Override
    public void showPositionDetail(GetPositionDetailResult result) {
        // A null result only shows a toast; the views and lists keep whatever they showed before.
        if (result == null) {
            showToast(R.string.get_data_error);
            return;
        }
        // Each text field is set only when its value is non-empty, so a blank value leaves the
        // layout's default text.
        if (!TextUtils.isEmpty(result.getTaskName())) {
            mTvMissionName.setText(result.getTaskName());
        }
        if (!TextUtils.isEmpty(commonMsg)) {
            mTvPatrolRequirements.setText(commonMsg);
        }
        if (!TextUtils.isEmpty(result.getPositionName())) {
            mTvPointName.setText(result.getPositionName());
        }
        if (!TextUtils.isEmpty(result.getPositionAddr())) {
            mTvPointAddress.setText(result.getPositionAddr());
        }

        // The status text comes from the Intent value positionStatus, not from the loaded result.
        String state = PatrolStatusHelper.statusText(getResources(), positionStatus); //巡检状态
        mTvPointStatus.setText(state);

        // A commit time of 0 is treated as absent and leaves the time view unchanged; other values
        // are formatted as date and minutes.
        if ((result.getCommitTime()) != 0) { //时间
            mTvCommitTime.setText(DateUtils.formatMillis(result.getCommitTime(),
                    "yyyy-MM-dd HH:mm"));
        }

        if (!TextUtils.isEmpty(result.getRemark())) {
            mTvDirections.setText(result.getRemark());
        }

        //环境图片数据展示
        milieuUrls.clear();
        if (!TextUtils.isEmpty(result.getEnvironmentUrls())) {
            try {
                // String.split drops trailing empty pieces, so "a,b," gives two URLs, while "a,,b"
                // keeps an empty middle entry.
                String[] uris = result.getEnvironmentUrls().split(",");
                for (int i = 0; i < uris.length; i++) {
                    milieuUrls.add(uris[i]);
                }
            } catch (Exception e) {
            }
        }

        //其他图片集合显示
        positionUrls.clear();
        if (!TextUtils.isEmpty(result.getPositionUrls())) {
            try {
                String[] uris = result.getPositionUrls().split(",");
                for (int i = 0; i < uris.length; i++) {
                    positionUrls.add(uris[i]);
                }
            } catch (Exception e) {
            }
        }

        // The "no pictures" label shows only when its list ended up empty, and hides as soon as
        // one URL was parsed.
        if (milieuUrls.size() < 1) {
            mTvMilieuPictures.setVisibility(View.VISIBLE);
        } else {
            mTvMilieuPictures.setVisibility(View.GONE);
        }

        if (positionUrls.size() < 1) {
            mTvOtherPictures.setVisibility(View.VISIBLE);
        } else {
            mTvOtherPictures.setVisibility(View.GONE);
        }

        // Both grids are redrawn only after both lists are refilled, so neither shows a
        // half-updated state.
        milieuAdapter.notifyDataSetChanged();
        otherPicturesAdapter.notifyDataSetChanged();
    }

    /**
     * 显示提示对话框
     *
     * @param message 对话框文本内容
     * @param type    回调类型
     */
    @Override
    public void showPositionNotice(String message, int type) {
        // As in the submission screen, the dialog and its PonitDetailConfirmListener are created
        // once, so the type from the first call stays bound; later calls just swap the message
        // when the dialog is not showing.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setOutsideCancelable(true);
            confirmDialog.setMessage(message);
            confirmDialog.setPositiveText(R.string.btnOk);
            confirmDialog.setPositiveColor(getResources().getColorStateList(R.color.textColorPrimary));
            confirmDialog.build();
            confirmDialog.setListener(new PonitDetailConfirmListener(this, type));
        }
        if (!confirmDialog.isShowing()) {//没在显示时才显示
            confirmDialog.setMessage(message);
            confirmDialog.show();
        }
    }

    @Override
    public PositionDetailPresenter createPresenter() {
        return new PositionDetailPresenter(this);
    }

    /**
     * 调用启动此页面
     *
     * @param context         上下文
     * @param taskPositionId  位置点id
     * @param positionStatus  位置点状态
     * @param commonPictures 巡检要求
     */
    public static void start(Context context, long taskPositionId, int positionStatus, String commonPictures) {
        // Keys here must match readIntentExtras; commonPictures becomes the requirement text, with
        // the resource default used when it is empty.
        Intent intent = new Intent(context, PonitDetailActivity.class);
        intent.putExtra("BUNDLE_TASK_POSITIONID", taskPositionId);
        intent.putExtra("BUNDLE_POSITION_STATUS", positionStatus);
        intent.putExtra("COMMON_MSG", commonPictures);
        context.startActivity(intent);
    }

    /**
     * Static accessors that return the context field, the two URL lists and the confirm dialog of
     * the given activity; contextOf and dialogContextOf return the same object.
     */
    public static Context contextOf(PonitDetailActivity activity) {
        return activity.context;
    }

    public static Context dialogContextOf(PonitDetailActivity activity) {
        return activity.context;
    }

    public static ArrayList<String> milieuUrlsOf(PonitDetailActivity activity) {
        return activity.milieuUrls;
    }

    public static ArrayList<String> positionUrlsOf(PonitDetailActivity activity) {
        return activity.positionUrls;
    }

    public static ConfirmDialog dialogOf(PonitDetailActivity activity) {
        return activity.confirmDialog;
    }
}
