/*
 * Maps a tapped backlog list row to a tab index and switches the fragment to that tab.
 */
package app.ui.backlog;

import android.view.View;

import com.telvozo.property.backlog.view.activity.BacklogFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.user.UserManager;

public class FragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener
{
    public final BacklogFragment fragment;

    public FragmentItemClickListener(BacklogFragment backlogFragment)
    {
        fragment = backlogFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos)
    {
        fragment.adapter.setSelectedPosition(pos);
        fragment.adapter.notifyDataSetChanged();
        // The highlight uses the raw row, but the tab index skips one slot. When logged out, row 2
        // becomes 3, and any row above 3 moves up one, so row 4 selects tab 5 with currentIndex 6.
        if (!UserManager.getInstance().isLogin() && pos == 2)
            pos = 3;
        if (pos > 3)
            ++pos;
        fragment.currentIndex = pos + 1;
        fragment.selectTab(pos);
    }
}
