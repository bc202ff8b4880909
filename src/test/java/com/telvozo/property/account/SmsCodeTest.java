/*
 * Tests the flows that need an SMS code. It reads each code from the server's state with
 * lastCode(phone, type): 7 for the terminal authorisation, 1 for the registration and 2 for the
 * reset. A login from a terminal the account has not authorised lands on AuthTerminalActivity
 * instead of main. A correct code records the terminal on the account and completes the login.
 * sendCode fills the server's hourly count directly, so a test can reach the limit without going
 * through the screens.
 */
package com.telvozo.property.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telvozo.core.widget.verificationcodeedittext.SafeVerifyCodeView;
import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.account.view.activity.AuthTerminalActivity;
import com.telvozo.property.account.view.activity.LoginActivity;
import com.telvozo.property.account.view.activity.ResetPwdActivity;
import com.telvozo.property.main.view.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.login.model.AccountModel;
import app.user.UserSession;

/** The jobs that rest on an SMS code: authorising a device, registering, resetting the password. */
public class SmsCodeTest extends ServerTest {
    static final String PHONE = "13800000002";

    /** Types the code box by box, as the code view takes it. */
    private static void typeCode(SafeVerifyCodeView view, String code) {
        // The code needs at least six characters; box i gets character i, and a shorter code makes
        // substring throw.
        EditText[] boxes = {view.codeInput1, view.codeInput2, view.codeInput3, view.codeInput4, view.codeInput5, view.codeInput6};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(code.substring(i, i + 1));
        }
    }

    /**
     * No authorise call comes first, so this device is unknown to the account and the login stops
     * at the authorisation screen.
     */
    private AuthTerminalActivity loginFromANewDevice() throws Exception {
        openLogin();
        app.type(R.id.et_account, PHONE);
        app.type(R.id.et_pwd, "repair2024");
        return (AuthTerminalActivity) app.tap(R.id.btn_do);
    }

    @Test
    public void aNewDeviceIsAuthorisedByItsSmsCodeThenLogsIn() throws Exception {
        AuthTerminalActivity auth = loginFromANewDevice();
        // Filling the sixth box is enough; no submit tap follows.
        typeCode(auth.mEtVerifyCode, server.state.lastCode(PHONE, 7));
        assertTrue(app.settle() instanceof MainActivity);
        assertEquals(AccountModel.getTerminalId(), server.state.account(PHONE).terminals.get(0).getString("appTerminalId"));
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void aWrongCodeAuthorisesNothing() throws Exception {
        AuthTerminalActivity auth = loginFromANewDevice();
        String code = server.state.lastCode(PHONE, 7);
        // Choosing between two fixed codes guarantees the typed code differs from the real one.
        typeCode(auth.mEtVerifyCode, code.equals("000000") ? "111111" : "000000");
        assertSame(auth, app.settle());
        assertTrue(server.state.account(PHONE).terminals.isEmpty());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void registerWithAnSmsCodeThenLogIn() throws Exception {
        String phone = "13800000009";
        openLogin();
        app.tap(R.id.tv_register);
        app.type(R.id.edt_account, phone);
        app.type(R.id.edt_pwd, "abc12345");
        app.tap(R.id.tev_get_verify_code);
        app.type(R.id.edt_verify_code, server.state.lastCode(phone, 1));
        app.tap(R.id.iv_check_status);
        assertTrue(app.tap(R.id.btn_do) instanceof MainActivity);
        assertEquals(phone, UserSession.getInstance().getUserName());
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithTheNewOne() throws Exception {
        authorise(PHONE);
        LoginActivity login = (LoginActivity) openLogin();
        app.type(R.id.et_account, PHONE);
        // The reset screen receives the phone already typed on the login screen.
        Activity reset = app.tap(R.id.tv_forget_password);
        assertEquals(PHONE, ((TextView) reset.findViewById(R.id.edt_account)).getText().toString());
        app.tap(R.id.tev_get_verify_code);
        app.type(R.id.edt_verify_code, server.state.lastCode(PHONE, 2));
        app.type(R.id.edt_pwd, "newpass99");
        app.tap(R.id.btn_do);
        assertTrue(reset.isFinishing());

        // The finished reset screen's result code and intent are handed to the login screen by
        // hand. app.current is then pointed back at login so later typing and taps act on it.
        shadowOf(login).receiveResult(new Intent(login, ResetPwdActivity.class), shadowOf(reset).getResultCode(), shadowOf(reset).getResultIntent());
        app.current = login;
        assertEquals(PHONE, login.mEdtAccount.getText().toString());
        // After the reset the login screen keeps the phone and clears the old password.
        assertEquals("", login.mEdtPwd.getText().toString());
        app.type(R.id.et_pwd, "newpass99");
        assertTrue(app.tap(R.id.btn_do) instanceof MainActivity);
    }

    @Test
    public void theSixthCodeWithinAnHourIsRefused() throws Exception {
        // Five codes of type 2 already sent use up the hourly allowance, so the sixth, asked for
        // from the screen, is refused.
        for (int i = 0; i < 5; i++) {
            server.state.sendCode(PHONE, 2);
        }
        // The reset screen is started directly, with the phone in its extra, without going through
        // login.
        app.start(new Intent(RuntimeEnvironment.getApplication(), ResetPwdActivity.class).putExtra("BUNDLE_USER_PHONE", PHONE));
        app.tap(R.id.tev_get_verify_code);
        assertEquals("获取验证码过于频繁，请一小时后再试", ShadowToast.getTextOfLatestToast());
    }
}
