/*
 * Shows a list of strings as a sheet anchored to the bottom of the screen and keeps at most one
 * such dialog in a static field. show replaces any visible sheet, inflates the content, wires up
 * the cancel button and the list, sizes the window to the display width and shows it. Cancel
 * clicks and item clicks both end in dismiss, which clears the field. The dismiss listener clears
 * it too, but only for the dialog it belongs to.
 */
package app.dialog.action;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvozo.core.R;

import app.util.AppLog;

import java.util.List;

public class ActionSheetDialog {

    /**
     * Shared by show, dismiss and both click listeners, and null once dismissed.
     */
    public static Dialog dialog;

    public static void show(Context context, List<String> items, ItemSelectListener listener) {
        // A stored dialog that is not showing is not dismissed here; it is simply replaced by the
        // new one.
        if (dialog != null && dialog.isShowing()) {
            AppLog.warn("CustomActionStreetDialog", "showDialog()");
            dismiss();
        }
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Identity check, so that an older dialog dismissed late does not null out a newer
                // one already stored.
                if (dialog == d) {
                    dialog = null;
                }
            }
        });
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_action_street, null);
        View llCancel = contentView.findViewById(R.id.btnCancel);
        llCancel.setOnClickListener(new ActionCancelListener());

        RecyclerView rvActionList = contentView.findViewById(R.id.rvActionList);
        rvActionList.setLayoutManager(new LinearLayoutManager(context));
        rvActionList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        ActionSheetAdapter adapter = new ActionSheetAdapter(R.layout.item_dialog_action_street, items);
        // The adapter and the click listener get the same list, so a tapped position indexes the
        // string shown.
        adapter.setOnItemClickListener(new ActionItemClickListener(listener, items));

        rvActionList.setAdapter(adapter);

        dialog.setContentView(contentView);
        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        // Without a window, the dialog stays stored but is never shown.
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            //获得窗体的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            WindowManager wm = dialogWindow.getWindowManager();
            //获取屏幕宽、高用
            Display display = wm.getDefaultDisplay();
            lp.y = 50;//设置Dialog距离底部的距离
            lp.width = display.getWidth(); // 设置宽度
            dialogWindow.setAttributes(lp);
            dialog.show();//显示对话框
        }
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // A themed Dialog wraps the context passed to show, so the base context is that
                // original one.
                android.content.ContextWrapper contextWrapper = (android.content.ContextWrapper) dialog.getContext();
                Context context = contextWrapper.getBaseContext();
                if (context instanceof Activity) {
                    // For a finishing or destroyed Activity the dismiss call is skipped, but the
                    // field below is still cleared.
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
            dialog = null;
        }
    }

    public interface ItemSelectListener {
        void onItemSelected(String item, int position);
    }
}
