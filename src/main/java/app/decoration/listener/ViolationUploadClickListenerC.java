/*
 * Passes a click on a violation upload view to the activity's onViewClicked, once the Butterknife
 * base class has ruled it out as a rapid repeat. The activity gets the clicked view itself, so it
 * can tell which control fired.
 */
package app.decoration.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.decoration.view.activity.ViolationUploadActivity;
import com.telvozo.property.work.decoration.view.activity.ViolationUploadActivity_ViewBinding;

public class ViolationUploadClickListenerC extends DebouncingOnClickListener {

    /**
     * The binding that constructed this listener, held next to the activity.
     */
    public final ViolationUploadActivity_ViewBinding binding;
    public final ViolationUploadActivity activity;

    public ViolationUploadClickListenerC(ViolationUploadActivity_ViewBinding binding,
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
