/*
 * Tests the login screen against the server. It types the account and password, taps the login
 * button and reads the newest toast, where the app reports both its own input checks and the
 * server's answers. The server counts wrong passwords and locks the account. Remembered accounts
 * live in PreferenceStore, and an ended server session must send the app back to login.
 */
package com.telvozo.property.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.telvozo.property.AppRunner;
import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.account.view.activity.LoginActivity;
import com.telvozo.property.main.view.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.feedback.PreferenceStore;
import app.service.ApiProvider;
import app.user.UserSession;

/** Logging in by phone and password, its checks, the remembered accounts and the forced logout. */
public class LoginTest extends ServerTest {
    static final String PHONE = "13800000002";

    /**
     * Returns the newest toast, which is an earlier one if this submit raises none; callers
     * compare it as it is.
     */
    private String submit(String phone, String password) throws Exception {
        app.type(R.id.et_account, phone);
        app.type(R.id.et_pwd, password);
        app.tap(R.id.btn_do);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aWrongPasswordGetsTheServersAnswerTheRightOneOpensMain() throws Exception {
        authorise(PHONE);
        openLogin();
        // After one wrong password the server reports four tries left.
        assertEquals("密码错误，还可尝试4次", submit(PHONE, "wrong1234"));
        submit(PHONE, "repair2024");
        assertTrue(app.current instanceof MainActivity);
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals(PHONE, UserSession.getInstance().getUserName());
        // A successful login puts the phone first in the remembered list.
        assertEquals(PHONE, PreferenceStore.getAccountList()[0]);
    }

    @Test
    public void theInputChecksStopALoginWithTheirMessage() throws Exception {
        LoginActivity login = (LoginActivity) openLogin();
        assertEquals("请输入账号", submit("", "abc12345"));
        assertEquals("请输入密码", submit(PHONE, ""));
        // Eight letters with no digit break the 8-16 letters-and-digits rule, so the app refuses
        // the login before any request.
        assertEquals("密码须为8-16位，且包含字母和数字", submit(PHONE, "abcdefgh"));
        // Ten digits leave the login button disabled; the eleven-digit phone enables it again.
        app.type(R.id.et_account, "1380000000");
        assertFalse(login.mBtnDo.isEnabled());
        app.type(R.id.et_account, PHONE);
        assertTrue(login.mBtnDo.isEnabled());
    }

    @Test
    public void fiveWrongPasswordsLockTheAccount() throws Exception {
        authorise(PHONE);
        openLogin();
        // left runs 4, 3, 2, 1 over four wrong tries. The fifth locks the account for thirty
        // minutes, and after that even the right password is refused.
        for (int left = 4; left > 0; left--) {
            assertEquals("密码错误，还可尝试" + left + "次", submit(PHONE, "wrong1234"));
        }
        assertEquals("账号已锁定，请00:30:00后再试", submit(PHONE, "wrong1234"));
        assertTrue(submit(PHONE, "repair2024").startsWith("账号已锁定"));
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void aRememberedAccountIsPickedOrDeletedFromTheDropDown() throws Exception {
        PreferenceStore.addAccountToList("13800000001");
        PreferenceStore.addAccountToList(PHONE);
        LoginActivity login = (LoginActivity) openLogin();
        // The field is prefilled with the newest remembered account, the last one added.
        assertEquals(PHONE, login.mEdtAccount.getText().toString());

        app.tap(R.id.img_account_list);
        RecyclerView list = (RecyclerView) login.dropDownPopup.getContentView();
        // Row 1 is the older account, because the list is newest first.
        app.tap(AppRunner.rows(list).get(1));
        assertEquals("13800000001", login.mEdtAccount.getText().toString());
        assertFalse(login.dropDownPopup.isShowing());

        app.tap(R.id.img_account_list);
        // The row's delete button asks first. Confirming removes the account from storage and
        // clears the field, which held that account.
        app.tap(AppRunner.rows(list).get(1).findViewById(R.id.bzph_item_btn));
        assertEquals("确定删除账号 13800000001 吗？", login.confirmDialog.messageView.getText().toString());
        app.tap(login.confirmDialog.okView);
        assertArrayEquals(new String[]{PHONE}, PreferenceStore.getAccountList());
        assertEquals("", login.mEdtAccount.getText().toString());
    }

    @Test
    public void theRememberedListKeepsTheFiveLatestNewestFirst() {
        // Six adds of ...01 to ...06 keep only the newest five, so ...01 drops out. Adding ...04
        // again moves it to the front instead of listing it twice: 04, 06, 05, 03, 02.
        for (int i = 1; i <= 6; i++) {
            PreferenceStore.addAccountToList("1380000000" + i);
        }
        PreferenceStore.addAccountToList("13800000004");
        assertArrayEquals(new String[]{"13800000004", "13800000006", "13800000005", "13800000003", "13800000002"},
                PreferenceStore.getAccountList());
    }

    @Test
    public void anEndedSessionLogsOutToTheLoginScreen() throws Exception {
        login(PHONE, "repair2024");
        // Closing the account's session on the server makes the next API call come back expired.
        // test() subscribes so that the call is made, and settle lets the app react to the answer.
        server.state.close(server.state.account(PHONE));
        ApiProvider.getInstance().getApi().getNeighList().test();
        assertTrue(app.settle() instanceof LoginActivity);
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
