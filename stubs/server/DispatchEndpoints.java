// Stand-in of the app's server: the dispatch-centre (alarm) endpoints.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.PropertyServer.Call;
import server.PropertyServer.Fail;

/**
 * Alarms are the data file's "alarms" records: the AlarmListBean fields (id, alarmId, alarmAddress,
 * alarmTime, alarmType, alarmCategory, dealState, photoUrl), the fields of their category's DTO,
 * and the dealing log (flows, FlowBean records). dealState 1 待处理, 2 处理中, 3 已完成. Dealing with
 * a pending alarm by a note alone completes it (3); dispatching it to a worker puts it in hand (2);
 * closing the event completes it (3).
 */
public class DispatchEndpoints {

    static void register(PropertyServer server) {
        server.post("/dispatch/getList", DispatchEndpoints::getList);
        server.post("/dispatch/getDetail", DispatchEndpoints::getDetail);
        server.post("/dispatch/getCandidatePersonList", RepairEndpoints::sendWorkPersonList);
        server.post("/dispatch/dealWithOneEvent", DispatchEndpoints::dealWithOneEvent);
        server.post("/dispatchCenter/dealAlarm", DispatchEndpoints::dealAlarm);
    }

    /**
     * GetAlarmListParams {neighNo, dealState, type (1 first page, 2 more), start, count} -> the
     * AlarmListBeans of that deal state, newest id first; a further page starts below id start.
     */
    static Object getList(Call call) {
        JSONObject p = call.params();
        String neighNo = RepairEndpoints.neigh(call, p);
        long start = p.getLongValue("start");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : call.state.list("alarms")) {
            JSONObject a = (JSONObject) o;
            if (a.getString("neighNo").equals(neighNo) && a.getIntValue("dealState") == p.getIntValue("dealState")
                    && (p.getIntValue("type") == 1 || start <= 0 || a.getLongValue("id") < start)) {
                found.add(a);
            }
        }
        found.sort(Comparator.comparingLong((JSONObject a) -> a.getLongValue("id")).reversed());
        JSONArray beans = new JSONArray();
        for (JSONObject a : found.subList(0, Math.min(found.size(), Math.max(p.getIntValue("count"), 0)))) {
            JSONObject bean = new JSONObject(true);
            for (String key : new String[]{"id", "alarmId", "alarmAddress", "alarmTime", "alarmType", "alarmCategory",
                    "dealState", "photoUrl"}) {
                bean.put(key, a.get(key));
            }
            beans.add(bean);
        }
        return beans;
    }

    /**
     * GetDispatchDetailParam {neighNo, alarmId, alarmCategory} -> DispatchDetailBean {the alarm
     * under its category's key, reviewedList: its dealing log}.
     */
    static Object getDetail(Call call) {
        JSONObject a = find(call, call.params(), "alarmId");
        JSONObject alarm = new JSONObject(true);
        alarm.putAll(a);
        alarm.remove("flows");
        JSONObject detail = new JSONObject(true);
        detail.put(TaskEndpoints.ALARM_KEYS[a.getIntValue("alarmCategory")], alarm);
        detail.put("reviewedList", a.getJSONArray("flows") == null ? new JSONArray() : a.getJSONArray("flows"));
        return detail;
    }

    /**
     * DealWithOneEventParams {alarmId, remark (5 or more characters), isDispatchWorkers, workerId,
     * workerName, alarmCategory, neighNo, dealType}: a pending alarm is dealt with by the note alone
     * (isDispatchWorkers 0) or dispatched to a staff member of its neighbourhood (1).
     */
    static Object dealWithOneEvent(Call call) {
        JSONObject p = call.params();
        JSONObject a = find(call, p, "alarmId");
        if (a.getIntValue("dealState") != 1) {
            throw new Fail(0, "报警已处理");
        }
        String remark = RepairEndpoints.remark(p);
        if (p.getIntValue("isDispatchWorkers") == 1) {
            State.Account worker = RepairEndpoints.worker(call, a, p.getLongValue("workerId"));
            a.put("dealState", 2);
            a.put("workerId", worker.accountId);
            a.put("workerName", worker.name);
            RepairEndpoints.flow(call, a, 2, "派单", call.session().account.name, null, 2, remark);
            RepairEndpoints.flow(call, a, 4, "处理人", worker.name, worker.username, 0, null);
        } else {
            a.put("dealState", 3);
            RepairEndpoints.flow(call, a, 2, "处警", call.session().account.name, null, 1, remark);
        }
        return null;
    }

    /** DealAlarmParams {neighNo, eventId (the alarmId), dealType 1}: closes an alarm's event. */
    static Object dealAlarm(Call call) {
        JSONObject a = find(call, call.params(), "eventId");
        if (a.getIntValue("dealState") == 3) {
            throw new Fail(0, "报警已关闭");
        }
        a.put("dealState", 3);
        RepairEndpoints.flow(call, a, 4, "关闭事件", call.session().account.name, null, 0, null);
        return null;
    }

    /** The alarm whose alarmId is the request's key, in the request's neighbourhood. */
    static JSONObject find(Call call, JSONObject p, String key) {
        String neighNo = RepairEndpoints.neigh(call, p);
        for (Object o : call.state.list("alarms")) {
            JSONObject a = (JSONObject) o;
            if (a.getString("neighNo").equals(neighNo) && a.getString("alarmId").equals(p.getString(key))) {
                return a;
            }
        }
        throw new Fail(0, "报警不存在");
    }
}
