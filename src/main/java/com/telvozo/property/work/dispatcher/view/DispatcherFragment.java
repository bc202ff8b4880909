/*
 * Shows a pull-to-refresh list of alarms, filtered by a page number taken from the host activity.
 * initView reads that number, passes it to AlarmListPresenter as the deal state filter and builds
 * the list. The same list call is repeated from onResume and onHiddenChanged, but only when the
 * presenter reports a refresh is needed and the fragment is visible. Refresh and item taps go to
 * listener classes built with this fragment. showLoadResult updates the list and the empty or
 * no-permission message after each load.
 */
package com.telvozo.property.work.dispatcher.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.holenzhou.pullrecyclerview.PullRecyclerView;
import com.holenzhou.pullrecyclerview.layoutmanager.XLinearLayoutManager;
import com.telvozo.core.base.BaseFragment;
import com.telvozo.property.R;

import app.data.NeighPermissionDao;
import app.audit.presenter.contract.AuditPageCounter;
import work.alarm.adapter.AlarmListAdapter;
import work.alarm.contract.AlarmListView;
import work.alarm.presenter.AlarmListPresenter;
import dispatcher.listener.DispatcherRefreshListener;
import dispatcher.listener.DispatcherItemClickListener;

public class DispatcherFragment extends BaseFragment<AlarmListPresenter>
    implements AlarmListView {
  /**
   * Set in onCreateView and released in onDestroyView, so the bound views are usable only between
   * the two.
   */
  public Unbinder unbinder;
  @BindView(R.id.mImgNoData) public ImageView mImgNoData;
  @BindView(R.id.mTevNoData) public TextView mTevNoData;
  @BindView(R.id.mLayoutNoData) public RelativeLayout mLayoutNoData;
  @BindView(R.id.mPullRecyclerView) public PullRecyclerView mPullRecyclerView;

  /**
   * Defaults to 1, and keeps that value when the host activity is not an AuditPageCounter, because
   * the failed cast is caught.
   */
  public int pageIndex = 1;
  public AlarmListAdapter dispatchAdapter;

  /**
   * These static accessors let outside classes reach the fragment's stored context and its host
   * activity; the host is null while the fragment is detached.
   */
  public static Context getFragmentContext(DispatcherFragment fragment) {
    return fragment.mContext;
  }

  public static Context getHostContext(DispatcherFragment fragment) {
    return fragment.getActivity();
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_manager;
  }

  @Override public AlarmListPresenter createPresenter() {
    return new AlarmListPresenter();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override public void initView(View view, Bundle savedInstanceState) {
    try {
      pageIndex = ((AuditPageCounter) getActivity()).getPageNumber();
    } catch (Exception e) {

    }
    // The page number doubles as the presenter's deal state filter, so the host's page number
    // decides which alarms this fragment lists.
    presenter.setDealStateFilter(pageIndex);
    initRecyclerView();
    mPullRecyclerView.a();
  }

  @Override public void onResume() {
    super.onResume();
    // Both checks are needed because a hidden fragment still receives onResume along with its
    // activity.
    if (presenter.isNeedRefresh() && !isHidden()) {
      mPullRecyclerView.a();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden && presenter.isNeedRefresh()) {
      mPullRecyclerView.a();
    }
  }

  /**
   * The adapter is built over the presenter's alarm list, so after a load showLoadResult only has
   * to notify it.
   */
  public final void initRecyclerView() {
    mPullRecyclerView.setLayoutManager(new XLinearLayoutManager(getActivity()));
    dispatchAdapter = new AlarmListAdapter(getActivity(), R.layout.item_disdeal, presenter.getAlarmList());
    mPullRecyclerView.setAdapter(dispatchAdapter);
    mPullRecyclerView.setColorSchemeResources(R.color.green);
    mPullRecyclerView.b(true);
    mPullRecyclerView.a(true, R.string.no_more_data);

    mPullRecyclerView.setOnRecyclerRefreshListener(new DispatcherRefreshListener(this));

    dispatchAdapter.setOnItemClickListener(new DispatcherItemClickListener(this));
  }

  /**
   * The pageIndex parameter shadows the field; page 1 and later pages take different calls on the
   * list view. Permission comes from the stored neighbourhood permission. Without it, the message
   * switches to the missing-permission text and the list is hidden. With it, the empty view shows
   * only when the alarm list is empty; for example, 0 alarms shows the no-alarm text.
   */
  @Override public void showLoadResult(boolean noMore, int pageIndex) {
    if (pageIndex == 1) {
      mPullRecyclerView.h();
    } else {
      mPullRecyclerView.g();
    }
    mPullRecyclerView.a(noMore);
    dispatchAdapter.notifyDataSetChanged();

    boolean hasPermission = NeighPermissionDao.getInstance()
        .findNeighPermission()
        .isDispatchCenterList();

    mTevNoData.setText(getString(hasPermission ? R.string.no_alarm : R.string.miss_permission_deal_alarm));
    mLayoutNoData.setVisibility(presenter.getAlarmList()
        .size() == 0 || !hasPermission ? View.VISIBLE : View.GONE);
    mPullRecyclerView.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
  }
}
