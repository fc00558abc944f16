/*
 * Parses news-list responses for the home page; the class has no request methods of its own, only
 * result handling. Both tags expect a JSON object whose records field holds an array of
 * NewsDetailInfo. The index list also caches that raw records text in shared preferences under
 * home_news_list, and the top list does not.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.NewsDetailInfo;
import com.norvevio.governance.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class HttpRequestNewsList extends HttpRequestAction {

    public HttpRequestNewsList(Context mContext, HttpResultCallBack mHttpResultCallBack) {
        super(mContext, mHttpResultCallBack);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        if(type == BlkConstant.TYPE_OF_GET_INDEX_NEWS_LIST){
            List<NewsDetailInfo> newsDetailInfos = new ArrayList<>();
            // A null result delivers the empty list. A non-null result must be a JSON object,
            // since records is read from it.
            if(jsonObject!=null){
                JSONObject jsonObj = JSON.parseObject(jsonObject.toString());
                String jsonStr = jsonObj.getString("records");
                // The cache is written only for a non-empty records string, and only after parsing
                // has run, so an empty response never replaces the stored list.
                if(jsonStr!=null&&!"".equals(jsonStr)){
                    newsDetailInfos =JSON.parseArray(jsonStr, NewsDetailInfo.class);
                    SharePreferenceUtil.put("home_news_list", jsonStr);
                }
            }
            super.onSuccess(type,newsDetailInfos);
        }else if(type == BlkConstant.TYPE_OF_GET_INDEX_NEWS_TOP_LIST){
            List<NewsDetailInfo> newsDetailInfos = new ArrayList<>();
            if(jsonObject!=null){
                JSONObject jsonObj = JSON.parseObject(jsonObject.toString());
                String jsonStr = jsonObj.getString("records");
                if(jsonStr!=null&&!"".equals(jsonStr)){
                    newsDetailInfos =JSON.parseArray(jsonStr, NewsDetailInfo.class);
                }
            }
            super.onSuccess(type,newsDetailInfos);
        }
    }

    @Override
    public void onFail(int failType, Object errorMsg) {
        super.onFail(failType, errorMsg);
    }
}
