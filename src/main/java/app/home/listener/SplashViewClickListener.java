/*
 * Debounced click handler that forwards any click on a bound splash fragment view to the
 * fragment's onViewClicked; the clicked view is not passed on.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.main.view.SplashFragment;
import com.telvozo.property.main.view.SplashFragment_ViewBinding;

/**
 * 页面初始视图点击监听
 */
public class SplashViewClickListener extends DebouncingOnClickListener {
    public final SplashFragment fragment;
    public final SplashFragment_ViewBinding binding;

    public SplashViewClickListener(SplashFragment_ViewBinding binding, SplashFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked();
    }
}
