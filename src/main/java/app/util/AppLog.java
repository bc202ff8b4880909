/*
 * Routes each log call to logcat, to a rolling log4j file, to both or to neither, according to two
 * static switches. init sets the switches, creates the log folder and configures log4j. The level
 * methods check the switches on every call, so the setters can turn either output on or off later.
 * The short helpers at the end forward to debug or error, some with the fixed tag "appcore".
 */
package app.util;

import android.util.Log;

import java.io.File;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import de.mindpipe.android.logging.log4j.LogConfigurator;

public class AppLog {
    public static boolean consoleEnabled = false;
    public static boolean fileEnabled = false;
    public static final Level ALL_LEVEL = Level.ALL;
    public static final Level INFO_LEVEL = Level.INFO;

    public AppLog() {
    }

    public static void init(boolean isConsolerOpen, boolean isFileOpen, String logFolder) {
        consoleEnabled = isConsolerOpen;
        fileEnabled = isFileOpen;
        // Creates the folder, including missing parents, before log4j opens the file inside it.
        File file = new File(logFolder);
        if (!file.exists()) {
            file.mkdirs();
        }

        LogConfigurator config = new LogConfigurator();
        config.setRootLevel(ALL_LEVEL);
        // The log file is named "log" inside the given folder, for example logs/log.
        config.setFileName(logFolder + File.separator + "log");
        // Loggers under org.apache are cut to ERROR and above, while every other logger passes at
        // ALL.
        config.setLevel("org.apache", Level.ERROR);
        config.setFilePattern("[%-d{MM-dd HH:mm:ss SSS}][%c] - Msg: %m%n");
        // 5 << 20 is 5,242,880 bytes, so each file rolls over at 5 MiB, and up to 240 rolled
        // backups are kept.
        config.setMaxFileSize((long) (5 << 20));
        config.setMaxBackupSize(60 * 4);
        config.setImmediateFlush(true);
        // Logcat output comes only from the Log calls below, so log4j does not duplicate it.
        config.setUseLogCatAppender(false);

        try {
            // Configuration failures are swallowed, so init never throws from this step.
            config.configure();
        } catch (Exception e) {
        }

    }

    public static void setFileEnabled(boolean isOpen) {
        fileEnabled = isOpen;
    }

    public static void debug(String tag, String msg) {
        if (consoleEnabled) {
            Log.d(tag, msg);
        }

        if (fileEnabled) {
            Logger.getLogger(tag).debug(msg);
        }

    }

    public static void info(String tag, String msg) {
        if (consoleEnabled) {
            Log.i(tag, msg);
        }

        if (fileEnabled) {
            Logger.getLogger(tag).info(msg);
        }

    }

    public static void verbose(String tag, String msg) {
        if (consoleEnabled) {
            Log.v(tag, msg);
        }

        if (fileEnabled) {
            // log4j has no verbose level, so verbose messages are written at trace.
            Logger.getLogger(tag).trace(msg);
        }

    }

    public static void warn(String tag, String msg) {
        if (consoleEnabled) {
            Log.w(tag, msg);
        }

        if (fileEnabled) {
            Logger.getLogger(tag).warn(msg);
        }

    }

    public static void error(String tag, String msg) {
        if (consoleEnabled) {
            Log.e(tag, msg);
        }

        if (fileEnabled) {
            Logger.getLogger(tag).error(msg);
        }

    }

    public static void errorWithThrowable(String tag, String msg, Throwable t) {
        if (consoleEnabled) {
            Log.e(tag, msg, t);
        }

        if (fileEnabled) {
            Logger.getLogger(tag).error(msg, t);
        }

    }

    public static void setConsoleEnabled(boolean isOpen) {
        consoleEnabled = isOpen;
    }

    public static void logError(String str) {
        error("appcore", str);
    }

    public static void log(String str) {
        debug("appcore", str);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void errorWithTag(String tag, String msg) {
        error(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        debug(tag, msg);
    }

    public static void print(String tag, String msg) {
        debug(tag, msg);
    }
}
