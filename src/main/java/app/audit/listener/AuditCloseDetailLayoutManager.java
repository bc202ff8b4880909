/*
 * Linear layout manager for the close detail activity's list that keeps LinearLayoutManager's
 * default vertical orientation and holds a reference to the activity.
 */
package app.audit.listener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telvozo.property.work.audit.view.activity.AuditCloseDetailActivity;

public class AuditCloseDetailLayoutManager extends LinearLayoutManager {
   public final AuditCloseDetailActivity activity;
    public AuditCloseDetailLayoutManager(AuditCloseDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Delegates straight to the superclass, so measuring works exactly as in LinearLayoutManager.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }
}
