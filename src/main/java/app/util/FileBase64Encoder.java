/*
 * Reads a whole file and returns its contents as one Base64 string with no line breaks. It returns
 * null when the path is empty or reading fails.
 */
package app.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;

public class FileBase64Encoder {
    public FileBase64Encoder() {
    }

    public static String encodeFileToBase64(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        String base64 = null;
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(filePath);
            byte[] bytes = new byte[fis.available()];
            fis.read(bytes);
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
            // Base64.DEFAULT breaks long output into lines. This strips all whitespace, and any
            // asterisks, so the result is a single line.
            base64 = base64.replaceAll("[\\s*\t\n\r]", "");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so it is released when reading fails too.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }

        }

        return base64;
    }
}
