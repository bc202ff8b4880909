/*
 * Builds the app's storage paths as static strings, all derived from the external storage root
 * read once at class load. The log, update and crash folders sit under one app folder, while
 * dataDir sits directly under the storage root. updateDir and dataDir end with a separator so a
 * file name can be appended directly.
 */
package app.path;

import android.os.Environment;

import java.io.File;

/**
 * APP数据存储路径统一管理类.
 */
public class PathConfig {

    /** 日志标识 */
    public static String logTag = "EstateHub";
    /** 存储盘根目录路径 */
    public final static String storageRoot = Environment.getExternalStorageDirectory().getPath();
    /** 应用内部统一存储根目录 */
    public final static String appRootDir = storageRoot + File.separator + "com.telvozo.property";
    /** 应用日志存储路径 */
    public final static String logDir = appRootDir + File.separator + "log";
    /** 应用更新安装包存储路径 */
    public final static String updateDir = appRootDir + File.separator + "update" + File.separator;
    /** APP崩溃日志本地持久化路径 */
    public final static String crashDir = appRootDir + File.separator + "crash";
    /** APP存储用户开锁数据等路径 */
    public final static String dataDir = storageRoot + File.separator + "data" + File.separator;

    public enum MapType{
        ENVIRONMENTALMAP,//环保地图
        COMMONMAP//普通地图
    }
}
