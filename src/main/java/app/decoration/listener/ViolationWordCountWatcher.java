/*
 * Caps the violation description at 100 characters and shows a live count. After each edit the
 * text is logged, anything past 100 is cut with a toast, and then the count label and the submit
 * state are refreshed.
 */
package app.decoration.listener;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;

import com.telvozo.property.R;
import com.telvozo.property.work.decoration.view.activity.ViolationUploadActivity;

import app.util.ToastUtils;

public class ViolationWordCountWatcher implements TextWatcher {

    public final ViolationUploadActivity activity;

    public ViolationWordCountWatcher(ViolationUploadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.i("afterTextChanged", s.toString());
        // The delete changes the text, so this watcher runs again. The second pass sees length 100
        // and skips the cut. For example, pasting up to 130 characters deletes indices 100 to 130.
        if (s.length() > 100) {
            int selection = s.length();
            s.delete(100, selection);
            ToastUtils.showLongRes(activity,
                    R.string.word_count_max_hint);
        }
        // For example, 42 characters renders "42/" in black followed by "100" in grey.
        String wordCount = "<font color=\"#000000\">" + s.length() + "/</font><font color=\"#888888\">100</font>";
        activity.mTvWordCount.setText(Html.fromHtml(wordCount));
        activity.refreshSubmitState();
    }

}
