package app.dialog;

import android.content.Context;
import android.view.View;

/**
 * 单按钮提示对话框: a ConfirmDialog whose only button hands its click to the given listener.
 */
public class CommonDialog extends ConfirmDialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public void setup() { showConfirmOnly(); }

    public void setBackCancelable(boolean cancelable) { setCancelable(cancelable); }

    public void setOnDialogClickListener(View.OnClickListener listener) {
        okView.setOnClickListener(listener);
    }
}
