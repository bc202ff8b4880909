/*
 * Handles clicks on child views inside photo grid items, calling the presenter's removePicture
 * with the item position only when the clicked child's id is R.id.delete.
 */
package app.repair.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.R;
import com.telvozo.property.work.repair.view.activity.AddRepairActivity;

public class AddRepairPhotoRemoveListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AddRepairActivity activity;

    public AddRepairPhotoRemoveListener(AddRepairActivity activity) {this.activity =
                                                                             activity;}

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on any other child of the same item fall through with no action, so a new
        // clickable child needs its own id branch here.
        if (view.getId() == R.id.delete) {
            activity.presenter.removePicture(position);
        }
    }
}
