/*
 * Handles a tap on a row of the pending-audit list. It first requires a current user and the
 * detail-view permission; if either is missing it shows the same no-privilege toast. It then reads
 * the tapped entry from the presenter's list by adapter position and opens a detail screen chosen
 * by the entry's apply type, passing the same five extras. Announcement applications open one
 * activity. Complaint-close, repair-close, household and parking-space-rental applications open
 * another, and any other type shows a not-supported toast. The position is used directly as an
 * index, so the adapter's rows must line up one-to-one with the presenter's list.
 */
package app.audit.listener;

import android.content.Intent;
import android.view.View;

import app.user.UserManager;
import app.audit.list.WaitAuditPresenter;
import com.telvozo.property.R;
import com.telvozo.property.work.audit.view.activity.AuditAnnounceDetailActivity;
import com.telvozo.property.work.audit.view.activity.AuditCloseDetailActivity;
import com.telvozo.property.work.audit.view.activity.WaitAuditFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class WaitAuditItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Supplies the presenter whose list is indexed, plus the toast and startActivity calls.
     */
    public final WaitAuditFragment fragment;
    public WaitAuditItemClickListener(WaitAuditFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (null == UserManager.getInstance().getUser()) {
            fragment.showToast(R.string.tips_no_privilege);
            return;
        }

        // Runs only after the null-user check has passed, so getPermission is reached only with a
        // user present.
        if (!UserManager.getInstance().getPermission().isCheck_detail()) {
            fragment.showToast(R.string.tips_no_privilege);
            return;
        }

        if (fragment.presenter.getWaitAuditList().get(position).getApplyType().equals("announceApply")) {
            Intent intent = new Intent(WaitAuditFragment.getFragmentActivity(fragment), AuditAnnounceDetailActivity.class);
            // Both branches put the same five keys, so either detail screen can read its input
            // under identical names.
            intent.putExtra("BUNDLE_PICTURE", fragment.presenter.getWaitAuditList().get(position).getPictures());
            intent.putExtra("BUNDLE_TASK_ID", fragment.presenter.getWaitAuditList().get(position).getTaskId());
            intent.putExtra("BUNDLE_APPLY_NO_FORM", fragment.presenter.getWaitAuditList().get(position).getApplyNoFrom());
            intent.putExtra("BUNDLE_APPLY_TYPE", fragment.presenter.getWaitAuditList().get(position).getApplyType());
            intent.putExtra("BUNDLE_APPLY_NO", fragment.presenter.getWaitAuditList().get(position).getApplyNo());
            fragment.startActivity(intent);
        } else if (fragment.presenter.getWaitAuditList().get(position).getApplyType().equals("complaintCloseApply")
                || fragment.presenter.getWaitAuditList().get(position).getApplyType().equals("repairCloseApply")
                || fragment.presenter.getWaitAuditList().get(position).getApplyType().equals("household")
                || fragment.presenter.getWaitAuditList().get(position).getApplyType().equals("parkingSpaceRental")) {

            // This branch takes its Intent context from getFragmentHostActivity, while the
            // announcement branch uses getFragmentActivity.
            Intent intent = new Intent(WaitAuditFragment.getFragmentHostActivity(fragment), AuditCloseDetailActivity.class);
            intent.putExtra("BUNDLE_PICTURE", fragment.presenter.getWaitAuditList().get(position).getPictures());
            intent.putExtra("BUNDLE_TASK_ID", fragment.presenter.getWaitAuditList().get(position).getTaskId());
            intent.putExtra("BUNDLE_APPLY_NO_FORM", fragment.presenter.getWaitAuditList().get(position).getApplyNoFrom());
            intent.putExtra("BUNDLE_APPLY_TYPE", fragment.presenter.getWaitAuditList().get(position).getApplyType());
            intent.putExtra("BUNDLE_APPLY_NO", fragment.presenter.getWaitAuditList().get(position).getApplyNo());
            fragment.startActivity(intent);
        } else {
            // Any apply type outside the five above, such as a type added on the server later,
            // ends here.
            fragment.showToast(R.string.tips_curr_version_not_support);
        }
    }
}
