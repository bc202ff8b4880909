/*
 * Click listener for the submit dialog, which forwards each accepted click to the dialog's
 * onViewClicked.
 */
package app.repair.submit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.patrol.view.customview.SubmitDialog;
import com.telvozo.property.work.patrol.view.customview.SubmitDialog_ViewBinding;

/**
 * Extends Butter Knife's debouncing listener, so a rapid repeat click is dropped before doClick
 * runs.
 */
public class SubmitDialogClickListener extends DebouncingOnClickListener {

    public final SubmitDialog_ViewBinding binding;
    public final SubmitDialog dialog;

    public SubmitDialogClickListener(SubmitDialog_ViewBinding binding, SubmitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked();
    }
}
