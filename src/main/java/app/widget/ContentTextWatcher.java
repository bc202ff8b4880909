/*
 * Hooked to the item's edit text, it acts only after each change; the other two callbacks do
 * nothing.
 */
package app.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.telvozo.core.widget.InfoInputItem;

/**
 * Keeps the item's edit text within its maxLength (-1 means no limit), cutting off what goes
 * beyond it.
 */
public class ContentTextWatcher implements TextWatcher {
    public final InfoInputItem item;

    public ContentTextWatcher(InfoInputItem item) {
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int maxLength = InfoInputItem.getMaxLength(item);
        if (maxLength != -1 && s.length() > maxLength) {
            EditText edit = InfoInputItem.getContentEdit(item);
            // setText calls this method again, but the text is then exactly maxLength long, so it
            // stops; e.g. max 10 and a paste giving 13 characters keeps the first 10 and puts the
            // cursor at 10.
            edit.setText(s.subSequence(0, maxLength));
            edit.setSelection(maxLength);
        }
    }
}
