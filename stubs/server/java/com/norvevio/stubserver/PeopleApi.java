package com.norvevio.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The houses, persons and person–house binding endpoints, over people.json: the area tree
 * (COMMUNITY → PART → BUILDING → UNIT → HOUSE; each community in a grid), the house and person mark
 * sets, persons with their house links (CURRENT / HISTORY) and bindings waiting for audit. A user
 * sees the communities whose grid path holds the user's gridName.
 */
class PeopleApi implements Api {

    private static final String P = "governance/api/";
    private static final Map<String, String> DESC = new HashMap<>();

    static {
        String[] pairs = {
            "sex.MALE", "男", "sex.FEMALE", "女",
            "idcardType.IDCARD", "身份证", "idcardType.PASSPORT", "护照", "idcardType.MILITARYCARD", "军人证",
            "idcardType.RESIDENCEPERMIT", "港澳台居民居住证", "idcardType.CREDITCODE", "统一社会信用代码",
            "idcardType.CHINAGREENCARD", "外国人永久居留身份证",
            "residentType.OWNER", "业主", "residentType.TENANT", "租客", "residentType.FAMILY", "家属",
            "residentStatus.CURRENT", "当前住户", "residentStatus.HISTORY", "历史住户",
            "houseCondition.OWNER", "自住", "houseCondition.RENT", "出租", "houseCondition.IDLE", "闲置",
            "houseType.RESIDENCE", "住宅", "houseType.APARTMENT", "公寓", "houseType.OFFICE", "办公",
            "houseType.FACTORY", "厂房", "houseType.DEPOT", "仓库", "houseType.GARAGE", "车库",
            "houseType.STORE", "商铺", "houseType.HOTEL", "酒店", "houseType.VILLA", "别墅", "houseType.OTHER", "其它",
            "auditStatus.to_audit", "待审核", "auditStatus.approved", "审核通过", "auditStatus.not_approved", "审核不通过",
        };
        for (int i = 0; i < pairs.length; i += 2) {
            DESC.put(pairs[i], pairs[i + 1]);
        }
    }

    /** The person fields a PersonEdit body and a binding carry as plain strings. */
    private static final String[] PERSON_FIELDS = {"name", "sex", "phone", "idcardType", "idcardNum", "birthday",
            "nativePlace", "political", "nation", "education", "workCondition", "profession", "workUnit", "health",
            "remark"};

    private final StubServer mServer;
    private final Map<String, JSONObject> mHouseMarks = new LinkedHashMap<>();
    private final Map<String, JSONObject> mPersonMarks = new LinkedHashMap<>();
    /** Every tree node by id, in tree order; a node's "parentId" names its parent. */
    private final Map<String, JSONObject> mNodes = new LinkedHashMap<>();
    private final List<JSONObject> mCommunities = new ArrayList<>();
    /** Newest first. */
    private final List<JSONObject> mPersons = new ArrayList<>();
    /** Person–house links: id, personId, houseId, residentStatus, residentType, checkInTime, moveOutTime. */
    private final List<JSONObject> mLinks = new ArrayList<>();
    private final List<JSONObject> mBindings = new ArrayList<>();
    private int mNextId = 10001;

    PeopleApi(StubServer server) throws java.io.IOException {
        mServer = server;
        JSONObject seed = server.readSeed("people.json");
        for (Object o : seed.getJSONArray("houseMarks")) {
            mHouseMarks.put(((JSONObject) o).getString("key"), (JSONObject) o);
        }
        for (Object o : seed.getJSONArray("personMarks")) {
            mPersonMarks.put(((JSONObject) o).getString("key"), (JSONObject) o);
        }
        for (Object o : seed.getJSONArray("tree")) {
            addNode((JSONObject) o, null);
            mCommunities.add((JSONObject) o);
        }
        for (Object o : seed.getJSONArray("persons")) {
            JSONObject person = (JSONObject) o;
            for (Object h : person.getJSONArray("houses")) {
                JSONObject link = (JSONObject) h;
                link.put("personId", person.getString("personId"));
                mLinks.add(link);
            }
            person.remove("houses");
            mPersons.add(person);
        }
        for (Object o : seed.getJSONArray("bindings")) {
            mBindings.add((JSONObject) o);
        }
    }

    private void addNode(JSONObject node, JSONObject parent) {
        mNodes.put(node.getString("id"), node);
        if (parent != null) {
            node.put("parentId", parent.getString("id"));
        }
        JSONArray children = node.getJSONArray("children");
        if (children == null) {
            node.put("children", new JSONArray());
            return;
        }
        for (Object o : children) {
            addNode((JSONObject) o, node);
        }
    }

    @Override
    public Object route(String method, String path, StubServer.Request req, JSONObject user) {
        String key = method + " " + path;
        switch (key) {
            case "GET governance/gov/grid/building/lazyTree":
                return lazyTree(req.param("parentId"), req.param("parentType"), user);
            case "GET " + P + "house/page":
                return houseList(req, user);
            case "PUT " + P + "house/marks":
                return houseMark(req.json, user);
            case "GET " + P + "house/personList":
                return housePersons(req.param("houseId"), req.param("residentStatus"), user);
            case "GET " + P + "person/page":
                return personList(req, user);
            case "GET " + P + "person/houseList":
                return personHouses(req.param("personId"), req.param("page"), req.param("limit"), user);
            case "PUT " + P + "person/moveout":
                return moveOut(req.json, user);
            case "POST " + P + "person/add":
                return personAdd(req.json, user);
            case "PUT " + P + "person/update":
                return personUpdate(req.json, user);
            case "GET governance/person/getPersonId":
                return StubServer.ok(personIdOf(req.param("name"), req.param("phone")));
            case "GET " + P + "personHouseBind/page":
                return bindingList(req, user);
            case "POST " + P + "personHouseBind/audit":
                return audit(req.json, user);
            default:
                break;
        }
        if (!"GET".equals(method)) {
            return null;
        }
        if (path.startsWith(P + "person/allMarks/")) {
            String type = path.substring((P + "person/allMarks/").length());
            Map<String, JSONObject> marks = "house_mark".equals(type) ? mHouseMarks
                    : "person_mark".equals(type) ? mPersonMarks : null;
            return marks == null ? StubServer.fail("标记类别不存在") : StubServer.ok(new JSONArray(new ArrayList<Object>(marks.values())));
        }
        if (path.startsWith(P + "house/detail/")) {
            JSONObject house = visibleHouse(path.substring((P + "house/detail/").length()), user);
            return house == null ? StubServer.fail("房屋不存在") : StubServer.ok(houseJson(house));
        }
        if (path.startsWith(P + "person/detail/")) {
            JSONObject person = visiblePerson(path.substring((P + "person/detail/").length()), user);
            return person == null ? StubServer.fail("人员不存在") : StubServer.ok(personJson(person, mainLink(person, user)));
        }
        if (path.startsWith(P + "personHouseBind/detail/")) {
            JSONObject binding = visibleBinding(path.substring((P + "personHouseBind/detail/").length()), user);
            return binding == null ? StubServer.fail("申请不存在") : StubServer.ok(bindingJson(binding));
        }
        if (path.startsWith(P + "personHouseBind/auditRecord/")) {
            JSONObject binding = visibleBinding(path.substring((P + "personHouseBind/auditRecord/").length()), user);
            return binding == null ? StubServer.fail("申请不存在") : StubServer.ok(auditRecords(binding));
        }
        return null;
    }

    // ---------------------------------------------------------------- tree and houses

    private Object lazyTree(String parentId, String parentType, JSONObject user) {
        JSONArray result = new JSONArray();
        List<JSONObject> children = new ArrayList<>();
        if ("GRID".equals(parentType)) {
            for (JSONObject community : mCommunities) {
                if (visible(community, user)) {
                    children.add(community);
                }
            }
        } else {
            JSONObject parent = mNodes.get(parentId);
            if (parent == null || !parent.getString("type").equals(parentType) || !visible(community(parent), user)) {
                return StubServer.fail("节点不存在");
            }
            for (Object o : parent.getJSONArray("children")) {
                children.add((JSONObject) o);
            }
        }
        for (JSONObject node : children) {
            JSONObject out = new JSONObject(true);
            out.put("id", node.getString("id"));
            out.put("label", node.getString("name"));
            out.put("name", node.getString("name"));
            out.put("type", node.getString("type"));
            result.add(out);
        }
        return StubServer.ok(result);
    }

    private Object houseList(StubServer.Request req, JSONObject user) {
        String area = req.param("structureFullIds");
        List<String> conditions = list(req.param("houseCondition"));
        List<String> types = list(req.param("houseType"));
        List<String> marks = list(req.param("marks"));
        String since = since(req.param("lastUserChangeTime"));
        String keyword = req.param("keyword");
        List<Object> rows = new ArrayList<>();
        for (JSONObject house : houses(user)) {
            if (!inArea(structureFullIds(house), area)
                    || !conditions.isEmpty() && !conditions.contains(house.getString("houseCondition"))
                    || !types.isEmpty() && !types.contains(house.getString("houseType"))
                    || !marks.isEmpty() && !anyOf(house.getJSONArray("marks"), marks)
                    || since != null && lastChange(house).compareTo(since) < 0
                    || keyword != null && !keyword.isEmpty() && !structureFullName(house).contains(keyword)) {
                continue;
            }
            rows.add(houseJson(house));
        }
        return StubServer.ok(page(rows, req.param("page"), req.param("limit")));
    }

    private Object houseMark(JSONObject body, JSONObject user) {
        JSONObject house = visibleHouse(body.getString("houseId"), user);
        if (house == null) {
            return StubServer.fail("房屋不存在");
        }
        JSONArray codes = body.getJSONArray("houseMarkCodes");
        if (codes == null || codes.isEmpty()) {
            return StubServer.fail("请选择房屋标记");
        }
        for (Object code : codes) {
            if (!mHouseMarks.containsKey(String.valueOf(code))) {
                return StubServer.fail("房屋标记不存在");
            }
        }
        house.put("marks", new JSONArray(new ArrayList<Object>(codes)));
        house.put("remark", body.getString("remark"));
        return StubServer.ok(true);
    }

    private Object housePersons(String houseId, String status, JSONObject user) {
        if (visibleHouse(houseId, user) == null) {
            return StubServer.fail("房屋不存在");
        }
        JSONArray rows = new JSONArray();
        for (JSONObject link : mLinks) {
            if (link.getString("houseId").equals(houseId)
                    && (status == null || status.isEmpty() || status.equals(link.getString("residentStatus")))) {
                rows.add(personJson(person(link.getString("personId")), link));
            }
        }
        return StubServer.ok(rows);
    }

    /** The visible houses, in tree order. */
    private List<JSONObject> houses(JSONObject user) {
        List<JSONObject> houses = new ArrayList<>();
        for (JSONObject node : mNodes.values()) {
            if ("HOUSE".equals(node.getString("type")) && visible(community(node), user)) {
                houses.add(node);
            }
        }
        return houses;
    }

    private JSONObject visibleHouse(String id, JSONObject user) {
        JSONObject node = id == null ? null : mNodes.get(id);
        return node != null && "HOUSE".equals(node.getString("type")) && visible(community(node), user) ? node : null;
    }

    private JSONObject houseJson(JSONObject house) {
        JSONObject out = new JSONObject(true);
        out.put("houseId", house.getString("id"));
        out.put("gridFullName", community(house).getString("gridFullName"));
        out.put("structureFullName", structureFullName(house));
        int count = 0;
        for (JSONObject link : mLinks) {
            if (link.getString("houseId").equals(house.getString("id")) && "CURRENT".equals(link.getString("residentStatus"))) {
                count++;
            }
        }
        out.put("residentCount", String.valueOf(count));
        out.put("buildingArea", house.getIntValue("buildingArea"));
        out.put("remark", house.getString("remark"));
        out.put("houseType", dict("houseType", house.getString("houseType")));
        out.put("houseCondition", dict("houseCondition", house.getString("houseCondition")));
        out.put("marks", marks(mHouseMarks, house.getJSONArray("marks")));
        out.put("houseFullName", structureFullName(house).replace("/", ""));
        return out;
    }

    /** The house's latest check-in or move-out month ("yyyy-MM"), or "" where nobody lived there. */
    private String lastChange(JSONObject house) {
        String last = "";
        for (JSONObject link : mLinks) {
            if (!link.getString("houseId").equals(house.getString("id"))) {
                continue;
            }
            for (String month : new String[]{link.getString("checkInTime"), link.getString("moveOutTime")}) {
                if (month != null && month.length() >= 7 && month.substring(0, 7).compareTo(last) > 0) {
                    last = month.substring(0, 7);
                }
            }
        }
        return last;
    }

    /**
     * The first month ("yyyy-MM") within the last n months, or null where months is empty; of a
     * comma list ("1,3") the longest span counts.
     */
    private static String since(String months) {
        int span = 0;
        for (String month : list(months)) {
            span = Math.max(span, Integer.parseInt(month));
        }
        if (span == 0) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -span);
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(calendar.getTime());
    }

    private JSONObject community(JSONObject node) {
        while (node.getString("parentId") != null) {
            node = mNodes.get(node.getString("parentId"));
        }
        return node;
    }

    private List<JSONObject> pathOf(JSONObject node) {
        List<JSONObject> path = new ArrayList<>();
        for (JSONObject n = node; n != null; n = n.getString("parentId") == null ? null : mNodes.get(n.getString("parentId"))) {
            path.add(0, n);
        }
        return path;
    }

    private String structureFullIds(JSONObject node) {
        StringBuilder sb = new StringBuilder();
        for (JSONObject n : pathOf(node)) {
            sb.append(sb.length() == 0 ? "" : "-").append(n.getString("id"));
        }
        return sb.toString();
    }

    private String structureFullName(JSONObject node) {
        StringBuilder sb = new StringBuilder();
        for (JSONObject n : pathOf(node)) {
            sb.append(sb.length() == 0 ? "" : "/").append(n.getString("name"));
        }
        return sb.toString();
    }

    /** A structureFullIds filter "c[-p[-b…]]" holds the ids that start with the same segments. */
    private static boolean inArea(String ids, String area) {
        return area == null || area.isEmpty() || ids.equals(area) || ids.startsWith(area + "-");
    }

    /** A user sees a community whose grid path names the user's grid. */
    private static boolean visible(JSONObject community, JSONObject user) {
        return Arrays.asList(community.getString("gridFullName").split("/")).contains(user.getString("gridName"));
    }

    // ---------------------------------------------------------------- persons

    private Object personList(StubServer.Request req, JSONObject user) {
        List<String> marks = list(req.param("marks"));
        List<String> types = list(req.param("residentType"));
        List<String> statuses = list(req.param("residentStatus"));
        String area = req.param("structureFullIds");
        String keyword = req.param("keyword");
        List<Object> rows = new ArrayList<>();
        for (JSONObject person : mPersons) {
            if (!marks.isEmpty() && !anyOf(person.getJSONArray("marks"), marks)
                    || keyword != null && !keyword.isEmpty() && !String.valueOf(person.getString("name")).contains(keyword)) {
                continue;
            }
            for (JSONObject link : links(person, user)) {
                if ((types.isEmpty() || types.contains(link.getString("residentType")))
                        && (statuses.isEmpty() || statuses.contains(link.getString("residentStatus")))
                        && inArea(structureFullIds(mNodes.get(link.getString("houseId"))), area)) {
                    rows.add(personJson(person, link));
                    break;
                }
            }
        }
        return StubServer.ok(page(rows, req.param("page"), req.param("limit")));
    }

    private Object personHouses(String personId, String page, String limit, JSONObject user) {
        JSONObject person = visiblePerson(personId, user);
        if (person == null) {
            return StubServer.fail("人员不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (JSONObject link : links(person, user)) {
            JSONObject house = mNodes.get(link.getString("houseId"));
            JSONObject out = new JSONObject(true);
            out.put("houseId", link.getString("houseId"));
            out.put("residentHouseId", link.getString("id"));
            out.put("residentType", dict("residentType", link.getString("residentType")));
            out.put("residentStatus", dict("residentStatus", link.getString("residentStatus")));
            out.put("checkInTime", link.getString("checkInTime"));
            out.put("moveOutTime", link.getString("moveOutTime"));
            out.put("personHouseId", link.getString("id"));
            out.put("gridFullName", community(house).getString("gridFullName"));
            out.put("communityName", community(house).getString("name"));
            out.put("structureFullName", structureFullName(house));
            rows.add(out);
        }
        return StubServer.ok(page(rows, page, limit));
    }

    private Object moveOut(JSONObject body, JSONObject user) {
        JSONObject link = null;
        for (JSONObject l : mLinks) {
            if (l.getString("id").equals(body.getString("personHouseId"))
                    && visible(community(mNodes.get(l.getString("houseId"))), user)) {
                link = l;
            }
        }
        if (link == null) {
            return StubServer.fail("住户不存在");
        }
        if (!"CURRENT".equals(link.getString("residentStatus"))) {
            return StubServer.fail("该住户已搬出");
        }
        String time = body.getString("moveOutTime");
        if (time == null || time.isEmpty()) {
            return StubServer.fail("搬出时间不能为空");
        }
        link.put("residentStatus", "HISTORY");
        link.put("moveOutTime", time);
        return StubServer.ok(true);
    }

    private Object personAdd(JSONObject body, JSONObject user) {
        if (personIdOf(body.getString("name"), body.getString("phone")) != null) {
            return StubServer.fail("该人员已存在");
        }
        String error = checkHouses(body, user);
        if (error != null) {
            return StubServer.fail(error);
        }
        JSONObject person = new JSONObject(true);
        String id = String.valueOf(mNextId++);
        person.put("personId", id);
        person.put("residentId", "R" + id);
        fill(person, body);
        mPersons.add(0, person);
        saveHouses(person, body);
        return StubServer.ok(true);
    }

    private Object personUpdate(JSONObject body, JSONObject user) {
        JSONObject person = visiblePerson(body.getString("personId"), user);
        if (person == null) {
            return StubServer.fail("人员不存在");
        }
        String error = checkHouses(body, user);
        if (error != null) {
            return StubServer.fail(error);
        }
        fill(person, body);
        JSONArray deleted = body.getJSONArray("deletePersonHouseIds");
        if (deleted != null) {
            for (JSONObject link : new ArrayList<>(mLinks)) {
                if (link.getString("personId").equals(person.getString("personId"))
                        && deleted.contains(link.getString("houseId"))) {
                    mLinks.remove(link);
                }
            }
        }
        saveHouses(person, body);
        return StubServer.ok(true);
    }

    private String checkHouses(JSONObject body, JSONObject user) {
        JSONArray houses = body.getJSONArray("residentHouses");
        if (houses == null || houses.isEmpty()) {
            return "房屋不能为空";
        }
        for (Object o : houses) {
            if (visibleHouse(((JSONObject) o).getString("houseId"), user) == null) {
                return "房屋不存在";
            }
        }
        return null;
    }

    private void fill(JSONObject person, JSONObject body) {
        for (String field : PERSON_FIELDS) {
            person.put(field, body.getString(field));
        }
        JSONArray marks = body.getJSONArray("personMarkCodes");
        person.put("marks", marks == null ? new JSONArray() : marks);
    }

    /** residentHouseId "" (or unknown) adds a link; a known one is updated. */
    private void saveHouses(JSONObject person, JSONObject body) {
        for (Object o : body.getJSONArray("residentHouses")) {
            JSONObject house = (JSONObject) o;
            JSONObject link = null;
            for (JSONObject l : mLinks) {
                if (l.getString("id").equals(house.getString("residentHouseId"))
                        && l.getString("personId").equals(person.getString("personId"))) {
                    link = l;
                }
            }
            if (link == null) {
                link = new JSONObject(true);
                link.put("id", String.valueOf(mNextId++));
                link.put("personId", person.getString("personId"));
                mLinks.add(link);
            }
            link.put("houseId", house.getString("houseId"));
            link.put("residentStatus", house.getString("residentStatus"));
            link.put("residentType", house.getString("residentType"));
            link.put("checkInTime", house.getString("checkInTime"));
            link.put("moveOutTime", "HISTORY".equals(house.getString("residentStatus"))
                    ? house.getString("moveOutTime") : "");
        }
    }

    private String personIdOf(String name, String phone) {
        for (JSONObject person : mPersons) {
            if (name != null && name.equals(person.getString("name")) && phone != null && phone.equals(person.getString("phone"))) {
                return person.getString("personId");
            }
        }
        return null;
    }

    private JSONObject person(String personId) {
        for (JSONObject person : mPersons) {
            if (person.getString("personId").equals(personId)) {
                return person;
            }
        }
        return null;
    }

    private JSONObject visiblePerson(String personId, JSONObject user) {
        JSONObject person = person(personId);
        return person != null && !links(person, user).isEmpty() ? person : null;
    }

    /** The person's links to houses the user sees. */
    private List<JSONObject> links(JSONObject person, JSONObject user) {
        List<JSONObject> links = new ArrayList<>();
        for (JSONObject link : mLinks) {
            if (link.getString("personId").equals(person.getString("personId"))
                    && visible(community(mNodes.get(link.getString("houseId"))), user)) {
                links.add(link);
            }
        }
        return links;
    }

    /** The first CURRENT link, else the first link. */
    private JSONObject mainLink(JSONObject person, JSONObject user) {
        List<JSONObject> links = links(person, user);
        for (JSONObject link : links) {
            if ("CURRENT".equals(link.getString("residentStatus"))) {
                return link;
            }
        }
        return links.isEmpty() ? null : links.get(0);
    }

    /** The Person shape; the house fields come from the link given (may be null). */
    private JSONObject personJson(JSONObject person, JSONObject link) {
        JSONObject out = new JSONObject(true);
        out.put("id", person.getString("personId"));
        out.put("personId", person.getString("personId"));
        out.put("residentId", person.getString("residentId"));
        personFields(out, person);
        out.put("marks", marks(mPersonMarks, person.getJSONArray("marks")));
        houseFields(out, link == null ? null : mNodes.get(link.getString("houseId")));
        out.put("personHouseId", link == null ? null : link.getString("id"));
        out.put("residentType", link == null ? null : dict("residentType", link.getString("residentType")));
        out.put("residentStatus", link == null ? null : dict("residentStatus", link.getString("residentStatus")));
        out.put("checkInTime", link == null ? null : link.getString("checkInTime"));
        out.put("auditStatus", null);
        out.put("auditOpinion", null);
        out.put("applyTime", null);
        return out;
    }

    private void personFields(JSONObject out, JSONObject person) {
        out.put("name", person.getString("name"));
        out.put("sex", dict("sex", person.getString("sex")));
        out.put("phone", person.getString("phone"));
        out.put("idcardType", dict("idcardType", person.getString("idcardType")));
        for (String field : new String[]{"idcardNum", "nativePlace", "birthday", "political", "nation", "education",
                "workCondition", "profession", "workUnit", "health", "remark"}) {
            out.put(field, person.getString(field));
        }
        out.put("age", age(person.getString("birthday")));
    }

    private void houseFields(JSONObject out, JSONObject house) {
        JSONObject community = house == null ? null : community(house);
        out.put("houseId", house == null ? null : house.getString("id"));
        out.put("gridId", community == null ? null : community.getString("gridId"));
        String grid = community == null ? null : community.getString("gridFullName");
        out.put("gridName", grid == null ? null : grid.substring(grid.lastIndexOf('/') + 1));
        out.put("communityName", community == null ? null : community.getString("name"));
        out.put("structureFullIds", house == null ? null : structureFullIds(house));
        out.put("structureFullName", house == null ? null : structureFullName(house));
        out.put("houseCondition", house == null ? null : dict("houseCondition", house.getString("houseCondition")));
    }

    private static String age(String birthday) {
        if (birthday == null || birthday.length() < 4) {
            return "";
        }
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4)));
    }

    // ---------------------------------------------------------------- bindings

    private Object bindingList(StubServer.Request req, JSONObject user) {
        List<String> statuses = list(req.param("auditStatus"));
        String name = req.param("name");
        List<Object> rows = new ArrayList<>();
        for (JSONObject binding : mBindings) {
            if (visibleBinding(binding.getString("id"), user) == null
                    || !statuses.isEmpty() && !statuses.contains(binding.getString("auditStatus"))
                    || name != null && !name.isEmpty() && !String.valueOf(binding.getString("name")).contains(name)) {
                continue;
            }
            rows.add(bindingJson(binding));
        }
        return StubServer.ok(page(rows, req.param("page"), req.param("limit")));
    }

    private Object audit(JSONObject body, JSONObject user) {
        JSONObject binding = visibleBinding(body.getString("id"), user);
        if (binding == null) {
            return StubServer.fail("申请不存在");
        }
        String status = body.getString("auditStatus");
        if (!"approved".equals(status) && !"not_approved".equals(status)) {
            return StubServer.fail("审核状态不正确");
        }
        if (!"to_audit".equals(binding.getString("auditStatus"))) {
            return StubServer.fail("该申请已审核");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        if ("approved".equals(status)) {
            JSONObject person = person(binding.getString("personId"));
            if (person == null) {
                String id = personIdOf(binding.getString("name"), binding.getString("phone"));
                person = id == null ? null : person(id);
            }
            if (person == null) {
                person = new JSONObject(true);
                String id = String.valueOf(mNextId++);
                person.put("personId", id);
                person.put("residentId", "R" + id);
                for (String field : PERSON_FIELDS) {
                    person.put(field, binding.getString(field));
                }
                mPersons.add(0, person);
            }
            binding.put("personId", person.getString("personId"));
            JSONArray marks = new JSONArray();
            marks.addAll(list(body.getString("personMarkCodes")));
            person.put("marks", marks);
            JSONObject link = new JSONObject(true);
            link.put("id", String.valueOf(mNextId++));
            link.put("personId", person.getString("personId"));
            link.put("houseId", binding.getString("houseId"));
            link.put("residentStatus", "CURRENT");
            link.put("residentType", binding.getString("residentType"));
            link.put("checkInTime", binding.getString("checkInTime"));
            link.put("moveOutTime", "");
            mLinks.add(link);
        }
        binding.put("auditStatus", status);
        binding.put("auditOpinion", body.getString("auditOpinion"));
        JSONObject record = new JSONObject(true);
        record.put("applyTime", binding.getString("applyTime"));
        record.put("auditTime", now);
        record.put("auditUserRealName", user.getString("realName"));
        record.put("auditStatus", status);
        record.put("auditOpinion", body.getString("auditOpinion"));
        binding.getJSONArray("records").add(record);
        return StubServer.ok(true);
    }

    private JSONObject visibleBinding(String id, JSONObject user) {
        for (JSONObject binding : mBindings) {
            if (binding.getString("id").equals(id)) {
                return visibleHouse(binding.getString("houseId"), user) == null ? null : binding;
            }
        }
        return null;
    }

    /** The Person shape in its binding form: id is the binding's id. */
    private JSONObject bindingJson(JSONObject binding) {
        JSONObject out = new JSONObject(true);
        out.put("id", binding.getString("id"));
        out.put("personId", binding.getString("personId"));
        out.put("residentId", null);
        personFields(out, binding);
        JSONObject person = person(binding.getString("personId"));
        out.put("marks", marks(mPersonMarks, person == null ? null : person.getJSONArray("marks")));
        houseFields(out, mNodes.get(binding.getString("houseId")));
        out.put("personHouseId", null);
        out.put("residentType", dict("residentType", binding.getString("residentType")));
        out.put("residentStatus", null);
        out.put("checkInTime", binding.getString("checkInTime"));
        out.put("auditStatus", dict("auditStatus", binding.getString("auditStatus")));
        out.put("auditOpinion", binding.getString("auditOpinion"));
        out.put("applyTime", binding.getString("applyTime"));
        return out;
    }

    private JSONArray auditRecords(JSONObject binding) {
        JSONArray rows = new JSONArray();
        String grid = community(mNodes.get(binding.getString("houseId"))).getString("gridFullName");
        for (Object o : binding.getJSONArray("records")) {
            JSONObject record = (JSONObject) o;
            JSONObject out = new JSONObject(true);
            out.put("gridFullName", grid);
            out.put("applyTime", record.getString("applyTime"));
            out.put("auditTime", record.getString("auditTime"));
            out.put("auditUserRealName", record.getString("auditUserRealName"));
            out.put("auditStatus", dict("auditStatus", record.getString("auditStatus")));
            out.put("auditOpinion", record.getString("auditOpinion"));
            rows.add(out);
        }
        return rows;
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject dict(String kind, String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        JSONObject out = new JSONObject(true);
        out.put("code", code);
        String desc = DESC.get(kind + "." + code);
        out.put("desc", desc == null ? code : desc);
        return out;
    }

    private static JSONArray marks(Map<String, JSONObject> set, JSONArray keys) {
        JSONArray out = new JSONArray();
        if (keys != null) {
            for (Object key : keys) {
                JSONObject mark = set.get(String.valueOf(key));
                if (mark != null) {
                    out.add(mark);
                }
            }
        }
        return out;
    }

    /** A comma list; empty where the parameter is absent or blank. */
    private static List<String> list(String value) {
        List<String> out = new ArrayList<>();
        if (value != null) {
            for (String s : value.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    private static boolean anyOf(JSONArray have, List<String> wanted) {
        if (have != null) {
            for (Object o : have) {
                if (wanted.contains(String.valueOf(o))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One page (1-based) of rows as a bare array; the whole list where page or limit is absent. */
    private static JSONArray page(List<Object> rows, String page, String limit) {
        JSONArray out = new JSONArray();
        if (page == null || page.isEmpty() || limit == null || limit.isEmpty()) {
            out.addAll(rows);
            return out;
        }
        int size = Integer.parseInt(limit);
        int from = (Integer.parseInt(page) - 1) * size;
        for (int i = Math.max(0, from); i < rows.size() && i < from + size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }
}
