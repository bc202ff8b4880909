/*
 * Forwards a debounced click to H5Activity.onViewClicked. The Butter Knife base class drops repeat
 * clicks before doClick runs, and the binding is only stored next to the activity.
 */
package app.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.common.base.H5Activity;
import com.telvozo.property.common.base.H5Activity_ViewBinding;

public class H5BackClickListener extends DebouncingOnClickListener {
    public final H5Activity_ViewBinding binding;
    public final H5Activity activity;

    public H5BackClickListener(H5Activity_ViewBinding h5ActivityBinding, H5Activity h5Activity) {
        binding = h5ActivityBinding;
        activity = h5Activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
