/*
 * Debounced click handler from ButterKnife's internals that forwards any click on the bound view
 * to the main activity's onViewClicked, without passing the clicked view on.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.main.view.MainActivity;
import com.telvozo.property.main.view.MainActivity_ViewBinding;

/**
 * 视图点击监听
 */
public class MainViewClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;
    public final MainActivity_ViewBinding binding;

    public MainViewClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
