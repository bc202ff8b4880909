/*
 * Routes clicks on a decoration screen view to the activity's onViewClicked. The Butterknife base
 * class calls doClick only after filtering out rapid repeat clicks. The activity receives the
 * clicked view itself, so it can tell which control fired.
 */
package app.decoration.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.decoration.view.activity.DecorationActivity;
import com.telvozo.property.work.decoration.view.activity.DecorationActivity_ViewBinding;

public class DecorationActivityClickListener extends DebouncingOnClickListener {

    /**
     * The binding that built this listener, stored as given next to the activity.
     */
    public final DecorationActivity_ViewBinding binding;
    public final DecorationActivity activity;

    public DecorationActivityClickListener(DecorationActivity_ViewBinding binding,
                                           DecorationActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
