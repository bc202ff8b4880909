package app.decoration.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvozo.property.work.decoration.view.activity.DecorationActivity;

/**
 * Room search box: every edit becomes the presenter's house-name filter, which reloads the first
 * page of houses.
 */
public class RoomTextWatcher implements TextWatcher {
    public final DecorationActivity activity;

    public RoomTextWatcher(DecorationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.presenter.setHouseName(s.toString().trim());
    }
}
