/*
 * Switches the repair screen between tab fragments when a tab is tapped. It marks that tab
 * selected in statusAdapter, records currentIndex, creates and adds the fragment for that slot of
 * mFragments on first use, passes every existing fragment to addFragment, and then shows the
 * chosen one with showFragment.
 */
package app.repair.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.R;
import com.telvozo.property.work.repair.view.activity.RepairActivity;
import com.telvozo.property.work.repair.view.activity.RepairFragment;

public class RepairTabListener implements BaseQuickAdapter.OnItemClickListener {
    public final RepairActivity activity;

    public RepairTabListener(RepairActivity activity) {this.activity = activity;}

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //change checked status
        activity.statusAdapter.setSelectedPosition(position);
        // A full refresh redraws every tab so the previously selected one loses its highlight.
        activity.statusAdapter.notifyDataSetChanged();
        activity.currentIndex = position;
        // Fragments are built lazily, so slots for tabs never opened stay null; position must be
        // within the length of mFragments.
        if (activity.mFragments[position] == null) {
            //Fragment 不存在
            activity.mFragments[position] = new RepairFragment();
            RepairActivity.addFragmentAt(activity, R.id.frame_content,
                                         activity.mFragments[position]);
        }
        // Null slots are skipped because tabs not yet opened have no fragment.
        for (RepairFragment fragment : activity.mFragments) {
            if (fragment != null) {
                RepairActivity.addFragment(activity, fragment);
            }
        }
        // Called last so the chosen fragment is shown only after the loop has handled every other
        // fragment.
        RepairActivity.showFragment(activity, activity.mFragments[position]);
    }
}
