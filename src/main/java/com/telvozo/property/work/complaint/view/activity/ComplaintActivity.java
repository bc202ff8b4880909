/*
 * Complaint list screen with a horizontal tab strip of status names and a fragment container. The
 * tab names come from a comma-separated string resource, which differs for managers. On start, the
 * first ComplaintFragment is added to R.id.render and shown. Tab taps go to a
 * ComplaintTabClickListener built with this activity, which can reach mFragments and selectedIndex
 * and the static add, show and hide helpers. getPageNumber reports the selected tab, with tab 0
 * mapped to -1.
 */
package com.telvozo.property.work.complaint.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.base.BaseAppActivity;

import app.user.UserManager;
import app.ui.select.SelectableAdapter;
import app.audit.presenter.contract.AuditPageCounter;
import complaint.presenter.ComplaintListPresenter;
import app.complaint.listener.ComplaintTabClickListener;

import java.util.ArrayList;
import java.util.List;

public class ComplaintActivity extends BaseAppActivity implements AuditPageCounter {
	@BindView(R.id.tv_title)
	public TextView mTvTitle;
	@BindView(R.id.recy_status)
	public RecyclerView mRecyStatus;
	public SelectableAdapter statusAdapter;
	public List<String> statusNames;

	/**
	 * Six fragment slots; initView fills only slot 0 and the other slots start as null.
	 */
	public ComplaintFragment[] mFragments = new ComplaintFragment[6];
	/**
	 * Selected tab index; 0 at start, matching the fragment shown first.
	 */
	public int selectedIndex = 0;

	public boolean isManager;

	/**
	 * These static helpers only pass on to the activity's own methods of the same name.
	 */
	public static void addFragment(ComplaintActivity act, int viewID, Fragment fragment) {
		act.addFragment(viewID, fragment);
	}

	public static void showFragment(ComplaintActivity act, Fragment fragment) {
		act.showFragment(fragment);
	}

	public static void hideFragment(ComplaintActivity act, Fragment fragment) {
		act.hideFragment(fragment);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before initView, which adds a new fragment to the same render container.
		removeRestoredFragments(savedInstanceState, R.id.render);
		// Must be read before initView because the tab string chosen there depends on it.
		isManager = UserManager.getInstance().isManager();
		initView();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_tab_complaint;
	}

	@Override
	public ComplaintListPresenter createPresenter() {
		return null;
	}

	public void initView() {

		mTvTitle.setText(R.string.text_audit_complaint);
		mTvTitle.setVisibility(View.VISIBLE);

		statusNames = new ArrayList<>();
		// Split on commas in order, e.g. "A,B,C" gives three tabs; trailing empty entries are
		// dropped by split.
		String[] array = PropertyApplication.getInstance().getString(isManager ? R.string.text_audit_complaint_manager_tab : R.string.text_audit_complaint_tab).split(",");
		for (String s : array) {
			statusNames.add(s);
		}

		statusAdapter = new SelectableAdapter(R.layout.item_complaint_tab_status, statusNames);

		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyStatus.setLayoutManager(layoutManager);
		statusAdapter.bindToRecyclerView(mRecyStatus);
		statusAdapter.notifyDataSetChanged();// 初始化更新
		statusAdapter.setOnItemClickListener(new ComplaintTabClickListener(this));

		mFragments[0] = new ComplaintFragment();
		addFragment(R.id.render, mFragments[0]);
		showFragment(mFragments[0]);
	}

	@Override
	public int getPageNumber() {
		// Example: tab 0 returns -1, tab 2 returns 2.
		return selectedIndex == 0 ? -1 : selectedIndex;
	}
}
