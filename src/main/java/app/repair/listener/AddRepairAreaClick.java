/*
 * Forwards each click on the view it is attached to into the activity's shared onViewClicked
 * handler, passing that view along; ButterKnife's debouncing base class drops repeat clicks fired
 * in quick succession.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.AddRepairActivity;
import com.telvozo.property.work.repair.view.activity.AddRepairActivity_ViewBinding;

public class AddRepairAreaClick extends DebouncingOnClickListener {
  public final AddRepairActivity_ViewBinding binding;
  public final AddRepairActivity activity;

  public AddRepairAreaClick(AddRepairActivity_ViewBinding binding, AddRepairActivity activity) {this.binding = binding;
    this.activity = activity;}

  @Override
  public void doClick(View view) {
    // The view is handed over unchanged so the activity can branch on which control was clicked.
    activity.onViewClicked(view);
  }
}
