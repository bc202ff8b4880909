/*
 * Sends debounced clicks from a violation upload view to the activity's onViewClicked. The
 * Butterknife base class filters out rapid repeats before calling doClick. The view is handed on
 * as it is, so the activity can see which control was tapped.
 */
package app.decoration.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.decoration.view.activity.ViolationUploadActivity;
import com.telvozo.property.work.decoration.view.activity.ViolationUploadActivity_ViewBinding;

public class ViolationUploadClickListenerB extends DebouncingOnClickListener {

    /**
     * The binding that built this listener, stored as given.
     */
    public final ViolationUploadActivity_ViewBinding binding;
    public final ViolationUploadActivity activity;

    public ViolationUploadClickListenerB(ViolationUploadActivity_ViewBinding binding,
                                         ViolationUploadActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
