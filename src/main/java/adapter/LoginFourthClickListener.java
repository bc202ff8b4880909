/*
 * Debounced click handler that sends the tapped view to LoginActivity.onViewClicked, where the
 * view identifies the button; the generated binding is stored next to the activity.
 */
package adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.account.view.activity.LoginActivity;
import com.telvozo.property.account.view.activity.LoginActivity_ViewBinding;

public class LoginFourthClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginFourthClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only the first of several quick taps gets through to the activity.
        activity.onViewClicked(view);
    }
}
