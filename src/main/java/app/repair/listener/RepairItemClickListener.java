/*
 * Opens the repair detail screen for a tapped list item after three checks in order: a logged-in
 * user, the detail permission, and a non-empty apply number. Each failing check shows a toast and
 * stops. On success the item's deal-able flag and apply number go to RepairDetailActivity as
 * extras.
 */
package app.repair.listener;

import com.telvozo.property.R;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;
import com.telvozo.property.work.repair.view.activity.RepairFragment;

import app.user.UserManager;

public class RepairItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final RepairFragment fragment;

  public RepairItemClickListener(RepairFragment fragment) {this.fragment = fragment;}

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The null user check comes first so the permission lookup on the next check only runs once a
    // user exists.
    if (UserManager.getInstance().getUser() == null) {
      fragment.showToast(R.string.str_no_permission);
      return;
    }
    if (!UserManager.getInstance().getPermission().isRepair_detail()) {
      fragment.showToast(R.string.str_no_permission);
      return;
    }
    // An item without an apply number shows done_fail rather than the permission message, since
    // the detail screen would have nothing to load by.
    if (TextUtils.isEmpty(fragment.presenter.getRepairs().get(position).getApplyNo())) {
      fragment.showToast(R.string.done_fail);
      return;
    }
    Intent i = new Intent(fragment.getActivity(), RepairDetailActivity.class);
    // The keys BUNDLE_DEAL_ABLE and BUNDLE_APPLY_NO have to match what the detail screen reads.
    i.putExtra("BUNDLE_DEAL_ABLE", fragment.presenter.getRepairs().get(position).getDealAble());
    i.putExtra("BUNDLE_APPLY_NO", fragment.presenter.getRepairs().get(position).getApplyNo());
    fragment.startActivity(i);
  }
}
