/*
 * Handles the submit-failure dialog. Confirming closes it and then either stores the submission
 * offline and leaves the screen, or, when the offline store is full, shows the discard dialog.
 * Cancelling only closes the dialog.
 */
package app.patrol.listeners;

import app.data.PointStorageDao;
import app.dialog.ConfirmDialog;
import com.telvozo.property.db.bean.PointStorageBean;
import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;

import java.util.List;

/**
 * 确认后离线保存(已存少于3条)或提示放弃
 */
public class PointSubmitConfirmCallback implements ConfirmDialog.ConfirmDialogListener {
    public final PointSubmissionActivity activity;

    public PointSubmitConfirmCallback(PointSubmissionActivity self) {
        this.activity = self;
    }

    @Override
    public void onConfirm() {
        // Reads every stored offline record to count them; the count covers all tasks, not just
        // this one.
        List<PointStorageBean> list = PointStorageDao.getInstance().findAll();
        // The failure dialog is closed before branching, so it is gone on both paths.
        PointSubmissionActivity.submitFailDialogOf(activity).dismiss();
        // At most three records are kept. With 2 stored, a third is saved and the screen closes;
        // with 3 already stored, the user is offered the discard dialog instead.
        if (list.size() < 3) {
            activity.presenter.saveOffline();
            activity.finish();
        } else {
            activity.showDiscardDialog();
        }
    }

    @Override
    public void onCancel() {
        PointSubmissionActivity.submitFailDialogOf(activity).cancel();
    }
}
