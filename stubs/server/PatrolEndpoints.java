// Stand-in of the app's server: the patrol tasks, their points and QR codes, submissions and statistics.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import server.PropertyServer.Call;
import server.PropertyServer.Fail;

/**
 * Patrol tasks are the data file's "patrolTasks" records: a neighbourhood's task on a day (dayOffset
 * from today, begin and end as HH:mm) with its positions (points); a point's QR code carries its
 * qrData. A point's stored status is 0 until it is submitted (2 normal, 3 abnormal; 4 overtime and
 * 5 missed may be seeded); the status the app sees also follows the clock: 0 before the task's
 * time, 1 (on guard) within it, 5 (missed) after it or once the task is submitted without it. A
 * task is 0 before its time, 1 running, 2 with every point submitted, 3 ended unsubmitted, and
 * once submitted 4 (all normal) or 5 (with abnormal or missed points).
 */
public class PatrolEndpoints {
    static final int REFRESH = 1;
    static final int QR_CODE_TYPE = 10006;

    static void register(PropertyServer server) {
        server.post("/patrolTask/list", PatrolEndpoints::list);
        server.post("/patrolTask/overview", PatrolEndpoints::overview);
        server.post("/statistics/patrol/positionStatus", PatrolEndpoints::positionStatus);
        server.post("/patrolTask/detail", PatrolEndpoints::detail);
        server.post("/security/checkQRcode", PatrolEndpoints::checkQRcode);
        server.post("/patrolTask/commitPosition", PatrolEndpoints::commitPosition);
        server.post("/patrolTask/commitTask", PatrolEndpoints::commitTask);
        server.post("/patrolTask/positionDetail", PatrolEndpoints::positionDetail);
    }

    /** GetPatrolTaskListParams {neighNo, start, count, type, firstTime, lastTime} -> the tasks beginning in the range, in time order; type 2 continues after taskId start. */
    static Object list(Call call) {
        JSONObject p = call.params();
        List<JSONObject> found = tasksBetween(call, neigh(call, p), p.getLongValue("firstTime"), p.getLongValue("lastTime"));
        int from = 0;
        if (p.getIntValue("type") != REFRESH) {
            for (int i = 0; i < found.size(); i++) {
                if (found.get(i).getLongValue("taskId") == p.getLongValue("start")) {
                    from = i + 1;
                }
            }
        }
        JSONArray page = new JSONArray();
        for (JSONObject task : found.subList(from, Math.min(found.size(), from + p.getIntValue("count")))) {
            page.add(summary(task));
        }
        return page;
    }

    /** GetTaskOverviewRequestParams -> for each day from firstTime's to lastTime's, the number of tasks that day. */
    static Object overview(Call call) {
        JSONObject p = call.params();
        String neighNo = neigh(call, p);
        List<Double> days = new ArrayList<>();
        Calendar day = startOfDay(p.getLongValue("firstTime"));
        while (day.getTimeInMillis() <= p.getLongValue("lastTime")) {
            long begin = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 1);
            days.add((double) tasksBetween(call, neighNo, begin, day.getTimeInMillis() - 1).size());
        }
        return days;
    }

    /** GetTaskOverviewRequestParams -> PositionStatusResult: the points of the tasks in the range, by status (0 to 5). */
    static Object positionStatus(Call call) {
        JSONObject p = call.params();
        Map<Integer, Integer> counts = new TreeMap<>();
        for (int status = 0; status <= 5; status++) {
            counts.put(status, 0);
        }
        int total = 0;
        for (JSONObject task : tasksBetween(call, neigh(call, p), p.getLongValue("firstTime"), p.getLongValue("lastTime"))) {
            for (JSONObject position : positions(task)) {
                counts.merge(positionStatus(task, position), 1, Integer::sum);
                total++;
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("total", total);
        result.put("details", statistics(counts));
        return result;
    }

    /** PatrolTaskDetailParams {neighNo, start, count, type, taskId} -> the task with a page of its points (type 2 after taskPositionId start); 12006 for a task that is gone. */
    static Object detail(Call call) {
        JSONObject p = call.params();
        JSONObject task = task(call, neigh(call, p), p.getLongValue("taskId"));
        List<JSONObject> positions = positions(task);
        int from = 0;
        if (p.getIntValue("type") != REFRESH) {
            for (int i = 0; i < positions.size(); i++) {
                if (positions.get(i).getLongValue("taskPositionId") == p.getLongValue("start")) {
                    from = i + 1;
                }
            }
        }
        JSONObject result = summary(task);
        JSONArray page = new JSONArray();
        for (JSONObject position : positions.subList(from, Math.min(positions.size(), from + p.getIntValue("count")))) {
            JSONObject item = new JSONObject(true);
            for (String key : new String[]{"taskPositionId", "positionId", "positionName", "positionAddr", "required", "signTime"}) {
                item.put(key, position.get(key));
            }
            item.put("status", positionStatus(task, position));
            page.add(item);
        }
        result.put("positions", page);
        return result;
    }

    /** CheckQrcodeUrlRequestParams {neighNo, codeType, positionId, data}: the scanned code must be the point's. */
    static Object checkQRcode(Call call) {
        JSONObject p = call.params();
        String neighNo = neigh(call, p);
        if (p.getIntValue("codeType") != QR_CODE_TYPE) {
            throw new Fail(0, "不是巡更二维码");
        }
        for (JSONObject task : tasks(call)) {
            for (JSONObject position : positions(task)) {
                if (task.getString("neighNo").equals(neighNo) && position.getLongValue("positionId") == p.getLongValue("positionId")) {
                    if (!position.getString("qrData").equalsIgnoreCase(p.getString("data"))) {
                        throw new Fail(0, "二维码与巡更点不匹配");
                    }
                    return null;
                }
            }
        }
        throw new Fail(12007, "巡更点已删除");
    }

    /**
     * PonitCommintParams {neighNo, taskId, taskPositionId, resultCode (1 normal, 2 abnormal), remark,
     * environmentUrls, positionUrls}: 12007 outside the caller's neighbourhoods, 12006 for a point
     * that is gone or already done, 12003 outside the task's time.
     */
    static Object commitPosition(Call call) {
        JSONObject p = call.params();
        String neighNo = p.getString("neighNo");
        if (neighNo == null || !call.session().account.neighNos.contains(Long.valueOf(neighNo))) {
            throw new Fail(12007, "当前位置与所选小区不匹配");
        }
        JSONObject task = findTask(call, neighNo, p.getLongValue("taskId"));
        JSONObject position = task == null ? null : findPosition(task, p.getLongValue("taskPositionId"));
        if (position == null || task.getBooleanValue("submitted") || position.getIntValue("status") != 0) {
            throw new Fail(12006, "巡更点已失效");
        }
        if (positionStatus(task, position) != 1) {
            throw new Fail(12003, "不在巡更时间内");
        }
        long now = System.currentTimeMillis();
        position.put("status", p.getIntValue("resultCode") == 1 ? 2 : 3);
        position.put("signTime", now);
        position.put("commitTime", now);
        position.put("resultCode", p.getIntValue("resultCode"));
        position.put("remark", p.getString("remark"));
        position.put("environmentUrls", p.getString("environmentUrls"));
        position.put("positionUrls", p.getString("positionUrls"));
        if (task.getLongValue("realBeginTime") == 0) {
            task.put("realBeginTime", now);
        }
        task.put("realEndTime", now);
        return null;
    }

    /**
     * SubmitPatroTaskParams {neighNo, taskId, forceSubmit}: 12006 for a task that is gone or
     * submitted, 12003 after its time, 12002 while points are unsubmitted and forceSubmit is 0;
     * forced, the unsubmitted points are missed.
     */
    static Object commitTask(Call call) {
        JSONObject p = call.params();
        JSONObject task = task(call, neigh(call, p), p.getLongValue("taskId"));
        int status = taskStatus(task);
        if (task.getBooleanValue("submitted")) {
            throw new Fail(12006, "任务已删除");
        }
        if (status == 3) {
            throw new Fail(12003, "任务已超时");
        }
        if (status != 2 && p.getIntValue("forceSubmit") == 0) {
            throw new Fail(12002, "还有未巡更的巡更点");
        }
        for (JSONObject position : positions(task)) {
            if (position.getIntValue("status") == 0) {
                position.put("status", 5);
            }
        }
        task.put("submitted", true);
        task.put("realEndTime", System.currentTimeMillis());
        return null;
    }

    /** GetPositionDetailParams {neighNo, taskPositionId} -> GetPositionDetailResult; 12007 for a point that is gone. */
    static Object positionDetail(Call call) {
        JSONObject p = call.params();
        String neighNo = neigh(call, p);
        for (JSONObject task : tasks(call)) {
            JSONObject position = findPosition(task, p.getLongValue("taskPositionId"));
            if (position != null && task.getString("neighNo").equals(neighNo)) {
                JSONObject result = new JSONObject(true);
                for (String key : new String[]{"taskPositionId", "positionName", "positionAddr", "resultCode", "remark",
                        "environmentUrls", "positionUrls", "commitTime"}) {
                    result.put(key, position.get(key));
                }
                result.put("taskId", task.getLongValue("taskId"));
                result.put("taskName", task.getString("taskName"));
                result.put("patrolPerson", task.getString("patrolPerson"));
                result.put("positionStatus", positionStatus(task, position));
                return result;
            }
        }
        throw new Fail(12007, "巡更点已删除");
    }

    /** The neighNo of the request, which must be one of the caller's neighbourhoods. */
    static String neigh(Call call, JSONObject p) {
        String neighNo = p.getString("neighNo");
        if (neighNo == null || !call.session().account.neighNos.contains(Long.valueOf(neighNo))) {
            throw new Fail(0, "无该小区权限");
        }
        return neighNo;
    }

    /** Every task, with its beginTime and endTime worked out from its day and hours on first use. */
    static List<JSONObject> tasks(Call call) {
        List<JSONObject> tasks = new ArrayList<>();
        for (Object o : call.state.list("patrolTasks")) {
            JSONObject task = (JSONObject) o;
            if (!task.containsKey("beginTime")) {
                task.put("beginTime", timeOfDay(task.getIntValue("dayOffset"), task.getString("begin"), 0));
                task.put("endTime", timeOfDay(task.getIntValue("dayOffset"), task.getString("end"), 59999));
            }
            tasks.add(task);
        }
        return tasks;
    }

    static List<JSONObject> tasksBetween(Call call, String neighNo, long firstTime, long lastTime) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject task : tasks(call)) {
            long begin = task.getLongValue("beginTime");
            if (task.getString("neighNo").equals(neighNo) && begin >= firstTime && begin <= lastTime) {
                found.add(task);
            }
        }
        found.sort(Comparator.comparingLong((JSONObject t) -> t.getLongValue("beginTime"))
                .thenComparingLong(t -> t.getLongValue("taskId")));
        return found;
    }

    static JSONObject findTask(Call call, String neighNo, long taskId) {
        for (JSONObject task : tasks(call)) {
            if (task.getLongValue("taskId") == taskId && task.getString("neighNo").equals(neighNo)) {
                return task;
            }
        }
        return null;
    }

    static JSONObject task(Call call, String neighNo, long taskId) {
        JSONObject task = findTask(call, neighNo, taskId);
        if (task == null) {
            throw new Fail(12006, "任务已删除");
        }
        return task;
    }

    static List<JSONObject> positions(JSONObject task) {
        List<JSONObject> positions = new ArrayList<>();
        for (Object o : task.getJSONArray("positions")) {
            positions.add((JSONObject) o);
        }
        return positions;
    }

    static JSONObject findPosition(JSONObject task, long taskPositionId) {
        for (JSONObject position : positions(task)) {
            if (position.getLongValue("taskPositionId") == taskPositionId) {
                return position;
            }
        }
        return null;
    }

    /** The status the app sees for a point (see the class comment). */
    static int positionStatus(JSONObject task, JSONObject position) {
        int stored = position.getIntValue("status");
        if (stored != 0) {
            return stored;
        }
        long now = System.currentTimeMillis();
        if (task.getBooleanValue("submitted") || now > task.getLongValue("endTime")) {
            return 5;
        }
        return now < task.getLongValue("beginTime") ? 0 : 1;
    }

    static int taskStatus(JSONObject task) {
        boolean allDone = true;
        boolean allNormal = true;
        for (JSONObject position : positions(task)) {
            int status = positionStatus(task, position);
            allDone &= status != 0 && status != 1 && status != 5;
            allNormal &= status == 2;
        }
        if (task.getBooleanValue("submitted")) {
            return allNormal ? 4 : 5;
        }
        long now = System.currentTimeMillis();
        if (now < task.getLongValue("beginTime")) {
            return 0;
        }
        if (now > task.getLongValue("endTime")) {
            return 3;
        }
        return allDone ? 2 : 1;
    }

    /** The task's fields for the list and the detail: times, status and its points by status. */
    static JSONObject summary(JSONObject task) {
        JSONObject result = new JSONObject(true);
        for (String key : new String[]{"taskId", "taskName", "patrolPerson", "beginTime", "endTime", "realBeginTime", "realEndTime"}) {
            result.put(key, task.get(key));
        }
        result.put("taskStatus", taskStatus(task));
        Map<Integer, Integer> counts = new TreeMap<>();
        for (JSONObject position : positions(task)) {
            counts.merge(positionStatus(task, position), 1, Integer::sum);
        }
        result.put("positionStatistics", statistics(counts));
        return result;
    }

    static JSONArray statistics(Map<Integer, Integer> counts) {
        JSONArray statistics = new JSONArray();
        for (Map.Entry<Integer, Integer> count : counts.entrySet()) {
            JSONObject item = new JSONObject(true);
            item.put("status", count.getKey());
            item.put("num", count.getValue());
            statistics.add(item);
        }
        return statistics;
    }

    /** Today plus dayOffset days at hh:mm (plus extraMillis), local time. */
    static long timeOfDay(int dayOffset, String hhmm, int extraMillis) {
        Calendar calendar = startOfDay(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        String[] parts = hhmm.split(":");
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        return calendar.getTimeInMillis() + extraMillis;
    }

    static Calendar startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
