// Stand-in of the app's server: the complaint endpoints (list, detail, reply, send work).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.PropertyServer.Call;
import server.PropertyServer.Fail;

/**
 * Complaints are the data file's "complaints" records: the Complaint bean's fields plus checkType,
 * checkRemark, star, workStatus (1 once a work order is out) and flows (FlowBean records).
 * Status 1 未处理, 2 处理中, 3 待验收, 4 已验收, 5 已退回; sonStatus 3 = close requested.
 */
public class ComplaintEndpoints {

    static void register(PropertyServer server) {
        server.post("/complaint/listComplaint", ComplaintEndpoints::listComplaint);
        server.post("/complaint/getComplaint", ComplaintEndpoints::getComplaint);
        server.post("/complaint/reply", ComplaintEndpoints::reply);
        server.post("/complaint/sendWork", ComplaintEndpoints::sendWork);
    }

    /**
     * GetStatusListRequestParam {neighNo, status (null = all), type (1 first page, 2 more), start,
     * count} -> the Complaint beans, newest record first; a further page starts below recordId start.
     */
    static Object listComplaint(Call call) {
        JSONObject p = call.params();
        String neighNo = RepairEndpoints.neigh(call, p);
        Integer status = p.getInteger("status");
        long start = p.getLongValue("start");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : call.state.list("complaints")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("neighNo").equals(neighNo)
                    && (status == null || c.getIntValue("status") == status)
                    && (p.getIntValue("type") == 1 || start <= 0 || c.getLongValue("recordId") < start)) {
                found.add(c);
            }
        }
        found.sort(Comparator.comparingLong((JSONObject c) -> c.getLongValue("recordId")).reversed());
        JSONArray page = new JSONArray();
        for (JSONObject c : found.subList(0, Math.min(found.size(), Math.max(p.getIntValue("count"), 0)))) {
            page.add(bean(c));
        }
        return page;
    }

    /** ApplyNoParam -> GetComplaintDetailResponseParam {complaintDTO, reviewedList}. */
    static Object getComplaint(Call call) {
        JSONObject c = find(call, call.params());
        JSONObject detail = new JSONObject(true);
        detail.put("complaintDTO", bean(c));
        detail.put("reviewedList", c.getJSONArray("flows"));
        return detail;
    }

    /** NoSendWorkRequestParam {applyNo, neighNo, remark}: answered without a work order, it waits for the reporter's check. */
    static Object reply(Call call) {
        JSONObject p = call.params();
        JSONObject c = pending(find(call, p));
        c.put("status", 3);
        RepairEndpoints.flow(call, c, 10, "回复", call.session().account.name, null, 0, RepairEndpoints.remark(p));
        return null;
    }

    /**
     * SendWorkRequestParam: type 2 assigns the worker actualAccountId (处理中); type 3 releases it for
     * grabbing by candidateId within cycleTime hours (still 未处理). Either way a work order is out.
     */
    static Object sendWork(Call call) {
        JSONObject p = call.params();
        JSONObject c = pending(find(call, p));
        String operator = call.session().account.name;
        String remark = RepairEndpoints.remark(p);
        if (p.getIntValue("type") == 2) {
            State.Account worker = RepairEndpoints.worker(call, c, p.getLongValue("actualAccountId"));
            c.put("status", 2);
            RepairEndpoints.flow(call, c, 2, "指派给" + worker.name, operator, null, 2, remark);
        } else if (p.getIntValue("type") == 3) {
            State.Account worker = RepairEndpoints.worker(call, c, p.getLongValue("candidateId"));
            float hours = p.getFloatValue("cycleTime");
            if (hours < 0.5f || hours > 24f) {
                throw new Fail(0, "处理时限有误");
            }
            RepairEndpoints.flow(call, c, 2, "发布抢单：" + worker.name + "，时限" + hours + "小时", operator, null, 2, remark);
        } else {
            throw new Fail(0, "派单类型有误");
        }
        c.put("workStatus", 1);
        return null;
    }

    /** The complaint of applyNo in the request's neighbourhood. */
    static JSONObject find(Call call, JSONObject p) {
        return RepairEndpoints.find(call, "complaints", p, "applyNo");
    }

    /** Only an untreated complaint with no work order and no close request can be handled. */
    static JSONObject pending(JSONObject c) {
        if (c.getIntValue("status") != 1 || c.getIntValue("workStatus") != 0 || c.getIntValue("sonStatus") == 3) {
            throw new Fail(0, "投诉单已处理");
        }
        return c;
    }

    /** The record without its flows: a Complaint / ComplainDTO bean. */
    static JSONObject bean(JSONObject c) {
        JSONObject bean = new JSONObject(true);
        bean.putAll(c);
        bean.remove("flows");
        return bean;
    }
}
