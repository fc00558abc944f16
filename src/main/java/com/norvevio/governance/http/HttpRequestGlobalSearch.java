/*
 * Runs keyword searches in two ways: one call returns a preview of every category, and the other
 * pages through a single category. Both requests go through doGetAction with a type code that
 * later selects the parsing branch in onSuccess. The preview is parsed into one
 * GlobalSearchResultInfo. The paged result's "records" groups are flattened into one list of
 * DetailResultInfo entries.
 */
package com.norvevio.governance.http;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.GlobalSearchResultInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HttpRequestGlobalSearch extends HttpRequestAction {
    public HttpRequestGlobalSearch(Context context, HttpResultCallBack callBack) {
        super(context, callBack);
    }

    public void getGlobalSearchList(String keywords, String showCount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keywords", keywords);
        params.put("showCount", showCount);
        // The type code passed here must match the branch in onSuccess, or the response is never
        // parsed.
        doGetAction(BlkConstant.TYPE_OF_GET_GLOBAL_SEARCH_LIST, Url.GET_GLOBAL_SEARCH_LIST, params);
    }

    public void getGlobalSearchMoreList(String keywords, String searchType, String page, String limit) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keywords", keywords);
        params.put("searchType", searchType);
        params.put("page", page);
        params.put("limit", limit);
        doGetAction(BlkConstant.TYPE_OF_GET_GLOBAL_SEARCH_MORE_LIST, Url.GET_GLOBAL_SEARCH_MORE_LIST, params);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        if (type == BlkConstant.TYPE_OF_GET_GLOBAL_SEARCH_LIST) {
            GlobalSearchResultInfo mGlobalSearchResultInfo = new GlobalSearchResultInfo();
            // Both a null payload and an empty-string payload keep the empty default object, so
            // this branch never forwards null.
            if (jsonObject != null && !"".equals(jsonObject.toString())) {
                mGlobalSearchResultInfo = JSON.parseObject(jsonObject.toString(), GlobalSearchResultInfo.class);
            }

            super.onSuccess(type, mGlobalSearchResultInfo);
        } else if (type == BlkConstant.TYPE_OF_GET_GLOBAL_SEARCH_MORE_LIST) {
            List<GlobalSearchResultInfo.Records> list = new ArrayList<>();
            // records stays null when the payload is null or prints as empty, and the list then
            // stays empty.
            String records = (jsonObject == null || "".equals(jsonObject.toString())) ? null : JSONObject.parseObject(jsonObject.toString()).getString("records");
            if (!TextUtils.isEmpty(records)) {
                list = JSONObject.parseArray(records, GlobalSearchResultInfo.Records.class);
            }

            // flatten the detail entries of every record group into one list
            List<GlobalSearchResultInfo.DetailResultInfo> detailResultInfoArrayList = new ArrayList<>();
            for (GlobalSearchResultInfo.Records records1 : list) {
                // Groups with a null or empty record list are skipped. For example, groups holding
                // 2, 0 and 3 entries yield one list of 5.
                if (records1.getRecord() != null && records1.getRecord().size() > 0) {
                    detailResultInfoArrayList.addAll(records1.getRecord());
                }
            }

            super.onSuccess(type, detailResultInfoArrayList);
        }

    }

    @Override
    public void onFail(int type, Object errorMsg) {
        super.onFail(type, errorMsg);
    }
}
