/*
 * Records a search term in a recent-searches list. The list is kept as a JSON string array in the
 * cache through XUtil.getACache and XUtil.saveACache, keyed by file name and key.
 */
package com.norvevio.governance.utils;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史搜索记录
 */

public class SearchHistoryUtil {
   public static void insertHistory(View llRecent,String fileName,String key,String value){
        llRecent.setVisibility(View.GONE);
        List<String> records = new ArrayList<String>();
        String recentSearch = XUtil.getACache(fileName,key);
        if (!TextUtils.isEmpty(recentSearch)) {
            records = JSONObject.parseArray(recentSearch, String.class);
        }
        // Removing an existing copy before adding moves a repeated term to the end, so the list
        // has no duplicates and the newest term is last. For example, [a,b] plus a gives [b,a].
        // The list has no size limit.
        if (records.contains(value)) {
            records.remove(value);
        }
        records.add(value);
        recentSearch = JSONObject.toJSONString(records);
        XUtil.saveACache(fileName,key, recentSearch);
    }




}
