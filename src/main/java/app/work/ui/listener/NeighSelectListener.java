/*
 * When a row in the neighPopup list is tapped, passes the presenter's Neigh at that position to
 * switchNeigh and then dismisses the popup. The position indexes getNeighs() directly, so both
 * lists must line up.
 */
package app.work.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.work.work.view.activity.WorkFragment;

public class NeighSelectListener implements BaseQuickAdapter.OnItemClickListener {

    public final WorkFragment fragment;

    public NeighSelectListener(WorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.presenter.switchNeigh(fragment.presenter.getNeighs().get(position));
        fragment.neighPopup.dismiss();
    }
}
