/*
 * Shows a bottom-anchored dialog listing workers and reports the chosen one through an
 * ActionSheetDialog.ItemSelectListener. One static field holds the current dialog: show replaces
 * it, the close button and item taps close it through the static dismiss, and a dismiss listener
 * clears it.
 */
package app.ui.worker.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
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

import app.util.AppLog;
import app.dialog.action.ActionSheetDialog;
import repair.adapter.WorkerAdapter;

import com.telvozo.property.R;
import com.telvozo.property.work.repair.bean.Worker;

import java.util.List;

/**
 * 从底部弹出的处理人选择对话框
 */
public class WorkerSelectDialog {
    /**
     * The dialog most recently built by show, or null; show, dismiss and the dismiss listener all
     * read or reset it.
     */
    public static Dialog dialog;

    /**
     * 显示ActionSheetDialog(底部弹出)
     */
    public static void show(Context context, List<Worker> workers, ActionSheetDialog.ItemSelectListener callback) {
        // check
        if (dialog != null && dialog.isShowing()) {
            // The old dialog is closed and the field cleared before the field points at the new
            // one.
            AppLog.warn("CustomActionStreetDialog", "showDialog()");
            WorkerSelectDialog.dismiss();
        }

        // init
        WorkerSelectDialog.dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        WorkerSelectDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // A dismiss callback can arrive after show has already stored a newer dialog; the
                // identity check keeps that newer one.
                if (WorkerSelectDialog.dialog == d) {
                    WorkerSelectDialog.dialog = null;
                }
            }
        });
        //加载布局
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_worker_select, null);

        //关闭
        layout.findViewById(R.id.tv_close).setOnClickListener(new DismissDialogClickListener());

        /**
         * 展示数据并添加监听
         */
        RecyclerView list = layout.findViewById(R.id.rv_workers);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        WorkerAdapter workerAdapter = new WorkerAdapter(R.layout.item_worker, workers);
        workerAdapter.setOnItemClickListener(new WorkerItemClickListener(callback, workers));
        list.setAdapter(workerAdapter);


        WorkerSelectDialog.dialog.setContentView(layout);
        Window dialogWindow = WorkerSelectDialog.dialog.getWindow();
        // The dialog is shown only inside this branch.
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            Display display = dialogWindow.getWindowManager().getDefaultDisplay();
            // With bottom gravity, y is a pixel offset from the bottom edge.
            lp.y = 50;  //设置Dialog距离底部的距离
            // 设置宽度
            lp.width = display.getWidth(); //设置宽度
            dialogWindow.setAttributes(lp);
            WorkerSelectDialog.dialog.show();
        }
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // Dialog wraps the context from show in a themed wrapper; its base context is that
                // original, checked for being an Activity.
                @SuppressWarnings("ConstantConditions") Context loadContext = ((ContextWrapper) dialog.getContext()).getBaseContext();
                if (loadContext instanceof Activity) {
                    Activity activity = (Activity) loadContext;
                    // Dismissal is skipped while the host activity is finishing or destroyed,
                    // since its window may already be gone.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
            // Cleared even when dismissal was skipped, so the next show builds a fresh dialog.
            dialog = null;
        }
    }
}
