/*
 * Sends requests through the shared VolleyClient with this object as the result callback, so each
 * result comes back through onSuccess or onFail before reaching the listener given at
 * construction. Subclasses add one method per endpoint and override onSuccess to turn the raw
 * response for a request type into entity objects, then call super, which forwards them.
 * doGetAction appends an encoded query string to the URL, the string-argument GET, PUT and DELETE
 * helpers insert their argument into the URL with String.format, and the JSON helpers serialize a
 * map with fastjson. Subclasses compare the int type in each callback against constants to pick a
 * parser.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.VolleyClient;
import com.norvevio.governance.utils.XUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * function:请求事件类
 */
public class HttpRequestAction implements HttpResultCallBack {
    /**
     * May be null, in which case results are discarded instead of forwarded.
     */
    public HttpResultCallBack mCallBackListener;
    public Context mContext;
    /**
     * Reused by concatUrlAndParmas for every query URL this instance builds. It is cleared at the
     * start of each call, and doGetAction holds this object's lock while building.
     */
    private StringBuilder sb;

    public HttpRequestAction(Context context, HttpResultCallBack callBack) {
        mContext = context;
        mCallBackListener = callBack;
        sb = new StringBuilder();
    }

    /**
     * Forwarding step: subclass overrides call this after parsing, so the listener receives the
     * converted object.
     */
    @Override
    public void onSuccess(int type, Object jsonObject) {
        if (mCallBackListener != null) {
            mCallBackListener.onSuccess(type, jsonObject);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        if (mCallBackListener != null) {
            mCallBackListener.onFail(type, errorMsg);
        }
    }

    /**
     * post请求
     *
     * @param type   请求的类型
     * @param url    要访问的地址
     * @param params 请求的参数
     */
    public synchronized void doAction(int type, String url, Map<String, String> params) {
        // Passing this rather than the listener sends the response through the onSuccess or onFail
        // override of the runtime subclass.
        VolleyClient.getInstance().postRequest(mContext, type, url, params, this);
    }

    /**
     * 发送Json类型
     *
     * @param type
     * @param url
     * @param params
     */
    public synchronized void doJsonPostAction(int type, String url, Map<String, Object> params) {
        // The map becomes one JSON object string that is posted as the body, e.g.
        // {"deviceId":"d1"} for a single entry.
        String jsonString = JSONObject.toJSONString(params);
        VolleyClient.getInstance().postRequestByJson(mContext, type, url, jsonString, this);
    }


    // 发送一个Json类型
    public synchronized void doJsonPostAction(int type, String url, String jsonString) {
        VolleyClient.getInstance().postRequestByJson(mContext, type, url, jsonString, this);
    }


    /**
     * get 请求
     *
     * @param type   请求的类型
     * @param url    要访问的地址
     * @param params 请求的参数
     */
    public synchronized void doGetAction(int type, String url, Map<String, String> params) {
        String s = concatUrlAndParmas(url, params);
        VolleyClient.getInstance().volleyGet(mContext, type, s, this);
    }

    /**
     * get请求
     *
     * @param type
     * @param url
     * @param params
     */
    public synchronized void doFormatGetAction(int type, String url, String params) {
        // url is a format pattern: with "/event/%s" and "12" the request goes to "/event/12". If
        // the pattern has no format specifier, the argument is ignored.
        String s = String.format(url, params);
        VolleyClient.getInstance().volleyGet(mContext, type, s, this);
    }

    /**
     * put请求
     *
     * @param type
     * @param url
     * @param params
     */
    public synchronized void doPutAction(int type, String url, String params) {
        // Uses the same substitution as doFormatGetAction, but sends a PUT with only the built URL
        // passed to VolleyClient.
        String s = String.format(url, params);
        VolleyClient.getInstance().volleyPut(mContext, type, s, this);
    }

    /**
     * put json请求
     *
     * @param type
     * @param url
     * @param params
     */
    public synchronized void doJsonPutAction(int type, String url, Map<String, Object> params) {
        String jsonString = JSONObject.toJSONString(params);
        VolleyClient.getInstance().putRequestByJson(mContext, type, url, jsonString, this);
    }

    public synchronized void doJsonPutAction(int type, String url, String jsonString) {
        VolleyClient.getInstance().putRequestByJson(mContext, type, url, jsonString, this);
    }


    /**
     * delete请求
     *
     * @param type
     * @param url
     * @param params
     */
    public synchronized void doDeleteAction(int type, String url, String params) {
        // Uses the same String.format substitution, so the whole target of the delete is in the
        // URL.
        String s = String.format(url, params);
        VolleyClient.getInstance().volleyDelete(mContext, type, s, this);
    }

    /**
     * function:生成请求的验证参数
     *
     * @return
     */
    public Map<String, String> getVerificationParams() {
        // Creates a new map on each call, so callers can add their own entries. verifyStr is
        // derived from the same random string that is sent next to it, so both must come from one
        // generateRandomStr call.
        Map<String, String> params = new HashMap<String, String>();
        String random = XUtil.generateRandomStr();
        params.put("deviceId", XUtil.getDeviceId());
        params.put("randomStr", random);
        params.put("verifyStr", XUtil.getUpperVerifyStr(random));
        return params;
    }


    /**
     * function:将参数拼接到要访问的地址上,一般用于get请求
     *
     * @param url
     * @param params
     * @return
     */
    public String concatUrlAndParmas(String url, Map<String, String> params) {

        // Clears the text left by the previous call so URLs do not accumulate.
        if (sb != null && sb.length() > 0) {
            sb.delete(0, sb.length());
        }

        sb.append(url).append("?");

        for (String keyParam : params.keySet()) {
            String valueParam = params.get(keyParam);
            // Null and empty values both become an empty value, which gives "key=" in the query.
            if (valueParam == null || valueParam.equals("")) {
                valueParam = "";
            } else {

                try {
                    // Values are form-encoded in UTF-8, so "a b&c" becomes "a+b%26c". Keys are
                    // appended without encoding.
                    valueParam = URLEncoder.encode(valueParam, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Logger.e("concatUrlAndParmas error");
                    // Rethrown as unchecked so no request is sent with a half-built URL.
                    throw new IllegalArgumentException("concatUrlAndParmas error");
                }
            }
            sb.append(keyParam).append("=").append(valueParam).append("&");
        }
        // 删除掉连接符"&"
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
}
