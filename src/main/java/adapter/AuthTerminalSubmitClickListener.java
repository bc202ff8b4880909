/*
 * Debounced click handler for the auth terminal screen that calls the activity's parameterless
 * onViewClicked; the generated view binding is kept next to the activity.
 */
package adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.account.view.activity.AuthTerminalActivity;
import com.telvozo.property.account.view.activity.AuthTerminalActivity_ViewBinding;

public class AuthTerminalSubmitClickListener extends DebouncingOnClickListener {
    public final AuthTerminalActivity_ViewBinding binding;
    public final AuthTerminalActivity activity;

    public AuthTerminalSubmitClickListener(AuthTerminalActivity_ViewBinding binding, AuthTerminalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The parent class drops further clicks until this one has been dispatched, so a double
        // tap triggers one call.
        activity.onViewClicked();
    }
}
