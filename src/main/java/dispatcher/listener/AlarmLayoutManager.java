/*
 * Lays out a RecyclerView the way a default vertical LinearLayoutManager does. It keeps a
 * reference to the alarm details activity, and its onMeasure override passes every argument
 * straight to the superclass.
 */
package dispatcher.listener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telvozo.property.work.dispatcher.view.AlarmDetailsActivity;

public class AlarmLayoutManager extends LinearLayoutManager {
    public final AlarmDetailsActivity activity;

    public AlarmLayoutManager(AlarmDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Measurement is left entirely to LinearLayoutManager, so sizing matches the stock
        // behaviour.
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }
}
