/*
 * Limits the people field to a weighted length of 20, where each char from 32 to 122 counts 1 and
 * any other char counts 2, cutting the text just before the char that would pass the limit. Only
 * onTextChanged does work; the other two callbacks are empty.
 */
package app.repair.listener;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.telvozo.property.work.repair.view.activity.AddRepairActivity;

public class AddRepairPeopleTextWatcher implements TextWatcher {
  public final AddRepairActivity activity;

  public AddRepairPeopleTextWatcher(AddRepairActivity activity) {this.activity =
                                                                      activity;}

  /**
   * 这个方法是当当前editextView中的文本内容改变之后需要回调的方法
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Reads and trims the field's own text rather than s, so leading and trailing spaces are left
    // out of the count and out of any cut result.
    Editable editable = activity.mEdtPeople.getText();
    String str = editable.toString().trim();
    int charLength = 0;
    // The cursor is captured before setText replaces the text, so it can be put back afterwards.
    int selectIndex = Selection.getSelectionEnd(editable);
    //下面是对ascii编码的判断,下面是汉字
    for (int i = 0; i < str.length(); i++) {
      char c = str.charAt(i);
      if (c >= 32 && c <= 122) {
        charLength += 1;
      }
      else {
        charLength += 2;
      }
      // Example: ten chars of weight 2 reach exactly 20 and pass; an eleventh makes 22 at i = 10,
      // so the text becomes substring(0, 10).
      if (charLength > 20) {
        String cusStr = str.substring(0, i);
        // setText calls this watcher again, but the shorter text stays within 20, so the nested
        // pass changes nothing.
        activity.mEdtPeople.setText(cusStr);
        Editable ed = activity.mEdtPeople.getText();
        // The cut text can be shorter than the old cursor offset, so the cursor is clamped to the
        // new end before being set.
        if (selectIndex > ed.length()) selectIndex = ed.length();
        Selection.setSelection(ed, selectIndex);
        break;
      }
    }
  }

  /**
   * 这个方法是在当输入内容没变化之前需要回调的方法。
   */
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  /**
   * 这个方法只有在文本内容有变化之后才会回调这个方法。
   */
  @Override
  public void afterTextChanged(Editable s) {
  }
}
