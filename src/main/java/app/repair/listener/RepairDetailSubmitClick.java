/*
 * Passes each click from its view to the repair detail screen's onViewClicked together with that
 * view; the debouncing base class stops a quick double tap from calling the handler twice.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;
import com.telvozo.property.work.repair.view.activity.RepairDetailActivity_ViewBinding;

public class RepairDetailSubmitClick extends DebouncingOnClickListener {
  public final RepairDetailActivity_ViewBinding binding;
  public final RepairDetailActivity activity;

  public RepairDetailSubmitClick(RepairDetailActivity_ViewBinding binding, RepairDetailActivity activity) {
    this.binding = binding;this.activity = activity;}

  @Override
  public void doClick(View view) {
    // What the click does is decided entirely by the activity's handler.
    activity.onViewClicked(view);
  }
}
