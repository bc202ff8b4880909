/*
 * Click listener that forwards the clicked view to ModifyPwdActivity.onViewClicked, which picks
 * the action from that view; ButterKnife's DebouncingOnClickListener ignores further clicks until
 * the main thread has run again.
 */
package mine.safe.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity;
import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity_ViewBinding;

public class ModifyPwdConfirmClickListener extends DebouncingOnClickListener {

    public final ModifyPwdActivity_ViewBinding binding;
    public final ModifyPwdActivity activity;

    public ModifyPwdConfirmClickListener(ModifyPwdActivity_ViewBinding binding, ModifyPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
