/*
 * Static checks read from Build, AudioManager and NotificationManager, with the last two fetched
 * from the application context on each call, plus a helper that reads a small text file whole.
 */
package app.util;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;

import com.telvozo.property.application.PropertyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * 设备与应用状态: the maker of the phone, the ringer and call state, the layout direction.
 */
public class AppStateUtils {

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static boolean isHuawei() {
        // Matches the maker name exactly, case included, unlike the checks below.
        return getManufacturer().equals("HUAWEI") || getManufacturer().equals("HONOR");
    }

    public static boolean isXiaomi() {
        return getManufacturer().equalsIgnoreCase("Xiaomi");
    }

    public static boolean isVivo() {
        return getManufacturer().equalsIgnoreCase("vivo");
    }

    public static boolean isRtl() {
        // True for right-to-left languages of the default locale, such as Arabic or Hebrew.
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /** 是否在通话中 */
    public static boolean isInCall() {
        int mode = audioManager().getMode();
        // MODE_IN_COMMUNICATION also counts voice or video chats, not only phone calls.
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
    }

    /** 是否静音或振动 */
    public static boolean isMuted() {
        return audioManager().getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    /** 是否开启了免打扰 */
    public static boolean isDoNotDisturb() {
        // Interruption filters exist from API 23; before that the answer is false.
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        NotificationManager manager = (NotificationManager) PropertyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Filters above ALL (priority only, none, alarms only) mean some interruptions are
        // blocked; UNKNOWN, below ALL, gives false.
        return manager.getCurrentInterruptionFilter() > NotificationManager.INTERRUPTION_FILTER_ALL;
    }

    /**
     * The text of the file dir + name, or null when it cannot be read.
     */
    public static String load(Context context, String dir, String name) {
        File file = new File(dir, name);
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized by the file's length; a single read may return fewer bytes, and
            // only those are decoded.
            byte[] bytes = new byte[(int) file.length()];
            int read = in.read(bytes);
            // read gives -1 at end of stream; Math.max turns that into an empty string instead of
            // a negative count.
            return new String(bytes, 0, Math.max(read, 0), "UTF-8").trim();
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static AudioManager audioManager() {
        return (AudioManager) PropertyApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
