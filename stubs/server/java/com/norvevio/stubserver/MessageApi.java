package com.norvevio.stubserver;

import com.alibaba.fastjson.JSONObject;

/** The message, unread count, language and global search endpoints. */
class MessageApi implements Api {

    private final StubServer mServer;

    MessageApi(StubServer server) {
        mServer = server;
    }

    @Override
    public Object route(String method, String path, StubServer.Request req, JSONObject user) {
        return null;
    }
}
