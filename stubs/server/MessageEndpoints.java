// Stand-in of the app's server: the message centre and the push-token report.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.PropertyServer.Call;
import server.PropertyServer.Fail;

/**
 * Messages (data key "messages", Message beans) belong to a neighbourhood; the list serves those
 * of the caller's current neighbourhood, newest (highest msgId) first. Push tokens are kept under
 * "pushTokens", one per account and platform.
 */
public class MessageEndpoints {
    static final int REFRESH = 1;

    static void register(PropertyServer server) {
        server.post("/message/getList", MessageEndpoints::getList);
        server.post("/message/getDetail", MessageEndpoints::getDetail);
        server.post("/message/read", MessageEndpoints::read);
        server.post("/message/del", MessageEndpoints::delete);
        server.post("/user/savePushToken", MessageEndpoints::savePushToken);
    }

    /** GetMessageListRequestParmas {start, count, type}: type 1 the newest count, else count older than msgId start. */
    static Object getList(Call call) {
        JSONObject p = call.params();
        State.Session session = call.session();
        long start = p.getLongValue("start");
        List<JSONObject> page = new ArrayList<>();
        for (Object item : call.state.list("messages")) {
            JSONObject message = (JSONObject) item;
            if (message.getString("neighNo").equals(currentNeigh(session))
                    && (p.getIntValue("type") == REFRESH || message.getLongValue("msgId") < start)) {
                page.add(message);
            }
        }
        page.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("msgId")).reversed());
        return page.subList(0, Math.min(p.getIntValue("count"), page.size()));
    }

    /** The neighbourhood the app last named (getPermissionList), else the account's first. */
    static String currentNeigh(State.Session session) {
        if (session.neighNo != null) {
            return session.neighNo;
        }
        return session.account.neighNos.isEmpty() ? "" : String.valueOf(session.account.neighNos.get(0));
    }

    /** params: a msgId -> the Message; result 0 when it is not one of the account's neighbourhoods'. */
    static Object getDetail(Call call) {
        return message(call, Long.parseLong(call.paramText()));
    }

    /** params: msgIds -> each becomes read (status 1). */
    static Object read(Call call) {
        for (long id : ids(call)) {
            message(call, id).put("status", 1);
        }
        return null;
    }

    /** params: msgIds -> each is removed. */
    static Object delete(Call call) {
        for (long id : ids(call)) {
            call.state.list("messages").remove(message(call, id));
        }
        return null;
    }

    private static long[] ids(Call call) {
        JSONArray ids = call.request.getJSONArray("params");
        long[] result = new long[ids == null ? 0 : ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.getLongValue(i);
        }
        return result;
    }

    private static JSONObject message(Call call, long msgId) {
        State.Account account = call.session().account;
        for (Object item : call.state.list("messages")) {
            JSONObject message = (JSONObject) item;
            if (message.getLongValue("msgId") == msgId && account.neighNos.contains(message.getLong("neighNo"))) {
                return message;
            }
        }
        throw new Fail(0, "消息不存在");
    }

    /** params: PushToken beans {token, platform} -> each replaces the account's token of that platform. */
    static Object savePushToken(Call call) {
        long accountId = call.session().account.accountId;
        JSONArray tokens = call.request.getJSONArray("params");
        JSONArray saved = call.state.list("pushTokens");
        for (int i = 0; tokens != null && i < tokens.size(); i++) {
            JSONObject token = tokens.getJSONObject(i);
            saved.removeIf(t -> ((JSONObject) t).getLongValue("accountId") == accountId
                    && ((JSONObject) t).getIntValue("platform") == token.getIntValue("platform"));
            JSONObject record = new JSONObject(true);
            record.put("accountId", accountId);
            record.put("platform", token.getIntValue("platform"));
            record.put("token", token.getString("token"));
            saved.add(record);
        }
        return null;
    }
}
