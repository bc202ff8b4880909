/*
 * Caps the repair description at 500 characters and mirrors its current length into the activity's
 * mTvCount view, logging the text at each of the three TextWatcher callbacks.
 */
package app.repair.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.telvozo.property.work.repair.view.activity.AddRepairActivity;

public class AddRepairDescTextWatcher implements TextWatcher {
  public final AddRepairActivity activity;

  public AddRepairDescTextWatcher(AddRepairActivity activity) {this.activity = activity;}

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    Log.i("beforeTextChanged", s.toString());
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    Log.i("onTextChanged", s.toString());
  }

  @Override
  public void afterTextChanged(Editable s) {
    Log.i("afterTextChanged", s.toString());
    // Deleting from inside afterTextChanged runs this watcher again; that second pass sees exactly
    // 500, skips the delete, so a 520-character paste ends as 500 with the counter showing 500.
    if (s.length() > 500) {
      s.delete(500, s.length());
    }
    // Runs after any truncation, so the counter never shows more than 500.
    activity.mTvCount.setText(String.valueOf(s.length()));
  }
}
