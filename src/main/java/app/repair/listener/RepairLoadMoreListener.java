/*
 * Relays the list adapter's load-more request straight to the fragment presenter's loadMore.
 */
package app.repair.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.work.repair.view.activity.RepairFragment;

public class RepairLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  public final RepairFragment fragment;

  public RepairLoadMoreListener(RepairFragment fragment) {this.fragment = fragment;}

  @Override
  public void onLoadMoreRequested() {
    fragment.presenter.loadMore();
  }
}
