/*
 * Keeps server settings in a private preferences file behind static accessors. initPreferences
 * must run first, because every getter and setter uses the static fields it fills.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvozo.property.application.PropertyApplication;

public class ConfigStore {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public static void initPreferences() {
        preferences = PropertyApplication.getContext().getSharedPreferences("sp_property", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    // 当前HTTP请求地址
    public static void setCurrentHttpHost(String host) {
        // commit writes synchronously, so the value is stored when the setter returns. The one
        // shared editor is reused by every setter.
        editor.putString("CURRENT_HTTP_HOST", host).commit();
    }

    // 当前HTTP请求地址
    public static String getCurrentHttpHost() {
        // Falls back to a built-in default host when none has been saved.
        return preferences.getString("CURRENT_HTTP_HOST", "https://iot.example:443");
    }

    // 当前MQTT请求地址

    public static void setCurrentMqttHost(String host) {
        editor.putString("CURRENT_MQTT_HOST", host).commit();
    }

    // 当前派遣地址

    public static void setCurrentDispatch(String dispatch) {
        editor.putString("CURRENT_DISPATCH", dispatch).commit();
    }

    public static String getCurrentDispatch() {
        return preferences.getString("CURRENT_DISPATCH", "");
    }
}
