package base.kit.app.widget;

import android.view.View;

import com.telvozo.core.widget.ConfirmDialogFragment;

/**
 * "Cancel" of the confirm dialog: tells the confirm listener, which decides whether to dismiss.
 */
public class CancelClickListener implements View.OnClickListener {
    public final ConfirmDialogFragment fragment;

    public CancelClickListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialogFragment.ConfirmListener confirmListener = ConfirmDialogFragment.getConfirmListener(fragment);
        if (confirmListener != null) {
            confirmListener.onCancel();
        }
    }
}
