/*
 * Registers this device's push client id with the server, or removes it, using JSON POSTs. Each
 * outcome is recorded as a boolean preference keyed by the request type's number. A bind success
 * stores true and a bind failure stores false under the bind type's key, while an unbind success
 * stores false under the unbind type's key. Every success and failure is then forwarded unchanged
 * to the listener.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.norvevio.governance.base.AppApplication;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.governance.utils.XUtil;
import com.igexin.sdk.PushManager;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestBindClient extends HttpRequestAction {


    public HttpRequestBindClient(Context context, HttpResultCallBack callBack) {
        super(context, callBack);
    }

    /**
     * function:绑定用户与终端
     */
    public void bindClient() {
        Map<String, Object> params = new HashMap<String, Object>();
        // The client id comes from the push SDK for the application context, and the device id
        // ties it to this terminal.
        params.put("clientId", PushManager.getInstance().getClientid(AppApplication.getInstance()));
        params.put("deviceId", XUtil.getDeviceId());

        Logger.e("bindClient-----:" + PushManager.getInstance().getClientid(AppApplication.getInstance()));

        doJsonPostAction(BlkConstant.TYPE_OF_BIND_CLIENTID, Url.BIND_CLIENTID, params);
    }

    /**
     * function:用户与终端解除绑定
     */
    public void unBindClient() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("deviceId", XUtil.getDeviceId());
        // Only the device id is sent, so the binding to drop is identified by device.
        doJsonPostAction(BlkConstant.TYPE_OF_UN_BIND_CLIENTID, Url.UN_BIND_CLIENTID, params);
    }

    /**
     * function:请求成功回调
     *
     * @param type
     * @param jsonObject
     */
    @Override
    public void onSuccess(int type, Object jsonObject) {
        if (type == BlkConstant.TYPE_OF_BIND_CLIENTID) {
            // The key is the type constant as text, e.g. type 5 is stored under "5", so readers
            // must use the same conversion.
            SharePreferenceUtil.put(String.valueOf(type), true);
        } else if (type == BlkConstant.TYPE_OF_UN_BIND_CLIENTID) {
            SharePreferenceUtil.put(String.valueOf(type), false);
        }
        super.onSuccess(type, jsonObject);
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        if (type == BlkConstant.TYPE_OF_BIND_CLIENTID) {
            // A failed unbind stores nothing, so the flags stored earlier stay as they were.
            SharePreferenceUtil.put(String.valueOf(type), false);
        }
        super.onFail(type, errorMsg);
    }
}
