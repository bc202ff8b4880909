/*
 * Clears the room input. It empties the text field, drops its focus and sets the presenter's house
 * name to an empty string, so the field and the presenter hold the same value.
 */
package app.decoration.listener;

import android.view.View;

import com.telvozo.property.work.decoration.view.activity.DecorationActivity;

public class DecorationRoomClearListener implements View.OnClickListener {

    public final DecorationActivity activity;

    public DecorationRoomClearListener(DecorationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mEtRoom.setText("");
        activity.mEtRoom.clearFocus();
        activity.presenter.setHouseName("");
    }

}
