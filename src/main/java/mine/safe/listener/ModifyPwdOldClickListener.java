/*
 * Passes each accepted click straight to ModifyPwdActivity.onViewClicked along with its view;
 * repeat taps are filtered by ButterKnife's debouncing base class until the main thread has
 * processed the first one.
 */
package mine.safe.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity;
import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity_ViewBinding;

public class ModifyPwdOldClickListener extends DebouncingOnClickListener {

    public final ModifyPwdActivity_ViewBinding binding;
    public final ModifyPwdActivity activity;

    public ModifyPwdOldClickListener(ModifyPwdActivity_ViewBinding binding, ModifyPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
