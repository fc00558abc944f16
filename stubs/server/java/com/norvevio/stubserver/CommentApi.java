package com.norvevio.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The comment endpoint of the news pages: GET governance/api/basic/comment/page over the
 * comments seeded from comments.json (referenceId = the news item, parentId = the comment a
 * reply answers, null for a top-level comment).
 */
class CommentApi implements Api {

    private final StubServer mServer;
    private final JSONArray mComments;

    CommentApi(StubServer server) throws IOException {
        mServer = server;
        JSONArray comments = server.readSeed("comments.json").getJSONArray("comments");
        mComments = comments == null ? new JSONArray() : comments;
    }

    @Override
    public Object route(String method, String path, StubServer.Request req, JSONObject user) {
        if ("GET".equals(method) && "governance/api/basic/comment/page".equals(path)) {
            return StubServer.ok(page(req));
        }
        return null;
    }

    /**
     * The comments on referenceId, oldest first: only top-level ones when rootFlag is "Y", each
     * with replyCount and its first replyLimit replies (all when no replyLimit), one page of limit.
     */
    private JSONArray page(StubServer.Request req) {
        String referenceId = req.param("referenceId");
        boolean rootOnly = "Y".equals(req.param("rootFlag"));
        String replyLimit = req.param("replyLimit");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : mComments) {
            JSONObject comment = (JSONObject) o;
            if (comment.getString("referenceId").equals(referenceId)
                    && (!rootOnly || comment.getString("parentId") == null)) {
                found.add(comment);
            }
        }
        int page = Math.max(1, Integer.parseInt(req.param("page")));
        int limit = Integer.parseInt(req.param("limit"));
        JSONArray result = new JSONArray();
        for (int i = (page - 1) * limit; i < found.size() && i < page * limit; i++) {
            JSONObject comment = new JSONObject(true);
            comment.putAll(found.get(i));
            JSONArray replies = replies(comment.getString("id"));
            comment.put("replyCount", replies.size());
            int max = replyLimit == null ? replies.size() : Math.min(replies.size(), Integer.parseInt(replyLimit));
            comment.put("replyList", new JSONArray(replies.subList(0, max)));
            result.add(comment);
        }
        return result;
    }

    private JSONArray replies(String id) {
        JSONArray replies = new JSONArray();
        for (Object o : mComments) {
            if (id.equals(((JSONObject) o).getString("parentId"))) {
                replies.add(o);
            }
        }
        return replies;
    }
}
