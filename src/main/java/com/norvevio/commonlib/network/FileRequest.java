/*
 * Volley request whose result is the raw response body bytes, cached according to the response
 * headers and passed unchanged to the listener.
 */
package com.norvevio.commonlib.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

/**
 * 下载文件的请求：响应体按原始字节交给listener，不做任何解析。
 */
public class FileRequest extends Request<byte[]> {

    private final Response.Listener<byte[]> mListener;
    private final Map<String, String> mParams;

    /**
     * @param method        请求方式，Request.Method
     * @param url           文件地址
     * @param listener      收到文件字节的回调
     * @param errorListener 失败回调
     * @param params        POST时的表单参数，可为null
     */
    public FileRequest(int method, String url, Response.Listener<byte[]> listener,
                       Response.ErrorListener errorListener, Map<String, String> params) {
        super(method, url, errorListener);
        mListener = listener;
        mParams = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley encodes these as the body of POST and PUT requests; a null map sends no
        // parameters.
        return mParams;
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // No parsing step can fail, so every network response becomes a success; the cache entry
        // comes from the response's caching headers.
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(byte[] response) {
        // A null listener is allowed; the bytes are then dropped without notice.
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
