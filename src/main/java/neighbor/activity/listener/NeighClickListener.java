/*
 * Click listener built on Butter Knife's debouncing base class, which drops clicks that arrive
 * before it re-enables itself. Each accepted click is forwarded to the activity's onViewClicked.
 */
package neighbor.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.mine.neigh.view.NeighActivity;
import com.telvozo.property.mine.neigh.view.NeighActivity_ViewBinding;

/**
 * 点击监听器类
 */
public class NeighClickListener extends DebouncingOnClickListener {
    public final NeighActivity_ViewBinding binding;
    public final NeighActivity activity;

    public NeighClickListener(NeighActivity_ViewBinding binding, NeighActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked();
    }
}
