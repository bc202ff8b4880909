/*
 * Opens the detail screen for a complaint tapped in the list. It first checks the signed-in user's
 * permission object from UserManager, then reads the complaint at the tapped position from the
 * fragment's presenter. Finally it starts ComplaintDetailActivity with that complaint's apply
 * number as an extra. Each failed check shows a toast and stops before any activity is started.
 */
package app.complaint.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.user.UserManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.R;
import com.telvozo.property.work.complaint.view.activity.ComplaintDetailActivity;
import com.telvozo.property.work.complaint.view.activity.ComplaintFragment;

public class ComplaintListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ComplaintFragment fragment;
    public ComplaintListItemClickListener(final ComplaintFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A missing permission object is treated the same as a denied permission, with the same
        // toast, so the next check never runs on null.
        if (UserManager.getInstance().getPermission() == null) {
            fragment.showToast(R.string.permission_check_exception);
            return;
        }
        if (!UserManager.getInstance().getPermission().isComplaint_detail()) {
            fragment.showToast(R.string.permission_check_exception);
            return;
        }

        // TextUtils.isEmpty is true for both null and an empty string, so either kind of missing
        // apply number is refused here.
        if (TextUtils.isEmpty(fragment.presenter.getComplaints().get(position).getApplyNo())) {
            fragment.showToast(R.string.unable_load);
            return;
        }
        Intent intent = new Intent(ComplaintFragment.getHostActivity(fragment), ComplaintDetailActivity.class);
        // The adapter position is used as an index into the presenter's complaint list, so the two
        // must hold the same items in the same order.
        intent.putExtra("BUNDLE_APPLY_NO", fragment.presenter.getComplaints().get(position).getApplyNo());
        fragment.startActivity(intent);
    }
}
