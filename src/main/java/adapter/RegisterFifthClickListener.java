/*
 * Debounced click handler that passes the tapped view to RegisterActivity.onViewClicked, which
 * tells the registration buttons apart by that view; the generated binding is held alongside.
 */
package adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.account.view.activity.RegisterActivity;
import com.telvozo.property.account.view.activity.RegisterActivity_ViewBinding;

public class RegisterFifthClickListener extends DebouncingOnClickListener {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterFifthClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps that arrive before the previous click is dispatched are dropped by
        // DebouncingOnClickListener.
        activity.onViewClicked(view);
    }
}
