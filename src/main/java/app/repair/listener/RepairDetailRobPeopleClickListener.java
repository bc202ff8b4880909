/*
 * Debounced click listener for the grab-people control on the repair detail screen. It hands the
 * tapped view to RepairDetailActivity.onViewClicked, which branches on the view ID. Rapid repeat
 * taps are filtered by the DebouncingOnClickListener base first.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;
import com.telvozo.property.work.repair.view.activity.RepairDetailActivity_ViewBinding;

public class RepairDetailRobPeopleClickListener extends DebouncingOnClickListener {
   public final RepairDetailActivity_ViewBinding binding;
   public final RepairDetailActivity activity;

   public RepairDetailRobPeopleClickListener(RepairDetailActivity_ViewBinding binding, RepairDetailActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      activity.onViewClicked(view);
   }
}
