// Stand-in of the app's server: the main screen's and the mine/settings pages' endpoints.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.PropertyServer.Call;
import server.PropertyServer.Fail;

/**
 * The released versions ("versions": version, passTime, function, forceUpdate), the update file of
 * each, the app-download page ("downloadPageUrl"), the data dictionary ("dictionary"), each
 * account's push settings ("pushConfigs", by username: type -> status, status 1 when unset), my
 * neighbourhoods, the avatar and the authorised terminals.
 */
public class MainEndpoints {

    public static void register(PropertyServer server) {
        server.post("/version/check", call -> check(server, call));
        server.get("/version/download", exchange -> download(server.state, exchange));
        server.post("/version/getHistoryVersionList", MainEndpoints::historyVersions);
        server.post("/version/downloadPageUrl", call -> call.state.data.getString("downloadPageUrl"));
        server.post("/dictionary/list", call -> call.state.data.getJSONObject("dictionary"));
        server.post("/setting/getPushConfig", MainEndpoints::getPushConfig);
        server.post("/setting/setPushConfig", MainEndpoints::setPushConfig);
        server.post("/neigh/getMyNeigh1", MainEndpoints::myNeighs);
        server.post("/neigh/binding", MainEndpoints::bindNeigh);
        server.post("/security/setFaceUrl", MainEndpoints::setFaceUrl);
        server.post("/security/getTerminalList", call -> call.session().account.terminals);
        server.post("/security/cancelTerminal", MainEndpoints::cancelTerminal);
    }

    /** Compares dotted version numbers part by part ("1.10" is above "1.9", "1.0" equals "1"). */
    public static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].trim()) : 0,
                    i < y.length ? Integer.parseInt(y[i].trim()) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /**
     * CheckVersionRequestParams {version} -> CheckVersionResponseParams of the newest release:
     * existVersion 1 when it is above the app's, forceUpdate 1 when a release above the app's is
     * forced, url its update file on this server.
     */
    static Object check(PropertyServer server, Call call) {
        String current = call.params().getString("version");
        if (current == null) {
            throw new Fail(0, "版本号为空");
        }
        JSONObject newest = null;
        boolean forced = false;
        for (Object o : call.state.list("versions")) {
            JSONObject v = (JSONObject) o;
            if (newest == null || compareVersions(v.getString("version"), newest.getString("version")) > 0) {
                newest = v;
            }
            forced |= compareVersions(v.getString("version"), current) > 0 && v.getIntValue("forceUpdate") == 1;
        }
        JSONObject result = new JSONObject(true);
        if (newest == null || compareVersions(newest.getString("version"), current) <= 0) {
            result.put("existVersion", 0);
            return result;
        }
        byte[] file = updateFile(newest);
        result.put("existVersion", 1);
        result.put("forceUpdate", forced ? 1 : 0);
        result.put("version", newest.getString("version"));
        result.put("versionNo", newest.getString("version"));
        result.put("versionDesc", newest.getString("function"));
        result.put("size", file.length);
        result.put("checkCode", State.encrypt(new String(file, StandardCharsets.ISO_8859_1)));
        result.put("url", "http://127.0.0.1:" + server.getPort() + PropertyServer.PREFIX
                + "/version/download?version=" + newest.getString("version"));
        return result;
    }

    /** The update file of a release: an 8 KB package that starts with the version and what it brings. */
    static byte[] updateFile(JSONObject version) {
        byte[] head = ("update " + version.getString("version") + "\n" + version.getString("function") + "\n")
                .getBytes(StandardCharsets.UTF_8);
        return Arrays.copyOf(head, 8192);
    }

    /** GET ?version=V: the release's update file, or the byte range the request names (206). */
    static void download(State state, HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        JSONObject release = null;
        for (Object o : state.list("versions")) {
            if (query != null && query.equals("version=" + ((JSONObject) o).getString("version"))) {
                release = (JSONObject) o;
            }
        }
        if (release == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] file = updateFile(release);
        int start = 0, end = file.length - 1, status = 200;
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
        if (range.matches()) {
            start = Integer.parseInt(range.group(1));
            if (!range.group(2).isEmpty()) {
                end = Math.min(end, Integer.parseInt(range.group(2)));
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
        }
        int length = Math.max(0, end - start + 1);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(status, length == 0 ? -1 : length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file, Math.min(start, file.length), length);
        }
    }

    /** -> the released versions, newest first. */
    static Object historyVersions(Call call) {
        JSONArray versions = new JSONArray(call.state.list("versions"));
        versions.sort((a, b) -> compareVersions(((JSONObject) b).getString("version"), ((JSONObject) a).getString("version")));
        return versions;
    }

    private static JSONObject pushConfig(Call call) {
        JSONObject all = call.state.data.getJSONObject("pushConfigs");
        if (all == null) {
            all = new JSONObject();
            call.state.data.put("pushConfigs", all);
        }
        String username = call.session().account.username;
        if (!all.containsKey(username)) {
            all.put(username, new JSONObject());
        }
        return all.getJSONObject(username);
    }

    /** params: the types asked for -> SetPushConfigParams {type, status} of each. */
    static Object getPushConfig(Call call) {
        JSONObject config = pushConfig(call);
        JSONArray result = new JSONArray();
        Object types = call.request.get("params");
        for (Object type : types instanceof JSONArray ? (JSONArray) types : new JSONArray()) {
            JSONObject item = new JSONObject(true);
            item.put("type", type);
            item.put("status", config.containsKey(type.toString()) ? config.getIntValue(type.toString()) : 1);
            result.add(item);
        }
        return result;
    }

    /** SetPushConfigParams list: each type (1 push, 2 voice) set to status 0 (off) or 1 (on). */
    static Object setPushConfig(Call call) {
        JSONObject config = pushConfig(call);
        Object params = call.request.get("params");
        if (!(params instanceof JSONArray)) {
            throw new Fail(0, "参数错误");
        }
        for (Object o : (JSONArray) params) {
            JSONObject item = (JSONObject) o;
            int type = item.getIntValue("type"), status = item.getIntValue("status");
            if ((type != 1 && type != 2) || (status != 0 && status != 1)) {
                throw new Fail(0, "参数错误");
            }
            config.put(String.valueOf(type), status);
        }
        return null;
    }

    /** params: the current neighNo -> NeighInfo of each of the caller's neighbourhoods, that one first. */
    static Object myNeighs(Call call) {
        State.Account account = call.session().account;
        String current = call.paramText();
        JSONArray result = new JSONArray();
        for (Object o : call.state.list("neighs")) {
            JSONObject neigh = (JSONObject) o;
            if (!account.neighNos.contains(neigh.getLong("neighNo"))) {
                continue;
            }
            JSONObject info = new JSONObject(true);
            info.put("neighNo", neigh.getString("neighNo"));
            info.put("neighName", neigh.getString("neighName"));
            info.put("neighAddr", neigh.getString("neighAddr"));
            info.put("neighUrl", neigh.getString("neighUrl"));
            info.put("neighPic", neigh.getString("neighPic"));
            result.add(info.getString("neighNo").equals(current) ? 0 : result.size(), info);
        }
        return result;
    }

    /** params: a neighNo; the caller's account is bound to that neighbourhood (no change if it already is). */
    static Object bindNeigh(Call call) {
        String neighNo = call.paramText();
        for (Object o : call.state.list("neighs")) {
            if (((JSONObject) o).getString("neighNo").equals(neighNo)) {
                if (!call.session().account.neighNos.contains(Long.valueOf(neighNo))) {
                    call.session().account.neighNos.add(Long.valueOf(neighNo));
                }
                return null;
            }
        }
        throw new Fail(0, "小区不存在");
    }

    /** params: the address of an uploaded picture, which becomes the caller's avatar. */
    static Object setFaceUrl(Call call) {
        String url = call.paramText();
        if (url == null || url.isEmpty()) {
            throw new Fail(0, "头像地址为空");
        }
        call.session().account.url = url;
        return null;
    }

    /** params: an appTerminalId of the caller's; the terminal is no longer authorised. */
    static Object cancelTerminal(Call call) {
        String terminalId = call.paramText();
        if (!call.session().account.terminals.removeIf(t -> t.getString("appTerminalId").equals(terminalId))) {
            throw new Fail(0, "终端不存在");
        }
        return null;
    }
}
