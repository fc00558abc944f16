/*
 * Collects the inputs for follow, favorite and like actions and forwards their results to
 * HttpRequestAction. Each action method places its arguments, as text, into a map keyed by the
 * server field names followUserId, referenceId, moduleType and flag. onSuccess passes only the
 * follow, favorite and like tags on, unchanged.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.interf.HttpResultCallBack;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestMyOperation extends HttpRequestAction {

    public HttpRequestMyOperation(Context mContext, HttpResultCallBack mHttpResultCallBack) {
        super(mContext, mHttpResultCallBack);
    }

    public void follow(String followUserId, String flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("followUserId", followUserId);
        params.put("flag", flag);
    }

    public void favorite(String referenceId, String moduleType, String flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("referenceId", referenceId);
        params.put("moduleType", moduleType);
        params.put("flag", flag);
    }

    public void like(String referenceId, String moduleType, String flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("referenceId", referenceId);
        params.put("moduleType", moduleType);
        params.put("flag", flag);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // The three tags share one branch because their results need no parsing; any other tag is
        // not forwarded to super.
        if (type == BlkConstant.TYPE_OF_FOLLOW ||
                type == BlkConstant.TYPE_OF_FAVORITE ||
                type == BlkConstant.TYPE_OF_LIKE) {
            super.onSuccess(type, jsonObject);
        }
    }

    @Override
    public void onFail(int failType, Object errorMsg) {
        super.onFail(failType, errorMsg);
    }
}
