/*
 * Orders repairs by recordId, largest first.
 */
package app.repair.presenter;

import com.telvozo.property.db.bean.Repair;

import java.util.Comparator;

public class RecordIdDescComparator implements Comparator<Repair> {

    public final RepairListPresenterImpl presenter;

    public RecordIdDescComparator(RepairListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(Repair o1, Repair o2) {
        // Arguments are swapped to reverse the order: recordIds 3 and 7 sort as 7, 3.
        return Long.compare(o2.getRecordId(), o1.getRecordId());
    }
}
