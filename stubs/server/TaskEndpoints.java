// Stand-in of the app's server: the work-order (task) endpoints.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.PropertyServer.Call;
import server.PropertyServer.Fail;

/**
 * Work orders are the data file's "tasks" records: the Task bean's fields, the source they came
 * from (applyType 1 + applyNo of a repair, applyType 2 + applyNo of a complaint, or alarmId of an
 * alarm), and once taken the holder (actualAccountId, actualAccountName), then the result
 * (dealRemark, dealPictures, dealTime). Status 1 待抢单, 2 处理中, 3 已完成. Taking an order moves its
 * source to 处理中 (status 2, an alarm's dealState 2); submitting it moves the source on (status 3,
 * dealState 3).
 */
public class TaskEndpoints {
    /** The WorkDetailParam key of each alarm category (1 device, 2 security, 3 person, 4 car, 5 AI). */
    static final String[] ALARM_KEYS = {null, "deviceAlarm", "securityAlarm", "personAlarm", "carAlarm", "AIAlarm"};

    static void register(PropertyServer server) {
        server.post("/work/listWork", TaskEndpoints::listWork);
        server.post("/work/getWork", TaskEndpoints::getWork);
        server.post("/work/makeWork", TaskEndpoints::makeWork);
        server.post("/work/submitWork", TaskEndpoints::submitWork);
    }

    /**
     * GetStatusListRequestParam {neighNo, status (null = all), type (1 first page, 2 more), start,
     * count} -> the Task beans, newest record first; a further page starts below recordId start.
     */
    static Object listWork(Call call) {
        JSONObject p = call.params();
        String neighNo = RepairEndpoints.neigh(call, p);
        Integer status = p.getInteger("status");
        long start = p.getLongValue("start");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : call.state.list("tasks")) {
            JSONObject t = (JSONObject) o;
            if (t.getString("neighNo").equals(neighNo)
                    && (status == null || t.getIntValue("status") == status)
                    && (p.getIntValue("type") == 1 || start <= 0 || t.getLongValue("recordId") < start)) {
                found.add(t);
            }
        }
        found.sort(Comparator.comparingLong((JSONObject t) -> t.getLongValue("recordId")).reversed());
        return new JSONArray(new ArrayList<>(found.subList(0, Math.min(found.size(), Math.max(p.getIntValue("count"), 0)))));
    }

    /**
     * WorkNoParam {workNo, alarmCategory, workSource, neighNo} -> WorkDetailParam {workDetailDTO,
     * applyDTO of a repair or complaint source, and for an alarm category the alarm under its key}.
     */
    static Object getWork(Call call) {
        JSONObject p = call.params();
        JSONObject t = find(call, p);
        JSONObject work = new JSONObject(true);
        for (String key : new String[]{"workNo", "status", "workSource", "applyNo", "sendPerson", "sendRemark",
                "sendTime", "getTime", "actualAccountId", "actualAccountName", "dealTime"}) {
            work.put(key, t.get(key));
        }
        work.put("remark", t.getString("dealRemark"));
        work.put("pictures", t.getString("dealPictures"));
        JSONObject detail = new JSONObject(true);
        detail.put("workDetailDTO", work);
        JSONObject source = source(call, t);
        if (source != null) {
            JSONObject apply = new JSONObject(true);
            for (String key : new String[]{"applyNo", "remark", "pictures", "reporter", "address", "contact", "createTime",
                    "checkRemark"}) {
                apply.put(key, source.get(key));
            }
            apply.put("applyType", t.getIntValue("applyType"));
            apply.put("type", source.getIntValue("type"));
            apply.put("area", source.getIntValue("area"));
            apply.put("star", source.getIntValue("star"));
            apply.put("checkType", source.getIntValue("checkType"));
            detail.put("applyDTO", apply);
        }
        Integer category = p.getInteger("alarmCategory");
        JSONObject alarm = alarm(call, t);
        if (category != null && category > 0 && category < ALARM_KEYS.length && alarm != null) {
            detail.put(ALARM_KEYS[category], alarm);
        }
        return detail;
    }

    /**
     * WorkNoParam {workNo, neighNo}: the caller takes (grabs) an order waiting to be taken, answered
     * with its new status; an order someone holds is answered with result 0 (AuditResultConsumer).
     */
    static Object makeWork(Call call) {
        JSONObject t = find(call, call.params());
        if (t.getIntValue("status") != 1) {
            throw new Fail(0, "该工单已被接");
        }
        State.Account account = call.session().account;
        t.put("status", 2);
        t.put("actualAccountId", account.accountId);
        t.put("actualAccountName", account.name);
        t.put("getTime", System.currentTimeMillis());
        move(call, t, 1, 2);
        return 2;
    }

    /**
     * SubmitWorkRequestParam {workNo, applyNo, remark (5 or more characters), pictures, neighNo}: the
     * holder of an order in hand finishes it.
     */
    static Object submitWork(Call call) {
        JSONObject p = call.params();
        JSONObject t = find(call, p);
        if (t.getIntValue("status") != 2) {
            throw new Fail(2, "工单不在处理中");
        }
        if (t.getLongValue("actualAccountId") != call.session().account.accountId) {
            throw new Fail(2, "工单不是你的");
        }
        String remark = p.getString("remark");
        if (remark == null || remark.length() < 5) {
            throw new Fail(2, "处理说明不能少于5个字");
        }
        t.put("status", 3);
        t.put("dealRemark", remark);
        t.put("dealPictures", p.getString("pictures") == null ? "" : p.getString("pictures"));
        t.put("dealTime", System.currentTimeMillis());
        move(call, t, 2, 3);
        return null;
    }

    /** The order of the request's workNo in the request's neighbourhood; result 2 when there is none. */
    static JSONObject find(Call call, JSONObject p) {
        String neighNo = RepairEndpoints.neigh(call, p);
        for (Object o : call.state.list("tasks")) {
            JSONObject t = (JSONObject) o;
            if (t.getString("neighNo").equals(neighNo) && t.getString("workNo").equals(p.getString("workNo"))) {
                return t;
            }
        }
        throw new Fail(2, "工单不存在");
    }

    /** The repair (applyType 1) or complaint (applyType 2) the order came from, or null. */
    static JSONObject source(Call call, JSONObject t) {
        String list = t.getIntValue("applyType") == 1 ? "repairs" : t.getIntValue("applyType") == 2 ? "complaints" : null;
        return list == null ? null : record(call, list, "applyNo", t.getString("applyNo"));
    }

    /** The alarm the order came from, or null. */
    static JSONObject alarm(Call call, JSONObject t) {
        return t.getString("alarmId") == null ? null : record(call, "alarms", "alarmId", t.getString("alarmId"));
    }

    static JSONObject record(Call call, String list, String key, String value) {
        for (Object o : call.state.list(list)) {
            if (((JSONObject) o).getString(key).equals(value)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Moves the order's source from status (an alarm's dealState) from to to; a source elsewhere stays. */
    static void move(Call call, JSONObject t, int from, int to) {
        JSONObject source = source(call, t);
        if (source != null && source.getIntValue("status") == from) {
            source.put("status", to);
        }
        JSONObject alarm = alarm(call, t);
        if (alarm != null && alarm.getIntValue("dealState") == from) {
            alarm.put("dealState", to);
        }
    }
}
