/*
 * Reacts to the two buttons of a ConfirmDialog on the repair confirmation screen. onConfirm
 * reopens AddRepairActivity carrying the presenter's repair object for editing. onCancel dismisses
 * the dialog and then either opens the praise screen for that repair's apply number, when the
 * user's permission has isRepair_appraise set, or goes back to RepairActivity and finishes this
 * screen.
 */
package app.repair.listener;

import android.content.Intent;

import com.telvozo.property.work.repair.view.activity.AddRepairActivity;
import com.telvozo.property.work.repair.view.activity.ConfirmRepairActivity;
import com.telvozo.property.work.repair.view.activity.PraiseRepairActivity;
import com.telvozo.property.work.repair.view.activity.RepairActivity;

import app.dialog.ConfirmDialog;
import app.user.UserManager;

public class ConfirmRepairDialogListener implements ConfirmDialog.ConfirmDialogListener {
  public final ConfirmRepairActivity activity;
  public final ConfirmDialog dialog;

  public ConfirmRepairDialogListener(ConfirmRepairActivity activity, ConfirmDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onConfirm() {
    //        return to modify
    Intent i = new Intent(activity, AddRepairActivity.class);
    // The repair object travels under the key BUNDLE_REPAIR_DTO, which the edit screen has to
    // read; this path neither dismisses the dialog nor finishes this activity.
    i.putExtra("BUNDLE_REPAIR_DTO", activity.presenter.getRepair());
    activity.startActivity(i);
  }

  @Override
  public void onCancel() {
    dialog.dismiss();
    // Only the else branch calls finish, so after the praise screen opens this activity remains on
    // the back stack.
    if (UserManager.getInstance().getPermission().isRepair_appraise()) {
      //新增并评价
      Intent i = new Intent(activity, PraiseRepairActivity.class);
      i.putExtra("BUNDLE_APPLY_NO", activity.presenter.getRepair().getApplyNo());
      activity.startActivity(i);
    }
    else {
      //新增不评价
      activity.startActivity(new Intent(activity, RepairActivity.class));
      activity.finish();
    }
  }
}
