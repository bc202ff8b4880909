package app.decoration.listener;

import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.work.decoration.view.activity.ViolationUploadActivity;

import e.d.a.a.a.g_2;

public class ViolationUploadChildClickListener implements g_2.a_2 {

    public final ViolationUploadActivity activity;

    public ViolationUploadChildClickListener(ViolationUploadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(g_2 adapter, View view, int position) {
        int id = view.getId();
        // Only taps on the delete button react; refreshing the submit state afterwards keeps it in
        // line with the shorter picture list.
        if (id == R.id.delete_photo) {
            activity.presenter.removePicture(position, ViolationUploadActivity.getPictureAdapter(activity));
            activity.refreshSubmitState();
        }
    }

}
