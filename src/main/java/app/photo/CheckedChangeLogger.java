package app.photo;

import app.util.AppLog;

/**
 * Writes each checked-state change to the error log, with no other effect.
 */
public final class CheckedChangeLogger implements e.u.a.d.a_2 {
    @Override public void a(boolean isChecked) {
        AppLog.error2("isChecked", "onCheck: isChecked=" + isChecked);
    }
}
