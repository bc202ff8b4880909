package app.user;

import android.text.TextUtils;

import com.telvozo.property.db.bean.LoginUser;
import com.telvozo.property.db.bean.NeighPermission;

import app.data.LoginUserDao;
import app.feedback.PreferenceStore;

/**
 * 登录 session: the logged-in LoginUser, read from the local database through LoginUserDao and
 * kept in memory until reload or clearSession. The login time is kept in the preferences.
 */
public class UserSession {
    private static final String LOGIN_TIME = "LOGIN_TIME";
    private static final UserSession instance = new UserSession();

    private LoginUser loginUser;

    public static UserSession getInstance() {
        return instance;
    }

    private UserSession() {
        reload();
    }

    /**
     * 登录成功后保存登录信息: the account typed at login becomes the user name of the session.
     */
    public void login(String userName, LoginUser user) {
        user.setUserName(userName);
        LoginUserDao.getInstance().saveLoginUser(user);
        PreferenceStore.editor.putLong(LOGIN_TIME, System.currentTimeMillis()).commit();
        loginUser = user;
        UserManager.getInstance().setNeighs(null);
    }

    public void reload() {
        loginUser = LoginUserDao.getInstance().findLoginUser();
    }

    public boolean isLoggedIn() {
        return loginUser != null && !TextUtils.isEmpty(loginUser.getAccessToken());
    }

    /**
     * Returns "" with no session, so the database lookups keyed on it find nothing.
     */
    public String getUserName() {
        return loginUser == null ? "" : loginUser.getUserName();
    }

    public String getAccount() { return getUserName(); }

    public String getPhone() { return getUserName(); }

    public long getUserId() {
        return loginUser == null ? 0 : loginUser.getAccountId();
    }

    public long getLoginTime() {
        return PreferenceStore.preferences.getLong(LOGIN_TIME, 0);
    }

    public String getAccessToken() {
        return loginUser == null ? null : loginUser.getAccessToken();
    }

    public String getRefreshToken() {
        return loginUser == null ? null : loginUser.getRefreshToken();
    }

    public void saveTokens(String accessToken, String refreshToken) {
        loginUser.setAccessToken(accessToken);
        loginUser.setRefreshToken(refreshToken);
        LoginUserDao.getInstance().saveLoginUser(loginUser);
    }

    /**
     * 当前小区的权限
     */
    public NeighPermission getConfig() { return UserManager.getInstance().getPermission(); }

    public boolean isManager() { return UserManager.getInstance().isManager(); }

    public void onPushConfigRefreshed() { reload(); }

    /**
     * Deletes the stored login. The cached neighbourhoods stay until the next login replaces them,
     * as a forced logout (off the main thread) may come while a screen still reads them.
     */
    public void clearSession() {
        if (loginUser != null) {
            LoginUserDao.getInstance().deleteByUserName(loginUser.getUserName());
        }
        loginUser = null;
    }

    public void logout() { clearSession(); }
}
