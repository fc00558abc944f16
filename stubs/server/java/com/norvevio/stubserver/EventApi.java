package com.norvevio.stubserver;

import com.alibaba.fastjson.JSONObject;

/** The event endpoints: type tree, report, my events, handling, life cycle. */
class EventApi implements Api {

    private final StubServer mServer;

    EventApi(StubServer server) {
        mServer = server;
    }

    @Override
    public Object route(String method, String path, StubServer.Request req, JSONObject user) {
        return null;
    }
}
