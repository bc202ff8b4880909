/*
 * Forwards a BaseQuickAdapter item click to ChooseServerActivity.switchServerOf, passing the
 * stored activity and the tapped position. The adapter and view arguments are not passed on.
 */
package app.ui.listener;

import android.view.View;

import com.telvozo.property.common.develop.view.ChooseServerActivity;

public class ChooseServerItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final ChooseServerActivity activity;

    public ChooseServerItemClickListener(ChooseServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        ChooseServerActivity.switchServerOf(activity,position);
    }
}
