package com.telvozo.property.main.view;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvozo.property.R;

import app.util.AccountHelper;
import app.feedback.PreferenceStore;
import app.home.listener.SplashNavigateConsumer;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Launch screen. On the first run it shows four guide pages in a ViewPager, the last of which has
 * the open button. On later runs the pager is hidden, and after a 10 ms timer
 * SplashNavigateConsumer receives the tick on the main thread. The account is cleared before the
 * layout is set in both cases.
 */
public class SplashActivity extends FragmentActivity {

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    public SplashFragment guideFragmentOne;
    public SplashFragment guideFragmentTwo;
    public SplashFragment guideFragmentThree;
    public SplashFragment guideFragmentFour;

    public ArrayList<Fragment> fragmentList = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AccountHelper.setAccount(this, null);
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);


        // The first-use flag is cleared before the guide is shown, so a launch killed in the
        // middle of the guide goes straight to the timer path next time.
        if (PreferenceStore.isFirstUse()) {

            PreferenceStore.setFirstUse(false);

            // 创建Fragment
            guideFragmentOne = new SplashFragment(false, R.drawable.bg_guide_1);
            guideFragmentTwo = new SplashFragment(false, R.drawable.bg_guide_2);
            guideFragmentThree = new SplashFragment(false, R.drawable.bg_guide_3);
            // Only the fourth page is built with true, so only that page shows the open button.
            guideFragmentFour = new SplashFragment(true, R.drawable.bg_guide_4);

            // 初始化 Fragment 放到 List 中
            fragmentList = new ArrayList<>();
            fragmentList.add(guideFragmentOne);
            fragmentList.add(guideFragmentTwo);
            fragmentList.add(guideFragmentThree);
            fragmentList.add(guideFragmentFour);

            mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
            mViewPager.setCurrentItem(0);

        } else {

            mViewPager.setVisibility(View.GONE);
            // AutoDispose ends the subscription on ON_DESTROY; if the activity is destroyed within
            // the 10 ms, the consumer never runs.
            Observable.timer(10L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new SplashNavigateConsumer(this));
        }

    }

    // 适配器
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * The adapter keeps a reference to the activity's fragmentList rather than a copy.
         */
        public List<Fragment> fragments = null;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of throwing.
            return fragments == null ? 0 : fragments.size();
        }


        @Override
        public Fragment getItem(int position) {
            // The position comes from the pager and stays below getCount, so get does not go out
            // of range.
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Falls back to the default id, which is the position itself.
            return super.getItemId(position);
        }
    }


}
