/*
 * Forwards a click on its view to the repair detail screen's onViewClicked with the clicked view,
 * relying on the debouncing base class to drop taps repeated in quick succession.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;
import com.telvozo.property.work.repair.view.activity.RepairDetailActivity_ViewBinding;

public class RepairDetailRequestCloseClick extends DebouncingOnClickListener {
  public final RepairDetailActivity_ViewBinding binding;
  public final RepairDetailActivity activity;

  public RepairDetailRequestCloseClick(RepairDetailActivity_ViewBinding binding, RepairDetailActivity activity) {this.binding = binding;
    this.activity = activity;}

  @Override
  public void doClick(View view) {
    // Each click becomes one call to the activity carrying the original view.
    activity.onViewClicked(view);
  }
}
