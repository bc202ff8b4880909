/*
 * Downloads one file by splitting it among several DownloadThread workers, then polls them and
 * reports progress through a notification and a local broadcast. The static fields running,
 * paused, totalSize, downloadFinished and instance are shared with callers; the presenter reads
 * running and paused before starting a task. getInstance builds the single task. run reads the
 * content length, sizes the blocks, starts the workers and loops until they finish or one reports
 * an error. On success it calls the listener and then hands the file to the installer.
 */
package about.download;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.telvozo.property.application.PropertyApplication;

import app.notification.DownloadNotification;
import app.util.ApkInstaller;
import app.util.AppLog;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTask extends Thread {

    public final String tag = DownloadTask.class.getSimpleName();

    public String url;
    public int threadCount;
    public String dirPath;
    public String fileName;
    /**
     * Bytes given to each worker, set in run from the content length; see the rounding example
     * there.
     */
    public int blockSize;
    /**
     * Set in run when a worker reports state 9; it sends the task down the stop path instead of
     * the finish path.
     */
    public boolean hasError = false;

    // 是否暂停下载
    public static volatile boolean paused;
    // 是否正在下载
    public static boolean running;
    // 下载文件总大小
    public static int totalSize = -1;
    // 标示apk是否下载完成
    public static boolean downloadFinished;

    /**
     * The single live task; run sets it back to null when it ends or fails, so the next
     * getInstance call builds a new one.
     */
    public static DownloadTask instance;
    public static Object lock = new Object();
    public DownloadListener callback;

    /**
     * The notification is shown as soon as the task is built, before start is called.
     */
    public DownloadTask(String url, int threadCount, String dirPath, String fileName, DownloadListener cb){
        this.callback = cb;
        this.url = url;
        this.threadCount = threadCount;
        this.dirPath = dirPath;
        this.fileName = fileName;
        // 显示在通知栏
        DownloadNotification.getInstance().showDownloadNotification();
    }

    /**
     * Double-checked creation under lock: while an instance exists, the arguments of later calls
     * are ignored and the existing task is returned.
     */
    public static DownloadTask getInstance(String url, int threadCount, String dirPath, String fileName, DownloadListener cb) {
        if(instance == null){
            synchronized (lock){
                if(instance == null){
                    instance = new DownloadTask(url, threadCount, dirPath, fileName, cb);
                }
            }
        }
        return instance;
    }

    public interface DownloadListener{

        void onDownloaded(File file);
    }

    @Override
    public void run() {
        // running is raised before any network work, so the presenter ignores further download
        // requests from this point.
        running = true;
        downloadFinished = false;
        // 下载整体的文件大小(也就是每一个线程下载文件的大小的累加)
        totalSize = -1;
        DownloadThread[] threads = new DownloadThread[threadCount];
        // 下载apk了;
        try {
            // Each outcome is reported through sendProgress: 10 here, 20 with the size, 30 with
            // running totals, 40 on success, 50 after an error stop, 60 on failure, with -1 where
            // no byte count applies.
            sendProgress(10, -1);
            URL urlAPK = new URL(url);
            AppLog.error(tag, "download file http path:" + url);
            URLConnection conn = urlAPK.openConnection();
            // getContentLength gives -1 when the length is unknown; the connection is used only
            // for this value and is then closed.
            int fileSize = conn.getContentLength();
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
            // A zero or unknown length ends the task at once with state 60 and clears instance, so
            // a later attempt can start.
            if (fileSize <= 0) {
                AppLog.error(tag, "get download file fail");
                sendProgress(60, -1);
                paused = false;
                instance = null;
                AppLog.error(tag, "Thread over");
                return;
            }
            else{
                totalSize = fileSize;
            }
            sendProgress(20, fileSize);
            //计算每条线程下载的数据长度 向上取整
            blockSize = (fileSize % threadCount) == 0 ? fileSize/threadCount : fileSize/threadCount + 1;
            AppLog.error(tag, "fileSize:" + fileSize + "  mBlockSize:" + blockSize);

            File savePath = new File(dirPath);
            if(!savePath.exists()){
                savePath.mkdirs();
            }

            // dirPath is joined to fileName by plain concatenation, so it must end with a
            // separator. Any earlier file at that path is deleted before the workers start.
            File file = new File(dirPath + fileName);
            if(file.exists()){
                file.delete();
            }

            //开启线程进行下载
            for(int i = 0; i < threads.length; i++){
                // Each worker gets a 1-based index, the shared URL, the target file and the common
                // block size.
                threads[i] = new DownloadThread(urlAPK, file, blockSize, (i+1));
                threads[i].setName("Thread:"+i);
                threads[i].start();
            }

            boolean isFinished = false;
            int downloadedAllSize = 0;
            // Each pass re-sums every worker's downloaded size from zero. The loop stays
            // unfinished while any worker still reports state 0.
            while(isFinished == false){
                // 先把整个文件的已经下载的大小设置为0
                downloadedAllSize = 0;
                isFinished = true;
                //当前所有线程下载总量
                for(int i = 0; i < threads.length; i++){
                    downloadedAllSize += threads[i].getDownloadedSize();
                    if(threads[i].getDownloadState() == 0){
                        isFinished = false;
                    }
                    // State 9 from any worker flags the error, sends 60, clears running and
                    // instance, and stops the scan.
                    if (threads[i].getDownloadState() == 9) {
                        AppLog.error(tag, "！！！！！！！DownloadTask find err ！！！！！！！！！！！！！");
                        sendProgress(60, -1);
                        running = false;
                        hasError = true;
                        instance = null;
                        break;
                    }
                }
                AppLog.error(tag, "downloadedAllSize = " + downloadedAllSize);
                // All workers are told to stop and the loop ends, even though some may still be
                // winding down.
                if(hasError){
                    for(int i = 0; i < threads.length; i++){
                        threads[i].stopDownload();
                    }
                    isFinished = true;
                }
                //通知对话框去更新进度条
                if(running){
                    sendProgress(30, downloadedAllSize);
                    Thread.sleep(50);
                }
            }
            if(!hasError){
                downloadFinished = true;
                AppLog.error(tag, "downloaded finish");
                sendProgress(40, downloadedAllSize);
                // The listener runs on this download thread, before the installer is called, so it
                // runs off the main thread.
                callback.onDownloaded(file);
                ApkInstaller.installApk2(PropertyApplication.getContext(), file, "com.telvozo.property.update.fileprovider");
            }else{
                // Loops without sleeping until no worker still reports state 0, then reports 50
                // and clears paused.
                boolean allDone = false;
                while(!allDone){
                    allDone = true;
                    for(int i = 0; i < threads.length; i++){
                        if (threads[i].getDownloadState() == 0) {
                            allDone = false;
                        }
                    }
                }
                AppLog.error(tag, "downloaded paush");
                sendProgress(50, -1);
                paused = false;
            }
            AppLog.debug(tag, " all of downloadSize:" + downloadedAllSize);
        } catch (MalformedURLException e) {
            sendProgress(60, -1);
            e.printStackTrace();
        } catch (IOException e) {
            sendProgress(60, -1);
            e.printStackTrace();
        } catch (InterruptedException e) {
            sendProgress(60, -1);
            e.printStackTrace();
        }finally{
            // Cleared on every completed path, including after any of the caught exceptions.
            running = false;
        }
        // instance is also cleared after each caught outcome, so the presenter can create a fresh
        // task next time.
        instance = null;
        AppLog.error(tag, "Thead over");
    }

    /**
     * 发送广播
     */
    public void sendProgress(int state, int size) {
        // The same state and size go both to the notification and to a local broadcast, carried in
        // the extras DOWNLOAD_STATUS and DOWNLOAD_DATA.
        DownloadNotification.getInstance().updateProgress(state, size);
        // 通知dialog更新
        Intent mIntent = new Intent();
        mIntent.setAction("com.telvozo.police.download");
        mIntent.putExtra("DOWNLOAD_STATUS", state);
        mIntent.putExtra("DOWNLOAD_DATA", size);
        LocalBroadcastManager.getInstance(PropertyApplication.getContext()).sendBroadcast(mIntent);
    }
}
