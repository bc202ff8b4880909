/*
 * Routes a click from its view to the repair detail screen's onViewClicked with the clicked view;
 * the debouncing base class keeps quick repeated taps from reaching the handler more than once.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;
import com.telvozo.property.work.repair.view.activity.RepairDetailActivity_ViewBinding;

public class RepairDetailCheckNoClick extends DebouncingOnClickListener {
  public final RepairDetailActivity_ViewBinding binding;
  public final RepairDetailActivity activity;

  public RepairDetailCheckNoClick(RepairDetailActivity_ViewBinding binding, RepairDetailActivity activity) {this.binding = binding;
    this.activity = activity;}

  @Override
  public void doClick(View view) {
    // Any change to what this click does belongs in the activity's handler.
    activity.onViewClicked(view);
  }
}
