/*
 * Passes each pull-to-refresh gesture from the SwipeRefreshLayout straight to the fragment
 * presenter's refresh method.
 */
package app.repair.listener;

import android.support.v4.widget.SwipeRefreshLayout;

import com.telvozo.property.work.repair.view.activity.RepairFragment;

public class RepairRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final RepairFragment fragment;

  public RepairRefreshListener(RepairFragment fragment) {this.fragment = fragment;}

  @Override
  public void onRefresh() {
    fragment.presenter.refresh();
  }
}
