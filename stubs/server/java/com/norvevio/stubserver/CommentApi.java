package com.norvevio.stubserver;

import com.alibaba.fastjson.JSONObject;

/** The comment endpoint of the news pages. */
class CommentApi implements Api {

    private final StubServer mServer;

    CommentApi(StubServer server) {
        mServer = server;
    }

    @Override
    public Object route(String method, String path, StubServer.Request req, JSONObject user) {
        return null;
    }
}
