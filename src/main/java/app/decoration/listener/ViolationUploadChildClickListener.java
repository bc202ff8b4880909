/*
 * Handles taps on child views inside picture items on the upload screen. Only the view with id
 * btn_remove acts: it removes the picture at that position through the presenter and the adapter,
 * then recomputes the submit state.
 */
package app.decoration.listener;

import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.work.decoration.view.activity.ViolationUploadActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ViolationUploadChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final ViolationUploadActivity activity;

    public ViolationUploadChildClickListener(ViolationUploadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.btn_remove) {
            activity.presenter.removePicture(position, activity.pictureAdapter);
            // Called after removal, so the submit state is worked out without the removed picture.
            activity.refreshSubmitState();
        }
    }

}
