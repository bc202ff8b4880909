/*
 * Answers the submit dialog's confirmation on the violation upload screen by dismissing the
 * dialog, and does nothing else here.
 */
package app.decoration.listener;

import com.telvozo.property.work.decoration.view.activity.ViolationUploadActivity;
import com.telvozo.property.work.patrol.view.customview.SubmitDialog;

public class ViolationSubmitDialogListener implements SubmitDialog.OnSubmitListener {

    public final ViolationUploadActivity activity;

    public ViolationSubmitDialogListener(ViolationUploadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        activity.submitDialog.dismiss();
    }

}
