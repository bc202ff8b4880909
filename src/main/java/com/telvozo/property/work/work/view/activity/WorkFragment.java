/*
 * Work home screen with an image banner, a three-column menu grid, a neighborhood drop-down,
 * pull-to-refresh and an unread-message badge. NeighListPresenter owns the data. initViews builds
 * both adapters from the presenter's lists and then asks it to refresh. The presenter reports back
 * through the TaskView callbacks, which redraw the menu grid or neighborhood list, set the
 * neighborhood label, stop the refresh spinner or toggle the badge. Views are bound in
 * onCreateView and released in onDestroyView. Every onResume asks the presenter to reload
 * messages.
 */
package com.telvozo.property.work.work.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvozo.core.base.BaseFragment;
import com.telvozo.property.R;
import com.telvozo.property.message.view.activity.MessageActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import app.util.AccountHelper;
import app.module.core.widget.DropDownPopup;
import app.feedback.BannerImageLoader;
import task.contract.TaskView;
import app.neigh.presenter2.NeighListPresenter;
import app.work.ui.adapter.MenuPermissionAdapter;
import app.work.ui.adapter.NeighAdapter;
import app.work.ui.listener.MenuItemClickListener;
import app.work.ui.listener.NeighSelectListener;
import app.work.ui.listener.WorkRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WorkFragment extends BaseFragment<NeighListPresenter> implements TaskView {

    /**
     * The bound view fields are filled in onCreateView and set back to null by unbind in
     * onDestroyView, so they must not be used outside that window.
     */
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.recy_menu)
    public RecyclerView mRecyMenu;
    @BindView(R.id.tev_neigh)
    public TextView mTevNeigh;
    @BindView(R.id.srl_refresh)
    public SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.tev_no_data)
    public TextView mTevNoData;
    public Unbinder unbinder;
    /**
     * Holds drawable resource ids rather than bitmaps; BannerImageLoader turns each id into an
     * image.
     */
    public List<Integer> bannerImages;
    public MenuPermissionAdapter menuAdapter;
    public NeighAdapter neighAdapter;
    public DropDownPopup neighPopup;
    @BindView(R.id.view_title_top_bar)
    public View mViewTitleTopBar;
    @BindView(R.id.tev_no_read_num)
    public TextView mTevNoReadNum;

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public Context getHostContext() {
        return context;
    }

    @Override
    public NeighListPresenter createPresenter() {
        return new NeighListPresenter();
    }

    /**
     * The order matters: the adapters must exist before refreshNeighData, because the presenter's
     * callbacks showLoading and hideLoading call notifyDataSetChanged on them.
     */
    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // The empty-state text starts hidden; no method in this class shows it again.
        mTevNoData.setVisibility(View.GONE);
        initStatusBar();
        initBanner();
        initMenu();
        initNeigh();
        initRefreshListener();
        presenter.refreshNeighData();
    }

    @Override
    public void showLoading() {
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        neighAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg) {
        // The message text becomes the neighborhood label, so the presenter uses this to show the
        // current neighborhood.
        mTevNeigh.setText(msg);
    }

    @Override
    public void showEmptyView() {
        mSrlRefresh.setRefreshing(false);
    }

    @Override
    public void stopLoading() {
        mSrlRefresh.setRefreshing(false);
    }

    public void initRefreshListener() {
        mSrlRefresh.setOnRefreshListener(new WorkRefreshListener(this));
    }

    /**
     * 初始化Banner
     */
    public void initBanner() {
        bannerImages = new ArrayList<>();
        bannerImages.add(R.drawable.banner_1);
        bannerImages.add(R.drawable.banner_2);
        bannerImages.add(R.drawable.banner_3);
        mBanner.setImageLoader(new BannerImageLoader());
        // Turns off the page indicator. start() must come after setImages so playback begins with
        // the three images.
        mBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        mBanner.setImages(bannerImages);
        mBanner.start();
    }

    /**
     * Runs on every onResume, so the unread badge is re-checked each time the screen returns.
     */
    public final void loadData() {
        presenter.reloadMessages();
    }

    public void initMenu() {
        menuAdapter = new MenuPermissionAdapter(R.layout.item_common_menu, presenter.getMenuPermissions());
        // The menu grid uses three columns; for example, seven entries fill rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        mRecyMenu.setLayoutManager(layoutManager);
        // Attaches the adapter to the grid, so the separate setAdapter call is not needed.
        menuAdapter.bindToRecyclerView(mRecyMenu);
        menuAdapter.notifyDataSetChanged();
        menuAdapter.setOnItemClickListener(new MenuItemClickListener(this));
    }

    public void initNeigh() {
        neighAdapter = new NeighAdapter(R.layout.item_drop_down_list, presenter.getNeighs());
        neighAdapter.init();
        neighAdapter.setOnItemClickListener(new NeighSelectListener(this));
        // 小区超过3个时限定弹窗高度
        int h = 0;
        // The height stays 0 for three or fewer neighborhoods. With more, it is capped at three
        // rows; if dp_60 resolves to 60 px, five entries give h = 180. The count is read here,
        // before refreshNeighData runs.
        if (presenter.getNeighs().size() > 3) {
            h = 3 * (int) getResources().getDimension(R.dimen.dp_60);
        }
        neighPopup = new DropDownPopup(context, h, neighAdapter);
    }

    /**
     * 处理状态栏
     */
    public void initStatusBar() {
        AccountHelper.setStatusBarView(mViewTitleTopBar, activity);
        AccountHelper.setTranslucentStatus(activity, null);
        AccountHelper.setLightStatusBar(activity, true);
    }

    public final void showNeighPopup() {
        // Skips the work if the popup is already open, so a second tap does not re-show it.
        if (!neighPopup.isShowing()) {
            // The popup spans the full display width and drops down below the neighborhood label.
            int xPos = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            neighPopup.setWidth(xPos);
            neighPopup.showAsDropDown(mTevNeigh);
            InputMethodManager inputMethodManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard only when some view has focus and the service was found;
            // otherwise there is no window token to pass.
            if (getActivity().getCurrentFocus() != null && inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        0);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can clear the bound fields and click listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws IllegalStateException, so this must run only once for each bind.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @OnClick({R.id.tev_neigh, R.id.bell})
    public void onViewClicked(View view) {
        // The neighborhood label opens the drop-down and the bell opens the message list.
        switch (view.getId()) {
            case R.id.tev_neigh:
                showNeighPopup();
                break;
            case R.id.bell:
                Intent intent = new Intent(context, MessageActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public void setRefreshing(boolean isBottom) {
        // true shows the unread-count badge and false hides it.
        if (isBottom) {
            mTevNoReadNum.setVisibility(View.VISIBLE);
        } else {
            mTevNoReadNum.setVisibility(View.GONE);
        }
    }
}
