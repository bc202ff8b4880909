/*
 * Gives fragments a common setup around an MVP presenter and ButterKnife. The presenter is created
 * and attached in onCreate, before any view exists. The view is inflated and bound in
 * onCreateView, and the two init hooks run after it in onViewCreated. The binding is released in
 * onDestroyView while the presenter stays attached until onDestroy, so the presenter can outlive a
 * view of the same fragment. Toasts and dialogs use the context captured in onAttach.
 */
package com.telvozo.core.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.base.BasePresenter;
import app.dialog.ConfirmDialog;
import app.mvp.Presenter;

/**
 * Fragment base: inflates getLayoutId, binds its views with ButterKnife, then calls
 * initView/initViews; creates the presenter, hands it this fragment and starts, stops and detaches
 * it with the fragment.
 */
public abstract class BaseFragment<P extends Presenter> extends Fragment {
    public P presenter;
    public boolean presenterStarted;
    /**
     * Holds the same presenter as presenter; both are set together in onCreate.
     */
    public P mPresenter;
    public Context context;
    /**
     * context and mContext, like mActivity and activity, are set to the same values in onAttach.
     */
    public Context mContext;
    public FragmentActivity mActivity;
    public FragmentActivity activity;
    public Unbinder viewUnbinder;
    /**
     * Created on the first showLoading and reused after that.
     */
    public ConfirmDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public void initView(View view, Bundle savedInstanceState) {
    }

    /**
     * An empty hook that runs right after initView, with the same arguments.
     */
    public void initViews(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        mContext = context;
        mActivity = getActivity();
        activity = mActivity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        mPresenter = presenter;
        if (presenter != null) {
            // BasePresenter scopes its subscriptions to this fragment's lifecycle.
            if (presenter instanceof BasePresenter) {
                ((BasePresenter) presenter).setView(this);
            }
            presenter.attachView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view.
        View view = inflater.inflate(getLayoutId(), container, false);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initViews(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Started once: presenters subscribe to the bus here until the screen is destroyed, so a
        // later start would add the same subscriptions again.
        if (presenter != null && !presenterStarted) {
            presenterStarted = true;
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, since the fragment can later get a new view
        // and bind again.
        viewUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public void showToast(int resId) {
        Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public void showDialog(int resId) {
        showDialog(getString(resId));
    }

    public void showDialog(String message) {
        // Each call builds a new dialog, unlike showLoading.
        ConfirmDialog dialog = DialogDismissListener.messageDialog(mContext);
        dialog.setMessage(message);
        dialog.show();
    }

    public void showLoading(int resId) {
        if (loadingDialog == null) {
            loadingDialog = DialogDismissListener.messageDialog(mContext);
        }
        // Sets the new message on the reused dialog before showing it.
        loadingDialog.setMessage(resId);
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void hideLoadingDelayed(int delay) {
        // A Handler made this way posts to the calling thread's looper, so this must be called
        // from a thread that has one, such as the main thread. The delay is in milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, delay);
    }
}
