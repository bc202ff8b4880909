/*
 * Lists the account's login terminals and lets one be deleted. initView wraps the presenter's
 * terminal list in an adapter before loadTerminals runs, and the view callbacks only tell the
 * adapter to redraw. The long-click and dialog-confirm listeners receive this activity; deletion
 * takes the row index from selectedPosition, and a successful result removes that row from the
 * presenter's list.
 */
package com.telvozo.property.mine.setting.safe.view.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;

import app.util.AccountHelper;
import app.util.AppStateUtils;
import app.path.PathConfig;
import app.dialog.ConfirmDialog;
import ui.safe.contract.TerminalView;
import presenter.safe.TerminalPresenterImpl;
import mine.safe.adapter.TerminalAdapter;
import mine.safe.listener.TerminalDialogListener;
import mine.safe.listener.TerminalLongClickListener;

/**
 * Description:设置 -> 安全 -> 登陆终端
 */
public class TerminalAtivity extends BaseAppActivity<TerminalPresenterImpl> implements TerminalView {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcy_terminal)
    public RecyclerView mRcyTerminal;
    @BindView(R.id.view_title_top_bar)
    public View mViewTitleTopBar;

    public TerminalAdapter terminalAdapter;

    //删除终端对话框
    public ConfirmDialog deleteDialog;
    /**
     * Stays -1 until a row is chosen; getTerminalId and showDeleteResult both index with it, so it
     * must hold a valid row index before either runs.
     */
    public int selectedPosition = -1;//选中条目的位置

    public String identificationPath;

    @Override
    public TerminalPresenterImpl createPresenter() {
        return new TerminalPresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity_terminal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();//先初始化视图
        // Loading after initView means the adapter already exists when results come back through
        // showHasTerminals.
        presenter.loadTerminals();//再去请求数据

        identificationPath = AppStateUtils.load(this, PathConfig.dataDir, ".deviceIdentification");
    }


    /**
     * 获取选中条目终端ID
     */
    @Override
    public String getTerminalId() {
        return presenter.getTerminals().get(selectedPosition).getAppTerminalId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // cancelled here and the reference dropped.
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                deleteDialog.cancel();
            }
            deleteDialog = null;
        }
    }

    @Override
    public void showHasTerminals(boolean result) {
        // The result flag is not read; the adapter redraws whatever the list given to it in
        // initView now holds.
        terminalAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteResult(boolean result) {
        if (result) {
            // Example: with three terminals and selectedPosition 1, the middle entry is removed
            // and two rows are redrawn; on a false result the list is left unchanged.
            presenter.getTerminals().remove(selectedPosition);
            terminalAdapter.notifyDataSetChanged();
        }
    }


    public void showDeleteDialog(int position) {
        // Each call builds a new dialog and replaces any earlier reference; position is not stored
        // in selectedPosition here, so the caller must set it.
        deleteDialog = new ConfirmDialog(TerminalAtivity.this);
        deleteDialog.setConfirmTextColor(getResources().getColorStateList(R.color.error));
        deleteDialog.setMessage(position);
        deleteDialog.setOnConfirmListener(new TerminalDialogListener(TerminalAtivity.this));
        deleteDialog.show();
    }

    public void initView() {
        //避免顶部栏被状态栏遮挡
        ViewGroup.LayoutParams layoutParams = mViewTitleTopBar.getLayoutParams();
        layoutParams.height = AccountHelper.getStatusBarHeight(context);
        mViewTitleTopBar.setLayoutParams(layoutParams);

        mTvTitle.setText(R.string.setting_terminal);
        mRcyTerminal.setLayoutManager(new LinearLayoutManager(this));
        terminalAdapter = new TerminalAdapter(R.layout.setting_item_terminal, presenter.getTerminals());
        terminalAdapter.bindToRecyclerView(mRcyTerminal);
        terminalAdapter.setOnItemLongClickListener(new TerminalLongClickListener(this));
        terminalAdapter.notifyDataSetChanged();
    }
}
