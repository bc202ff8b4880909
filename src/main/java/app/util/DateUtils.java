/*
 * Turns millisecond timestamps into text in the default time zone, each call building its own
 * SimpleDateFormat. formatDateTime, formatSmart and formatMillis swallow errors and return an
 * empty string, while formatCurrent, formatTimestamp and parseAndFormat let a bad pattern throw.
 */
package app.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static TimeZone GMT_TIME_ZONE = TimeZone.getTimeZone("GMT+00:00");
    public static TimeZone ROME_TIME_ZONE = TimeZone.getTimeZone("Europe/Rome");

    public static String formatCurrent(String format) {
        Calendar calendar = Calendar.getInstance();
        return new SimpleDateFormat(format, Locale.getDefault()).format(calendar.getTime());
    }

    public static String formatDateTime(long time) {
        String value = "";

        try {
            value = (new SimpleDateFormat("yyyy-MM-dd HH:mm")).format(time);
        } catch (Exception e) {
        }

        return value;
    }

    public static String formatSmart(long time) {
        String value = "";

        try {
            SimpleDateFormat df = null;
            // A time from today shows only as HH:mm, such as 14:30; any other day gets year, month
            // and day in front.
            boolean today = isToday(time);
            if (today) {
                df = new SimpleDateFormat("HH:mm");
            } else {
                df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            }

            value = df.format(time);
        } catch (Exception e) {
            ;
        }

        return value;
    }

    public static boolean isToday(long time) {
        Calendar today = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        boolean flag = true;
        boolean result = false;
        // Field 1 is Calendar.YEAR and field 6 DAY_OF_YEAR: the same year and the same day of year
        // mean today, whether the time is earlier or later.
        if (calendar.get(1) == today.get(1)) {
            int diff = today.get(6) - calendar.get(6);
            flag = diff == 0 ? flag : false;
        } else {
            flag = result;
        }

        return flag;
    }

    public static String formatMillis(long timestamp, String pattern) {
        String value;
        try {
            value = (new SimpleDateFormat(pattern)).format(timestamp);
        } catch (Exception e) {
            value = "";
        }

        return value;
    }

    public static String formatTimestamp(long timestamp, String pattern) {
        // Zero or negative timestamps count as unset and give an empty string.
        if (timestamp <= 0L)
            return "";

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    public static String parseAndFormat(String time, String pattern) {
        Long timestamp = 0L;
        try {
            // Empty text, text that is not a whole number such as "abc" or "1.5", and "0" all give
            // an empty string.
            if (TextUtils.isEmpty(time))
                return "";

            timestamp = Long.parseLong(time);
        } catch (Exception e) {
            return "";
        }
        if (timestamp <= 0L)
            return "";

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    public static String formatDate(long timestamp) {
        return formatTimestamp(timestamp, "yyyy-MM-dd");
    }
}
