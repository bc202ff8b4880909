/*
 * Shows the message list and lets the user select messages, then mark them read or delete them.
 * onCreate builds the views and the adapter first, and only then asks the presenter for cached and
 * refreshed data. The presenter answers through the MessageListView callbacks, which redraw the
 * adapter, leave edit mode and update the stored unread flag. isEditMode drives three things at
 * once: the title bar, the bottom selection bar and the adapter's select mode. showMessage sends a
 * message to a detail screen chosen by its type.
 */
package com.telvozo.property.message.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.dialog.ConfirmDialog;
import app.util.AppLog;
import app.feedback.PreferenceStore;
import app.message.contract.MessageListView;
import app.message.presenter.MessageListPresenterImpl;
import app.message.adapter.MessageListAdapter;
import app.message.listener.MessageCheckListener;
import app.message.listener.MessageDetailClickListener;
import app.message.listener.MessageDialogListener;
import app.message.listener.MessageLoadMoreListener;
import app.message.listener.MessageLongClickListener;
import app.message.listener.MessageRefreshListener;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.db.bean.Message;
import com.telvozo.property.work.audit.view.activity.AuditAnnounceDetailActivity;
import com.telvozo.property.work.complaint.view.activity.ComplaintDetailActivity;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;
import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;

public class MessageActivity extends BaseAppActivity<MessageListPresenterImpl> implements
        MessageListView {

    @BindView(R.id.tvTitleLeft)
    public TextView mTvTitleLeft;
    @BindView(R.id.ivTitleRight)
    public ImageView mIvTitleRight;
    @BindView(R.id.title_bottom_line)
    public View mTitleBottomLine;
    @BindView(R.id.tvTitleRight)
    public TextView mTvTitleRight;
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.srl)
    public SwipeRefreshLayout mSrl;
    @BindView(R.id.tv_read)
    public TextView mTvRead;
    @BindView(R.id.tv_delete)
    public TextView mTvDelete;
    @BindView(R.id.layout_select)
    public RelativeLayout mLayoutSelect;
    @BindView(R.id.layout_no_data)
    public RelativeLayout mLayoutNoData;

    /**
     * True while the list is in selection mode. The title buttons flip it, and the back key,
     * finishDelete and finishMarkRead clear it. Each change must be followed by updateTitleBar so
     * the bars match it.
     */
    public boolean isEditMode;

    /**
     * Created in initView. Every presenter callback uses it, so no callback may arrive before
     * initView has run.
     */
    public MessageListAdapter adapter;

    public MessageActivity() {
        isEditMode = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_message;
    }

    @Override
    public MessageListPresenterImpl createPresenter() {
        return new MessageListPresenterImpl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come before loadData because the load callbacks call adapter methods, and
        // adapter is null until initView assigns it.
        initView();
        loadData();
    }

    /**
     * Cached messages are loaded before the refresh is requested, so the list can show content
     * while the refresh is still running.
     */
    public void loadData() {
        presenter.loadCachedMessages();
        presenter.refresh();
    }

    public final void initView() {
        //title
        mTvTitleLeft.setText(R.string.select_all);
        showTitle(R.string.message_center);
        mTvTitleRight.setText(R.string.other_cancel);
        mIvTitleRight.setImageResource(R.drawable.comm_icon_edit);
        mIvTitleRight.setVisibility(View.VISIBLE);
        //list
        mRvList.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is built on the list returned by presenter.getMessages(). refreshList and
        // setLoadState only call notifyDataSetChanged, so new data reaches the screen through that
        // list.
        adapter = new MessageListAdapter(this, R.layout.app_item_message, presenter.getMessages());
        //empty
        View emptyView = getLayoutInflater()
                .inflate(R.layout.app_empty_message, (ViewGroup) mRvList.getParent(), false);
        // The empty view is inflated against the list's parent but not attached to it. This gives
        // it the parent's layout params, and the adapter shows it when the list has no items.
        adapter.setEmptyView(emptyView);

        adapter.bindToRecyclerView(mRvList);

        // Every listener gets this activity, so item taps, checkbox taps, long presses,
        // pull-to-refresh and load-more all come back to this screen or its presenter.
        adapter.setOnItemChildClickListener(new MessageCheckListener(this));
        adapter.setOnItemClickListener(new MessageDetailClickListener(this));
        adapter.setOnItemLongClickListener(new MessageLongClickListener(this));
        mSrl.setOnRefreshListener(new MessageRefreshListener(this));
        adapter.setOnLoadMoreListener(new MessageLoadMoreListener(this));

        // The spinner shows until setLoadState turns it off after the first load.
        mSrl.setRefreshing(true);
    }

    @OnClick({R.id.tvTitleLeft, R.id.ivTitleRight, R.id.tvTitleRight, R.id.tv_read, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //全选
            case R.id.tvTitleLeft:
                // The label's own text is the select-all state. If it reads select_all, everything
                // gets selected and the label switches to cancel; otherwise everything is
                // deselected. updateTitleBar resets the label to select_all on each mode change,
                // so a new edit session starts unselected.
                String selectedAll = getString(R.string.select_all);
                if (selectedAll.equals(mTvTitleLeft.getText().toString())) {
                    adapter.selectAll();
                    mTvTitleLeft.setText(R.string.cancel_all_select);
                } else {
                    adapter.deselectAll();
                    mTvTitleLeft.setText(R.string.select_all);
                }
                break;
            //编辑
            case R.id.tvTitleRight:
            // The edit icon and the cancel text both toggle edit mode, and only one of them is
            // visible at a time.
            case R.id.ivTitleRight:
                isEditMode = !isEditMode;
                updateTitleBar();
                adapter.setSelectMode(isEditMode);
                break;
            case R.id.tv_delete:
                // Delete asks for confirmation through the dialog. With nothing selected, only a
                // toast is shown.
                if (adapter.hasSelectedMessages()) {
                    showDeleteDialog();
                } else {
                    showToast(R.string.no_message_was_selected);
                }
                break;
            case R.id.tv_read:
                if (adapter.hasSelectedMessages()) {
                    // Mark-read goes straight to the presenter with no confirmation.
                    // finishMarkRead then updates the rows.
                    presenter.markSelectedRead();
                } else {
                    showToast(R.string.no_message_was_selected);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新标题栏
     */
    public final void updateTitleBar() {
        // In edit mode the back arrow and edit icon are hidden, while select-all, cancel and the
        // bottom read/delete bar are shown. Outside edit mode it is the reverse.
        mTvTitleLeft.setText(R.string.select_all);
        // mIvBack belongs to the base activity and is not bound here.
        mIvBack.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        mTvTitleLeft.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        mLayoutSelect.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        mIvTitleRight.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        mTvTitleRight.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first leaves edit mode and skips super.onKeyDown, so that press does not
        // get the default back handling. A back press outside edit mode is handled normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isEditMode) {
                isEditMode = false;
                updateTitleBar();
                adapter.setSelectMode(isEditMode);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //显示删除dialog
    public final void showDeleteDialog() {
        // The dialog field comes from the base activity. It is built once and reused, and its
        // positive button hands control to MessageDialogListener.
        if (dialog == null) {
            dialog = new ConfirmDialog(this);
            dialog.setDialogCancelable(false);
            dialog.setDialogTitle(R.string.tips);
            dialog.setMessage(R.string.confirm_delete_selected_message);
            dialog.setPositiveButton(R.string.confirm);
            dialog.setPositiveListener(new MessageDialogListener(this));
        }
        // The isShowing check stops a second tap on delete from showing the same dialog twice.
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Called after the presenter has deleted the selected messages.
     */
    @Override
    public void finishDelete() {
        // The adapter drops the selected rows before edit mode is cleared, so the selection is
        // still known when they are removed.
        adapter.deleteSelectedMessages();
        isEditMode = false;
        updateTitleBar();
        // The stored unread flag is written as the negation of presenter.hasCache(). The same line
        // runs after delete, after mark-read and after each load.
        PreferenceStore.setUnreadMessages(!presenter.hasCache());
    }

    @Override
    public void finishMarkRead() {
        adapter.markSelectedAsRead();
        isEditMode = false;
        updateTitleBar();
        PreferenceStore.setUnreadMessages(!presenter.hasCache());
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Ends both kinds of load. A refresh calls loadMoreComplete, which leaves paging open. Any
     * other load calls loadMoreEnd, which stops further load-more calls.
     */
    @Override
    public void setLoadState(boolean isRefresh, boolean success) {
        adapter.notifyDataSetChanged();
        mSrl.setRefreshing(false);
        if (isRefresh) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        mLayoutNoData.setVisibility(success ? View.VISIBLE : View.GONE);
        PreferenceStore.setUnreadMessages(!presenter.hasCache());
    }

    @Override
    public void showMessage(Message msg) {
        // Routes by message type. Types 1201, 1202 and 1207 go to repair detail, and 1203, 1204
        // and 1206 go to complaint detail. Type 1205 goes to announcement audit detail, 1215 and
        // 1216 go to the patrol task, and any other type goes to MessageDetailsActivity.
        switch (msg.getType()) {
            case 1201:
            case 1202:
            case 1207:
                // The repair, complaint and announcement screens all get the message flag, the
                // serialized message and its target id.
                Intent intentRepair = new Intent(this, RepairDetailActivity.class);
                intentRepair.putExtra("BUNDLE_IS_MESSAGE_TYPE", true);
                intentRepair.putExtra("BUNDLE_MESSAGE", msg);
                intentRepair.putExtra("BUNDLE_APPLY_NO", msg.getTargetId());
                startActivity(intentRepair);
                break;
            case 1203:
            case 1204:
            case 1206:
                Intent intentComplaint = new Intent(this, ComplaintDetailActivity.class);
                intentComplaint.putExtra("BUNDLE_IS_MESSAGE_TYPE", true);
                intentComplaint.putExtra("BUNDLE_MESSAGE", msg);
                intentComplaint.putExtra("BUNDLE_APPLY_NO", msg.getTargetId());
                startActivity(intentComplaint);
                break;
            case 1205:
                Intent intent = new Intent(this, AuditAnnounceDetailActivity.class);
                intent.putExtra("BUNDLE_IS_MESSAGE_TYPE", true);
                intent.putExtra("BUNDLE_MESSAGE", msg);
                intent.putExtra("BUNDLE_APPLY_NO", msg.getTargetId());
                intent.putExtra("BUNDLE_APPLY_TYPE", "announceApply");
                // The record id is passed only when it parses as a long. For example, "42" adds
                // 42L, while "abc" throws, is caught, and the screen opens without the extra.
                String recordStr = msg.getRecordId();
                if (!TextUtils.isEmpty(recordStr)) {
                    try {
                        intent.putExtra("BUNDLE_RECORD_ID", Long.parseLong(recordStr));
                    } catch (Exception e) {

                    }
                }
                startActivity(intent);
                break;
            case 1215:
            case 1216:
                // The patrol screen needs a numeric target id. An empty or non-numeric id shows
                // the data-error toast and opens nothing.
                if (!TextUtils.isEmpty(msg.getTargetId())) {
                    try {
                        PatrolTaskDetailsActivity
                                .start(this, Long.parseLong(msg.getTargetId()), true,
                                        msg.getNeighName(), msg.getCreateTime());
                    } catch (Exception e) {
                        AppLog.error(TAG, e.getMessage());
                        showToast(R.string.data_error_please_try_again_later);
                    }
                } else {
                    showToast(R.string.data_error_please_try_again_later);
                }
                break;
            default:
                // This route sends only the serialized message and no id. MessageDetailsActivity
                // reads BUNDLE_MESSAGE first, so it renders straight away without a lookup.
                Intent defaultIntent = new Intent(this, MessageDetailsActivity.class);
                defaultIntent.putExtra("BUNDLE_IS_MESSAGE_TYPE", true);
                defaultIntent.putExtra("BUNDLE_MESSAGE", msg);
                startActivity(defaultIntent);
                break;
        }
    }
}
