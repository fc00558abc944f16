package com.norvevio.stubserver;

import com.alibaba.fastjson.JSONObject;

/** The account endpoints: profile changes, password. */
class AccountApi implements Api {

    private final StubServer mServer;

    AccountApi(StubServer server) {
        mServer = server;
    }

    @Override
    public Object route(String method, String path, StubServer.Request req, JSONObject user) {
        return null;
    }
}
