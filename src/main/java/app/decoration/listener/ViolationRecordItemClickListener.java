/*
 * Opens the violation upload screen for a tapped record. The record at the tapped position goes
 * into the extras under the key "IllegalBean", for the upload activity to read.
 */
package app.decoration.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvozo.property.work.decoration.view.activity.ViolationRecordsActivity;
import com.telvozo.property.work.decoration.view.activity.ViolationUploadActivity;

import java.io.Serializable;

import e.i.a.c_2;

public class ViolationRecordItemClickListener implements c_2.b_2 {

    public final ViolationRecordsActivity activity;

    public ViolationRecordItemClickListener(ViolationRecordsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(View view, int position) {
        Intent intent = new Intent(activity,
                ViolationUploadActivity.class);
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException if the item at position is not Serializable, and the
        // receiver must use this exact key.
        bundle.putSerializable("IllegalBean",
                (Serializable) activity.recordAdapter.b().get(position));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
