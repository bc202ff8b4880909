/*
 * Click handler that closes the main screen's confirm dialog and then sends the user to the login
 * flow, in that order.
 */
package app.home.listener;

import android.view.View;

import com.telvozo.property.main.view.MainActivity;

public class DismissClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
        activity.navigateToLogin();
    }
}
