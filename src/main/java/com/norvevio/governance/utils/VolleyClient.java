/*
 * Extends the commonlib request client with a lazily created, process-wide instance and one send
 * path for POST, PUT and DELETE. send builds a Volley StringRequest with a JSON content type, an
 * optional UTF-8 body and headers computed for each request. It sets a retry policy with no
 * retries and queues the request only when the network is connected. Successful bodies go to the
 * inherited convertJsonToObject. Parse errors, transport errors and a missing network all end in
 * listener.onFail with the request's type and a fixed message. typeCode, timeOut,
 * getLoginAccessToken and add2RequestQueue are inherited from the parent class.
 */
package com.norvevio.governance.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.norvevio.commonlib.network.HttpResultCallBack;
import com.norvevio.commonlib.utils.BusinessUtils;
import com.norvevio.commonlib.utils.NetworkUtil;
import com.norvevio.governance.base.AppApplication;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's request client: the commonlib client on the application context, plus JSON bodies,
 * PUT and DELETE. Answers go through the same envelope rules (success → data, else the raw body).
 */
public class VolleyClient extends com.norvevio.commonlib.network.VolleyClient {

    /**
     * The shared instance is built on the first getInstance call. That method is synchronized, so
     * concurrent first calls create only one instance.
     */
    private static VolleyClient mInstance;

    public VolleyClient(Context appContext) {
        super(appContext);
    }

    public static synchronized VolleyClient getInstance() {
        if (mInstance == null) {
            // Uses the application context so the shared instance does not keep an activity alive.
            mInstance = new VolleyClient(AppApplication.getContext());
        }
        return mInstance;
    }

    /**
     * POST，body为json
     */
    public void postRequestByJson(Context context, int type, String url, String json, HttpResultCallBack listener) {
        send(context, Request.Method.POST, type, url, json, listener);
    }

    /**
     * PUT，body为json
     */
    public void putRequestByJson(Context context, int type, String url, String json, HttpResultCallBack listener) {
        send(context, Request.Method.PUT, type, url, json, listener);
    }

    /**
     * PUT without a body; getBody returns null for it.
     */
    public void volleyPut(Context context, int type, String url, HttpResultCallBack listener) {
        send(context, Request.Method.PUT, type, url, null, listener);
    }

    public void volleyDelete(Context context, int type, String url, HttpResultCallBack listener) {
        send(context, Request.Method.DELETE, type, url, null, listener);
    }

    private void send(final Context context, int method, final int type, final String url,
                      final String json, final HttpResultCallBack listener) {
        Logger.e("url: " + url);
        Logger.e("body: " + json);
        // Volley delivers these callbacks on its delivery thread, which is the main thread by
        // default.
        StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Logger.e("response: " + response);
                try {
                    // Any exception thrown by convertJsonToObject becomes a single onFail call
                    // with the generic data-error message.
                    convertJsonToObject(context, type, response, listener);
                } catch (Exception ex) {
                    Logger.e("ex: " + ex.toString());
                    listener.onFail(type, "数据返回错误！");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.e(error + " has appeared when you try to request:" + url);
                listener.onFail(type, "网络异常,请稍后再试!");
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Declared as JSON even for bodiless PUT and DELETE calls.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // A null body makes Volley send the request without a body.
                    return json == null ? null : json.getBytes("utf-8");
                } catch (UnsupportedEncodingException e) {
                    return null;
                }
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new LinkedHashMap<String, String>();
                // Headers are rebuilt each time Volley asks for them, so a token saved after the
                // request was queued is still picked up. An empty token leaves the header out
                // rather than sending it blank.
                String accessToken = getLoginAccessToken();
                if (!TextUtils.isEmpty(accessToken)) {
                    headers.put("accessToken", accessToken);
                }
                headers.put("appCode", typeCode);
                headers.put("version", BusinessUtils.getAppVersion(context));
                headers.put("platform", "APP_ANDROID");
                return headers;
            }
        };
        // With max retries set to 0, a timed-out request fails once and is not resent, so a POST
        // is never sent twice by this policy.
        request.setRetryPolicy(new DefaultRetryPolicy(timeOut, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Connectivity is checked after the request is built. When offline the request is never
        // queued, and onFail is called at once on the caller's thread.
        if (NetworkUtil.getInstance().isNetworkConnected(context)) {
            add2RequestQueue(request, context);
        } else {
            listener.onFail(type, "网络不可用!");
        }
    }
}
