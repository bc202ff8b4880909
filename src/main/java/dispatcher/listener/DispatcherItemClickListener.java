/*
 * Opens the alarm details screen when a dispatcher list row is tapped. It takes the row's alarm
 * from the fragment presenter's list, packs it into an Intent bundle and starts the activity from
 * the fragment's host context.
 */
package dispatcher.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import work.alarm.presenter.AlarmListPresenter;
import com.telvozo.property.work.dispatcher.view.AlarmDetailsActivity;
import com.telvozo.property.work.dispatcher.view.DispatcherFragment;

import java.io.Serializable;

public class DispatcherItemClickListener implements e.i.a.c_2.b_2 {

    public final DispatcherFragment fragment;

    public DispatcherItemClickListener(DispatcherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view, int position) {
        Intent intent = new Intent(DispatcherFragment.getFragmentContext(fragment), AlarmDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The position indexes getAlarmList, so that list must match the rows shown. The element
        // is cast to Serializable, and the receiving activity has to read the same
        // "AlarmDetailsBean" key.
        bundle.putSerializable("AlarmDetailsBean", (Serializable) fragment.presenter.getAlarmList()
                .get(position));
        intent.putExtras(bundle);
        DispatcherFragment.getHostContext(fragment).startActivity(intent);
    }
}
