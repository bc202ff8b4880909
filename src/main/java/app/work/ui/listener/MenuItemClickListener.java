/*
 * Opens the screen for a tapped work-menu item. The tapped position indexes the presenter's menu
 * permission list, and that entry's sign string selects which activity to start from the
 * fragment's context. Seven signs start activities, pms:steward only shows a toast, and any other
 * sign does nothing.
 */
package app.work.ui.listener;

import com.telvozo.property.R;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.work.audit.view.activity.AuditActivity;
import com.telvozo.property.work.complaint.view.activity.ComplaintActivity;
import com.telvozo.property.work.decoration.view.activity.DecorationActivity;
import com.telvozo.property.work.dispatcher.view.DispatcherListActivity;
import com.telvozo.property.work.patrol.view.activity.SeletePatrolTypeActivity;
import com.telvozo.property.work.repair.view.activity.RepairActivity;
import com.telvozo.property.work.task.view.activity.TaskActivity;
import com.telvozo.property.work.work.bean.MenuPermission;
import com.telvozo.property.work.work.view.activity.WorkFragment;

public class MenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final WorkFragment fragment;

    public MenuItemClickListener(WorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into getMenuPermissions(), so the adapter must
        // show that same list in the same order, or a tap opens the wrong screen or throws
        // IndexOutOfBoundsException. The entry is fetched again for each comparison.
        if (fragment.presenter.getMenuPermissions().get(position).getSign().equals("pms:repair")) {
            // Each branch starts its activity with an explicit Intent and puts no extras on it.
            fragment.startActivity(new Intent(fragment.context, RepairActivity.class));
        } else if (fragment.presenter.getMenuPermissions().get(position).getSign().equals("pms:complaint")) {
            fragment.startActivity(new Intent(fragment.context, ComplaintActivity.class));
        } else if (fragment.presenter.getMenuPermissions().get(position).getSign().equals("pms:work")) {
            fragment.startActivity(new Intent(fragment.context, TaskActivity.class));
        } else if (fragment.presenter.getMenuPermissions().get(position).getSign().equals("pms:check")) {
            fragment.startActivity(new Intent(fragment.context, AuditActivity.class));
        } else if (fragment.presenter.getMenuPermissions().get(position).getSign().equals("pms:patrol:task")) {
            fragment.startActivity(new Intent(fragment.context, SeletePatrolTypeActivity.class));
        } else if (fragment.presenter.getMenuPermissions().get(position).getSign().equals("pms:decorate")) {   //“住户装修”
            fragment.startActivity(new Intent(fragment.context, DecorationActivity.class));
        } else if (fragment.presenter.getMenuPermissions().get(position).getSign().equals("pms:dispatchCenter")) {    //“调度中心”
            fragment.startActivity(new Intent(fragment.context, DispatcherListActivity.class));
        } else if (fragment.presenter.getMenuPermissions().get(position).getSign().equals("pms:steward")) {    //“管家咨询”
            fragment.showToast(R.string.str_function_building);
        }

    }
}
