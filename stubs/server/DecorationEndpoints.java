// Stand-in of the app's server: the decoration endpoints (structure tree, houses, violations, rule).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import server.PropertyServer.Call;
import server.PropertyServer.Fail;

/**
 * The data file's "decoration" object holds, per neighbourhood, the structure tree ("trees":
 * {neighNo, tree} with TreeListDataBean nodes), the houses ("houses": GetHouseListBean fields plus
 * neighNo and structIds, the nodes above the house), the registered violations ("illegals":
 * GetIllegalListBean fields plus neighNo, houseId, phone) and the inspection rule pages ("rules").
 */
public class DecorationEndpoints {
    static void register(PropertyServer server) {
        server.post("/decorate/getNeighTree", DecorationEndpoints::getNeighTree);
        server.post("/decorate/getHouseList", DecorationEndpoints::getHouseList);
        server.post("/decorate/illegalRegist", DecorationEndpoints::illegalRegist);
        server.post("/decorate/getIllegalList", DecorationEndpoints::getIllegalList);
        server.post("/decorate/getRule", DecorationEndpoints::getRule);
    }

    static JSONArray list(Call call, String name) {
        JSONObject decoration = call.state.data.getJSONObject("decoration");
        if (decoration == null) {
            decoration = new JSONObject(true);
            call.state.data.put("decoration", decoration);
        }
        if (decoration.getJSONArray(name) == null) {
            decoration.put(name, new JSONArray());
        }
        return decoration.getJSONArray(name);
    }

    /** GetNeighTreeParams {neighNo, structId} -> the neighbourhood's root node with its children. */
    static Object getNeighTree(Call call) {
        String neighNo = RepairEndpoints.neigh(call, call.params());
        for (Object o : list(call, "trees")) {
            JSONObject t = (JSONObject) o;
            if (t.getString("neighNo").equals(neighNo)) {
                return t.getJSONObject("tree");
            }
        }
        throw new Fail(0, "小区未配置房屋结构");
    }

    /**
     * GetHouseListParams {neighNo, structId, structType, houseName, start, count, type} -> the
     * houses below the node (all when structId is null) whose name holds houseName, by recordId;
     * a further page (type 2) starts above recordId start.
     */
    static Object getHouseList(Call call) {
        JSONObject p = call.params();
        String neighNo = RepairEndpoints.neigh(call, p);
        Long structId = p.getLong("structId");
        String name = p.getString("houseName");
        long start = p.getLongValue("start");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : list(call, "houses")) {
            JSONObject h = (JSONObject) o;
            if (h.getString("neighNo").equals(neighNo)
                    && (structId == null || h.getJSONArray("structIds").toJavaList(Long.class).contains(structId))
                    && (name == null || h.getString("houseName").contains(name))
                    && (p.getIntValue("type") != 2 || h.getLongValue("recordId") > start)) {
                found.add(h);
            }
        }
        found.sort(Comparator.comparingLong(h -> h.getLongValue("recordId")));
        JSONArray page = new JSONArray();
        for (JSONObject h : found.subList(0, Math.min(found.size(), Math.max(p.getIntValue("count"), 0)))) {
            JSONObject bean = new JSONObject(true);
            for (String key : new String[]{"houseName", "houseAddr", "decorateStatus", "recordId"}) {
                bean.put(key, h.get(key));
            }
            page.add(bean);
        }
        return page;
    }

    /** IllegalRegistParams {neighNo, houseId, url (1 to 3 pictures), remark (5 to 100), phone}: a new violation. */
    static Object illegalRegist(Call call) {
        JSONObject p = call.params();
        String neighNo = RepairEndpoints.neigh(call, p);
        JSONObject house = null;
        for (Object o : list(call, "houses")) {
            JSONObject h = (JSONObject) o;
            if (h.getString("neighNo").equals(neighNo) && h.getLongValue("recordId") == p.getLongValue("houseId")) {
                house = h;
            }
        }
        if (house == null) {
            throw new Fail(0, "房屋不存在");
        }
        String url = p.getString("url");
        if (RepairEndpoints.empty(url) || url.split(",").length > 3) {
            throw new Fail(0, "请上传1到3张图片");
        }
        String remark = p.getString("remark");
        if (remark == null || remark.length() < 5 || remark.length() > 100) {
            throw new Fail(0, "违规详情为5到100个字");
        }
        JSONObject r = new JSONObject(true);
        r.put("neighNo", neighNo);
        r.put("houseId", house.getLongValue("recordId"));
        r.put("recordId", call.state.newId());
        r.put("houseName", house.getString("houseName"));
        r.put("houseAddr", house.getString("houseAddr"));
        r.put("remark", remark);
        r.put("url", url);
        r.put("phone", p.getString("phone"));
        r.put("checkTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        list(call, "illegals").add(r);
        return null;
    }

    /** GetIllegalListParams {neighNo, start, count, type} -> the violations, newest first; type 2 continues below recordId start. */
    static Object getIllegalList(Call call) {
        JSONObject p = call.params();
        String neighNo = RepairEndpoints.neigh(call, p);
        long start = p.getLongValue("start");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : list(call, "illegals")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("neighNo").equals(neighNo) && (p.getIntValue("type") != 2 || r.getLongValue("recordId") < start)) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("recordId")).reversed());
        JSONArray page = new JSONArray();
        for (JSONObject r : found.subList(0, Math.min(found.size(), Math.max(p.getIntValue("count"), 0)))) {
            JSONObject bean = new JSONObject(true);
            for (String key : new String[]{"houseName", "houseAddr", "remark", "url", "recordId", "checkTime"}) {
                bean.put(key, r.get(key));
            }
            page.add(bean);
        }
        return page;
    }

    /** InspectionRuleParams {neighNo} -> InspectionRuleBean {rule}, the address of the rule page. */
    static Object getRule(Call call) {
        String neighNo = RepairEndpoints.neigh(call, call.params());
        JSONObject rules = call.state.data.getJSONObject("decoration").getJSONObject("rules");
        JSONObject rule = new JSONObject(true);
        rule.put("rule", rules == null ? null : rules.getString(neighNo));
        return rule;
    }
}
