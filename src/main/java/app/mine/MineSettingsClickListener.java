/*
 * Debounced click handler that passes clicks on its view to the fragment's onViewClicked, which
 * picks the action from the view.
 */
package app.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.mine.MineFragment;
import com.telvozo.property.mine.MineFragment_ViewBinding;

public class MineSettingsClickListener extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding viewBinding;
    public final MineFragment fragment;

    public MineSettingsClickListener(MineFragment_ViewBinding viewBinding, MineFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    //参数view就是调用者
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
