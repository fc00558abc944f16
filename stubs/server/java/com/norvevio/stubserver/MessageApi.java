/*
 * Answers the message list, unread counts, read marks, a language update and keyword search from
 * data loaded once from messages.json. Read marks exist only in memory, in mReadBy, keyed by
 * message id and username. route first matches a full "METHOD path" key, then falls back to the
 * PUT read/{id} prefix, and returns null for any other path. Lists and searches share the static
 * page helper, which gives an empty list for a page past the end or a limit of zero or less. The
 * language update ignores the request and answers true.
 */
package com.norvevio.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The message, unread count, language and global search endpoints, over the messages and the
 * searchable records of messages.json. A message goes to the users listed in its "to" (everyone
 * when absent); reading it marks it read for that user only.
 */
class MessageApi implements Api {

    private static final String PREFIX = "governance/api/mem/message/";
    /** Unread counts per module, as the "me" page reads them. */
    private static final String[] COUNT_MODULES = {"notice", "visit_help", "comment_like"};

    private final StubServer mServer;
    private final List<JSONObject> mMessages = new ArrayList<>();
    /** message id -> usernames that have read it */
    private final Map<String, Set<String>> mReadBy = new HashMap<>();
    /** searchType -> searchTypeName, in the order the groups are answered */
    private final Map<String, String> mSearchTypes = new LinkedHashMap<>();
    private final List<JSONObject> mRecords = new ArrayList<>();

    MessageApi(StubServer server) throws IOException {
        mServer = server;
        JSONObject seed = server.readSeed("messages.json");
        JSONArray messages = seed.getJSONArray("messages");
        for (int i = 0; messages != null && i < messages.size(); i++) {
            mMessages.add(messages.getJSONObject(i));
        }
        JSONArray types = seed.getJSONArray("searchTypes");
        for (int i = 0; types != null && i < types.size(); i++) {
            mSearchTypes.put(types.getJSONObject(i).getString("searchType"), types.getJSONObject(i).getString("searchTypeName"));
        }
        JSONArray records = seed.getJSONArray("searchRecords");
        for (int i = 0; records != null && i < records.size(); i++) {
            mRecords.add(records.getJSONObject(i));
        }
    }

    @Override
    public Object route(String method, String path, StubServer.Request req, JSONObject user) {
        String username = user.getString("username");
        String key = method + " " + path;
        switch (key) {
            case "GET " + PREFIX + "card/page":
                return StubServer.ok(messageList(username, req));
            case "GET " + PREFIX + "unread/count":
                return StubServer.ok(unreadCount(username));
            case "PUT admin/mem/update/lang":
                return StubServer.ok(true);
            case "GET elasticsearch/search/searchByAllType":
                return StubServer.ok(searchAll(req.param("keywords"), intParam(req, "showCount", 3)));
            case "GET elasticsearch/search/search":
                return StubServer.ok(searchMore(req));
            default:
                break;
        }
        if ("PUT".equals(method) && path.startsWith(PREFIX + "read/")) {
            return setRead(username, path.substring((PREFIX + "read/").length()));
        }
        return null;
    }

    // ---------------------------------------------------------------- messages

    private boolean isFor(JSONObject message, String username) {
        JSONArray to = message.getJSONArray("to");
        return to == null || to.contains(username);
    }

    private boolean isRead(JSONObject message, String username) {
        Set<String> readers = mReadBy.get(message.getString("id"));
        return "Y".equals(message.getString("isReadFlag")) || (readers != null && readers.contains(username));
    }

    private static String code(JSONObject message, String field) {
        JSONObject dict = message.getJSONObject(field);
        return dict == null ? "" : dict.getString("code");
    }

    /** The Message shape as this user sees it (own read flag, absolute jump URL). */
    private JSONObject messageJson(JSONObject message, String username) {
        JSONObject out = new JSONObject(true);
        out.putAll(message);
        out.remove("to");
        out.put("jumpUrl", mServer.absolute(message.getString("jumpUrl")));
        out.put("isReadFlag", isRead(message, username) ? "Y" : "N");
        return out;
    }

    /** moduleType "" means every module; cardType must match; newest first, one page. */
    private JSONArray messageList(String username, StubServer.Request req) {
        String moduleType = req.param("moduleType");
        String cardType = req.param("cardType");
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject message : mMessages) {
            if (isFor(message, username)
                    && (moduleType == null || moduleType.isEmpty() || moduleType.equals(code(message, "moduleType")))
                    && (cardType == null || cardType.isEmpty() || cardType.equals(code(message, "cardType")))) {
                hits.add(message);
            }
        }
        hits.sort((a, b) -> b.getString("sendTime").compareTo(a.getString("sendTime")));
        JSONArray page = new JSONArray();
        for (JSONObject message : page(hits, intParam(req, "page", 1), intParam(req, "limit", 10))) {
            page.add(messageJson(message, username));
        }
        return page;
    }

    private Object setRead(String username, String id) {
        for (JSONObject message : mMessages) {
            if (message.getString("id").equals(id) && isFor(message, username)) {
                mReadBy.computeIfAbsent(id, k -> new HashSet<>()).add(username);
                return StubServer.ok(true);
            }
        }
        return StubServer.fail("消息不存在");
    }

    private JSONObject unreadCount(String username) {
        JSONObject count = new JSONObject(true);
        for (String module : COUNT_MODULES) {
            int n = 0;
            for (JSONObject message : mMessages) {
                if (isFor(message, username) && !isRead(message, username) && module.equals(code(message, "moduleType"))) {
                    n++;
                }
            }
            count.put(module, n);
        }
        return count;
    }

    // ---------------------------------------------------------------- global search

    /** A record matches when its name, address or one of its site names holds the keyword. */
    private List<JSONObject> matches(String keywords, String searchType) {
        List<JSONObject> hits = new ArrayList<>();
        if (keywords == null || keywords.trim().isEmpty()) {
            return hits;
        }
        String keyword = keywords.trim().toLowerCase();
        for (JSONObject record : mRecords) {
            if (searchType != null && !searchType.equals(record.getString("searchType"))) {
                continue;
            }
            StringBuilder text = new StringBuilder();
            text.append(record.getString("name")).append('\n').append(record.getString("address"));
            JSONArray sites = record.getJSONArray("siteNames");
            for (int i = 0; sites != null && i < sites.size(); i++) {
                text.append('\n').append(sites.getString(i));
            }
            if (text.toString().toLowerCase().contains(keyword)) {
                hits.add(record);
            }
        }
        return hits;
    }

    private JSONObject group(String searchType, List<JSONObject> hits, List<JSONObject> shown) {
        JSONArray record = new JSONArray();
        for (JSONObject hit : shown) {
            JSONObject out = new JSONObject(true);
            out.putAll(hit);
            out.remove("searchType");
            out.put("icon", mServer.absolute(hit.getString("icon")));
            record.add(out);
        }
        JSONObject group = new JSONObject(true);
        group.put("searchType", searchType);
        group.put("searchTypeName", mSearchTypes.get(searchType));
        group.put("totalCount", hits.size());
        group.put("record", record);
        return group;
    }

    /** Every type with hits, each showing its first showCount records; totalCount over all types. */
    private JSONObject searchAll(String keywords, int showCount) {
        int total = 0;
        JSONArray records = new JSONArray();
        for (String searchType : mSearchTypes.keySet()) {
            List<JSONObject> hits = matches(keywords, searchType);
            if (!hits.isEmpty()) {
                total += hits.size();
                records.add(group(searchType, hits, hits.subList(0, Math.min(showCount, hits.size()))));
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("totalCount", total);
        result.put("records", records);
        return result;
    }

    /** One page of one type's hits, as {records:[group]}; an unknown type has no group. */
    private JSONObject searchMore(StubServer.Request req) {
        String searchType = req.param("searchType");
        JSONArray records = new JSONArray();
        if (mSearchTypes.containsKey(searchType)) {
            List<JSONObject> hits = matches(req.param("keywords"), searchType);
            records.add(group(searchType, hits, page(hits, intParam(req, "page", 1), intParam(req, "limit", 10))));
        }
        JSONObject result = new JSONObject(true);
        result.put("records", records);
        return result;
    }

    // ---------------------------------------------------------------- helpers

    private static List<JSONObject> page(List<JSONObject> list, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        if (from >= list.size() || limit <= 0) {
            return new ArrayList<>();
        }
        return list.subList(from, Math.min(list.size(), from + limit));
    }

    private static int intParam(StubServer.Request req, String name, int def) {
        try {
            return Integer.parseInt(req.param(name));
        } catch (RuntimeException e) {
            return def;
        }
    }
}
