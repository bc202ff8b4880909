package app.login.model;

import android.os.Build;
import android.text.TextUtils;

import com.telvozo.property.account.bean.AccountLoginRequestParam;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.LoginUser;

import app.base.BaseModel;
import app.feedback.PreferenceStore;
import app.path.PathConfig;
import app.user.UserSession;
import app.util.AppLog;
import app.util.AppStateUtils;
import app.util.EncryptUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Log in by phone and password from this terminal. A result-1 answer starts the session under
 * the typed account and puts the account first in the remembered list (at most 5).
 */
public class AccountModel extends BaseModel {
    /**
     * The file in PathConfig.dataDir that holds this device's terminal id; TerminalAtivity reads
     * it to mark this device in the list of logged-in terminals.
     */
    public static final String TERMINAL_ID_FILE = ".deviceIdentification";
    public static String terminalId;

    public Observable<BaseResponse<LoginUser>> login(String account, String password) {
        AccountLoginRequestParam param = new AccountLoginRequestParam();
        param.setUsername(account);
        // Only the EncryptUtils output of the password is sent.
        param.setPassword(EncryptUtils.encrypt(password));
        param.setTerminalId(getTerminalId());
        param.setTerminalName(AppStateUtils.getBrand());
        param.setTerminalModel(Build.MODEL);
        param.setOsVersion(Build.VERSION.RELEASE);
        return model.login(param).doOnNext(new LoginSavedConsumer(account));
    }

    /**
     * This device's id as a terminal: read from its file, or made once and written there, so that
     * it stays the same across logins and restarts.
     */
    public static synchronized String getTerminalId() {
        if (TextUtils.isEmpty(terminalId)) {
            terminalId = AppStateUtils.load(PropertyApplication.getContext(), PathConfig.dataDir, TERMINAL_ID_FILE);
        }
        if (TextUtils.isEmpty(terminalId)) {
            terminalId = UUID.randomUUID().toString().replace("-", "");
            File dir = new File(PathConfig.dataDir);
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, TERMINAL_ID_FILE))) {
                out.write(terminalId.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                AppLog.error("AccountModel", "terminal id not saved: " + e);
            }
        }
        return terminalId;
    }

    /**
     * Keeps the login of a result-1 answer: the session and the remembered account.
     */
    public static class LoginSavedConsumer implements Consumer<BaseResponse<LoginUser>> {
        public final String account;

        public LoginSavedConsumer(String account) {
            this.account = account;
        }

        @Override
        public void accept(BaseResponse<LoginUser> response) throws Exception {
            if (response.isOk()) {
                UserSession.getInstance().login(account, response.getParams());
                PreferenceStore.addAccountToList(account);
            }
        }
    }
}
