/*
 * Passes a click on its view on to the activity's onViewClicked together with that view; extending
 * DebouncingOnClickListener keeps a quick double tap from reaching the handler twice.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.AddRepairActivity;
import com.telvozo.property.work.repair.view.activity.AddRepairActivity_ViewBinding;

public class AddRepairTypeClick extends DebouncingOnClickListener {
  public final AddRepairActivity_ViewBinding binding;
  public final AddRepairActivity activity;

  public AddRepairTypeClick(AddRepairActivity_ViewBinding binding, AddRepairActivity activity) {
    this.binding = binding;this.activity = activity;}

  @Override
  public void doClick(View view) {
    // All handling lives in the activity; this class only forwards the view that was clicked.
    activity.onViewClicked(view);
  }
}
