/*
 * Dismiss callback for dialogs on the repair confirmation screen; onDismiss has an empty body, so
 * closing a dialog it is attached to triggers no work from this class.
 */
package app.repair.listener;

import android.content.DialogInterface;

import com.telvozo.property.work.repair.view.activity.ConfirmRepairActivity;

public class ConfirmRepairDismissListener implements DialogInterface.OnDismissListener {
  public final ConfirmRepairActivity activity;

  public ConfirmRepairDismissListener(ConfirmRepairActivity activity) {this.activity = activity;}

  @Override
  public void onDismiss(DialogInterface dialog) {
  }
}
