// Stand-in of the app's server: the repair endpoints, and the calls repair shares with the other areas
// (workers, configuration, picture upload). A close request (/apply/closeApply) is AuditEndpoints'.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import server.PropertyServer.Call;
import server.PropertyServer.Fail;

/**
 * Repairs are the data file's "repairs" records: the RepairDTO fields plus creatorId (the account
 * that created it, for selfCreate) and flows (FlowBean records). Status 1 待处理, 2 处理中, 3 待验证,
 * 4 已完成, 5 已关闭; workStatus 1 once a work order is out; sonStatus 3 = close requested.
 * Configuration values are the data file's "configs"; uploaded pictures are written to files.
 */
public class RepairEndpoints {
    static final File UPLOADS = new File(System.getProperty("java.io.tmpdir"), "property-server-uploads");

    static void register(PropertyServer server) {
        server.post("/repair/repairList", RepairEndpoints::repairList);
        server.post("/repair/getRepair", RepairEndpoints::getRepair);
        server.post("/repair/addRepair", RepairEndpoints::addRepair);
        server.post("/repair/reply", RepairEndpoints::reply);
        server.post("/repair/sendWork", RepairEndpoints::sendWork);
        server.post("/repair/checkRepair", RepairEndpoints::checkRepair);
        server.post("/repair/praiseRepair", RepairEndpoints::praiseRepair);
        server.post("/work/sendWorkPersonList", RepairEndpoints::sendWorkPersonList);
        server.post("/config/getConfigByKey", RepairEndpoints::getConfigByKey);
        server.post("/upload/uploadPic", RepairEndpoints::uploadPic);
    }

    /**
     * GetStatusListRequestParam {neighNo, status (null = all), type (1 first page, 2 more), start,
     * count} -> the Repair beans, newest record first; a further page starts below recordId start.
     * The list's createTime is in seconds (the detail's in milliseconds).
     */
    static Object repairList(Call call) {
        JSONObject p = call.params();
        String neighNo = neigh(call, p);
        Integer status = p.getInteger("status");
        long start = p.getLongValue("start");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : call.state.list("repairs")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("neighNo").equals(neighNo)
                    && (status == null || r.getIntValue("status") == status)
                    && (p.getIntValue("type") == 1 || start <= 0 || r.getLongValue("recordId") < start)) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("recordId")).reversed());
        JSONArray page = new JSONArray();
        for (JSONObject r : found.subList(0, Math.min(found.size(), Math.max(p.getIntValue("count"), 0)))) {
            JSONObject bean = bean(call, r);
            bean.put("createTime", r.getLongValue("createTime") / 1000);
            // only an untreated repair with no work order out can still be handled
            bean.put("dealAble", r.getIntValue("status") == 1 && r.getIntValue("workStatus") == 0 ? 1 : 0);
            page.add(bean);
        }
        return page;
    }

    /** ApplyNoParam -> GetRepairDetailResponseParam {repairDTO, reviewedList}. */
    static Object getRepair(Call call) {
        JSONObject r = find(call, "repairs", call.params(), "applyNo");
        JSONObject detail = new JSONObject(true);
        detail.put("repairDTO", bean(call, r));
        detail.put("reviewedList", r.getJSONArray("flows"));
        return detail;
    }

    /** AddRepairRequestParam: a new untreated repair of the caller, with at most 5 pictures. */
    static Object addRepair(Call call) {
        JSONObject p = call.params();
        String neighNo = neigh(call, p);
        String reporter = p.getString("reporter");
        String contact = p.getString("contact");
        String remark = p.getString("remark");
        if (empty(reporter) || empty(contact) || empty(remark)) {
            throw new Fail(0, "报修信息不完整");
        }
        String pictures = p.getString("pictures") == null ? "" : p.getString("pictures");
        if (pictures.split(",").length > 5) {
            throw new Fail(0, "最多5张图片");
        }
        long now = System.currentTimeMillis();
        JSONObject r = new JSONObject(true);
        r.put("neighNo", neighNo);
        r.put("recordId", call.state.newId());
        r.put("applyNo", "BX" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + r.getLongValue("recordId"));
        r.put("area", p.getIntValue("area"));
        r.put("type", p.getIntValue("type"));
        r.put("status", 1);
        r.put("sonStatus", 0);
        r.put("workStatus", 0);
        r.put("reporter", reporter);
        r.put("contact", contact);
        r.put("remark", remark);
        r.put("pictures", pictures);
        r.put("address", "");
        r.put("createTime", now);
        r.put("star", 0);
        r.put("creatorId", call.session().account.accountId);
        flow(call, r, 4, "提交报修", reporter, contact, 0, remark);
        call.state.list("repairs").add(r);
        return null;
    }

    /** NoSendWorkRequestParam {applyNo, neighNo, remark}: answered without a work order, it waits for verification. */
    static Object reply(Call call) {
        JSONObject p = call.params();
        JSONObject r = pending(find(call, "repairs", p, "applyNo"));
        r.put("status", 3);
        flow(call, r, 10, "回复", call.session().account.name, null, 0, remark(p));
        return null;
    }

    /**
     * SendWorkRequestParam: type 2 assigns the worker actualAccountId (处理中); type 3 releases it
     * for grabbing by candidateId within cycleTime hours, 0.5 to 24 (still 待处理). Either way a
     * work order is out.
     */
    static Object sendWork(Call call) {
        JSONObject p = call.params();
        JSONObject r = pending(find(call, "repairs", p, "applyNo"));
        String operator = call.session().account.name;
        String remark = remark(p);
        if (p.getIntValue("type") == 2) {
            State.Account worker = worker(call, r, p.getLongValue("actualAccountId"));
            r.put("status", 2);
            flow(call, r, 2, "指派给" + worker.name, operator, null, 2, remark);
        } else if (p.getIntValue("type") == 3) {
            State.Account worker = worker(call, r, p.getLongValue("candidateId"));
            float hours = p.getFloatValue("cycleTime");
            if (hours < 0.5f || hours > 24f) {
                throw new Fail(0, "抢单时限有误");
            }
            flow(call, r, 2, "发布抢单：" + worker.name + "，时限" + hours + "小时", operator, null, 2, remark);
        } else {
            throw new Fail(0, "派单类型有误");
        }
        r.put("workStatus", 1);
        return null;
    }

    /** CheckRepairRequestParam {resultType 1 合格 / 2 不合格, remark}: a repair waiting for verification is completed. */
    static Object checkRepair(Call call) {
        JSONObject p = call.params();
        JSONObject r = find(call, "repairs", p, "applyNo");
        int result = p.getIntValue("resultType");
        if (r.getIntValue("status") != 3 || r.getIntValue("sonStatus") == 3) {
            throw new Fail(0, "报修单不在待验证状态");
        }
        if (result != 1 && result != 2) {
            throw new Fail(0, "验收结果有误");
        }
        r.put("status", 4);
        r.put("checkType", result);
        r.put("checkRemark", p.getString("remark"));
        flow(call, r, 7, "验收", call.session().account.name, null, result, p.getString("remark"));
        return null;
    }

    /** PraiseRepairRequestParam {star 1 to 5}: a completed repair is rated once. */
    static Object praiseRepair(Call call) {
        JSONObject p = call.params();
        JSONObject r = find(call, "repairs", p, "applyNo");
        int star = p.getIntValue("star");
        if (r.getIntValue("status") != 4 || r.getIntValue("star") != 0) {
            throw new Fail(0, "报修单不能评价");
        }
        if (star < 1 || star > 5) {
            throw new Fail(0, "评价星级有误");
        }
        r.put("star", star);
        flow(call, r, 9, "评价", call.session().account.name, null, star, null);
        return null;
    }

    /** GetWorkerListRequestParam {neighNo, applyType} -> Worker {id, realName}: the staff of the neighbourhood. */
    static Object sendWorkPersonList(Call call) {
        long neighNo = Long.parseLong(neigh(call, call.params()));
        JSONArray workers = new JSONArray();
        for (State.Account account : call.state.accounts.values()) {
            if (account.neighNos.contains(neighNo)) {
                JSONObject worker = new JSONObject(true);
                worker.put("id", account.accountId);
                worker.put("realName", account.name);
                workers.add(worker);
            }
        }
        return workers;
    }

    /** GetConfigRequestParam {configKey, neighNo} -> GetConfigResponseParam {configValue}. */
    static Object getConfigByKey(Call call) {
        JSONObject p = call.params();
        neigh(call, p);
        JSONObject configs = call.state.data.getJSONObject("configs");
        String value = configs == null ? null : configs.getString(p.getString("configKey"));
        if (value == null) {
            throw new Fail(0, "配置不存在");
        }
        JSONObject config = new JSONObject(true);
        config.put("configValue", value);
        return config;
    }

    /**
     * A list of Resource {neighNo, bizType, resource (base64), name, type}: each picture is written
     * to a file; the answer is its address (several joined by commas).
     */
    static Object uploadPic(Call call) {
        call.session();
        Object params = call.request.get("params");
        if (!(params instanceof JSONArray) || ((JSONArray) params).isEmpty()) {
            throw new Fail(0, "没有图片");
        }
        StringBuilder urls = new StringBuilder();
        for (Object o : (JSONArray) params) {
            JSONObject resource = (JSONObject) o;
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(String.valueOf(resource.getString("resource")));
            } catch (IllegalArgumentException e) {
                throw new Fail(0, "图片数据有误");
            }
            if (bytes.length == 0) {
                throw new Fail(0, "图片数据有误");
            }
            String type = empty(resource.getString("type")) ? "jpg" : resource.getString("type");
            File file = new File(new File(UPLOADS, String.valueOf(resource.getIntValue("bizType"))), call.state.newId() + "." + type);
            try {
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), bytes);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            urls.append(urls.length() == 0 ? "" : ",").append(file.toURI());
        }
        return urls.toString();
    }

    /** The neighNo of the request, which must be one of the caller's neighbourhoods. */
    static String neigh(Call call, JSONObject p) {
        String neighNo = p.getString("neighNo");
        if (neighNo == null || !call.session().account.neighNos.contains(Long.valueOf(neighNo))) {
            throw new Fail(0, "无该小区权限");
        }
        return neighNo;
    }

    /** The record of a list whose applyNo is the request's key, in the request's neighbourhood. */
    static JSONObject find(Call call, String list, JSONObject p, String key) {
        String neighNo = neigh(call, p);
        for (Object o : call.state.list(list)) {
            JSONObject r = (JSONObject) o;
            if (r.getString("neighNo").equals(neighNo) && r.getString("applyNo").equals(p.getString(key))) {
                return r;
            }
        }
        throw new Fail(0, "单据不存在");
    }

    /** Only an untreated repair with no work order and no close request can be handled. */
    static JSONObject pending(JSONObject r) {
        if (r.getIntValue("status") != 1 || r.getIntValue("workStatus") != 0 || r.getIntValue("sonStatus") == 3) {
            throw new Fail(0, "报修单已处理");
        }
        return r;
    }

    static String remark(JSONObject p) {
        String remark = p.getString("remark");
        if (remark == null || remark.length() < 5) {
            throw new Fail(0, "处理说明不能少于5个字");
        }
        return remark;
    }

    /** A staff account of the record's neighbourhood. */
    static State.Account worker(Call call, JSONObject r, long accountId) {
        for (State.Account account : call.state.accounts.values()) {
            if (account.accountId == accountId && account.neighNos.contains(r.getLong("neighNo"))) {
                return account;
            }
        }
        throw new Fail(0, "处理人员不存在");
    }

    /** Appends a FlowBean record; the phone is the operator's account unless given. */
    static void flow(Call call, JSONObject r, int type, String processName, String realName, String phone,
                     int resultType, String remark) {
        JSONObject flow = new JSONObject(true);
        flow.put("type", type);
        flow.put("processName", processName);
        flow.put("realName", realName);
        flow.put("operator", call.session().account.username);
        flow.put("operatorPhone", phone == null ? call.session().account.username : phone);
        flow.put("resultType", resultType);
        flow.put("remark", remark);
        flow.put("pictures", "");
        flow.put("operateTime", System.currentTimeMillis());
        JSONArray flows = r.getJSONArray("flows");
        if (flows == null) {
            flows = new JSONArray();
            r.put("flows", flows);
        }
        flows.add(flow);
    }

    /** The record as a RepairDTO / Repair bean: without flows and creator, selfCreate for the caller. */
    static JSONObject bean(Call call, JSONObject r) {
        JSONObject bean = new JSONObject(true);
        bean.putAll(r);
        bean.remove("flows");
        bean.remove("creatorId");
        bean.put("selfCreate", r.getLongValue("creatorId") == call.session().account.accountId ? 1 : 0);
        return bean;
    }

    static boolean empty(String text) {
        return text == null || text.isEmpty();
    }
}
