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
        switch (method + " " + path) {
            case "PUT admin/api/user/update/profile":
                return updateProfile(req.json, user);
            case "PUT admin/api/user/update/password":
                return updatePassword(req.json, user);
            default:
                return null;
        }
    }

    /** realName and phone replace the stored ones; avatar, when given, names an uploaded file. */
    private Object updateProfile(JSONObject body, JSONObject user) {
        String avatar = body.getString("avatar");
        if (avatar != null && !mServer.mFiles.containsKey(avatar)) {
            return StubServer.fail("头像文件不存在");
        }
        if (body.containsKey("realName")) {
            user.put("realName", body.getString("realName"));
        }
        if (body.containsKey("phone")) {
            user.put("phone", body.getString("phone"));
        }
        if (avatar != null) {
            user.put("avatar", "files/" + avatar);
        }
        return StubServer.ok(mServer.userJson(user));
    }

    /** The old password must match the stored one; the new one replaces it. */
    private Object updatePassword(JSONObject body, JSONObject user) {
        String oldPassword = body.getString("oldPassword");
        String newPassword = body.getString("newPassword");
        if (oldPassword == null || !oldPassword.equals(user.getString("password"))) {
            return StubServer.fail("原密码不正确");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            return StubServer.fail("新密码不能为空");
        }
        user.put("password", newPassword);
        return StubServer.ok(true);
    }
}
