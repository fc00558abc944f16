/*
 * Request helper for ticket SMS codes whose failures are passed to the parent HttpRequestAction
 * callback.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.norvevio.governance.interf.HttpResultCallBack;

public class HttpRequestTicket extends HttpRequestAction {

    public HttpRequestTicket(Context context, HttpResultCallBack httpResultCallBack) {
        super(context, httpResultCallBack);
    }

    public void getTicketSmsCode(String phone) {
    }

    /**
     * Success results for every request code end here and never reach the parent callback.
     */
    @Override
    public void onSuccess(int requestCode, Object jsonObject) {
    }

    @Override
    public void onFail(int requestCode, Object erroMsg) {
        super.onFail(requestCode, erroMsg);
    }
}
