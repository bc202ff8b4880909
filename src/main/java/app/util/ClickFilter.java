/*
 * Debounces clicks per view by storing the time of the last accepted click in the view's tag under
 * a resource id.
 */
package app.util;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.view.View;

import com.telvozo.core.R;

public class ClickFilter {
    public static boolean isFastClick(@NonNull View view) {
        return isFastClick(view, 1000L);
    }

    public static boolean isFastClick(@NonNull View view, @IntRange(from = 0) long interval) {
        long currentTime = System.currentTimeMillis();
        Object oldTime = view.getTag(R.id.last_click_time);
        if (oldTime == null) {
            view.setTag(R.id.last_click_time, currentTime);
            return false;
        }

        // A rejected click keeps the old timestamp, so the window runs from the last accepted
        // click. With 1000 ms, clicks at 0, 400 and 1100 give false, true and false.
        boolean isFastClick = (currentTime - (Long) oldTime) < interval;
        if (!isFastClick) {
            view.setTag(R.id.last_click_time, currentTime);
        }
        return isFastClick;
    }
}
