package com.telvozo.core.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.base.BasePresenter;
import app.mvp.Presenter;

/**
 * Screen base: shows the layout of getLayoutId, binds its views with ButterKnife, and creates the
 * presenter, hands it this screen and starts, stops and detaches it with the screen.
 */
public abstract class BaseActivity<P extends Presenter> extends AppCompatActivity {
    public Context mContext;
    public P presenter;
    public boolean presenterStarted;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            // BasePresenter scopes its subscriptions to this screen's lifecycle.
            if (presenter instanceof BasePresenter) {
                ((BasePresenter) presenter).setView(this);
            }
            presenter.attachView(this);
        }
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
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
    }

    public Context getContext() {
        return this;
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
