/*
 * Sends clicks to ModifyPwdActivity.onViewClicked with the clicked view as its argument, and the
 * activity branches on it; DebouncingOnClickListener drops clicks that come before the main thread
 * runs again.
 */
package mine.safe.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity;
import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity_ViewBinding;

public class ModifyPwdSubmitClickListener extends DebouncingOnClickListener {

    public final ModifyPwdActivity_ViewBinding binding;
    public final ModifyPwdActivity activity;

    public ModifyPwdSubmitClickListener(ModifyPwdActivity_ViewBinding binding, ModifyPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
