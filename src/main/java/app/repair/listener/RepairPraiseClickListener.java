/*
 * Opens the praise screen for a list item when its R.id.appraise child is clicked, passing the
 * item's apply number under BUNDLE_APPLY_NO. Clicks on other children are ignored, and an item
 * with an empty apply number shows the done_fail toast instead.
 */
package app.repair.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.R;
import com.telvozo.property.work.repair.view.activity.PraiseRepairActivity;
import com.telvozo.property.work.repair.view.activity.RepairFragment;

public class RepairPraiseClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  public final RepairFragment fragment;

  public RepairPraiseClickListener(RepairFragment fragment) {this.fragment = fragment;}

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.appraise) {
      // Unlike the item-click path, no login or permission check runs here before the praise
      // screen opens.
      if (TextUtils.isEmpty(fragment.presenter.getRepairs().get(position).getApplyNo())) {
        fragment.showToast(R.string.done_fail);
        return;
      }
      //跳转至评价界面
      Intent i = new Intent(fragment.getActivity(), PraiseRepairActivity.class);
      i.putExtra("BUNDLE_APPLY_NO", fragment.presenter.getRepairs().get(position).getApplyNo());
      fragment.startActivity(i);
    }
  }
}
