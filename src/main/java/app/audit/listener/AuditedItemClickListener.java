/*
 * Opens the detail screen for a tapped audited item. The user needs a permission object with the
 * detail-check right, or else a no-permission toast is shown. The item's apply type then picks the
 * screen. Announcements go to the announce detail activity. The complaint-close, repair-close,
 * household and parking-space-rental types go to the close detail activity. Any other type shows
 * an unknown-type toast.
 */
package app.audit.listener;

import com.telvozo.property.R;
import android.content.Intent;
import android.view.View;

import app.user.UserManager;
import app.audit.list.AuditedPresenter;

import com.telvozo.property.work.audit.view.activity.AuditAnnounceDetailActivity;
import com.telvozo.property.work.audit.view.activity.AuditCloseDetailActivity;
import com.telvozo.property.work.audit.view.activity.AuditedFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

public class AuditedItemClickListener  implements OnItemClickListener {
   public final AuditedFragment fragment;
    public AuditedItemClickListener(AuditedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The null check must come first, since the next test calls isCheck_detail on the same
        // permission object.
        if (UserManager.getInstance().getPermission() == null) {
            fragment.showToast(R.string.str_no_permission);
            return;
        }
        if (! UserManager.getInstance().getPermission().isCheck_detail()) {
            fragment.showToast(R.string.str_no_permission);
            return;
        }
        // position indexes presenter.getAuditedList(), so the adapter must show that list in the
        // same order.
        if (fragment.presenter.getAuditedList().get(position).getApplyType().equals("announceApply")) {

            Intent intent = new Intent(AuditedFragment.getFragmentActivity(fragment), AuditAnnounceDetailActivity.class);
            // Extras are keyed by plain strings, so renaming a key must be matched where the
            // detail screen reads it.
            intent.putExtra("BUNDLE_RECORD_ID",
                    fragment.presenter.getAuditedList().get(position).getRecordId());
            intent.putExtra("BUNDLE_TASK_ID",
                    fragment.presenter.getAuditedList().get(position).getTaskId());
            intent.putExtra("BUNDLE_APPLY_NO_FORM",
                    fragment.presenter.getAuditedList().get(position).getApplyNoFrom());
            intent.putExtra("BUNDLE_APPLY_TYPE",
                    fragment.presenter.getAuditedList().get(position).getApplyType());
            intent.putExtra("BUNDLE_APPLY_NO",
                    fragment.presenter.getAuditedList().get(position).getApplyNo());
            fragment.startActivity(intent);
        } else if (fragment.presenter.getAuditedList().get(position).getApplyType().equals("complaintCloseApply") ||
                fragment.presenter.getAuditedList().get(position).getApplyType().equals("repairCloseApply") ||
                fragment.presenter.getAuditedList().get(position).getApplyType().equals("household") ||
                fragment.presenter.getAuditedList().get(position).getApplyType().equals("parkingSpaceRental")) {
            // Sends the same extras as the announce branch except the record id. For example, a
            // "household" item carries its task id, apply-no-from, apply type and apply no.
            Intent intent = new Intent(AuditedFragment.getFragmentHostActivity(fragment), AuditCloseDetailActivity.class);
            intent.putExtra("BUNDLE_TASK_ID",
                    fragment.presenter.getAuditedList().get(position).getTaskId());
            intent.putExtra("BUNDLE_APPLY_NO_FORM",
                    fragment.presenter.getAuditedList().get(position).getApplyNoFrom());
            intent.putExtra("BUNDLE_APPLY_TYPE",
                    fragment.presenter.getAuditedList().get(position).getApplyType());
            intent.putExtra("BUNDLE_APPLY_NO",
                    fragment.presenter.getAuditedList().get(position).getApplyNo());
            fragment.startActivity(intent);
        } else {
            // Any apply type not matched above ends here, and no screen opens.
            fragment.showToast(R.string.unknow_type);
        }
    }
}
