/*
 * Switches the complaint screen between status tabs, each backed by its own ComplaintFragment kept
 * in the activity's mFragments array. A tap marks the tab as selected in the status adapter and
 * records its index in selectedIndex. It then adds a fragment for that tab the first time the tab
 * is chosen, hides every existing fragment, and shows the selected one.
 */
package app.complaint.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.R;
import com.telvozo.property.work.complaint.view.activity.ComplaintActivity;
import com.telvozo.property.work.complaint.view.activity.ComplaintFragment;

public class ComplaintTabClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ComplaintActivity activity;
    public ComplaintTabClickListener(final ComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.statusAdapter.setSelectedPosition(position);
        activity.statusAdapter.notifyDataSetChanged();

        activity.selectedIndex = position;

        // Create the tab's fragment on first selection
        if (activity.mFragments[position] == null) {
            // The tapped position must be a valid index into mFragments, so the array needs one
            // slot for each status tab.
            activity.mFragments[position] = new ComplaintFragment();
            ComplaintActivity.addFragment(activity, R.id.render, activity.mFragments[activity.selectedIndex]);
        }

        // Hiding every fragment before showing one leaves exactly one tab visible, including a
        // fragment that was only just added.
        for (ComplaintFragment f : activity.mFragments) {
            if (f != null) {
                ComplaintActivity.hideFragment(activity, f);
            }
        }

        ComplaintActivity.showFragment(activity, activity.mFragments[activity.selectedIndex]);
    }
}
