/*
 * Opens the violation upload screen for a tapped house in the decoration list. It does so only
 * when the permission object from UserManager reports isDecorateRegister. Otherwise it shows the
 * permission notice and stays on the current screen.
 */
package app.decoration.listener;

import android.content.Intent;
import android.os.Bundle;

import com.telvozo.property.R;
import com.telvozo.property.work.decoration.bean.GetHouseListBean;
import com.telvozo.property.work.decoration.view.activity.DecorationActivity;
import com.telvozo.property.work.decoration.view.activity.ViolationUploadActivity;

import app.decoration.adapter.HouseAdapter;
import app.user.UserManager;

public class DecorationHouseSelectListener implements HouseAdapter.OnHouseClickListener {

    public final DecorationActivity activity;

    public DecorationHouseSelectListener(DecorationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onHouseClick(GetHouseListBean houseBean) {
        if (!UserManager.getInstance().getNeighPermission().isDecorateRegister()) {
            activity.showMessage(R.string.permission_notice);
            // Returning here skips building the intent, so no screen opens without permission.
            return;
        }
        Intent intent = new Intent(activity,
                ViolationUploadActivity.class);
        Bundle bundle = new Bundle();
        // The receiving activity must read the house back under the key "HouseBean".
        // putSerializable compiles here, so GetHouseListBean is Serializable.
        bundle.putSerializable("HouseBean", houseBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

}
