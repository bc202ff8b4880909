/*
 * Answers the confirm dialog. Confirm deletes the selected messages and cancel marks them as read,
 * and both dismiss the dialog before calling the presenter.
 */
package app.message.listener;

import com.telvozo.property.message.view.activity.MessageActivity;

import app.dialog.ConfirmDialog;

/**
 * 对话框的监听
 */

public class MessageDialogListener implements ConfirmDialog.ConfirmDialogListener {
    public final MessageActivity activity;

    public MessageDialogListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        //执行删除事件
        activity.dialog.cancel();
        activity.presenter.deleteSelected();
    }

    @Override
    public void onCancel() {
        activity.dialog.cancel();
        activity.presenter.markSelectedRead();
    }
}
