/*
 * Adds nothing to HttpRequestAction beyond a constructor that passes the context and callback up,
 * so all request and result handling is inherited.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.norvevio.governance.interf.HttpResultCallBack;

/**
 * 保存聊天地址的接口
 */
public class HttpRequestSaveChatAddress extends HttpRequestAction{
    public HttpRequestSaveChatAddress(Context mContext, HttpResultCallBack mHttpResultCallBack) {
        super(mContext, mHttpResultCallBack);
    }
}
