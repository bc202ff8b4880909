// Stand-in of the app's server: its in-memory state, seeded from the data file.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.PropertyServer.Fail;

/**
 * Accounts, sessions and verify codes, and the data file's records (data) for the areas' endpoints.
 * The app sends no token with its calls (only the refresh carries its pair), so the caller of a
 * call is the session of the last login or refresh.
 */
public class State {
    public static final int MAX_FAILS = 5;                  // wrong passwords that lock the account
    public static final long LOCK_MILLIS = 30 * 60 * 1000L;
    public static final long CODE_MILLIS = 5 * 60 * 1000L;  // a verify code's life
    public static final int CODES_PER_HOUR = 5;
    public static final int CODES_PER_DAY = 10;
    private static final long HOUR = 3600 * 1000L;

    /** A staff account; password holds the EncryptUtils form (the data file holds the plain one). */
    public static class Account {
        public long accountId;
        public String username;
        public String password;
        public String name;
        public String role;
        public String department;
        public String url;
        public List<Long> neighNos = new ArrayList<>();
        public List<JSONObject> terminals = new ArrayList<>();  // authorised terminals (Terminal beans)
        public int fails;
        public long lockedUntil;
        public boolean trustFirstTerminal;  // registered with an SMS code: its first terminal needs none
    }

    public static class Session {
        public Account account;
        public String terminalId;
        public String accessToken;
        public String refreshToken;
        public long accessExpires;
        public long refreshExpires;
        public String neighNo;  // the current neighbourhood the app last named (getPermissionList)
    }

    private static class Code {
        String code;
        String sign;
        long expires;
    }

    public final JSONObject data;
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();  // one per account, by username
    private Session current;
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, List<Long>> codeTimes = new HashMap<>();
    private final long accessMillis;
    private final long refreshMillis;
    private final SecureRandom random = new SecureRandom();
    private long lastId = 10000;  // new ids start above the data file's

    public State(JSONObject data) {
        this.data = data;
        accessMillis = data.getLongValue("accessTokenSeconds") * 1000;
        refreshMillis = data.getLongValue("refreshTokenSeconds") * 1000;
        for (Account account : data.getJSONArray("accounts").toJavaList(Account.class)) {
            account.password = encrypt(account.password);
            accounts.put(account.username, account);
            lastId = Math.max(lastId, account.accountId);
        }
    }

    public static State load(String file) throws IOException {
        return new State(JSON.parseObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
    }

    /** The records of one area in the data file (an empty list when it has none). */
    public JSONArray list(String name) {
        JSONArray list = data.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            data.put(name, list);
        }
        return list;
    }

    /** A new id, above the data file's ids and every id handed out before. */
    public long newId() {
        return ++lastId;
    }

    /** The account of username; result 10012 (not registered) when there is none. */
    public Account account(String username) {
        Account account = username == null ? null : accounts.get(username);
        if (account == null) {
            throw new Fail(10012, "账号未注册");
        }
        return account;
    }

    /** The caller's session; result 10001 when there is none or its access token has expired. */
    public Session session() {
        if (current == null || System.currentTimeMillis() > current.accessExpires) {
            throw new Fail(10001, "token已过期");
        }
        return current;
    }

    /** Opens the account's session on a terminal, ending the one it had. */
    public Session open(Account account, String terminalId) {
        Session session = new Session();
        session.account = account;
        session.terminalId = terminalId;
        sessions.put(account.username, session);
        renew(session);
        return session;
    }

    /** Refreshes a token pair: 10013 when no session holds it, 10002 when its refresh token has expired. */
    public Session refresh(String accessToken, String refreshToken) {
        for (Session session : sessions.values()) {
            if (session.refreshToken.equals(refreshToken) && session.accessToken.equals(accessToken)) {
                if (System.currentTimeMillis() > session.refreshExpires) {
                    close(session.account);
                    throw new Fail(10002, "登录已过期");
                }
                renew(session);
                return session;
            }
        }
        throw new Fail(10013, "登录已失效");
    }

    private void renew(Session session) {
        long now = System.currentTimeMillis();
        session.accessToken = UUID.randomUUID().toString().replace("-", "");
        session.refreshToken = UUID.randomUUID().toString().replace("-", "");
        session.accessExpires = now + accessMillis;
        session.refreshExpires = now + refreshMillis;
        current = session;
    }

    /** Ends the account's session. */
    public void close(Account account) {
        Session session = sessions.remove(account.username);
        if (session != null && session == current) {
            current = null;
        }
    }

    /**
     * Makes a 6-digit code for a phone and a purpose (verifyCodeType) and prints it, as the SMS
     * would bring it. Returns the sign that the call using the code must send back. Result 10026
     * past CODES_PER_DAY codes a day or CODES_PER_HOUR an hour for the phone.
     */
    public String sendCode(String phone, int type) {
        long now = System.currentTimeMillis();
        List<Long> times = codeTimes.computeIfAbsent(phone, k -> new ArrayList<>());
        times.removeIf(t -> t < now - 24 * HOUR);
        if (times.size() >= CODES_PER_DAY) {
            throw new Fail(10026, "{\"unit\":\"day\"}");
        }
        if (times.stream().filter(t -> t >= now - HOUR).count() >= CODES_PER_HOUR) {
            throw new Fail(10026, "{\"unit\":\"hour\"}");
        }
        times.add(now);
        Code code = new Code();
        code.code = String.format("%06d", random.nextInt(1000000));
        code.sign = UUID.randomUUID().toString().replace("-", "");
        code.expires = now + CODE_MILLIS;
        codes.put(phone + "/" + type, code);
        System.out.println("[server] verify code for " + phone + " (type " + type + "): " + code.code);
        return code.sign;
    }

    /** The code last sent to the phone for this purpose and not used up yet (null when none), as the SMS shows it. */
    public String lastCode(String phone, int type) {
        Code sent = codes.get(phone + "/" + type);
        return sent == null ? null : sent.code;
    }

    /** Uses up the phone's code for this purpose; result 0 when the code or sign does not match or has expired. */
    public void checkCode(String phone, int type, String code, String sign) {
        Code sent = codes.get(phone + "/" + type);
        if (sent == null || !sent.sign.equals(sign)) {
            throw new Fail(0, "请先获取验证码");
        }
        if (System.currentTimeMillis() > sent.expires) {
            codes.remove(phone + "/" + type);
            throw new Fail(0, "验证码已过期");
        }
        if (!sent.code.equals(code)) {
            throw new Fail(0, "验证码错误");
        }
        codes.remove(phone + "/" + type);
    }

    /** The form in which the app's EncryptUtils sends a password: lower-case hex MD5 of the UTF-8 text. */
    public static String encrypt(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
