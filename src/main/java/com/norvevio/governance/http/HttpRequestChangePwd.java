/*
 * Sends a password change as a JSON PUT. For a set-password response, it stores the returned
 * access token in preferences before forwarding. Only these two types are forwarded on success,
 * while failures of every type are forwarded as they are.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.SharePreferenceUtil;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestChangePwd extends HttpRequestAction {


    public HttpRequestChangePwd(Context context, HttpResultCallBack callBack) {
        super(context, callBack);
    }

    /**
     * function:修改密码
     *
     * @param oldPassword
     * @param newPassword
     */
    public void changePassword(String oldPassword, String newPassword) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        // Both passwords travel in the JSON body, not in the URL.
        doJsonPutAction(BlkConstant.TYPE_OF_CHANGE_PWD, Url.CHANGE_PWD, params);
    }

    /**
     * function:请求成功回调
     *
     * @param type
     * @param jsonObject
     */
    @Override
    public void onSuccess(int type, Object jsonObject) {
        if (type == BlkConstant.TYPE_OF_CHANGE_PWD) {
            super.onSuccess(type, jsonObject);
        }else if (type ==BlkConstant.TYPE_OF_SET_PWD){
            Logger.e("TYPE_OF_SET_PWD >");
            // Requires the response to be a fastjson JSONObject, since any other object fails this
            // cast and nothing is forwarded. The token overwrites the value under "access_token".
            String accessToken = ((JSONObject) jsonObject).getString("accessToken");
            SharePreferenceUtil.put("access_token",accessToken);
            super.onSuccess(type,jsonObject);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        super.onFail(type, errorMsg);
    }
}
