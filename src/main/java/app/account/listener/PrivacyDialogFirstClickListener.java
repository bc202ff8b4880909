/*
 * Debounced click handler that passes the tapped view to PrivacyDialog.onViewClicked, which tells
 * the dialog's buttons apart by that view; the generated binding is held alongside.
 */
package app.account.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.account.view.PrivacyDialog;
import com.telvozo.property.account.view.PrivacyDialog_ViewBinding;

public class PrivacyDialogFirstClickListener extends DebouncingOnClickListener {
    public final PrivacyDialog_ViewBinding binding;
    public final PrivacyDialog dialog;

    public PrivacyDialogFirstClickListener(PrivacyDialog_ViewBinding binding, PrivacyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps that arrive before the previous click is dispatched are dropped by
        // DebouncingOnClickListener.
        dialog.onViewClicked(view);
    }
}
