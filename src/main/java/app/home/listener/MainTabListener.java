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
        switch (checkedId) {
            case R.id.rb_work:
                MainActivity.setCurrentIndex(activity, 0);
                if (MainActivity.getFragments(activity)[0] == null) {
                    MainActivity.switchFragment(activity, R.id.frame, MainActivity.getWorkFragment(activity));
                    MainActivity.getFragments(activity)[0] = MainActivity.getWorkFragment(activity);
                }
                break;

            case R.id.rb_backlog:
                MainActivity.setCurrentIndex(activity, 1);
                if (MainActivity.getFragments(activity)[1] == null) {
                    MainActivity.showFragment(activity, R.id.frame, MainActivity.getBacklogFragment(activity));
                    MainActivity.getFragments(activity)[1] = MainActivity.getBacklogFragment(activity);
                }
                break;

            case R.id.rb_mine:
                MainActivity.setCurrentIndex(activity, 2);
                if (MainActivity.getFragments(activity)[2] == null) {
                    MainActivity.replaceFragment(activity, R.id.frame, MainActivity.getMineFragment(activity));
                    MainActivity.getFragments(activity)[2] = MainActivity.getMineFragment(activity);
                }
                break;
        }

        for (BaseFragment fragment : MainActivity.getFragments(activity)) {
            if (fragment != null) {
                MainActivity.addFragment(activity, fragment);
            }
        }

        MainActivity.hideFragment(activity, MainActivity.getFragments(activity)[MainActivity.getCurrentIndex(activity)]);
    }
}
