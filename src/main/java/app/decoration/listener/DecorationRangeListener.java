/*
 * Turns a tree selection into a structure load on the decoration presenter, passing the selected
 * id and its parent id as longs.
 */
package app.decoration.listener;

import com.telvozo.property.work.decoration.view.activity.DecorationActivity;

import app.decoration.adapter.TreeAdapter;

public class DecorationRangeListener implements TreeAdapter.OnTreeSelectListener {

    public final DecorationActivity activity;

    public DecorationRangeListener(DecorationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTreeSelect(String structId, String parentStructId) {
        // Long.parseLong throws NumberFormatException for null or non-numeric text such as "12a",
        // so both ids must be numeric strings.
        activity.presenter.loadStructure(Long.parseLong(structId),
                Long.parseLong(parentStructId));
    }

}
