/*
 * Orders complaints by record id, highest first: ids 5, 9 and 7 sort to 9, 7, 5. Long.compare
 * avoids the overflow a subtraction could cause.
 */
package complaint.presenter;

import com.telvozo.property.db.bean.Complaint;

import java.util.Comparator;

public class RecordIdComparator implements Comparator<Complaint> {
    public final ComplaintListPresenter presenter;

    public RecordIdComparator(ComplaintListPresenter complaintListPresenter) {
        this.presenter = complaintListPresenter;
    }

    @Override
    public int compare(Complaint o1, Complaint o2) {
        return Long.compare(o2.getRecordId(), o1.getRecordId());
    }
}
