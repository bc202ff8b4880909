/*
 * Once init installs it as the default uncaught exception handler, it writes each crash to a log,
 * optionally schedules the splash screen to relaunch, then finishes all activities and kills the
 * process. saveCrashLog puts the extraInfo entries first, then the stack traces of the exception
 * and its cause chain. It logs the text and, when external storage is mounted, saves it as a
 * timestamped file under the crash directory. getInstance creates the instance lazily.
 */
package app.photo;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import app.activity.ActivityStackManager;
import app.path.PathConfig;
import app.util.AppLog;
import app.util.DateUtils;

import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.main.view.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序,并记录错误报告.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String logTag = "c";
    /**
     * 崩溃日志存储路径
     */
    public static final String crashLogDir = PathConfig.crashDir;

    /**
     * These defaults hold until init overwrites them. restartDelay is in milliseconds, because it
     * is added to System.currentTimeMillis.
     */
    public boolean restartOnCrash = true;
    public int restartDelay = 2;

    /**
     * 写入崩溃日志的附加信息
     */
    public Map<String, String> extraInfo = new HashMap<>();

    public static CrashHandler instance = null;

    /**
     * Synchronized so two first calls on different threads cannot create two instances.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        AppLog.error(logTag, ">>>>>>uncaughtException<<<<<<<");
        //保存错误日志
        saveCrashLog(ex);
        ex.printStackTrace();
        //重启应用
        if (restartOnCrash) {
            AlarmManager alarmManager = (AlarmManager) PropertyApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
            // A failure while scheduling the restart is only logged, so the process is still torn
            // down below.
            try {
                Intent intent = new Intent(PropertyApplication.getInstance(), SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // FLAG_ONE_SHOT lets this pending intent fire only once.
                PendingIntent pendingIntent = PendingIntent.getActivity(PropertyApplication.getInstance(), 0, intent, PendingIntent.FLAG_ONE_SHOT);
                // Example: with the default delay of 2, the alarm is set 2 ms from now and
                // relaunches SplashActivity after this process has died.
                alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + restartDelay, pendingIntent);
            } catch (Exception e) {
                AppLog.error(logTag, "first class error:" + e);
            }
        }
        // All activities are finished before the process is killed.
        ActivityStackManager.getInstance().finishAllExcept(null);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        System.gc();
    }

    /**
     * 设置app异常后是否重启
     * @param restartOnCrash  是否重启
     * @param restartDelay 延迟重启时间，单位为毫秒
     */
    public void init(boolean restartOnCrash, int restartDelay) {
        this.restartOnCrash = restartOnCrash;
        this.restartDelay = restartDelay;
        // From here on, any thread without its own handler routes uncaught exceptions to this
        // instance.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 保存错误信息到文件中
     */
    public final void saveCrashLog(Throwable ex) {
        StringBuilder crashLog = new StringBuilder();
        // Each extraInfo entry becomes a key=value line ahead of the traces.
        Iterator<Entry<String, String>> iter = extraInfo.entrySet().iterator();
        while(iter.hasNext()){
            Entry<String, String> entry = iter.next();
            String key = entry.getKey();
            String val = entry.getValue();
            crashLog.append(key + "=" + val + "\n");
        }

        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // Walks the cause chain, appending each cause's own trace in turn.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        crashLog.append(writer.toString());
        AppLog.error(logTag, "crash log : " + crashLog.toString());

        try {
            long timestamp = System.currentTimeMillis();
            String time = DateUtils.formatCurrent("yyyy-MM-dd-HH-mm-ss");
            // The name joins the formatted local time with the millisecond timestamp, so two
            // crashes within the same second still get different names.
            String fileName = "crash-" + time + "-" + timestamp + ".log";
            // No file is written when external storage is not mounted; the log then reaches only
            // AppLog.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File dir = new File(crashLogDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                } else {
                    //日志文件过多时删除一部分
                    File[] files = dir.listFiles();
                    // Once the directory holds more than 100 entries, the first 50 in listFiles
                    // order are deleted before the new file is written.
                    if (files != null && files.length > 100) {
                        for (int i = 0; i < 50; i++) {
                            files[i].delete();
                        }
                    }
                }
                // The finally block closes the stream even if the write fails, and any exception
                // is caught and logged below.
                FileOutputStream fos = new FileOutputStream(crashLogDir + File.separator + fileName);
                try {
                    fos.write(crashLog.toString().getBytes());
                } finally {
                    fos.close();
                }
            }
        } catch (Exception e) {
            AppLog.errorWithThrowable(logTag, "an error occured while writing file...", e);
        }
    }
}
