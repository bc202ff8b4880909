/*
 * Checks how the API client passes on result codes and refreshes an expired token against the test
 * server. The login helper first adds terminal t-1 to the account's terminal list on the server,
 * then sends the encrypted password with that same terminal id. One test expects a result code
 * other than 1 to come back unchanged. The other stores a login in the user session, makes the
 * server consider the token expired, and expects a later call to succeed with a new token.
 */
package com.telvozo.property.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.alibaba.fastjson.JSONObject;
import com.telvozo.property.ServerTest;
import com.telvozo.property.account.bean.AccountLoginRequestParam;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.LoginUser;

import org.junit.Test;

import app.service.ApiProvider;
import app.user.UserSession;
import app.util.EncryptUtils;

import static com.telvozo.property.AppRunner.await;

/** NetworkRepository's result-code check and its token refresh, against the server stand-in. */
public class NetworkRepositoryTest extends ServerTest {

    private BaseResponse<LoginUser> login(String password) throws Exception {
        JSONObject terminal = new JSONObject();
        terminal.put("appTerminalId", "t-1");
        server.state.account("13800000002").terminals.add(terminal);
        AccountLoginRequestParam param = new AccountLoginRequestParam();
        param.username = "13800000002";
        param.password = EncryptUtils.encrypt(password);
        param.terminalId = "t-1";
        return await(ApiProvider.getInstance().getApi().login(param));
    }

    @Test
    public void otherResultCodesReachTheCallerAsTheyAre() throws Exception {
        // The caller must see the server's own code for a wrong password, not a code rewritten by
        // the client.
        BaseResponse<LoginUser> response = login("wrong");
        assertEquals(10017, response.getResult());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallSentAgain() throws Exception {
        BaseResponse<LoginUser> response = login("repair2024");
        // Storing the login gives later calls an access token, and the token read next is the one
        // the refresh has to replace.
        UserSession.getInstance().login("13800000002", response.getParams());
        String oldToken = UserSession.getInstance().getAccessToken();
        // Zeroing the expiry on the server makes the stored token out of date without changing
        // anything on the client.
        server.state.session().accessExpires = 0;

        // The call must still return result 1 even though its first attempt carried the stale
        // token.
        assertEquals(1, await(ApiProvider.getInstance().getApi().getNeighList()).getResult());
        assertNotEquals(oldToken, UserSession.getInstance().getAccessToken());
    }
}
