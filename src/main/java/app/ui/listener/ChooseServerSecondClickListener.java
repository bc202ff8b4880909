/*
 * Relays a debounced click on a ChooseServerActivity view to the activity's onViewClicked with the
 * clicked view. It keeps the binding and activity in final fields.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.common.develop.view.ChooseServerActivity;
import com.telvozo.property.common.develop.view.ChooseServerActivity_ViewBinding;

public class ChooseServerSecondClickListener extends DebouncingOnClickListener {
    public final ChooseServerActivity_ViewBinding binding;
    public final ChooseServerActivity activity;
    public ChooseServerSecondClickListener(ChooseServerActivity_ViewBinding binding, ChooseServerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class invokes this only for clicks it lets through, so repeated taps in
     * quick succession reach the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
