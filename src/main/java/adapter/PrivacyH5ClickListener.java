/*
 * Debounced click handler for the privacy page that calls the activity's parameterless
 * onViewClicked, so the tapped view is not passed on; the generated binding is kept too.
 */
package adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.account.view.activity.PrivacyH5Activity;
import com.telvozo.property.account.view.activity.PrivacyH5Activity_ViewBinding;

public class PrivacyH5ClickListener extends DebouncingOnClickListener {
    public final PrivacyH5Activity_ViewBinding binding;
    public final PrivacyH5Activity activity;

    public PrivacyH5ClickListener(PrivacyH5Activity_ViewBinding binding, PrivacyH5Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The parent class drops clicks that arrive before the previous one has been dispatched.
        activity.onViewClicked();
    }
}
