/*
 * Matisse checked-state listener that only logs each new checked state at error level.
 */
package app.photo;

import app.util.AppLog;

public final class CheckedChangeLogger implements com.zhihu.matisse.listener.OnCheckedListener {
    @Override public void onCheck(boolean isChecked) {
        AppLog.error("isChecked", "onCheck: isChecked=" + isChecked);
    }
}
