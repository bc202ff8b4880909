/*
 * Caps the remark input at 200 characters and keeps a count label in step with it. It then
 * refreshes the submit button after every change, because the text affects the submit state.
 */
package app.patrol.listeners;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;

import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;

/**
 * 输入字数限制
 */
public class WordLimitTextWatcher implements TextWatcher {
    public final PointSubmissionActivity activity;

    public WordLimitTextWatcher(PointSubmissionActivity self) {
        this.activity = self;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Log.i("afterTextChanged", editable.toString());
        // Text beyond 200 characters is cut off. Deleting inside afterTextChanged triggers this
        // watcher again; on that pass the length is exactly 200, so nothing more is removed. For
        // example, pasting up to 250 characters ends at 200 and shows 200/200.
        if (editable.length() > 200) {
            editable.delete(200, editable.length());
        }
        // Builds the label as the current length in black, followed by the fixed limit in grey.
        String wordCount = "<font color=\"#000000\">" + editable.length() + "/</font><font color=\"#888888\">" + 200 + "</font>";
        activity.mTvWordCount.setText(Html.fromHtml(wordCount));
        // Runs after the cut, so the submit state is based on the text that stays.
        activity.updateSubmitButton();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
