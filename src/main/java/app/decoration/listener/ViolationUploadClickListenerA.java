/*
 * Forwards a click on a violation upload view to the activity's onViewClicked. The Butterknife
 * base class calls doClick only after dropping rapid repeat clicks. The clicked view is passed on
 * unchanged, so the activity can tell which control fired.
 */
package app.decoration.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.decoration.view.activity.ViolationUploadActivity;
import com.telvozo.property.work.decoration.view.activity.ViolationUploadActivity_ViewBinding;

public class ViolationUploadClickListenerA extends DebouncingOnClickListener {

    /**
     * The binding that created this listener, kept next to the activity.
     */
    public final ViolationUploadActivity_ViewBinding binding;
    public final ViolationUploadActivity activity;

    public ViolationUploadClickListenerA(ViolationUploadActivity_ViewBinding binding,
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
