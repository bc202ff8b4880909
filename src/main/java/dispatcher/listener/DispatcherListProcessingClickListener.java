/*
 * Delivers clicks to DispatcherListActivity.onClick, but only those that DebouncingOnClickListener
 * lets through its repeat filter. The binding and activity come from the constructor.
 */
package dispatcher.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.dispatcher.view.DispatcherListActivity;
import com.telvozo.property.work.dispatcher.view.DispatcherListActivity_ViewBinding;

public class DispatcherListProcessingClickListener extends DebouncingOnClickListener {

    public final DispatcherListActivity_ViewBinding binding;
    public final DispatcherListActivity activity;

    public DispatcherListProcessingClickListener(DispatcherListActivity_ViewBinding binding,
                                        DispatcherListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No logic of its own. The clicked view goes unchanged to the activity, which handles it
        // alongside the other list listeners.
        activity.onClick(view);
    }

}
