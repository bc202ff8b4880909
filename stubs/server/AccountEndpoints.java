// Stand-in of the app's server: the account endpoints, and the reads the app makes on entering MainActivity.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.Objects;

import server.PropertyServer.Call;
import server.PropertyServer.Fail;

/**
 * Passwords arrive in the EncryptUtils form and are stored and compared in it. Verify-code types,
 * as the app sends them: 1 register, 2 reset password, 7 authorise a terminal.
 */
public class AccountEndpoints {
    static final int REGISTER = 1;
    static final int RESET = 2;
    static final int AUTH_TERMINAL = 7;

    static void register(PropertyServer server) {
        server.post("/user/login", AccountEndpoints::login);
        server.post("/security/getVerifyCode", AccountEndpoints::getVerifyCode);
        server.post("/user/register", AccountEndpoints::registerAccount);
        server.post("/user/resetPassword", AccountEndpoints::resetPassword);
        server.post("/user/modifyPassword", AccountEndpoints::modifyPassword);
        server.post("/security/authTerminal", AccountEndpoints::authTerminal);
        server.post("/security/refreshToken", AccountEndpoints::refreshToken);
        server.post("/user/logout", AccountEndpoints::logout);
        server.post("/security/getUserInfo", AccountEndpoints::getUserInfo);
        server.post("/neigh/getNeighList", AccountEndpoints::getNeighList);
        server.post("/security/getPermissionList", AccountEndpoints::getPermissionList);
    }

    /**
     * AccountLoginRequestParam -> LoginUser; 10020 when the password is right but the terminal is not
     * authorised. A newly registered account's first login authorises its terminal.
     */
    static Object login(Call call) {
        JSONObject p = call.params();
        State.Account account = call.state.account(p.getString("username"));
        checkPassword(account, p.getString("password"));
        String terminalId = p.getString("terminalId");
        if (terminalId != null && account.trustFirstTerminal && account.terminals.isEmpty()) {
            addTerminal(call, account, p);
        }
        if (terminalId == null || account.terminals.stream().noneMatch(t -> terminalId.equals(t.getString("appTerminalId")))) {
            throw new Fail(10020, "终端未授权");
        }
        State.Session session = call.state.open(account, terminalId);
        JSONObject user = new JSONObject(true);
        user.put("accountId", account.accountId);
        user.put("accessToken", session.accessToken);
        user.put("refreshToken", session.refreshToken);
        return user;
    }

    /** 10014 {time} while locked or on the failure that locks it, 10017 {num} attempts left on a wrong one. */
    static void checkPassword(State.Account account, String password) {
        long now = System.currentTimeMillis();
        if (account.lockedUntil > now) {
            throw locked((account.lockedUntil - now + 999) / 1000);
        }
        if (account.password.equals(password)) {
            account.fails = 0;
            return;
        }
        account.fails++;
        if (account.fails >= State.MAX_FAILS) {
            account.fails = 0;
            account.lockedUntil = now + State.LOCK_MILLIS;
            throw locked(State.LOCK_MILLIS / 1000);
        }
        throw new Fail(10017, JSON.toJSONString(Collections.singletonMap("num", State.MAX_FAILS - account.fails)));
    }

    private static Fail locked(long seconds) {
        return new Fail(10014, JSON.toJSONString(Collections.singletonMap("time", seconds)));
    }

    /** GetVerifyCodeRequestParam -> the sign to send back with the code; 10100 registering a used phone. */
    static Object getVerifyCode(Call call) {
        JSONObject p = call.params();
        String phone = p.getString("username");
        int type = p.getIntValue("verifyCodeType");
        if (type == REGISTER && phone != null && call.state.accounts.containsKey(phone)) {
            throw new Fail(10100, "该帐号已被使用");
        }
        if (type == RESET || type == AUTH_TERMINAL) {
            call.state.account(phone);
        }
        if (phone == null) {
            throw new Fail(0, "手机号为空");
        }
        return call.state.sendCode(phone, type);
    }

    /** AccountRegisterRequestParam: a new account with no neighbourhood yet. */
    static Object registerAccount(Call call) {
        JSONObject p = call.params();
        String phone = p.getString("username");
        if (phone != null && call.state.accounts.containsKey(phone)) {
            throw new Fail(10100, "该帐号已被使用");
        }
        String password = password(p, "password");
        call.state.checkCode(phone, REGISTER, p.getString("verifyCode"), p.getString("token"));
        State.Account account = new State.Account();
        account.accountId = call.state.newId();
        account.username = phone;
        account.name = phone;
        account.password = password;
        account.trustFirstTerminal = true;
        call.state.accounts.put(phone, account);
        return null;
    }

    /** ResetPasswordRequestParam: the new password, the lock lifted, the session ended. */
    static Object resetPassword(Call call) {
        JSONObject p = call.params();
        State.Account account = call.state.account(p.getString("username"));
        String password = password(p, "password");
        call.state.checkCode(account.username, RESET, p.getString("verifyCode"), p.getString("token"));
        account.password = password;
        account.fails = 0;
        account.lockedUntil = 0;
        call.state.close(account);
        return null;
    }

    /** ModifyPwdRequestParam {oldPwd, newPwd} of the logged-in account; the old one is checked as at login. */
    static Object modifyPassword(Call call) {
        JSONObject p = call.params();
        State.Account account = call.session().account;
        checkPassword(account, p.getString("oldPwd"));
        account.password = password(p, "newPwd");
        call.state.close(account);
        return null;
    }

    private static String password(JSONObject params, String key) {
        String password = params.getString(key);
        if (password == null || password.isEmpty()) {
            throw new Fail(0, "密码为空");
        }
        return password;
    }

    /** AuthTerminalRequestParam: the terminal joins the account's authorised ones (Terminal beans). */
    static Object authTerminal(Call call) {
        JSONObject p = call.params();
        State.Account account = call.state.account(p.getString("username"));
        call.state.checkCode(account.username, AUTH_TERMINAL, p.getString("verifyCode"), p.getString("verifyCodeSign"));
        addTerminal(call, account, p);
        return null;
    }

    /** Authorises the terminal that the params name (terminalId, terminalName, terminalModel) for the account. */
    static void addTerminal(Call call, State.Account account, JSONObject p) {
        String terminalId = p.getString("terminalId");
        account.terminals.removeIf(t -> Objects.equals(terminalId, t.getString("appTerminalId")));
        JSONObject terminal = new JSONObject(true);
        terminal.put("id", call.state.newId());
        terminal.put("appTerminalId", terminalId);
        terminal.put("authTime", System.currentTimeMillis());
        terminal.put("accountId", account.accountId);
        terminal.put("appTerminalName", p.getString("terminalName"));
        terminal.put("appTerminalModel", p.getString("terminalModel"));
        account.terminals.add(terminal);
    }

    /** RefreshTokenRequestParam -> RefreshTokenResponseParam (a new pair). */
    static Object refreshToken(Call call) {
        JSONObject p = call.params();
        State.Session session = call.state.refresh(p.getString("accessToken"), p.getString("refreshToken"));
        JSONObject tokens = new JSONObject(true);
        tokens.put("accessToken", session.accessToken);
        tokens.put("refreshToken", session.refreshToken);
        return tokens;
    }

    static Object logout(Call call) {
        call.state.close(call.session().account);
        return null;
    }

    /** -> AccountInfo of the logged-in account (params: the current neighNo). */
    static Object getUserInfo(Call call) {
        State.Account account = call.session().account;
        JSONObject info = new JSONObject(true);
        info.put("userName", account.username);
        info.put("name", account.name);
        info.put("url", account.url);
        info.put("role", account.role);
        info.put("department", account.department);
        return info;
    }

    /** -> the Neigh beans of the logged-in account's neighbourhoods. */
    static Object getNeighList(Call call) {
        State.Account account = call.session().account;
        JSONArray neighs = new JSONArray();
        for (Object neigh : call.state.list("neighs")) {
            if (account.neighNos.contains(((JSONObject) neigh).getLong("neighNo"))) {
                neighs.add(neigh);
            }
        }
        return neighs;
    }

    /** params: a neighNo -> its MenuPermission beans, empty for a neighbourhood not the account's. */
    static Object getPermissionList(Call call) {
        State.Account account = call.session().account;
        String neighNo = call.paramText();
        call.session().neighNo = neighNo;
        JSONArray menus = new JSONArray();
        for (Object menu : call.state.list("menuPermissions")) {
            String menuNeigh = ((JSONObject) menu).getString("neighNo");
            if (menuNeigh.equals(neighNo) && account.neighNos.contains(Long.valueOf(menuNeigh))) {
                menus.add(menu);
            }
        }
        return menus;
    }
}
