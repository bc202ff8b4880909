/*
 * Static access to the app's private preferences file sp_property. It holds a recent-login account
 * list, several boolean flags, logging switches, the CUR_NEIGH_NO value and a download URL. init
 * must run before any other method, because preferences and editor start out null. All setters
 * share one editor and commit synchronously, ignoring the returned success flag.
 */
package app.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.telvozo.property.application.PropertyApplication;

import app.user.UserSession;
import app.util.AppLog;

public class PreferenceStore {
    public static final String TAG = "h";
    public static SharedPreferences preferences;
    /**
     * A single editor reused by every setter; commit writes to storage before returning.
     */
    public static SharedPreferences.Editor editor;
    /**
     * 登陆过的账号，最多保存5个
     */
    private static final String LOGIN_ACCOUNT_LIST = "LOGIN_ACCOUNT_LIST";
    /**
     * 发现新版本
     */
    private static final String FIND_NEW_VERSION = "FIND_NEW_VERSION";
    /**
     * 是否有未读消息
     */
    private static final String IS_UNREAD_MESSAGES = "IS_UNREAD_MESSAGES";
    /**
     * 是否第一次使用本软件
     */
    private static final String FIRST_USE = "FIRST_USE";
    private static final String DOWNLOAD_QRCODE_URL = "DOWNLOAD_QRCODE_URL";
    public static final String CUR_NEIGH_NO = "CUR_NEIGH_NO";
    public static final String FIRST_SHOW_PRIVACYPOLICY = "FIRST_SHOW_PRIVACYPOLICY";
    /**
     * 是否保存日志文件
     */
    private static final String SAVE_LOG_FILES = "SAVE_LOG_FILES";
    /**
     * 是否输出日志
     */
    private static final String PRINT_LOG = "PRINT_LOG";
    /**
     * 语音提示开关键
     */
    public static final String SETTING_VOICE = "SETTING_VOICE";

    public static void init() {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = PropertyApplication.getContext().getSharedPreferences("sp_property", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static boolean isFindNewVersion() {
        return preferences.getBoolean(FIND_NEW_VERSION, false);
    }

    public static void setDownloadQrcodeUrl(String url) {
        editor.putString(DOWNLOAD_QRCODE_URL, url).commit();
    }

    public static boolean isFirstUse() {
        // Defaults to true, so a fresh install reports first use until setFirstUse(false) is
        // stored.
        return preferences.getBoolean(FIRST_USE, true);
    }

    public static void setUnreadMessages(boolean value) {
        // The key is suffixed with the current user id, so each user has a separate unread flag.
        editor.putBoolean(IS_UNREAD_MESSAGES + UserSession.getInstance().getUserId(), value).commit();
    }

    /**
     * Keeps a comma-separated list of at most five accounts, most recent first. A new account f
     * added to a,b,c,d,e gives f,a,b,c,d. Re-adding c to a,b,c gives c,a,b.
     */
    public static void addAccountToList(String account) {
        String accountList = preferences.getString(LOGIN_ACCOUNT_LIST, "");
        if (!TextUtils.isEmpty(accountList)) {
            String[] accounts = accountList.split(",");
            boolean isFind = false;
            for (String s : accounts) {
                if (account.equals(s)) {
                    isFind = true;
                    break;
                }
            }
            //添加账号进表
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(account);
            if (!isFind) {
                //如果未找到相同账号，则添加账号至开头
                for (int i = 0; i < 4 && i < accounts.length; i++) {
                    stringBuffer.append(",").append(accounts[i]);
                }
            } else {
                //找到相同账号，则替换开头的相同账号
                for (int i = 0; i < 5 && i < accounts.length; i++) {
                    if (!accounts[i].equals(account)) {
                        stringBuffer.append(",").append(accounts[i]);
                    }
                }
            }
            AppLog.error(TAG, "accountList = " + stringBuffer.toString());
            editor.putString(LOGIN_ACCOUNT_LIST, stringBuffer.toString()).commit();
        } else {
            // With no stored list, the account becomes the sole entry.
            editor.putString(LOGIN_ACCOUNT_LIST, account).commit();
        }
    }

    /**
     * Rebuilds the list without any occurrence of account. Removing a from a,b gives b, and
     * removing the last entry stores an empty string.
     */
    public static void removeAccountFromList(String account) {
        String accountList = preferences.getString(LOGIN_ACCOUNT_LIST, "");
        if (accountList.equals("")) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        String[] accounts = accountList.split(",");
        for (int i = 0; i < accounts.length; i++) {
            if (!account.equals(accounts[i])) {
                stringBuffer.append(accounts[i]).append(",");
            }
        }
        String result = stringBuffer.toString();
        if (!result.equals("")) {
            // Drops the trailing comma that the loop leaves after the last kept entry.
            result = result.substring(0, result.length() - 1);
        }
        editor.putString(LOGIN_ACCOUNT_LIST, result).commit();
    }

    public static void setPrintLog(boolean value) {
        editor.putBoolean(PRINT_LOG, value).commit();
    }

    public static void setSaveLogFiles(boolean value) {
        editor.putBoolean(SAVE_LOG_FILES, value).commit();
    }

    public static boolean isPrintLog() {
        return preferences.getBoolean(PRINT_LOG, false);
    }

    public static boolean isSaveLogFiles() {
        return preferences.getBoolean(SAVE_LOG_FILES, false);
    }

    /**
     * Returns null rather than an empty array when nothing is stored, so callers must check for
     * null.
     */
    public static String[] getAccountList() {
        String accountList = preferences.getString(LOGIN_ACCOUNT_LIST, "");
        if (TextUtils.isEmpty(accountList)) {
            return null;
        } else {
            return accountList.split(",");
        }
    }

    public static void setFindNewVersion(boolean findNewVersion) {
        editor.putBoolean(FIND_NEW_VERSION, findNewVersion).commit();
    }

    public static void setCurNeighNo(String neighNo) {
        editor.putString(CUR_NEIGH_NO, neighNo).commit();
    }

    public static void setFirstUse(boolean value) {
        editor.putBoolean(FIRST_USE, value).commit();
    }

    public static boolean isVoiceEnabled() {
        // Voice prompts default to on when nothing has been stored.
        return preferences.getBoolean(SETTING_VOICE, true);
    }

    public static void setVoiceEnabled(boolean isOpen) {
        editor.putBoolean(SETTING_VOICE, isOpen).commit();
    }

    public static boolean isFirstShowPrivacyPolicy() {
        // Defaults to true until setFirstShowPrivacyPolicy(false) is stored.
        return preferences.getBoolean(FIRST_SHOW_PRIVACYPOLICY, true);
    }

    public static void setFirstShowPrivacyPolicy(boolean b) {
        editor.putBoolean(FIRST_SHOW_PRIVACYPOLICY, b).commit();
    }

    public static String getCurNeighNo() {
        // Empty string when no value was saved.
        return preferences.getString(CUR_NEIGH_NO, "");
    }

    public static String getDownloadQrcodeUrl() {
        return preferences.getString(DOWNLOAD_QRCODE_URL, "");
    }
}
