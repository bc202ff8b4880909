/*
 * Click handler for the account detail screen, built with the view binding and the activity.
 * ButterKnife's DebouncingOnClickListener drops rapid repeated clicks and passes the rest to
 * doClick. doClick calls the activity's onViewClicked without checking which view was tapped.
 */
package app.account.myaccount;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.mine.myaccount.view.MyAccountActivity;
import com.telvozo.property.mine.myaccount.view.MyAccountActivity_ViewBinding;

/**
 * 我的信息详情界面点击事件
 */
public class MyAccountClickListener extends DebouncingOnClickListener {
    public final MyAccountActivity_ViewBinding binding;
    public final MyAccountActivity activity;

    public MyAccountClickListener(final MyAccountActivity_ViewBinding binding, final MyAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * 我的信息详情界面点击事件
     */
    @Override
    public void doClick(final View view) {
        activity.onViewClicked();
    }
}
