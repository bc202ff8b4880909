package app.module.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 下拉列表弹窗: a list of the adapter's rows under the anchor view. A height of 0 or less lets the
 * list size itself; a touch outside closes it.
 */
public class DropDownPopup extends PopupWindow {

    public DropDownPopup(Context context, int height, RecyclerView.Adapter adapter) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Shows the rows of the given adapter, e.g. after rows were removed.
     */
    public void updateAdapter(RecyclerView.Adapter adapter) {
        ((RecyclerView) getContentView()).setAdapter(adapter);
    }
}
