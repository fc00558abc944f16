package com.norvevio.stubserver;

import com.alibaba.fastjson.JSONObject;

/** The houses, persons and person–house binding endpoints. */
class PeopleApi implements Api {

    private final StubServer mServer;

    PeopleApi(StubServer server) {
        mServer = server;
    }

    @Override
    public Object route(String method, String path, StubServer.Request req, JSONObject user) {
        return null;
    }
}
