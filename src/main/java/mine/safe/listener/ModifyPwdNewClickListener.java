/*
 * Forwards a click to ModifyPwdActivity.onViewClicked with the clicked view, so the activity
 * chooses what happens; the debouncing base class drops repeat clicks that arrive before the main
 * thread next runs.
 */
package mine.safe.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity;
import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity_ViewBinding;

public class ModifyPwdNewClickListener extends DebouncingOnClickListener {

    public final ModifyPwdActivity_ViewBinding binding;
    public final ModifyPwdActivity activity;

    public ModifyPwdNewClickListener(ModifyPwdActivity_ViewBinding binding, ModifyPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
