package app.widget.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Decimal input: rejects an edit that would leave more than limit digits after the point.
 */
public class CharacterInputFilter implements InputFilter {
    public int limit;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point >= 0 && result.length() - point - 1 > limit) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
