/*
 * Timed or emitted step that dismisses a submit dialog and finishes the activity it belongs to.
 */
package app.repair.submit;

import com.telvozo.property.work.patrol.view.customview.SubmitDialog;

import io.reactivex.functions.Consumer;

public class DismissDialogAction implements Consumer<Long> {

    public final SubmitDialog dialog;

    public DismissDialogAction(SubmitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        dialog.dismiss();
        // The dialog is dismissed before its owning activity is finished.
        SubmitDialog.getActivity(dialog).finish();
    }
}
