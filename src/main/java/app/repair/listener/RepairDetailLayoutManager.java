/*
 * Vertical linear layout manager for the repair detail screen that holds a reference to the
 * activity; its onMeasure override only delegates to LinearLayoutManager, so measuring behaves
 * like the stock manager.
 */
package app.repair.listener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;

public class RepairDetailLayoutManager extends LinearLayoutManager {
  public final RepairDetailActivity activity;

  public RepairDetailLayoutManager(RepairDetailActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                        int widthSpec, int heightSpec) {
    // The width and height specs pass through unchanged.
    super.onMeasure(recycler, state, widthSpec, heightSpec);
  }
}
