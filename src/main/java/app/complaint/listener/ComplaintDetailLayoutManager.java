/*
 * Gives the detail screen's lists the default vertical linear layout while keeping a reference to
 * the detail activity. Measuring is left wholly to LinearLayoutManager.
 */
package app.complaint.listener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telvozo.property.work.complaint.view.activity.ComplaintDetailActivity;

public class ComplaintDetailLayoutManager extends LinearLayoutManager{
    public final ComplaintDetailActivity activity;
    public ComplaintDetailLayoutManager(final ComplaintDetailActivity activity,Context context){
        super(context);
        this.activity = activity;

    }
    /**
     * Overridden without any change in behaviour, so sizing follows the stock RecyclerView
     * measuring rules.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }
}
