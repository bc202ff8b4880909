/*
 * Forwards a tap on a house row to the adapter's current OnHouseClickListener with the captured
 * house, and does nothing while no listener is set.
 */
package app.decoration.adapter;

import android.view.View;

import com.telvozo.property.work.decoration.bean.GetHouseListBean;

public class HouseClickListener implements View.OnClickListener {
    final GetHouseListBean house;
    private final HouseAdapter adapter;
    HouseClickListener(HouseAdapter adapter, GetHouseListBean house){
        this.adapter = adapter;
        this.house = house;
    }
    @Override
    public void onClick(View v) {
        if(adapter.getListener()!=null){
            adapter.getListener().onHouseClick(house);
        }
    }
}
