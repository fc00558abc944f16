/*
 * App-wide helpers, grouped by section. They cover a file cache keyed by group and MD5-hashed key
 * under the app cache directory, and login checks that redirect to LoginActivity. Others read
 * tokens from SharePreferenceUtil and append them to web URLs, or toast failure messages taken
 * from JSON bodies. The rest handle URL building and coding, a device identifier with three
 * fallbacks, version lookup and comparison, and small UI, image, dialer and map-launch tasks.
 * Several helpers use AppApplication.getContext() and return empty results when it is null. The
 * device identifier feeds getUpperVerifyStr, and the map launchers reuse the install check in
 * MapUtils.
 */
package com.norvevio.governance.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.R;
import com.norvevio.governance.base.AppApplication;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.ui.activity.LoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * 类描述：应用通用工具类
 */
public class XUtil {

    /**
     * Holds 62 characters, and each of the 16 picks in generateRandomStr is uniform over them.
     */
    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * 本机生成的设备标识保存在SP中的键
     */
    private static final String SP_KEY_DEVICE_ID = "device_id";

    private XUtil() {
        throw new UnsupportedOperationException(
                "XUtil is not allowed to be instantiated");
    }

    // ---------------------------------------------------------------- 缓存（按文件名分组的键值缓存）

    /**
     * 读取缓存
     *
     * @param fileName 缓存文件名（分组）
     * @param key      键值
     * @return 缓存的内容，没有时返回""
     */
    public static String getACache(String fileName, String key) {
        // A missing context, group, key or file all read as "", which cannot be told apart from an
        // empty stored value.
        File file = getCacheFile(fileName, key);
        if (file == null || !file.exists()) {
            return "";
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads the whole file into memory in 4 KB chunks before decoding, so the value is
            // decoded as one piece and multi-byte UTF-8 characters are never split.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (Exception e) {
            Logger.e("getACache error: " + e.getMessage());
            return "";
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * 写入缓存
     *
     * @param fileName 缓存文件名（分组）
     * @param key      键值
     * @param value    内容，为null时删除该键
     */
    public static void saveACache(String fileName, String key, String value) {
        // A null context, group or key turns the write into a silent no-op.
        File file = getCacheFile(fileName, key);
        if (file == null) {
            return;
        }
        if (value == null) {
            // A null value deletes the entry. An empty string is written as a zero-length file and
            // reads back as "".
            file.delete();
            return;
        }
        // Creates the ACache and group directories on the first write. getParentFile is the group
        // directory here, because getCacheFile always places the file directly inside it.
        file.getParentFile().mkdirs();
        FileOutputStream out = null;
        try {
            // FileOutputStream truncates an existing file, so a shorter value fully replaces a
            // longer one.
            out = new FileOutputStream(file);
            out.write(value.getBytes("UTF-8"));
        } catch (Exception e) {
            Logger.e("saveACache error: " + e.getMessage());
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * 清空一个缓存文件（分组）下的所有内容
     *
     * @param fileName 缓存文件名（分组）
     */
    public static void removeACache(String fileName) {
        File dir = getCacheDir(fileName);
        if (dir == null || !dir.exists()) {
            return;
        }
        // Deletes only the direct children, which are the only files saveACache writes. dir.delete
        // then succeeds only if the directory is empty.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        dir.delete();
    }

    private static File getCacheDir(String fileName) {
        Context context = AppApplication.getContext();
        if (context == null || fileName == null) {
            return null;
        }
        // Layout is <cacheDir>/ACache/<fileName>/<md5(key)>. The system may clear the app cache
        // directory, so entries can disappear.
        return new File(new File(context.getCacheDir(), "ACache"), fileName);
    }

    private static File getCacheFile(String fileName, String key) {
        File dir = getCacheDir(fileName);
        if (dir == null || key == null) {
            return null;
        }
        // Keys may be whole URLs, so the file is named by the key's MD5.
        return new File(dir, MD5Util.getMd5String(key, false));
    }

    /**
     * A failure to close is only printed, so it never replaces the caller's result or exception.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ---------------------------------------------------------------- 用户与登录

    /**
     * 判断用户是否已登录，未登录时跳转到登录页
     *
     * @return 是否已登录
     */
    public static boolean checkUserIsLogin(Context context) {
        // Being logged in means UserInfo holds a user object; the token is not checked here.
        if (UserInfo.getInstance().getUser() != null) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs NEW_TASK, or startActivity
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The redirect has already started when false is returned, so callers only need to stop
        // their own action.
        return false;
    }

    /**
     * 判断能否进入功能：没有权限编码的功能都可以进入，有权限编码的功能需要登录
     *
     * @param context 上下文
     * @param oauth   功能的权限编码
     * @return 能否进入
     */
    public static boolean canGoFunction(Context context, String oauth) {
        // An empty permission code means the function is open to everyone. Any non-empty code only
        // requires login; the code itself is never compared with the user's rights.
        if (TextUtils.isEmpty(oauth)) {
            return true;
        }
        return checkUserIsLogin(context);
    }

    /**
     * 退出登录：清除用户信息和token，回到登录页并清空页面栈
     */
    public static void appLoginOut(Context context) {
        // The user is cleared before the login page starts, so that page finds no user. NEW_TASK
        // with CLEAR_TASK removes every activity in the task, so Back cannot return to signed-in
        // screens.
        UserInfo.getInstance().clear();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 登录后保存的accessToken，没有时为""
     */
    public static String getLoginAccessToken() {
        // Reads the "access_token" key through SharePreferenceUtil and casts the result, so the
        // stored value must be a String.
        return (String) SharePreferenceUtil.get("access_token", "");
    }

    /**
     * 保存的token，没有时为""
     */
    public static String getToken() {
        return (String) SharePreferenceUtil.get("token", "");
    }

    /**
     * 需要拼接登录参数的网页地址特征（应用自己的网页）
     */
    public static CharSequence containUrl() {
        return Url.WEB_HOST;
    }

    /**
     * 网页地址后拼接的登录参数，以"&"开头：&loginName=xx&accessToken=xx
     */
    public static String getAppendWebUrlParams() {
        String loginName = "";
        if (UserInfo.getInstance().getUser() != null && UserInfo.getInstance().getUser().getUsername() != null) {
            loginName = UserInfo.getInstance().getUser().getUsername();
        }
        // Both values are URL-encoded, and a missing user gives an empty loginName. For example,
        // user "a b" with token "t" yields "&loginName=a+b&accessToken=t".
        return "&loginName=" + encode(loginName) + "&accessToken=" + encode(getLoginAccessToken());
    }

    // ---------------------------------------------------------------- 网络请求

    /**
     * 请求失败时提示失败内容中的msg，无法解析时提示“失败”
     *
     * @param context  上下文
     * @param failBody 失败返回的内容
     */
    public static void toasterMsg(Context context, Object failBody) {
        if (context == null) {
            return;
        }
        String msg = null;
        // Only valid JSON is parsed. A JSON array passes isJSONValid but is not an object, so
        // parseObject fails on it and the catch leaves msg null.
        if (failBody != null && isJSONValid(failBody)) {
            try {
                msg = JSON.parseObject(failBody.toString()).getString("msg");
            } catch (Exception e) {
                msg = null;
            }
        }
        if (TextUtils.isEmpty(msg)) {
            // Also covers a missing or empty msg field; for example, {"code":500} shows the fail
            // string.
            msg = context.getString(R.string.fail);
        }
        Toaster.showLong(context, msg);
    }

    /**
     * 是否为合法的json对象或json数组
     */
    public static boolean isJSONValid(Object str) {
        if (str == null || TextUtils.isEmpty(str.toString())) {
            return false;
        }
        try {
            // Tries an object first, then an array; an exception from both parses counts as
            // invalid.
            JSONObject.parseObject(str.toString());
            return true;
        } catch (Exception e) {
            try {
                JSONObject.parseArray(str.toString());
                return true;
            } catch (Exception e1) {
                return false;
            }
        }
    }

    /**
     * 将参数拼接到地址上：url?key=value&key=value，值按UTF-8编码
     */
    public static String concatUrlAndParmas(String url, Map<String, String> params) {
        // params must not be null. For example, url "u" with {a="1 2", b=null} builds
        // "u?a=1+2&b=&", and the trailing & is then removed to give "u?a=1+2&b=".
        StringBuilder sb = new StringBuilder();
        sb.append(url).append("?");
        // Iteration order follows the map, so a LinkedHashMap keeps the caller's order. Keys are
        // not encoded; values are.
        for (String keyParam : params.keySet()) {
            String valueParam = params.get(keyParam);
            // Null and empty values both produce "key=" with nothing after it.
            if (valueParam == null || valueParam.equals("")) {
                valueParam = "";
            } else {
                valueParam = encode(valueParam);
            }
            sb.append(keyParam).append("=").append(valueParam).append("&");
        }
        // 删除最后的"&"（没有参数时删除"?"）
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * 设备标识：IMEI，取不到时用ANDROID_ID，仍取不到时用本机生成并保存的随机标识
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId() {
        Context context = AppApplication.getContext();
        String deviceId = null;
        if (context != null) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    deviceId = tm.getDeviceId();
                }
            } catch (Exception e) {
                // No READ_PHONE_STATE permission, or not allowed on this Android version.
                deviceId = null;
            }
            if (TextUtils.isEmpty(deviceId)) {
                // Second source, used whenever the first one gave null or empty.
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            if (TextUtils.isEmpty(deviceId)) {
                // Last resort: reuse the UUID saved on an earlier call so the identifier stays the
                // same across launches. A fresh one is 32 hex characters once its 4 dashes are
                // removed.
                deviceId = (String) SharePreferenceUtil.get(SP_KEY_DEVICE_ID, "");
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = UUID.randomUUID().toString().replace("-", "");
                    SharePreferenceUtil.put(SP_KEY_DEVICE_ID, deviceId);
                }
            }
        }
        // With no application context nothing is tried and "" is returned, so getUpperVerifyStr
        // then hashes the random string alone.
        return deviceId == null ? "" : deviceId;
    }

    /**
     * 生成16位随机字符串
     */
    public static String generateRandomStr() {
        // Each call draws 16 indices in the range 0 to 61 from a new Random.
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 校验串：设备标识加随机串的MD5，大写
     */
    public static String getUpperVerifyStr(String randomStr) {
        // For example, device id "abc" with random "XY" hashes "abcXY". The result is 32 uppercase
        // hex characters, and it changes if the device id comes from a different source.
        return MD5Util.getMd5String(getDeviceId() + randomStr, true);
    }

    /**
     * URL解码，失败时返回原字符串
     */
    public static String getURLDecoderString(String str) {
        if (str == null) {
            return "";
        }
        try {
            // Decoding turns + into a space and %xx into bytes. A malformed escape such as "%zz"
            // throws IllegalArgumentException, which is caught so the input comes back unchanged.
            return URLDecoder.decode(str, "UTF-8");
        } catch (Exception e) {
            Logger.e("getURLDecoderString error: " + e.getMessage());
            return str;
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The Java platform always supports UTF-8, so this branch only wraps the checked
            // exception.
            throw new IllegalArgumentException("encode error", e);
        }
    }

    // ---------------------------------------------------------------- 版本

    /**
     * 当前应用的版本名
     */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName is returned as "".
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("getAppVersion error: " + e.getMessage());
            return "";
        }
    }

    /**
     * 比较版本号（以"."分隔的数字逐段比较）
     *
     * @return 1：version1比version2新；-1：version1比version2旧；0：相同
     */
    public static int compareVersion(String version1, String version2) {
        // A null version counts as no parts, which compares like all zeros; for example,
        // compareVersion(null, "0.0") returns 0.
        String[] parts1 = version1 == null ? new String[0] : version1.trim().split("\\.");
        String[] parts2 = version2 == null ? new String[0] : version2.trim().split("\\.");
        // The shorter version is padded with zeros, so "1.2" equals "1.2.0". Parts compare as
        // numbers, not text, so "1.10" is newer than "1.9".
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long v1 = i < parts1.length ? parseVersionPart(parts1[i]) : 0;
            long v2 = i < parts2.length ? parseVersionPart(parts2[i]) : 0;
            if (v1 > v2) {
                return 1;
            } else if (v1 < v2) {
                return -1;
            }
        }
        return 0;
    }

    private static long parseVersionPart(String part) {
        // Only the leading digits count, so "2-beta" reads as 2 and an empty part as 0.
        int end = 0;
        // Stops at the first non-digit, so "10rc1" reads as 10.
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        if (end == 0) {
            return 0;
        }
        try {
            // A digit run too long for a long throws NumberFormatException, which is caught to
            // give 0.
            return Long.parseLong(part.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- 界面与图片

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 是否为可以输入的字符：emoji（代理对）等特殊字符返回false
     */
    public static boolean isNotEmojiCharacter(char codePoint) {
        // Accepts NUL, tab, newline and carriage return, plus 0x20–0xD7FF and 0xE000–0xFFFD. Every
        // other control character from 0x01 to 0x1F fails, as do the surrogates 0xD800–0xDFFF and
        // 0xFFFE/0xFFFF. An emoji beyond the BMP is stored as two surrogate chars, so each half
        // returns false.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
                || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD));
    }

    /**
     * 位图转字节数组（PNG）
     */
    public static byte[] getBytesByBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored. The whole encoded image is held in
        // memory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * 读取assets中的图片，失败时返回null
     */
    public static Bitmap getImageFromAssetsFile(Activity activity, String fileName) {
        InputStream is = null;
        try {
            is = activity.getResources().getAssets().open(fileName);
            // decodeStream returns null rather than throwing for data it cannot decode, so null
            // can mean either a missing asset or bad image data.
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            Logger.e("getImageFromAssetsFile error: " + fileName);
            return null;
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * 拨打电话（打开拨号界面）
     */
    public static void startCall(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---------------------------------------------------------------- 地图导航

    /**
     * 用百度地图打开地址，未安装时返回false
     */
    public static boolean openBaiduMap(Context context, String url) {
        // Unlike MapUtils, the caller supplies the full URI. When the app is missing the caller
        // gets false instead of a toast.
        return openMapApp(context, "com.baidu.BaiduMap", url);
    }

    /**
     * 用高德地图打开地址，未安装时返回false
     */
    public static boolean openGaoDeMap(Context context, String url) {
        return openMapApp(context, "com.autonavi.minimap", url);
    }

    /**
     * 用腾讯地图打开地址，未安装时返回false
     */
    public static boolean openTencentMap(Context context, String url) {
        return openMapApp(context, "com.tencent.map", url);
    }

    private static boolean openMapApp(Context context, String packageName, String url) {
        // Returns false both for a missing app and for any failure to start it, so a false result
        // does not say which one happened.
        if (context == null || !MapUtils.isPackageInstalled(context, packageName)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(packageName);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.e("openMapApp error: " + e.getMessage());
            return false;
        }
    }
}
