/*
 * Extends HttpRequestAction for notice and news lists. Both request methods start from
 * getVerificationParams and add their own keys: communityPkno, or page and pagesize as decimal
 * strings. onSuccess is empty, so no result of any type reaches super here, while failures still
 * go through onFail.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.norvevio.governance.interf.HttpResultCallBack;

import java.util.Map;

public class HttpRequestNotice extends HttpRequestAction {
    private String mLoginName;
    private String mPassword;

    public HttpRequestNotice(Context mContext, HttpResultCallBack mHttpResultCallBack) {
        super(mContext, mHttpResultCallBack);
    }

    public void getNoticeList(String communityPkno) {
        Map<String, String> params = getVerificationParams();
        params.put("communityPkno", communityPkno);
    }

    public void getNewsList(int page ,int pagesize) {
        Map<String, String> params = getVerificationParams();
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pagesize));
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
    }

    @Override
    public void onFail(int failType, Object errorMsg) {
        super.onFail(failType, errorMsg);
    }
}
