package com.norvevio.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend, which can't be had here. Serves the endpoints the app calls
 * (paths relative to appServerUrl) from in-memory state seeded by stubs/server/seed.json, on
 * 127.0.0.1 only. Every answer uses the envelope the app expects:
 * {"success":true,"code":0,"msg":"成功","message":"成功","data":..} or, for a business failure,
 * HTTP 200 with success false and msg/message holding the text.
 * Start: main [port] (default 8090), or start(port) from tests (0 = any free port).
 */
public class StubServer implements HttpHandler {

    private static final String AES_KEY = "YOUR_AES_KEY_16B";
    private static final String MSG_EXPIRED = "登录已过期，请重新登录";

    private HttpServer mServer;
    private final File mDir;
    final Map<String, JSONObject> mUsers = new HashMap<>();
    final Map<String, JSONObject> mRoles = new HashMap<>();
    private JSONObject mVersion;
    /** access_token -> username, refresh_token -> username */
    final Map<String, String> mTokens = new HashMap<>();
    private final Map<String, String> mRefreshTokens = new HashMap<>();
    /** refresh_token -> its current access_token */
    private final Map<String, String> mRefreshAccess = new HashMap<>();
    /** deviceId -> username */
    private final Map<String, String> mBindings = new HashMap<>();
    final Map<String, byte[]> mFiles = new HashMap<>();
    /** The endpoints of each area, asked in turn for a path that needs a token. */
    private final List<Api> mApis = new ArrayList<>();

    private StubServer(File seed) throws IOException {
        mDir = seed.getAbsoluteFile().getParentFile();
        JSONObject root = JSON.parseObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8),
                Feature.OrderedField);
        for (Object o : root.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            mUsers.put(user.getString("username"), user);
        }
        for (Object o : root.getJSONArray("roles")) {
            JSONObject role = (JSONObject) o;
            mRoles.put(role.getString("roleId"), role);
        }
        mVersion = root.getJSONObject("version");
        mApis.add(new AccountApi(this));
        mApis.add(new EventApi(this));
        mApis.add(new PeopleApi(this));
        mApis.add(new MessageApi(this));
        mApis.add(new CommentApi(this));
    }

    /** A seed file beside seed.json, or an empty object where there is none. */
    JSONObject readSeed(String name) throws IOException {
        File file = new File(mDir, name);
        if (!file.exists()) {
            return new JSONObject(true);
        }
        return JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                Feature.OrderedField);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer server = start(port);
        System.err.println("StubServer listening on http://127.0.0.1:" + server.getPort() + "/");
    }

    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(new File(System.getProperty("stubserver.seed", "stubs/server/seed.json")));
        stub.mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        stub.mServer.createContext("/", stub);
        stub.mServer.start();
        return stub;
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Replaces versionNum and mandatoryUpdateFlag of the version record; versionNum null removes the record. */
    public synchronized void setVersion(String versionNum, String mandatoryUpdateFlag) {
        if (versionNum == null) {
            mVersion = null;
            return;
        }
        if (mVersion == null) {
            mVersion = new JSONObject();
            mVersion.put("platformType", "ANDROID");
        }
        mVersion.put("versionNum", versionNum);
        mVersion.put("mandatoryUpdateFlag", mandatoryUpdateFlag);
    }

    String base() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    // ---------------------------------------------------------------- dispatch

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().substring(1);
        Request req = new Request(ex);
        Object answer;
        try {
            answer = route(method, path, req);
        } catch (Exception e) {
            e.printStackTrace();
            answer = fail(e.toString());
        }
        int status = 200;
        byte[] body;
        String type;
        if (answer == null) {
            status = 404;
            body = ("not found: " + method + " " + path).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else if (answer instanceof Raw) {
            body = ((Raw) answer).bytes;
            type = ((Raw) answer).type;
        } else {
            body = JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        System.err.println("[stub] " + method + " " + ex.getRequestURI() + " -> " + status
                + (answer instanceof JSONObject ? " code " + ((JSONObject) answer).get("code") : ""));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }

    /** Answers null for an unknown path (404). */
    private Object route(String method, String path, Request req) throws Exception {
        String key = method + " " + path;
        // no token needed
        switch (key) {
            case "POST auth/user/token":
                return login(req);
            case "POST auth/oauth/token":
                return refreshToken(req);
            case "POST governance/api/common/push/unbind":
                mBindings.remove(req.json.getString("deviceId"));
                return ok(true);
            case "POST governance/file/upload":
                return upload(req);
            case "GET governance/api/common/help/service_agreement.html":
                return page("service_agreement.html");
            case "GET governance/api/common/help/privacy_policy.html":
                return page("privacy_policy.html");
            case "GET h5/visit.html":
                return page("h5/visit.html");
            case "GET h5/":
                return page("h5/index.html");
            case "GET h5/share.png":
                return new Raw(Files.readAllBytes(new File(mDir, "h5/share.png").toPath()), "image/png");
            default:
                break;
        }
        if ("GET".equals(method) && path.startsWith("files/")) {
            byte[] bytes = mFiles.get(path.substring("files/".length()));
            if (bytes == null) {
                return null;
            }
            String type = URLConnection.guessContentTypeFromName(path);
            return new Raw(bytes, type == null ? "application/octet-stream" : type);
        }

        // token needed
        String token = req.header("accessToken");
        JSONObject user = token == null || !mTokens.containsKey(token) ? null : mUsers.get(mTokens.get(token));
        if (user == null) {
            return fail(401, MSG_EXPIRED);
        }
        switch (key) {
            case "POST auth/authentication/removeToken":
                mTokens.remove(token);
                // the session's refresh token goes with it
                mRefreshAccess.values().remove(token);
                mRefreshTokens.keySet().retainAll(mRefreshAccess.keySet());
                return ok(null);
            case "GET admin/api/user/profile":
                return ok(userJson(user));
            case "POST governance/api/common/push/bind":
                mBindings.put(req.json.getString("deviceId"), user.getString("username"));
                return ok(true);
            case "GET governance/api/sys/card":
                return ok(cards(req.param("cardType"), req.param("roleId")));
            default:
                break;
        }
        if ("GET".equals(method) && path.startsWith("governance/api/common/version/last/")) {
            String platform = path.substring("governance/api/common/version/last/".length());
            return ok(mVersion != null && platform.equals(mVersion.getString("platformType")) ? mVersion : null);
        }
        for (Api api : mApis) {
            Object answer = api.route(method, path, req, user);
            if (answer != null) {
                return answer;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- endpoints

    private Object login(Request req) {
        JSONObject user = mUsers.get(req.param("username"));
        String password = decryptPassword(req.param("password"));
        if (user == null || password == null || !password.equals(user.getString("password"))) {
            return fail("用户名或密码不正确");
        }
        JSONObject data = userJson(user);
        data.putAll(issueToken(user.getString("username"), UUID.randomUUID().toString()));
        return ok(data);
    }

    private Object refreshToken(Request req) {
        String refresh = req.param("refresh_token");
        String username = refresh == null ? null : mRefreshTokens.get(refresh);
        if (username == null) {
            return fail(401, MSG_EXPIRED);
        }
        return ok(issueToken(username, refresh));
    }

    /** A refresh answers the session's access token again: the app keeps the token it holds. */
    private JSONObject issueToken(String username, String refresh) {
        String access = mRefreshAccess.containsKey(refresh) ? mRefreshAccess.get(refresh) : UUID.randomUUID().toString();
        mTokens.put(access, username);
        mRefreshTokens.put(refresh, username);
        mRefreshAccess.put(refresh, access);
        JSONObject token = new JSONObject(true);
        token.put("access_token", access);
        token.put("refresh_token", refresh);
        token.put("token_type", "bearer");
        token.put("expires_in", 43199);
        token.put("scope", "server");
        return token;
    }

    /** The User shape: seed fields without password/roleIds, plus roleList. */
    JSONObject userJson(JSONObject user) {
        JSONObject out = new JSONObject(true);
        out.putAll(user);
        out.remove("password");
        out.remove("roleIds");
        out.put("avatar", absolute(user.getString("avatar")));
        JSONArray roleList = new JSONArray();
        for (Object roleId : user.getJSONArray("roleIds")) {
            JSONObject role = mRoles.get(roleId);
            JSONObject r = new JSONObject(true);
            r.put("roleId", role.getString("roleId"));
            r.put("roleCode", role.getString("roleCode"));
            r.put("roleName", role.getString("roleName"));
            roleList.add(r);
        }
        out.put("roleList", roleList);
        return out;
    }

    private JSONArray cards(String cardType, String roleId) {
        JSONArray result = new JSONArray();
        JSONObject role = mRoles.get(roleId);
        if (role == null || !"APP_PAGE".equals(cardType)) {
            return result;
        }
        JSONArray cardList = new JSONArray();
        for (Object o : role.getJSONArray("cards")) {
            JSONObject card = new JSONObject(true);
            card.putAll((JSONObject) o);
            card.put("iconUrl", absolute(card.getString("iconUrl")));
            if ("h5".equals(card.getJSONObject("jumpType").getString("code"))) {
                card.put("jumpUrl", absolute(card.getString("jumpUrl")));
            }
            cardList.add(card);
        }
        JSONObject type = new JSONObject(true);
        type.put("code", "APP_PAGE");
        type.put("desc", "APP首页");
        JSONObject info = new JSONObject(true);
        info.put("cardType", type);
        info.put("cardList", cardList);
        result.add(info);
        return result;
    }

    private Object upload(Request req) {
        JSONArray attaches = new JSONArray();
        for (Part part : req.parts) {
            if (!"files".equals(part.name) || part.filename == null) {
                continue;
            }
            String ext = "";
            int dot = part.filename.lastIndexOf('.');
            if (dot >= 0 && part.filename.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) {
                ext = part.filename.substring(dot).toLowerCase();
            }
            String fileName = UUID.randomUUID().toString().replace("-", "") + ext;
            mFiles.put(fileName, part.data);
            JSONObject attach = new JSONObject(true);
            attach.put("fileName", fileName);
            attach.put("fileUrl", base() + "files/" + fileName);
            attaches.add(attach);
        }
        return ok(attaches);
    }

    private Object page(String name) throws IOException {
        return new Raw(Files.readAllBytes(new File(mDir, name).toPath()), "text/html; charset=utf-8");
    }

    // ---------------------------------------------------------------- helpers

    String absolute(String url) {
        if (url == null || url.isEmpty() || url.startsWith("http")) {
            return url;
        }
        return base() + url;
    }

    /** AES/CBC/NoPadding, key = IV = AES_KEY, Base64 text; trailing 0x00 padding stripped. Null when undecodable. */
    static String decryptPassword(String encrypted) {
        if (encrypted == null) {
            return null;
        }
        try {
            byte[] key = AES_KEY.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(encrypted));
            int len = plain.length;
            while (len > 0 && plain[len - 1] == 0) {
                len--;
            }
            return new String(plain, 0, len, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static JSONObject ok(Object data) {
        JSONObject out = new JSONObject(true);
        out.put("success", true);
        out.put("code", 0);
        out.put("msg", "成功");
        out.put("message", "成功");
        out.put("data", data);
        return out;
    }

    static JSONObject fail(String msg) {
        return fail(1, msg);
    }

    static JSONObject fail(int code, String msg) {
        JSONObject out = new JSONObject(true);
        out.put("success", false);
        out.put("code", code);
        out.put("msg", msg);
        out.put("message", msg);
        out.put("data", null);
        return out;
    }

    /** A non-JSON answer (HTML page, uploaded file). */
    static class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    static class Part {
        String name;
        String filename;
        byte[] data;
    }

    /** Query + form parameters, a JSON body, or multipart parts. */
    static class Request {
        final HttpExchange ex;
        final Map<String, String> params = new HashMap<>();
        JSONObject json = new JSONObject();
        final List<Part> parts = new ArrayList<>();

        Request(HttpExchange ex) throws IOException {
            this.ex = ex;
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()));
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    json = JSON.parseObject(text);
                } else {
                    parseForm(text);
                }
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return params.get(name);
        }

        private void parseForm(String text) throws IOException {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int partStart = start + delimiter.length + 2; // skip CRLF after the boundary
                int next = indexOf(body, delimiter, partStart);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), partStart);
                if (headerEnd > 0 && headerEnd < next) {
                    String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
                    Part part = new Part();
                    part.name = attribute(headers, "name");
                    part.filename = attribute(headers, "filename");
                    int dataStart = headerEnd + 4;
                    int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next boundary
                    part.data = Arrays.copyOfRange(body, dataStart, dataEnd);
                    if (part.filename == null) {
                        params.put(part.name, new String(part.data, StandardCharsets.UTF_8));
                    }
                    parts.add(part);
                }
                start = next;
            }
        }

        private static String attribute(String headers, String name) {
            String marker = " " + name + "=\"";
            int i = headers.indexOf(marker);
            if (i < 0) {
                marker = ";" + name + "=\"";
                i = headers.indexOf(marker);
            }
            if (i < 0) {
                return null;
            }
            int from = i + marker.length();
            return headers.substring(from, headers.indexOf('"', from));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
