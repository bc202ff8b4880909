/*
 * Relays a click, once DebouncingOnClickListener accepts it, into
 * AlarmDetailsActivity.onViewClicked. The binding and activity references are final and set by the
 * constructor.
 */
package dispatcher.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.dispatcher.view.AlarmDetailsActivity;
import com.telvozo.property.work.dispatcher.view.AlarmDetailsActivity_ViewBinding;

public class AlarmDetailsCheckNoClickListener extends DebouncingOnClickListener {

    public final AlarmDetailsActivity_ViewBinding binding;
    public final AlarmDetailsActivity activity;

    public AlarmDetailsCheckNoClickListener(AlarmDetailsActivity_ViewBinding binding, AlarmDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same view object the user tapped is passed on, so the activity's handler decides
        // what happens for it.
        activity.onViewClicked(view);
    }

}
