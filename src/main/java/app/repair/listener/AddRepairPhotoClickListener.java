/*
 * Reacts to a tap on a photo grid item: when the tapped picture's status is 0 the presenter is
 * asked to request camera permission, and taps on pictures with any other status do nothing.
 */
package app.repair.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.work.repair.view.activity.AddRepairActivity;

public class AddRepairPhotoClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final AddRepairActivity activity;

  public AddRepairPhotoClickListener(AddRepairActivity activity) {this.activity =
                                                                      activity;}

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // position indexes the presenter's picture list, so the adapter has to show that list in the
    // same order.
    if (activity.presenter.getPictures().get(position).getStatus() == 0) {
      activity.presenter.requestCameraPermission();
    }
  }
}
