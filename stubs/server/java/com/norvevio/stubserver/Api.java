package com.norvevio.stubserver;

import com.alibaba.fastjson.JSONObject;

/** The stand-in server's endpoints of one area; each needs a signed-in user. */
interface Api {

    /** The answer for this path, or null where the path is not this area's. */
    Object route(String method, String path, StubServer.Request req, JSONObject user) throws Exception;
}
