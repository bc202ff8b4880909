/*
 * Fetches one byte range of a remote file over HTTP and writes it into a local file at the same
 * offset, so several of these threads can fill one file in parallel. While run executes, other
 * threads can poll getDownloadedSize and getDownloadState, and can call stopDownload to end the
 * copy loop early. The volatile fields carry those values between threads.
 */
package about.download;

import app.util.AppLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one block of the file: block threadId (from 1) covers bytes
 * [(threadId - 1) * blockSize, threadId * blockSize - 1] and is written at the same offset.
 * getDownloadState() is 0 while it runs, 1 when the block is done or stopped, and 9 after an error.
 */
public class DownloadThread extends Thread {
    public final String tag = DownloadThread.class.getSimpleName();

    public final URL url;
    public final File file;
    public final int blockSize;
    public final int threadId;
    public volatile int downloadedSize;
    public volatile int downloadState;
    public volatile boolean stopped;

    public DownloadThread(URL url, File file, int blockSize, int threadId) {
        this.url = url;
        this.file = file;
        this.blockSize = blockSize;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        // The cast to long comes before the multiply so large offsets cannot overflow int; e.g.
        // threadId 3 with blockSize 1048576 gives start 2097152 and end 3145727, an inclusive
        // range.
        long start = (long) (threadId - 1) * blockSize;
        long end = (long) threadId * blockSize - 1;
        HttpURLConnection conn = null;
        RandomAccessFile out = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Range", "bytes=" + start + "-" + end);
            InputStream in = conn.getInputStream();
            // Mode rwd writes content through to storage on every write, and seek places this
            // block's bytes at its own offset, so blocks from different threads do not overlap in
            // the file.
            out = new RandomAccessFile(file, "rwd");
            out.seek(start);
            byte[] buffer = new byte[8192];
            int len;
            while (!stopped && (len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                downloadedSize += len;
            }
            in.close();
            downloadState = 1;
        } catch (IOException e) {
            // Any I/O failure ends up here, including an HTTP error status raised by
            // getInputStream; bytes already written stay in the file.
            AppLog.error(tag, getName() + " download error: " + e.getMessage());
            downloadState = 9;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public int getDownloadedSize() {
        return downloadedSize;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void stopDownload() {
        stopped = true;
    }
}
