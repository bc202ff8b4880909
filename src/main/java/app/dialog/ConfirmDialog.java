/*
 * Wraps a no-title platform Dialog around a fixed layout and looks up its five views once, in the
 * constructor. The two buttons are wired to whichever ConfirmDialogListener is current at click
 * time. The many setters are alias pairs that forward to a few core methods, which change only the
 * text, color, gravity or visibility of those views, or the cancel behaviour. build reads the
 * title text at the moment it is called, so it belongs after the title has been set; a title set
 * after build stays hidden if the row was hidden.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telvozo.property.R;

/**
 * 二次确认对话框: title, message and the confirm/cancel buttons of R.layout.dialog_confirm. A
 * button click only calls the listener; the listener closes the dialog.
 */
public class ConfirmDialog extends Dialog {
    public TextView titleView;
    public TextView messageView;
    public TextView cancelView;
    public View splitView;
    public TextView okView;
    public ConfirmDialogListener listener;

    public ConfirmDialog(Context context) {
        super(context);
        // requestWindowFeature must run before setContentView; the platform throws if a feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        // Each lookup depends on dialog_confirm containing that id; a missing one yields null, and
        // the later setOnClickListener calls would then fail inside the constructor.
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_msg);
        cancelView = findViewById(R.id.tv_cancel);
        splitView = findViewById(R.id.view_split);
        okView = findViewById(R.id.tv_ok);
        // The handler reads the listener field on each click instead of capturing it here.
        // setListener can therefore be called at any time, and a null listener makes the button do
        // nothing.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Hides the title row when no title text is set.
     */
    public ConfirmDialog build() {
        // TextUtils.isEmpty treats null and empty text alike; GONE removes the row from the layout
        // instead of leaving a blank gap.
        titleView.setVisibility(TextUtils.isEmpty(titleView.getText()) ? View.GONE : View.VISIBLE);
        return this;
    }

    public void setTitleText(int resId) {
        titleView.setText(resId);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setTitleRes(int resId) { setTitleText(resId); }

    public void setDialogTitle(int resId) { setTitleText(resId); }

    public void setMessage(int resId) {
        messageView.setText(resId);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setContent(int resId) { setMessage(resId); }

    public void setContent(String content) { setMessage(content); }

    public void setContentText(String content) { setMessage(content); }

    public void setMessageText(String message) { setMessage(message); }

    public void setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
    }

    public void setContentGravity(int gravity) { setMessageGravity(gravity); }

    public void setContentColor(ColorStateList color) {
        messageView.setTextColor(color);
    }

    public void setTextColor(ColorStateList color) { setContentColor(color); }

    public void setConfirmText(int resId) {
        okView.setText(resId);
    }

    public void setPositiveText(int resId) { setConfirmText(resId); }

    public void setPositiveText(String text) {
        okView.setText(text);
    }

    public void setPositiveButton(int resId) { setConfirmText(resId); }

    public void setCancelText(int resId) {
        cancelView.setText(resId);
    }

    public void setNegativeText(int resId) { setCancelText(resId); }

    public void setNegativeText(String text) {
        cancelView.setText(text);
    }

    public void setConfirmTextColor(ColorStateList color) {
        okView.setTextColor(color);
    }

    public void setConfirmColor(ColorStateList color) { setConfirmTextColor(color); }

    public void setPositiveColor(ColorStateList color) { setConfirmTextColor(color); }

    public void setPositiveTextColor(ColorStateList color) { setConfirmTextColor(color); }

    public void setCancelTextColor(ColorStateList color) {
        cancelView.setTextColor(color);
    }

    public void setNegativeTextColor(ColorStateList color) { setCancelTextColor(color); }

    public void setButtonTextColor(ColorStateList color) {
        // Applies one color to both buttons; a later call to either single-button setter overrides
        // it for that button.
        setConfirmTextColor(color);
        setCancelTextColor(color);
    }

    public void setDialogCancelable(boolean cancelable) { setCancelable(cancelable); }

    public void setOutsideCancelable(boolean cancelable) { setCanceledOnTouchOutside(cancelable); }

    /**
     * With true, the platform's setCanceledOnTouchOutside also makes the dialog cancelable, which
     * affects the back key too.
     */
    public void setCancelOutside(boolean cancelable) { setCanceledOnTouchOutside(cancelable); }

    /**
     * false hides the cancel button, leaving the confirm button alone.
     */
    public void setCancelEnabled(boolean enabled) {
        cancelView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // splitView follows the cancel button's visibility so the two always appear or vanish
        // together.
        splitView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void showConfirmOnly() { setCancelEnabled(false); }

    /**
     * Replaces any earlier listener; null leaves both buttons inert.
     */
    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setConfirmListener(ConfirmDialogListener listener) { setListener(listener); }

    public void setOnConfirmListener(ConfirmDialogListener listener) { setListener(listener); }

    public void setOnButtonClickListener(ConfirmDialogListener listener) { setListener(listener); }

    public void setPositiveListener(ConfirmDialogListener listener) { setListener(listener); }

    /**
     * Both callbacks run on the main thread, from the click handlers set up in the constructor.
     */
    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }
}
