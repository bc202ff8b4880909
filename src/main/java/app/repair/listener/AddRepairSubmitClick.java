/*
 * Relays each click from its view to the activity's onViewClicked, passing the view so the
 * activity's handler can tell which control fired; the debouncing base class ignores rapid repeat
 * clicks.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.AddRepairActivity;
import com.telvozo.property.work.repair.view.activity.AddRepairActivity_ViewBinding;

public class AddRepairSubmitClick extends DebouncingOnClickListener {
  public final AddRepairActivity_ViewBinding binding;
  public final AddRepairActivity activity;

  public AddRepairSubmitClick(AddRepairActivity_ViewBinding binding, AddRepairActivity activity) {
    this.binding = binding;this.activity = activity;}

  @Override
  public void doClick(View view) {
    // The same handler receives clicks from several listeners, so the view argument is what
    // separates them.
    activity.onViewClicked(view);
  }
}
