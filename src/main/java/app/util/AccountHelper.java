package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 状态栏与登录账号: status bar sizing and styling for the screens, the soft keyboard, and the
 * account last typed at login with its logging-in flag ("sp_property" preferences).
 */
public class AccountHelper {
    private static final String LOGIN_ACCOUNT = "LOGIN_ACCOUNT";
    private static final String LOGGING_IN = "LOGGING_IN";

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Lets the content draw under a transparent status bar. The view, when given, is sized to the
     * status bar so it keeps the content below it.
     */
    public static void setTranslucentStatus(Activity activity, View statusBarView) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (statusBarView != null) {
            setStatusBarView(statusBarView, activity);
        }
    }

    public static void initStatusBar(Activity activity, View statusBarView) { setTranslucentStatus(activity, statusBarView); }

    public static void apply(Activity activity, View statusBarView) { setTranslucentStatus(activity, statusBarView); }

    public static void setStatusBarView(View view, Activity activity) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = getStatusBarHeight(activity);
        view.setLayoutParams(params);
    }

    public static void bindAccountView(View view, Activity activity) { setStatusBarView(view, activity); }

    /**
     * Dark status bar icons for a light title bar (Android 6.0 and later).
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setEnabled(Activity activity, boolean light) { setLightStatusBar(activity, light); }

    public static void hideSoftInput(Activity activity, View view) {
        View focus = view != null ? view : activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * null clears the stored account.
     */
    public static void setAccount(Context context, String account) {
        context.getSharedPreferences("sp_property", Context.MODE_PRIVATE).edit().putString(LOGIN_ACCOUNT, account).commit();
    }

    public static void saveLoginAccount(Context context, String account) { setAccount(context, account); }

    public static void setLoggingIn(Context context, boolean loggingIn) {
        context.getSharedPreferences("sp_property", Context.MODE_PRIVATE).edit().putBoolean(LOGGING_IN, loggingIn).commit();
    }
}
