/*
 * Reads a token from a JSON response, saves it in shared preferences, and forwards the token
 * string, not the whole response, to the parent callback.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.governance.utils.XUtil;

/**
 * description: 获取token的请求类
 */
public class HttpRequestToken extends HttpRequestAction {
    public HttpRequestToken(Context context, HttpResultCallBack httpResultCallBack) {
        super(context, httpResultCallBack);
    }


    @Override
    public void onSuccess(int requestCode, Object jsonObject) {
        // The success payload must be a fastjson JSONObject; any other type throws
        // ClassCastException.
        String token =((JSONObject)jsonObject).getString("token");
        Logger.e("HttpRequestToken   token---------->"+token);
        Logger.e("XUtil token----->"+ XUtil.getToken());

        // When the response has no token field, the token already stored and returned by
        // XUtil.getToken is forwarded instead, and the preference is left untouched.
        if (token!=null){
            SharePreferenceUtil.put("token",token);
        }else{
            token = XUtil.getToken();
        }
        super.onSuccess(requestCode, token);
    }

    @Override
    public void onFail(int requestCode, Object erroMsg) {
        super.onFail(requestCode, erroMsg);

    }
}
