/*
 * Forwards a debounced click to the activity's onBackClicked. The Butter Knife base class drops
 * repeat clicks before doClick runs, and the binding is only stored alongside the activity.
 */
package app.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

public class BackViewClickListener extends DebouncingOnClickListener {
    public final BaseAppActivity_ViewBinding binding;
    public final BaseAppActivity activity;

    public BackViewClickListener(BaseAppActivity_ViewBinding baseAppActivityBinding, BaseAppActivity baseAppActivity) {
        binding = baseAppActivityBinding;
        activity = baseAppActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClicked();
    }
}
