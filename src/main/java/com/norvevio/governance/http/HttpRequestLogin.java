/*
 * Handles account login, token refresh, logout, and reading or editing the current user's profile.
 * After a login succeeds, loginSuccess stores the raw user JSON in UserInfo and shared
 * preferences, together with the access and refresh tokens, then binds the client through
 * HttpRequestBindClient. The profile fetch updates UserInfo again and binds only if a stored flag
 * is not yet true. Results reach super.onSuccess per type code, with the login branch going
 * through the mResult field that loginSuccess sets.
 */
package com.norvevio.governance.http;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.utils.AESEncoder;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.MD5Util;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.governance.utils.XUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * desc：登录请求
 */

public class HttpRequestLogin extends HttpRequestAction {

    /**
     * Set by loginSuccess and read immediately afterwards in onSuccess; it holds the raw login
     * payload.
     */
    private Object mResult;

    public HttpRequestLogin(Context context, HttpResultCallBack callBack) {
        super(context, callBack);
    }

    /**
     * 账号登录
     *
     * @param loginName 用户账号
     * @param password  密码
     * @param isMD5     密码是否已经过MD5
     * @param token     参与校验码计算的令牌
     */
    public void requestStart(String loginName, String password, boolean isMD5, String token) {

        StringBuilder strBuilder = new StringBuilder();
        Logger.e("-----------"+loginName);
        // When isMD5 is true, the password is taken as already hashed; otherwise it is MD5-hashed
        // first. Either way, the digest input is loginName + hashed password + token.
        if (isMD5) {
            strBuilder.append(loginName)
                    .append(password)
                    .append(token);
        } else {
            strBuilder.append(loginName)
                    .append(MD5Util.getMd5String(password,false))
                    .append(token);
        }
        // The MD5 digest of that concatenation is upper-cased before it is sent as
        // encryptionCodeHis.
        String md5String = MD5Util.MD5Encode(strBuilder.toString(), null).toUpperCase();

        HashMap<String, String> params = new HashMap<>();
        params.put("loginName", loginName);
        params.put("encryptionCodeHis", md5String);
        // encryptionCode is a second code built from a nested SHA-256: first of password, then of
        // loginName joined with that hash, and the result is upper-cased. It uses password as
        // given, whatever isMD5 says, and leaves out token.
        params.put("encryptionCode", MD5Util.getSHA256StrJava(loginName+MD5Util.getSHA256StrJava(password)).toUpperCase());
        params.put("deviceId", XUtil.getDeviceId());
        params.put("appPlatform", "ANDROID");
        doAction(BlkConstant.TYPE_OF_LOGIN, Url.LOGIN, params);
    }

    public void requestPsdLogin(String loginName, String password) {
        // The password is passed through AESEncoder.encryptCbcNoPadding, and only the result is
        // sent.
        String psdAes = AESEncoder.encryptCbcNoPadding(password,"YOUR_AES_KEY_16B");
        Logger.e("-----------" + loginName);
        HashMap<String, String> params = new HashMap<>();
        params.put("username", loginName);
        params.put("password", psdAes);
        // These are OAuth2 password-grant fields. Both login methods use TYPE_OF_LOGIN, so either
        // response goes through loginSuccess.
        params.put("grant_type", "password");
        params.put("scope", "server");
        doAction(BlkConstant.TYPE_OF_LOGIN, Url.LOGIN, params);
    }

    public void requestLoginOut() {
        Map<String, String> params = new HashMap<>();
        doAction(BlkConstant.TYPE_OF_LOGIN_OUT, Url.LOGIN_OUT, params);
    }

    public void refreshToken(String refreshToken){
        Map<String, String> params = new HashMap<>();
        params.put("refresh_token", refreshToken);
        // Refresh uses the refresh_token grant. Its response is forwarded raw, so saving any new
        // tokens is left to the caller.
        params.put("grant_type", "refresh_token");
        doAction(BlkConstant.TYPE_OF_REFRESH_TOKEN, Url.REFRESH_TOKEN, params);
    }

    /**
     * 绑定clientid（绑定SDK）
     */
    private void bingClientId() {
        // This request object is the bind request's callback, so the bind result comes back
        // through this class's onSuccess and onFail.
        HttpRequestBindClient http = new HttpRequestBindClient(mContext, this);
        http.bindClient();
    }

    private void loginSuccess(Object jsonObject) {
        // jsonObject must be non-null and hold a JSON object carrying access_token and
        // refresh_token. Each field is read from a fresh parse of the same text.
        String userInfo = jsonObject.toString();
        UserInfo.getInstance().setUser(userInfo);
        String accessToken = JSONObject.parseObject(userInfo).getString("access_token");
        String refreshToken = JSONObject.parseObject(userInfo).getString("refresh_token");
        // The whole payload is stored under user_info as well as in UserInfo, and both tokens are
        // saved before bingClientId runs.
        SharePreferenceUtil.put("user_info", userInfo);
        SharePreferenceUtil.put("refresh_token", refreshToken);
        SharePreferenceUtil.put("access_token", accessToken);
        bingClientId();
        // mResult is set last; onSuccess forwards it right after this method returns.
        mResult = jsonObject;
    }

    public void getMyInfo() {
        Map<String, String> params = new HashMap<>();
        doGetAction(BlkConstant.TYPE_OF_GET_MYINFO, Url.GET_MYINFO, params);
    }

    public void modifyMyInfo(String realName, String phone, String avatar) {
        Map<String, Object> params = new HashMap<>();
        // A null realName is sent as an empty string, and phone is sent as given. avatar is left
        // out of the map when it is null or empty.
        params.put("realName", realName == null ? "" : realName);
        params.put("phone", phone);
        if(!TextUtils.isEmpty(avatar)){
            params.put("avatar", avatar);
        }
        doJsonPutAction(BlkConstant.TYPE_OF_MODIFY_MYINFO, Url.MODIFY_MYINFO, params);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        if (type == BlkConstant.TYPE_OF_LOGIN) {
            loginSuccess(jsonObject);
            super.onSuccess(type, mResult);
        } else if (type == BlkConstant.TYPE_OF_LOGIN_OUT) {
            super.onSuccess(type, jsonObject);
        } else if (type == 2044) {
            super.onSuccess(type, jsonObject);
        } else if (type == BlkConstant.TYPE_OF_REFRESH_TOKEN) {
            super.onSuccess(type,jsonObject);
        } else if (type == BlkConstant.TYPE_OF_GET_MYINFO) {
            if (jsonObject != null) {
                Logger.e("TYPE_OF_GET_MYINFO >" + jsonObject.toString());
                UserInfo.getInstance().setUser(jsonObject.toString());
                // The bind flag is read from shared preferences with a default of false. The
                // client is therefore bound again on each profile load until that flag is stored
                // as true.
                boolean hasBindClient = (boolean) SharePreferenceUtil.get(String.valueOf(28), false);
                if(!hasBindClient){
                    bingClientId();
                }
                super.onSuccess(type, jsonObject);
            } else {
                // A null profile payload is forwarded as an empty string, so callers never receive
                // null here.
                super.onSuccess(type, "");
            }

        } else if (type == BlkConstant.TYPE_OF_MODIFY_MYINFO) {
            Logger.e("TYPE_OF_MODIFY_MYINFO >" + String.valueOf(jsonObject));
            // Modify results are always forwarded as an empty string; the payload itself goes only
            // to the log.
            super.onSuccess(type, "");
        }

    }

    @Override
    public void onFail(int type, Object errorMsg) {
        super.onFail(type, errorMsg);
    }
}
