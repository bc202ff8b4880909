package base.kit.app.widget;

import android.view.View;

import com.telvozo.core.widget.ConfirmDialogFragment;

/**
 * "OK" of the confirm dialog: tells the confirm listener, then the plain click listener, whichever
 * of them is set.
 */
public class OkClickListener implements View.OnClickListener {
    public final ConfirmDialogFragment fragment;

    public OkClickListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialogFragment.ConfirmListener confirmListener = ConfirmDialogFragment.getConfirmListener(fragment);
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        View.OnClickListener clickListener = ConfirmDialogFragment.getClickListener(fragment);
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }
}
