/*
 * Hands each click on its view to the repair detail screen's onViewClicked along with the view,
 * while the debouncing base class discards repeat clicks arriving in rapid succession.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;
import com.telvozo.property.work.repair.view.activity.RepairDetailActivity_ViewBinding;

public class RepairDetailCheckYesClick extends DebouncingOnClickListener {
  public final RepairDetailActivity_ViewBinding binding;
  public final RepairDetailActivity activity;

  public RepairDetailCheckYesClick(RepairDetailActivity_ViewBinding binding, RepairDetailActivity activity) {this.binding = binding;
    this.activity = activity;}

  @Override
  public void doClick(View view) {
    // The view argument is what lets the shared handler choose the branch for this control.
    activity.onViewClicked(view);
  }
}
