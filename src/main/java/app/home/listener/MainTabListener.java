/*
 * Switches the main screen's content between three tabs: the selected tab's fragment is added to
 * the content frame on its first selection only and recorded in the activity's fragments array,
 * then every added fragment is hidden and the current one shown.
 */
package app.home.listener;

import android.widget.RadioGroup;

import com.telvozo.core.base.BaseFragment;
import com.telvozo.property.R;
import com.telvozo.property.main.view.MainActivity;

/**
 * 应用主页底部 Tab 的选择监听
 */
public class MainTabListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;

    public MainTabListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id not listed here leaves currentIndex as it was, so the previously selected tab is
        // shown again.
        switch (checkedId) {
            case R.id.rb_work:
                activity.currentIndex = 0;
                if (activity.fragments[0] == null) {
                    activity.addFragment(R.id.fl_content, activity.workFragment);
                    activity.fragments[0] = activity.workFragment;
                }
                break;

            case R.id.rb_backlog:
                activity.currentIndex = 1;
                // For example, the first tap on rb_backlog adds backlogFragment and stores it at
                // index 1; later taps skip the add and only change visibility.
                if (activity.fragments[1] == null) {
                    activity.addFragment(R.id.fl_content, activity.backlogFragment);
                    activity.fragments[1] = activity.backlogFragment;
                }
                break;

            case R.id.rb_mine:
                activity.currentIndex = 2;
                if (activity.fragments[2] == null) {
                    activity.addFragment(R.id.fl_content, activity.mineFragment);
                    activity.fragments[2] = activity.mineFragment;
                }
                break;
        }

        for (BaseFragment fragment : activity.fragments) {
            if (fragment != null) {
                activity.hideFragment(fragment);
            }
        }

        activity.showFragment(activity.fragments[activity.currentIndex]);
    }
}
