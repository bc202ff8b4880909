/*
 * Relays a click and its view to ModifyPwdActivity.onViewClicked, leaving the choice of action to
 * the activity; the debouncing superclass ignores rapid repeats until the main thread next gets a
 * turn.
 */
package mine.safe.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity;
import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity_ViewBinding;

public class ModifyPwdToggleClickListener extends DebouncingOnClickListener {

    public final ModifyPwdActivity_ViewBinding binding;
    public final ModifyPwdActivity activity;

    public ModifyPwdToggleClickListener(ModifyPwdActivity_ViewBinding binding, ModifyPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
