/*
 * Home screen that shows one tab fragment at a time inside fl_content and switches between the
 * main layout and the layout shown when no residence is bound. HomePresenter drives it through the
 * VersionView callbacks, which show update, download, alert and confirm dialogs or send the user
 * to the login screen. In onCreate, the views and tab listener are set up before the presenter
 * starts loading and polling. Confirm dialogs are attached to whichever activity
 * ActivityStackManager reports as current, and only one is kept in confirmDialog at a time.
 */
package com.telvozo.property.main.view;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.core.base.BaseFragment;
import com.telvozo.core.widget.ConfirmDialogFragment;
import com.telvozo.property.R;
import com.telvozo.property.account.view.activity.LoginActivity;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.backlog.view.activity.BacklogFragment;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.common.receiver.NetWorkChangReceiver;
import com.telvozo.property.mine.MineFragment;
import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;
import com.telvozo.property.work.work.view.activity.WorkFragment;

import app.activity.ActivityStackManager;
import app.util.AccountHelper;
import app.dialog.ConfirmDialog;
import app.home.listener.DismissClickListener;
import app.home.listener.DispatcherDialogListener;
import app.home.listener.InstallDialogListener;
import app.home.listener.InstallUpdateRunnable;
import app.home.listener.IntentConfirmListener;
import app.home.listener.MainTabListener;
import app.home.listener.RefreshConfirmListener;
import app.home.listener.SwitchResidenceConfirmListener;
import app.home.listener.UpdateDialogListener;
import app.home.presenter.HomePresenter;
import app.view.VersionView;

import java.io.File;

public class MainActivity extends BaseAppActivity<HomePresenter> implements VersionView {
    @BindView(R.id.layout_no_bind_neigh)
    public RelativeLayout mLayoutNoBindNeigh;            // 没有绑定小区
    @BindView(R.id.layout_main)
    public LinearLayout mLayoutMain;                   // 有绑定小区
    @BindView(R.id.rg)
    public RadioGroup mRg;
    @BindView(R.id.view_title_top_bar_2)
    public View mViewTitleTopBar2;

    /**
     * Tab slots. In this class only slot 0 is filled, with workFragment, so every loop over the
     * array skips null entries.
     */
    public BaseFragment[] fragments = new BaseFragment[3];
    public WorkFragment workFragment = new WorkFragment();
    public BacklogFragment backlogFragment = new BacklogFragment();
    public MineFragment mineFragment = new MineFragment();

    public ConfirmDialogFragment confirmDialog;

    /**
     * Index into fragments that initFragments shows. resetFragments puts it back to 0.
     */
    public int currentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        removeRestoredFragments(savedInstanceState, R.id.fl_content);

        initFragments();

        setupTabListener();

        registerNetworkReceiver();

        presenter.uploadPushToken();
        presenter.observePushStatus();
        presenter.resetAndLoad();
        presenter.startPolling();
        presenter.refreshAlarmList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setHasHouses(boolean isBind) {
        if (!isBind) {
            for (BaseFragment fragment : fragments) {
                if (fragment != null) {
                    hideFragment(fragment);
                }
            }
            showFragment(fragments[0]);
        }

        mLayoutNoBindNeigh.setVisibility(isBind ? View.GONE : View.VISIBLE);
        mLayoutMain.setVisibility(isBind ? View.VISIBLE : View.GONE);
    }

    @Override
    public void startIntent(Intent intent, String title, String content) {
        showConfirmDialogWithIntent(intent, title, content);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showVersionInfo(CheckVersionResponseParams bean) {
        if (bean.getExistVersion() == 1) {
            showUpdateDialog(bean);
        }
    }

    @Override
    public void showInstallDialog(CheckVersionResponseParams bean, File file) {
        // runOnUiThread runs the install runnable on the main thread whichever thread calls this;
        // if the caller is already on the main thread, it runs at once.
        runOnUiThread(new InstallUpdateRunnable(this, bean, file));

    }

    @Override
    public void onDataCleared() {
        alertDialog = new ConfirmDialog(this);
        alertDialog.setTitleText(R.string.dialog_title_hint);
        alertDialog.setContent(R.string.dialog_tip_data_cleared);
        alertDialog.setContentColor(ContextCompat.getColorStateList(context, R.color.text_normal));
        alertDialog.setConfirmText(R.string.dialog_button_ok);
        alertDialog.setConfirmColor(ContextCompat.getColorStateList(context, R.color.text_main));
        alertDialog.setListener(new DispatcherDialogListener(this));
        alertDialog.show();
    }

    @Override
    public void refreshView() {
        AccountHelper.setAccount(this, null);
    }

    @Override
    public void onTaskLoaded() {
        showToast(R.string.toast_task_finished);
        navigateToLogin();
    }

    @Override
    public void onSyncDone() {
        showConfirmDialog(getString(R.string.dialog_title_tip), getString(R.string.dialog_content_data_empty));
    }

    @Override
    public void onWaitAuditLoaded() {
        showConfirmDialog(getString(R.string.dialog_title_tip), getString(R.string.dialog_content_audit_empty));
    }

    @Override
    public void navigateToLogin() {
        NotificationManagerCompat.from(PropertyApplication.getContext()).cancelAll();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public void initFragments() {
        // The account view is bound to the top bar before any fragment is added.
        AccountHelper.bindAccountView(mViewTitleTopBar2, activity);

        // The null check on slot 0 stops a repeated call from adding workFragment to fl_content a
        // second time.
        if (fragments[0] == null) {
            addFragment(R.id.fl_content, workFragment);
            fragments[0] = workFragment;
        }

        for (BaseFragment fragment : fragments) {
            if (fragment != null) {
                hideFragment(fragment);
            }
        }

        // Hiding every non-null slot and then showing one leaves exactly one tab visible, the one
        // at currentIndex.
        showFragment(fragments[currentIndex]);
    }

    /**
     * Same steps as initFragments, except that the index is forced back to 0 and the account view
     * is not bound again.
     */
    public void resetFragments() {
        currentIndex = 0;

        if (fragments[0] == null) {
            addFragment(R.id.fl_content, workFragment);
            fragments[0] = workFragment;
        }

        for (BaseFragment fragment : fragments) {
            if (fragment != null) {
                hideFragment(fragment);
            }
        }

        showFragment(fragments[currentIndex]);
    }

    public final void registerNetworkReceiver() {
        // The receiver is held only in a local variable. It listens for Wi-Fi state, network state
        // and connectivity changes.
        NetWorkChangReceiver mNetWorkReceiver = new NetWorkChangReceiver();
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetWorkReceiver, mIntentFilter);
    }

    public void setupTabListener() {
        mRg.setOnCheckedChangeListener(new MainTabListener(this));
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    public ConfirmDialog downloadDialog;
    public ConfirmDialog alertDialog;

    public ConfirmDialog updateDialog;

    public final void showUpdateDialog(CheckVersionResponseParams bean) {
        // Each call builds a new dialog whose text is the app name, the version, a line break and
        // then the version description. Back press cannot dismiss it, and UpdateDialogListener
        // receives the bean to handle the buttons.
        updateDialog = new ConfirmDialog(this);
        updateDialog.setTitleText(R.string.dialog_title_update);
        updateDialog.setContentText("乐管家 " + bean.getVersion() + "\n" + bean.getVersionDesc());
        updateDialog.setContentGravity(3);
        updateDialog.setCancelable(false);
        updateDialog.setListener(new UpdateDialogListener(this, bean));
        updateDialog.show();
    }

    public final void showDownloadProgress(boolean isForced, File file) {
        // A dialog that cannot be cancelled. isForced and the file are passed to
        // InstallDialogListener, which decides what the buttons do.
        downloadDialog = new ConfirmDialog(this);
        downloadDialog.setTitleText(R.string.dialog_content_downloading);
        downloadDialog.setCancelable(false);
        downloadDialog.setListener(new InstallDialogListener(this, isForced, file));
        downloadDialog.show();
    }

    public final void showConfirmDialogWithIntent(Intent intent, String title, String content) {

        // A confirm dialog that is still on screen is dismissed first, so at most one is tracked
        // in confirmDialog.
        if (confirmDialog != null && confirmDialog.getDialog() != null
                && confirmDialog.getDialog().isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }

        confirmDialog = new ConfirmDialogFragment();

        // The dialog is added to the activity that ActivityStackManager reports as current, which
        // need not be this one.
        FragmentActivity activity = ActivityStackManager.getInstance().getCurrentActivity();
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        trans.add(confirmDialog, "1");
        // commitAllowingStateLoss does not throw if that activity has already saved its state, but
        // the dialog may then be lost when the activity is restored.
        trans.commitAllowingStateLoss();

        // Listeners are set after the commit. This works because commit only schedules the
        // transaction, so the dialog's views are not yet created at this point.
        confirmDialog.setViewCreatedListener(new SwitchResidenceConfirmListener(this, title));
        confirmDialog.setConfirmListener(new IntentConfirmListener(this, intent, content));
    }

    public final void showConfirmDialog(String title, String content) {

        if (confirmDialog != null && confirmDialog.getDialog() != null
                && confirmDialog.getDialog().isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }

        confirmDialog = new ConfirmDialogFragment();

        FragmentActivity activity = ActivityStackManager.getInstance().getCurrentActivity();
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();

        trans.add(confirmDialog, "1");
        trans.commitAllowingStateLoss();

        confirmDialog.setViewCreatedListener(new RefreshConfirmListener(this, title, content));
        confirmDialog.setClickListener(new DismissClickListener(this));
    }

    @OnClick(R.id.btn_refresh)
    public void onViewClicked() {
        presenter.refresh();
    }

}
