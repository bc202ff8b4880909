package app.core.ui.widget.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Keeps each typed code character in memory as Base64 text, not as the plain character.
 */
public class SafeCodeUtil {

    public static String encode(String code) {
        return Base64.encodeToString(code.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String code) {
        return new String(Base64.decode(code, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
