/*
 * Forwards a click on a SettingActivity view to the activity's onViewClicked, passing the clicked
 * view unchanged. The ButterKnife DebouncingOnClickListener base filters rapid repeat clicks
 * before doClick runs.
 */
package app.setting.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.mine.setting.setting.view.SettingActivity;
import com.telvozo.property.mine.setting.setting.view.SettingActivity_ViewBinding;

/**
 * Click handler forwarding to SettingActivity.onViewClicked.
 */
public class SettingClickListenerTwo extends DebouncingOnClickListener {

    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingClickListenerTwo(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View clickedView) {
        // The activity decides what to do from the clicked view it receives; the binding field
        // plays no part in this dispatch.
        activity.onViewClicked(clickedView);
    }
}
