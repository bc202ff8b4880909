/*
 * A two-button confirmation dialog that the user cannot dismiss by back press or an outside touch,
 * so it closes only through code or its buttons. onCreateView inflates dialog_confirm, binds the
 * title, message, split and button views, and attaches Cancel and Ok click listeners built from
 * this fragment. It then calls viewCreatedListener. The static getters expose confirmListener and
 * clickListener for a given fragment. The text setters work only after onCreateView has bound the
 * views, which is why viewCreatedListener is the place to fill them in.
 */
package com.telvozo.core.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.telvozo.core.R;

import app.util.AppLog;
import base.kit.app.widget.CancelClickListener;
import base.kit.app.widget.OkClickListener;

/**
 * 二次确认对话框
 */
public class ConfirmDialogFragment extends DialogFragment {
    public ConfirmListener confirmListener;
    public View.OnClickListener clickListener;
    public ViewCreatedListener viewCreatedListener;
    public DismissListener dismissListener;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both the dialog and the fragment are made non-cancelable; setting only the dialog would
        // be overridden by the fragment's own cancelable flag.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        // This must run before the dialog content is installed, and onCreateView runs before the
        // DialogFragment sets its view on the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.dialog_confirm, container, false);
        }
        titleView = (TextView)contentView.findViewById(R.id.tv_title);
        messageView = (TextView)contentView.findViewById(R.id.tv_msg);
        cancelView = (TextView)contentView.findViewById(R.id.tv_cancel);
        splitView = contentView.findViewById(R.id.view_split);
        okView = (TextView)contentView.findViewById(R.id.tv_ok);
        cancelView.setOnClickListener(new CancelClickListener(this));
        okView.setOnClickListener(new OkClickListener(this));
        // Runs after every view is bound, so title, message and button text set from this callback
        // take effect.
        if (null != viewCreatedListener) {
            viewCreatedListener.onViewCreated();
        }
        return contentView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Notified after the fragment's own dismiss handling, on every dismissal.
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
    }

    /**
     * 隐藏“取消”按钮
     */
    public void hideCancelButton() {
        // If this is called before onCreateView, the views are null. The exception is caught and
        // logged so the caller keeps running.
        try {
            splitView.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
        } catch (Exception e) {
            AppLog.error("ConfirmFragment", "报警弹窗出现异常" + e.getMessage());
        }
    }

    /**
     * No null check here: this must be called after onCreateView.
     */
    public void setCancelText(String cancelText) {
        cancelView.setText(cancelText);
    }

    public void setMessage(@NonNull String message) {
        // Before the view exists this silently does nothing, and the message is not kept for
        // later.
        if (null != messageView) {
            messageView.setText(message);
        }
    }

    public void setOkText(String okText) {
        okView.setText(okText);
    }

    public void setTitle(@NonNull String title) {
        if (null != titleView) {
            titleView.setText(title);
        }
    }

    public static ConfirmListener getConfirmListener(ConfirmDialogFragment fragment) {
        return fragment.confirmListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public static View.OnClickListener getClickListener(ConfirmDialogFragment fragment) {
        return fragment.clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setViewCreatedListener(ViewCreatedListener viewCreatedListener) {
        this.viewCreatedListener = viewCreatedListener;
    }

    public View contentView;
    public TextView titleView;
    public TextView messageView;
    public View splitView;

    public TextView cancelView;
    public TextView okView;

    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }

    public interface ViewCreatedListener {
        void onViewCreated();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
