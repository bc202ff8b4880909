package app.patrol.listeners;

import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;

/**
 * 其他图片删除
 */
public class CommonDeleteClickListener implements e.d.a.a.a.g_2.a_2 {
    /**
     * Removes an other picture when its delete icon is tapped.
     */
    public final PointSubmissionActivity activity;

    public CommonDeleteClickListener(PointSubmissionActivity self) {
        this.activity = self;
    }

    @Override
    public void a(e.d.a.a.a.g_2 adapter, View view, int i) {
        // Taps on any other child view of the item are ignored.
        if (view.getId() == R.id.iv_common_delete) {
            activity.presenter.removeCommonPicture(i, PointSubmissionActivity.otherPicturesAdapterOf(activity));
            // The submit button is re-evaluated after the removal, so it reflects the new picture
            // list.
            activity.updateSubmitButton();
        }
    }
}
