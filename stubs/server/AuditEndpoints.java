// Stand-in of the app's server: the review endpoints (waiting and reviewed lists, detail, pass, reject, close request).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.PropertyServer.Call;
import server.PropertyServer.Fail;

/**
 * Reviews are the data file's "waitAudits" records: the WaitAudit bean's fields plus the detail of
 * their applyType (announceDTO, houseAuditDetailDTO or carRenDTO) and the applicant's remark. A close
 * request (repairCloseApply, complaintCloseApply) names by applyNoFrom its record in "repairs" or
 * "complaints". resultType is 3 while waiting; a review sets it as the app's lists show it (2 passed,
 * 1 rejected) and keeps the reviewer as the ReviewedDTO fields (reviewedResult 1 passed, 2 rejected).
 */
public class AuditEndpoints {

    static void register(PropertyServer server) {
        server.post("/apply/listReview", AuditEndpoints::listReview);
        server.post("/apply/listReviewed", AuditEndpoints::listReviewed);
        server.post("/apply/getReview", AuditEndpoints::getReview);
        server.post("/apply/pass", call -> review(call, true));
        server.post("/apply/reject", call -> review(call, false));
        server.post("/apply/closeApply", AuditEndpoints::closeApply);
    }

    /**
     * GetWaitAuditListRequestParam {neighNo, type (1 first page, 2 more), applyTimestamp, count} ->
     * the waiting WaitAudit beans, newest application first; a further page starts below applyTimestamp.
     */
    static Object listReview(Call call) {
        JSONObject p = call.params();
        Long before = p.getIntValue("type") == 1 ? null : p.getLong("applyTimestamp");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject r : reviews(call, p)) {
            if (r.getIntValue("resultType") == 3 && (before == null || r.getLongValue("applyTimestamp") < before)) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("applyTimestamp")).reversed());
        return page(found, p);
    }

    /**
     * GetAuditedListRequestParam {neighNo, type, start, count} -> the reviewed Audited beans, newest
     * record first; a further page starts below recordId start.
     */
    static Object listReviewed(Call call) {
        JSONObject p = call.params();
        long start = p.getLongValue("start");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject r : reviews(call, p)) {
            if (r.getIntValue("resultType") != 3
                    && (p.getIntValue("type") == 1 || start <= 0 || r.getLongValue("recordId") < start)) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("recordId")).reversed());
        return page(found, p);
    }

    /**
     * RequestAuditDetailParam {neighNo, applyNo} -> AuditDetailParam: reviewedDTO, the detail of the
     * applyType, and for a close request its repair or complaint with the flows and the request.
     */
    static Object getReview(Call call) {
        JSONObject r = find(call, call.params());
        JSONObject detail = new JSONObject(true);
        JSONObject reviewed = new JSONObject(true);
        reviewed.put("reviewedAccountId", r.getLongValue("reviewedAccountId"));
        reviewed.put("reviewedRealName", r.getString("reviewedRealName"));
        reviewed.put("reviewedRemark", r.getString("reviewedRemark"));
        reviewed.put("reviewedResult", r.getIntValue("resultType") == 3 ? 3 : r.getIntValue("resultType") == 2 ? 1 : 2);
        reviewed.put("reviewedTime", r.getLongValue("reviewedTime"));
        detail.put("reviewedDTO", reviewed);
        for (String dto : new String[]{"announceDTO", "houseAuditDetailDTO", "carRenDTO"}) {
            if (r.containsKey(dto)) {
                detail.put(dto, r.get(dto));
            }
        }
        JSONObject source = source(call, r);
        if (source != null) {
            JSONObject bean = new JSONObject(true);
            bean.putAll(source);
            bean.remove("flows");
            detail.put(r.getString("applyType").equals("repairCloseApply") ? "repairDTO" : "complaintDTO", bean);
            JSONArray flows = new JSONArray();
            if (source.getJSONArray("flows") != null) {
                flows.addAll(source.getJSONArray("flows"));
            }
            JSONObject request = new JSONObject(true);
            request.put("type", 10);
            request.put("processName", "申请关闭");
            request.put("realName", r.getString("applyRealName"));
            request.put("remark", r.getString("remark"));
            request.put("pictures", "");
            request.put("operateTime", r.getLongValue("applyTimestamp"));
            flows.add(request);
            detail.put("reviewedList", flows);
        }
        return detail;
    }

    /**
     * SubmitAuditResultRequestParam {neighNo, applyNo, remark}: reviews a waiting application. A
     * passed close request closes its repair or complaint (status 5); either way it is no longer
     * waiting for closure.
     */
    static Object review(Call call, boolean pass) {
        JSONObject p = call.params();
        JSONObject r = find(call, p);
        if (r.getIntValue("resultType") != 3) {
            throw new Fail(0, "该申请已审核");
        }
        State.Account reviewer = call.session().account;
        long now = System.currentTimeMillis();
        r.put("resultType", pass ? 2 : 1);
        r.put("reviewedAccountId", reviewer.accountId);
        r.put("reviewedRealName", reviewer.name);
        r.put("reviewedRemark", p.getString("remark"));
        r.put("reviewedTime", now);
        r.put("createTime", now);
        JSONObject source = source(call, r);
        if (source != null) {
            if (pass) {
                source.put("status", 5);
            }
            source.put("sonStatus", 0);
        }
        return null;
    }

    /**
     * RequestCloseRequestParam {neighNo, applyNoFrom, applyType, remark}: asks to close a repair or
     * complaint. The request waits for review and marks its record close-requested (sonStatus 3).
     */
    static Object closeApply(Call call) {
        JSONObject p = call.params();
        String neighNo = neigh(call, p);
        JSONObject r = new JSONObject(true);
        r.put("neighNo", neighNo);
        r.put("applyType", p.getString("applyType"));
        r.put("applyNoFrom", p.getString("applyNoFrom"));
        JSONObject source = source(call, r);
        if (source == null) {
            throw new Fail(0, "申请单不存在");
        }
        if (source.getIntValue("status") == 5 || source.getIntValue("sonStatus") == 3) {
            throw new Fail(0, "该单已申请关闭");
        }
        State.Account applicant = call.session().account;
        long now = System.currentTimeMillis();
        long id = call.state.newId();
        r.put("recordId", id);
        r.put("applyNo", "SH" + id);
        r.put("content", (r.getString("applyType").equals("repairCloseApply") ? "申请关闭报修单" : "申请关闭投诉单")
                + p.getString("applyNoFrom"));
        r.put("pictures", source.getString("pictures"));
        r.put("applyAccountId", applicant.accountId);
        r.put("applyRealName", applicant.name);
        r.put("resultType", 3);
        r.put("applyTimestamp", now);
        r.put("status", 0);
        r.put("createTime", now);
        r.put("taskId", "");
        r.put("remark", p.getString("remark"));
        call.state.list("waitAudits").add(r);
        source.put("sonStatus", 3);
        return null;
    }

    /** The neighNo of the request, which must be one of the caller's neighbourhoods. */
    static String neigh(Call call, JSONObject p) {
        String neighNo = p.getString("neighNo");
        if (neighNo == null || !call.session().account.neighNos.contains(Long.valueOf(neighNo))) {
            throw new Fail(0, "无该小区权限");
        }
        return neighNo;
    }

    /** The reviews of the request's neighbourhood. */
    static List<JSONObject> reviews(Call call, JSONObject p) {
        String neighNo = neigh(call, p);
        List<JSONObject> found = new ArrayList<>();
        for (Object o : call.state.list("waitAudits")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("neighNo").equals(neighNo)) {
                found.add(r);
            }
        }
        return found;
    }

    /** The review of applyNo in the request's neighbourhood. */
    static JSONObject find(Call call, JSONObject p) {
        for (JSONObject r : reviews(call, p)) {
            if (r.getString("applyNo").equals(p.getString("applyNo"))) {
                return r;
            }
        }
        throw new Fail(0, "申请不存在");
    }

    /** The repair or complaint a close request names, or null for other applications. */
    static JSONObject source(Call call, JSONObject r) {
        String type = r.getString("applyType");
        String key = "repairCloseApply".equals(type) ? "repairs" : "complaintCloseApply".equals(type) ? "complaints" : null;
        if (key == null) {
            return null;
        }
        for (Object o : call.state.list(key)) {
            JSONObject s = (JSONObject) o;
            if (s.getString("neighNo").equals(r.getString("neighNo")) && s.getString("applyNo").equals(r.getString("applyNoFrom"))) {
                return s;
            }
        }
        return null;
    }

    /** The first count records, as WaitAudit / Audited beans. */
    static JSONArray page(List<JSONObject> found, JSONObject p) {
        JSONArray page = new JSONArray();
        for (JSONObject r : found.subList(0, Math.min(found.size(), Math.max(p.getIntValue("count"), 0)))) {
            JSONObject bean = new JSONObject(true);
            bean.putAll(r);
            bean.remove("announceDTO");
            bean.remove("houseAuditDetailDTO");
            bean.remove("carRenDTO");
            page.add(bean);
        }
        return page;
    }
}
