/*
 * Serves the event endpoints under one path prefix from in-memory state loaded once from
 * events.json: the type tree, grids with their staff, and events whose seeded history is replayed
 * through addRecord. route turns each call into a "METHOD subpath" key and dispatches on it. Reads
 * (tabs, pages, detail) filter a newest-first copy of the events and render each one through view.
 * The life-cycle posts (accept, assign, check, result, close) first get the event from actionable,
 * which needs the expected status and a role that canAct allows; they then set the new status and
 * call step, which raises version and appends a record. addRecord also adds each non-report actor
 * to the event's actors, which is what the done tab reads. New events take ids from 1001 upward,
 * and records are numbered by a separate counter in the order they are added.
 */
package com.norvevio.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The event endpoints: type tree, report, my events, handling, life cycle (JOBS.md §2.4 #12–#26,
 * §2.6). Events, types, grids and staff start from events.json. An event sits at the grid level of
 * the office that handles it (4 community, 3 street, 1 city); role_wgy/role_wgz users act on the
 * events assigned to them, the other roles on the events at their own gridLevel. Every step
 * changes the status and appends a process record; the newest record is the latestRecord.
 */
class EventApi implements Api {

    private static final String P = "governance/api/event/";
    private static final Map<String, String> STATUS = new LinkedHashMap<>();
    private static final Map<String, String> NODE = new LinkedHashMap<>();
    private static final Map<String, String> DICT = new LinkedHashMap<>();
    private static final Map<String, String> ASSIGN = new LinkedHashMap<>();

    static {
        STATUS.put("unaccepted", "待受理");
        STATUS.put("unassigned", "待分派");
        STATUS.put("unchecked", "待核查");
        STATUS.put("processing", "处理中");
        STATUS.put("unclosed", "待结案");
        STATUS.put("finished", "已办结");
        STATUS.put("rejected", "不受理");
        NODE.put("report", "事件上报");
        NODE.put("accept", "事件受理");
        NODE.put("reject", "不予受理");
        NODE.put("assign", "事件分派");
        NODE.put("process", "交办处理");
        NODE.put("escalate", "继续上报");
        NODE.put("check", "事件核查");
        NODE.put("result", "结果反馈");
        NODE.put("close", "结案归档");
        NODE.put("reopen", "退回重办");
        DICT.put("patrol", "巡查发现");
        DICT.put("feedback", "群众反馈");
        DICT.put("own", "自行处理");
        DICT.put("report", "上报社区");
        ASSIGN.put("assign", "分派人员");
        ASSIGN.put("report", "继续上报");
        ASSIGN.put("process", "交办处理");
        DICT.put("1", "普通");
        DICT.put("2", "紧急");
        DICT.put("3", "非常紧急");
    }

    private final StubServer mServer;
    private final JSONArray mTypes;
    private final JSONArray mGrids;
    /** staff id -> name: the seed users by username, plus the grids' staff */
    private final Map<String, String> mNames = new LinkedHashMap<>();
    private final List<JSONObject> mEvents = new ArrayList<>();
    private int mNextId = 1000;
    private int mNextRecord = 1;

    EventApi(StubServer server) throws IOException {
        mServer = server;
        JSONObject seed = server.readSeed("events.json");
        mTypes = seed.containsKey("types") ? seed.getJSONArray("types") : new JSONArray();
        mGrids = seed.containsKey("grids") ? seed.getJSONArray("grids") : new JSONArray();
        for (JSONObject user : server.mUsers.values()) {
            mNames.put(user.getString("username"), user.getString("realName"));
        }
        for (Object g : mGrids) {
            for (Object s : ((JSONObject) g).getJSONArray("staff")) {
                mNames.put(((JSONObject) s).getString("id"), ((JSONObject) s).getString("name"));
            }
        }
        JSONArray events = seed.containsKey("events") ? seed.getJSONArray("events") : new JSONArray();
        for (Object o : events) {
            JSONObject e = new JSONObject(true);
            e.putAll((JSONObject) o);
            JSONArray history = (JSONArray) e.remove("history");
            e.put("typeFullNames", typeNames(e.getString("typeFullIds")));
            e.put("records", new JSONArray());
            e.put("actors", new JSONArray());
            if (!e.containsKey("levels")) {
                e.put("levels", new JSONArray(new ArrayList<Object>(Arrays.asList(e.getIntValue("level")))));
            }
            for (Object h : history) {
                JSONArray step = (JSONArray) h;
                addRecord(e, step.getString(0), step.getString(1), step.getString(2), step.getString(3));
            }
            mEvents.add(e);
        }
    }

    @Override
    public Object route(String method, String path, StubServer.Request req, JSONObject user) {
        if (!path.startsWith(P)) {
            return null;
        }
        String key = method + " " + path.substring(P.length());
        String roleCode = isEmpty(req.param("roleCode")) ? roleCodes(user).get(0) : req.param("roleCode");
        switch (key) {
            case "GET type/tree":
                return StubServer.ok(mTypes);
            case "POST report":
                return report(req.json, user);
            case "GET report/page":
                return myPage(user, intParam(req, "page", 1), intParam(req, "limit", 10));
            case "GET process":
                JSONObject ev = find(req.param("eventId"));
                return ev == null ? StubServer.fail("事件不存在") : StubServer.ok(recordsNewestFirst(ev));
            case "GET tabList":
                return tabs(user, roleCode);
            case "GET manage/page":
                return managePage(user, roleCode, req.param("tabCode"), intParam(req, "page", 1),
                        intParam(req, "limit", 10));
            case "GET manage/detail":
                JSONObject me = find(req.param("eventId"));
                return me == null ? StubServer.fail("事件不存在") : StubServer.ok(view(me, user, roleCode));
            case "GET gridList":
                return StubServer.ok(gridRows());
            case "GET userList":
                return StubServer.ok(staffRows(req.param("gridId")));
            case "POST accept":
                return accept(req.json, user);
            case "POST assign":
                return assign(req.json, user);
            case "POST check":
                return check(req.json, user);
            case "POST result":
                return result(req.json, user);
            case "POST close":
                return close(req.json, user);
            default:
                break;
        }
        if ("GET".equals(method) && key.startsWith("GET report/")) {
            JSONObject e = find(key.substring("GET report/".length()));
            return e == null ? StubServer.fail("事件不存在") : StubServer.ok(view(e, user, roleCodes(user).get(0)));
        }
        return null;
    }

    // ---------------------------------------------------------------- reading

    private Object myPage(JSONObject user, int page, int limit) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject e : newestFirst()) {
            if (user.getString("username").equals(e.getString("userId"))) {
                mine.add(e);
            }
        }
        return StubServer.ok(page(mine, user, roleCodes(user).get(0), page, limit));
    }

    /** Tabs 待办 (I may act now), 已办 (I acted on it), 全部 (it reached me); stable order. */
    private Object tabs(JSONObject user, String roleCode) {
        JSONArray tabs = new JSONArray();
        String[][] all = {{"todo", "待办"}, {"done", "已办"}, {"all", "全部"}};
        for (String[] t : all) {
            JSONObject tab = new JSONObject(true);
            tab.put("tabCode", t[0]);
            tab.put("tabName", t[1]);
            tab.put("count", inTab(user, roleCode, t[0]).size());
            tabs.add(tab);
        }
        return StubServer.ok(tabs);
    }

    private Object managePage(JSONObject user, String roleCode, String tabCode, int page, int limit) {
        return StubServer.ok(page(inTab(user, roleCode, tabCode), user, roleCode, page, limit));
    }

    private List<JSONObject> inTab(JSONObject user, String roleCode, String tabCode) {
        List<JSONObject> out = new ArrayList<>();
        String me = user.getString("username");
        for (JSONObject e : newestFirst()) {
            boolean todo = canAct(e, user, roleCode);
            boolean done = e.getJSONArray("actors").contains(me);
            boolean reached = todo || done || (isGridRole(roleCode) ? me.equals(e.getString("assignUserId"))
                    || helpers(e).contains(me) : e.getJSONArray("levels").contains(user.getIntValue("gridLevel")));
            if ("todo".equals(tabCode) ? todo : "done".equals(tabCode) ? done : reached) {
                out.add(e);
            }
        }
        return out;
    }

    private JSONArray page(List<JSONObject> list, JSONObject user, String roleCode, int page, int limit) {
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * limit; i >= 0 && i < list.size() && i < page * limit; i++) {
            rows.add(view(list.get(i), user, roleCode));
        }
        return rows;
    }

    /** The event as the app reads it (EventReport, EventReportDetail and EventManage shapes at once). */
    private JSONObject view(JSONObject e, JSONObject user, String roleCode) {
        JSONObject v = new JSONObject(true);
        String status = e.getString("status");
        for (String k : new String[]{"id", "userId", "areaFullIds", "eventTitle", "eventDesc", "typeFullIds",
                "typeFullNames", "longitude", "latitude", "location", "address", "happenDate", "contactName",
                "contactPhone", "reportImages", "remark", "acceptTime", "reason", "isCloseFlag", "closeTime",
                "terminalType", "isCheckFlag", "assignUserId", "helpUserIds", "advice", "checkCondition",
                "processResult", "deptName", "createTime", "updateTime", "version"}) {
            v.put(k, e.get(k));
        }
        v.put("girdId", e.getString("gridId"));
        v.put("processGirdId", e.getString("gridId"));
        v.put("gridName", gridName(e.getString("gridId")));
        v.put("helpUserId", e.getString("helpUserIds"));
        v.put("isEvaluateFlag", "N");
        v.put("isDeleteFlag", "N");
        v.put("createTimeStr", e.getString("createTime"));
        v.put("urgencyLevel", dict(e.getString("urgencyLevel")));
        v.put("eventSource", dict(e.getString("eventSource")));
        v.put("processWay", dict(e.getString("processWay")));
        v.put("assignWay", isEmpty(e.getString("assignWay")) ? null
                : dict2(e.getString("assignWay"), ASSIGN.get(e.getString("assignWay"))));
        v.put("eventStatus", status(status));
        v.put("ownStatus", status(status));
        v.put("isView", canAct(e, user, roleCode) ? "N" : "Y");
        JSONArray report = paths(e.getString("reportImages"));
        v.put("reportImagesPath", report);
        v.put("reportImagePath", report.isEmpty() ? null : report.get(0));
        v.put("resultImagesPath", paths(e.getString("resultImages")));
        v.put("checkImagesPath", String.join(",", paths(e.getString("checkImages")).toJavaList(String.class)));
        JSONArray records = e.getJSONArray("records");
        v.put("latestRecord", records.get(records.size() - 1));
        return v;
    }

    // ---------------------------------------------------------------- life cycle

    private Object report(JSONObject body, JSONObject user) {
        for (String k : new String[]{"eventTitle", "eventDesc", "typeFullIds", "happenDate", "eventSource",
                "processWay"}) {
            if (isEmpty(body.getString(k))) {
                return StubServer.fail("参数" + k + "不能为空");
            }
        }
        JSONObject e = new JSONObject(true);
        e.put("id", String.valueOf(++mNextId));
        e.put("userId", user.getString("username"));
        e.put("areaFullIds", "");
        for (String k : new String[]{"eventTitle", "eventDesc", "typeFullIds", "location", "address", "happenDate",
                "eventSource", "contactName", "contactPhone", "remark", "reportImages", "terminalType"}) {
            e.put(k, body.getString(k));
        }
        e.put("processWay", body.getString("processWay").toLowerCase());
        e.put("typeFullNames", typeNames(e.getString("typeFullIds")));
        e.put("longitude", number(body.getString("longitude")));
        e.put("latitude", number(body.getString("latitude")));
        e.put("urgencyLevel", "1");
        e.put("gridId", "");
        e.put("isCloseFlag", "N");
        e.put("isCheckFlag", "N");
        e.put("version", 1);
        e.put("createTime", now());
        e.put("records", new JSONArray());
        e.put("actors", new JSONArray());
        int level = upper(user.getIntValue("gridLevel"));
        e.put("level", level);
        e.put("levels", new JSONArray(new ArrayList<Object>(Arrays.asList(level))));
        String me = user.getString("username");
        if ("own".equals(e.getString("processWay"))) {
            e.put("status", "processing");
            e.put("assignWay", "assign");
            e.put("assignUserId", me);
            e.put("gridId", gridOf(me));
            addRecord(e, "report", me, "上报事件，自行处理", now());
        } else {
            e.put("status", "unaccepted");
            addRecord(e, "report", me, "上报事件", now());
        }
        mEvents.add(e);
        return StubServer.ok(e.getString("id"));
    }

    private Object accept(JSONObject body, JSONObject user) {
        JSONObject e = actionable(body, user, "unaccepted");
        if (e == null) {
            return StubServer.fail("该事件当前不可受理");
        }
        if ("Y".equals(body.getString("isAccept"))) {
            e.put("status", "unassigned");
            e.put("acceptTime", now());
            step(e, user, "accept", "受理事件");
        } else {
            if (isEmpty(body.getString("reason"))) {
                return StubServer.fail("请填写不受理原因");
            }
            e.put("status", "rejected");
            e.put("reason", body.getString("reason"));
            step(e, user, "reject", "不予受理，原因：" + body.getString("reason"));
        }
        return StubServer.ok(true);
    }

    private Object assign(JSONObject body, JSONObject user) {
        JSONObject e = actionable(body, user, "unassigned");
        if (e == null) {
            return StubServer.fail("该事件当前不可分派");
        }
        String way = body.getString("assignWay");
        String remark = isEmpty(body.getString("remark")) ? "" : "，" + body.getString("remark");
        if ("assign".equals(way) && isEmpty(body.getString("assignUserId"))) {
            return StubServer.fail("分派人员不能为空");
        } else if ("process".equals(way) && isEmpty(body.getString("deptName"))) {
            return StubServer.fail("交办部门不能为空");
        } else if ("report".equals(way) && upper(e.getIntValue("level")) == e.getIntValue("level")) {
            return StubServer.fail("已是最高层级，无法继续上报");
        } else if (!"assign".equals(way) && !"process".equals(way) && !"report".equals(way)) {
            return StubServer.fail("处理方式不能为空");
        }
        if (!isEmpty(body.getString("urgencyLevel"))) {
            e.put("urgencyLevel", body.getString("urgencyLevel"));
        }
        if (!isEmpty(body.getString("typeFullIds"))) {
            e.put("typeFullIds", body.getString("typeFullIds"));
            e.put("typeFullNames", typeNames(body.getString("typeFullIds")));
        }
        if (!isEmpty(body.getString("gridId"))) {
            e.put("gridId", body.getString("gridId"));
        }
        if ("assign".equals(way)) {
            e.put("status", "unchecked");
            e.put("assignWay", "assign");
            e.put("assignUserId", body.getString("assignUserId"));
            e.put("helpUserIds", body.getString("helpUserIds"));
            step(e, user, "assign", "分派给" + name(body.getString("assignUserId")) + remark);
        } else if ("process".equals(way)) {
            e.put("status", "processing");
            e.put("assignWay", "process");
            e.put("deptName", body.getString("deptName"));
            step(e, user, "process", "交办" + body.getString("deptName") + "处理" + remark);
        } else if ("report".equals(way)) {
            int level = upper(e.getIntValue("level"));
            e.put("status", "unaccepted");
            e.put("assignWay", "report");
            e.put("level", level);
            e.getJSONArray("levels").add(level);
            step(e, user, "escalate", "继续上报" + remark);
        }
        return StubServer.ok(true);
    }

    private Object check(JSONObject body, JSONObject user) {
        JSONObject e = actionable(body, user, "unchecked");
        if (e == null) {
            return StubServer.fail("该事件当前不可核查");
        }
        e.put("isCheckFlag", "Y");
        e.put("checkImages", body.getString("checkImages"));
        e.put("checkCondition", body.getString("checkCondition"));
        e.put("advice", body.getString("checkCondition"));
        String condition = isEmpty(body.getString("checkCondition")) ? "" : "，" + body.getString("checkCondition");
        if ("N".equals(body.getString("isValidFlag"))) {
            e.put("status", "unclosed");
            e.put("processResult", "核查无效" + condition);
            step(e, user, "check", "核查无效" + condition);
        } else {
            for (String k : new String[]{"processWay", "typeFullIds", "happenDate"}) {
                if (!isEmpty(body.getString(k))) {
                    e.put(k, k.equals("processWay") ? body.getString(k).toLowerCase() : body.getString(k));
                }
            }
            e.put("typeFullNames", typeNames(e.getString("typeFullIds")));
            e.put("status", "processing");
            step(e, user, "check", "核查有效" + condition);
        }
        return StubServer.ok(true);
    }

    private Object result(JSONObject body, JSONObject user) {
        JSONObject e = actionable(body, user, "processing");
        if (e == null) {
            return StubServer.fail("该事件当前不可反馈");
        }
        if (isEmpty(body.getString("processResult"))) {
            return StubServer.fail("反馈结果不能为空");
        }
        e.put("status", "unclosed");
        e.put("processResult", body.getString("processResult"));
        e.put("resultImages", body.getString("resultImages"));
        step(e, user, "result", "反馈结果：" + body.getString("processResult"));
        return StubServer.ok(true);
    }

    private Object close(JSONObject body, JSONObject user) {
        JSONObject e = actionable(body, user, "unclosed");
        if (e == null) {
            return StubServer.fail("该事件当前不可结案");
        }
        if (isEmpty(body.getString("opinion"))) {
            return StubServer.fail("请输入结案意见");
        }
        String opinion = "，意见：" + body.getString("opinion");
        if ("Y".equals(body.getString("isCloseFlag"))) {
            e.put("status", "finished");
            e.put("isCloseFlag", "Y");
            e.put("closeTime", now());
            step(e, user, "close", "结案归档" + opinion);
        } else if ("Y".equals(body.getString("isAssignFlag"))) {
            e.put("status", "unassigned");
            e.put("assignUserId", null);
            e.put("helpUserIds", null);
            step(e, user, "reopen", "不予结案，重新分派" + opinion);
        } else {
            e.put("status", "processing");
            step(e, user, "reopen", "不予结案，退回继续处理" + opinion);
        }
        return StubServer.ok(true);
    }

    /** The event of body.eventId when it has the status and one of the user's roles may act on it. */
    private JSONObject actionable(JSONObject body, JSONObject user, String status) {
        JSONObject e = find(body.getString("eventId"));
        if (e == null || !status.equals(e.getString("status"))) {
            return null;
        }
        for (String roleCode : roleCodes(user)) {
            if (canAct(e, user, roleCode)) {
                return e;
            }
        }
        return null;
    }

    /** Who may act: grid roles check/feed back what is assigned to them; offices act at their level. */
    private boolean canAct(JSONObject e, JSONObject user, String roleCode) {
        String status = e.getString("status");
        boolean process = "process".equals(e.getString("assignWay"));
        if (isGridRole(roleCode)) {
            return user.getString("username").equals(e.getString("assignUserId")) && !process
                    && ("unchecked".equals(status) || "processing".equals(status));
        }
        if (user.getIntValue("gridLevel") != e.getIntValue("level")) {
            return false;
        }
        return "unaccepted".equals(status) || "unassigned".equals(status) || "unclosed".equals(status)
                || ("processing".equals(status) && process);
    }

    private void step(JSONObject e, JSONObject user, String node, String remark) {
        String me = user.getString("username");
        e.put("version", e.getIntValue("version") + 1);
        addRecord(e, node, me, remark, now());
    }

    private void addRecord(JSONObject e, String node, String userId, String remark, String time) {
        JSONObject r = new JSONObject(true);
        r.put("id", String.valueOf(mNextRecord++));
        r.put("eventId", e.getString("id"));
        r.put("processType", dict2(node, NODE.get(node)));
        r.put("processStatus", status(e.getString("status")));
        r.put("processNode", dict2(node, NODE.get(node)));
        r.put("processRemark", "<p>" + name(userId) + "：" + remark + "</p>");
        r.put("processUserId", userId);
        r.put("createTime", time);
        e.getJSONArray("records").add(r);
        e.put("updateTime", time);
        if (!"report".equals(node) && !e.getJSONArray("actors").contains(userId)) {
            e.getJSONArray("actors").add(userId);
        }
    }

    // ---------------------------------------------------------------- helpers

    private JSONArray recordsNewestFirst(JSONObject e) {
        JSONArray out = new JSONArray();
        JSONArray records = e.getJSONArray("records");
        for (int i = records.size() - 1; i >= 0; i--) {
            out.add(records.get(i));
        }
        return out;
    }

    private List<JSONObject> newestFirst() {
        List<JSONObject> out = new ArrayList<>(mEvents);
        out.sort((a, b) -> {
            int c = b.getString("createTime").compareTo(a.getString("createTime"));
            return c != 0 ? c : Integer.compare(b.getIntValue("id"), a.getIntValue("id"));
        });
        return out;
    }

    private JSONObject find(String id) {
        for (JSONObject e : mEvents) {
            if (e.getString("id").equals(id)) {
                return e;
            }
        }
        return null;
    }

    /** The next office level above the given one: the greatest gridLevel of an office user below it. */
    private int upper(int level) {
        int best = level;
        for (JSONObject user : mServer.mUsers.values()) {
            int l = user.getIntValue("gridLevel");
            boolean office = false;
            for (String code : roleCodes(user)) {
                office |= !isGridRole(code);
            }
            if (office && l < level && (best == level || l > best)) {
                best = l;
            }
        }
        return best;
    }

    private List<String> roleCodes(JSONObject user) {
        List<String> codes = new ArrayList<>();
        for (Object roleId : user.getJSONArray("roleIds")) {
            codes.add(mServer.mRoles.get(roleId).getString("roleCode"));
        }
        return codes;
    }

    private static boolean isGridRole(String roleCode) {
        return "role_wgy".equals(roleCode) || "role_wgz".equals(roleCode);
    }

    private JSONArray gridRows() {
        JSONArray rows = new JSONArray();
        for (Object o : mGrids) {
            JSONObject g = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            row.put("id", g.getString("id"));
            row.put("name", g.getString("name"));
            rows.add(row);
        }
        return rows;
    }

    private JSONArray staffRows(String gridId) {
        for (Object o : mGrids) {
            if (((JSONObject) o).getString("id").equals(gridId)) {
                return ((JSONObject) o).getJSONArray("staff");
            }
        }
        return new JSONArray();
    }

    private String gridName(String gridId) {
        for (Object o : mGrids) {
            if (((JSONObject) o).getString("id").equals(gridId)) {
                return ((JSONObject) o).getString("name");
            }
        }
        return "";
    }

    private String gridOf(String staffId) {
        for (Object o : mGrids) {
            for (Object s : ((JSONObject) o).getJSONArray("staff")) {
                if (((JSONObject) s).getString("id").equals(staffId)) {
                    return ((JSONObject) o).getString("id");
                }
            }
        }
        return "";
    }

    private List<String> helpers(JSONObject e) {
        String ids = e.getString("helpUserIds");
        return isEmpty(ids) ? new ArrayList<String>() : Arrays.asList(ids.split(","));
    }

    /** "parentId-childId" -> "parent/child" from the type tree. */
    private String typeNames(String fullIds) {
        if (isEmpty(fullIds)) {
            return "";
        }
        StringBuilder names = new StringBuilder();
        JSONArray level = mTypes;
        for (String id : fullIds.split("-")) {
            JSONObject found = null;
            for (Object o : level == null ? new JSONArray() : level) {
                if (((JSONObject) o).getString("id").equals(id)) {
                    found = (JSONObject) o;
                }
            }
            if (found == null) {
                break;
            }
            names.append(names.length() > 0 ? "/" : "").append(found.getString("label"));
            level = found.getJSONArray("children");
        }
        return names.toString();
    }

    private JSONArray paths(String fileNames) {
        JSONArray out = new JSONArray();
        if (!isEmpty(fileNames)) {
            for (String f : fileNames.split(",")) {
                out.add(f.startsWith("http") ? f : mServer.absolute("files/" + f));
            }
        }
        return out;
    }

    private String name(String userId) {
        String name = mNames.get(userId);
        return name == null ? String.valueOf(userId) : name;
    }

    private static JSONObject status(String code) {
        return dict2(code, STATUS.get(code));
    }

    private static JSONObject dict(String code) {
        return isEmpty(code) ? null : dict2(code, DICT.get(code));
    }

    private static JSONObject dict2(String code, String desc) {
        JSONObject d = new JSONObject(true);
        d.put("code", code);
        d.put("desc", desc);
        return d;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception ex) {
            return 0;
        }
    }

    private static int intParam(StubServer.Request req, String name, int def) {
        try {
            return Integer.parseInt(req.param(name));
        } catch (Exception ex) {
            return def;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
