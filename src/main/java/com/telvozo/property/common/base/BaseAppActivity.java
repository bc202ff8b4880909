package com.telvozo.property.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvozo.core.base.BaseActivity;
import com.telvozo.core.base.DialogDismissListener;

import app.dialog.ConfirmDialog;
import app.mvp.Presenter;

/**
 * Base of the app's screens: the title bar (tv_title, iv_back) where the layout has one, messages
 * as toasts and dialogs, a loading dialog, and fragments shown in a container of the layout.
 */
public abstract class BaseAppActivity<P extends Presenter> extends BaseActivity<P> {
    public String TAG = getClass().getSimpleName();
    public Context context;
    public FragmentActivity activity;
    public Resources resources;
    public P mPresenter;
    public ConfirmDialog confirmDialog;
    public ConfirmDialog dialog;
    public ConfirmDialog loadingDialog;
    /**
     * Bound by BaseAppActivity_ViewBinding; null on screens whose layout has no such view.
     */
    public TextView mTvTitle;
    public ImageView mIvBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        context = this;
        activity = this;
        resources = getResources();
        super.onCreate(savedInstanceState);
        mPresenter = presenter;
    }

    public void showTitle(int resId) {
        if (mTvTitle != null) {
            mTvTitle.setText(resId);
        }
    }

    public void showTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    public void showMessage(int resId) {
        showToast(resId);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Closes the screen.
     */
    public void close() {
        finish();
    }

    /**
     * showDialog(int) is Activity's own final method, which asks onCreateDialog for the dialog of
     * that id: here the id is a string resource, shown as a message.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        ConfirmDialog messageDialog = DialogDismissListener.messageDialog(this);
        messageDialog.setMessage(id);
        return messageDialog;
    }

    public void showDialog(String message) {
        ConfirmDialog messageDialog = DialogDismissListener.messageDialog(this);
        messageDialog.setMessage(message);
        messageDialog.show();
    }

    public void showLoading(int resId) {
        if (loadingDialog == null) {
            loadingDialog = DialogDismissListener.messageDialog(this);
        }
        loadingDialog.setMessage(resId);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void hideLoading(int delayMillis) {
        getWindow().getDecorView().postDelayed(this::hideLoading, delayMillis);
    }

    /**
     * Adds the fragment to the container view of the given id; it shows until hidden.
     */
    public void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    /**
     * A screen re-created from saved state gets its fragments back before it adds its own; those
     * restored into the container are removed so that each tab stands there once.
     */
    public void removeRestoredFragments(Bundle savedInstanceState, int containerId) {
        if (savedInstanceState == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == containerId) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNow();
    }

    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    /**
     * The back arrow of the title bar.
     */
    public void onBackClicked() {
        onBackPressed();
    }
}
