/*
 * Maps responses for shop tags, shop and user rankings, and shop detail with comments into typed
 * entities. The public methods assemble string parameter maps from their arguments. onSuccess
 * switches on the BlkConstant type code, parses the payload text with fastjson, and hands the
 * typed value to the base class's onSuccess. onFail forwards errors unchanged.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.PersonInfoEntity;
import com.norvevio.governance.model.entity.PersonSelectInfo;
import com.norvevio.governance.model.entity.ProcessListEntity;
import com.norvevio.governance.model.entity.TagInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequestFind extends HttpRequestAction {
    public HttpRequestFind(Context context, HttpResultCallBack callBack) {
        super(context, callBack);
    }

    /**
     * 获取所有商铺标签
     */
    public void getAllShopTags() {
        Map<String, String> params = new HashMap<>();
    }

    /**
     * 获取商城信息
     *
     * @param orderByToken    是否收藏
     * @param orderByLikeCount  是收藏数
     * @param tagId          标签id
     * @param page           页码
     * @param limit          每页条数
     */
    public void getShopRankList(boolean orderByToken, boolean orderByLikeCount, String tagId, int page, int limit) {
        Map<String, String> params = new HashMap<>();
        // Booleans become the strings "true" or "false", so orderByToken = true is sent as "true".
        params.put("orderByToken", String.valueOf(orderByToken));
        params.put("orderByLikeCount", String.valueOf(orderByLikeCount));
        params.put("tagId", tagId);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
    }


    /**
     * 获取逛街信息
     *
     * @param page  页码
     * @param limit 每页条数
     */
    public void getUserRankList(int page, int limit) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
    }


    /**
     * 获取清单信息
     *
     * @param shopId 清单Id
     */
    public void getShopDetailAndComment(String shopId, String onlyComment) {
        Map<String, String> params = new HashMap<>();
        // onlyComment is already a String and goes in as given. A null shopId or onlyComment is
        // stored as a null map value.
        params.put("shopId", shopId);
        params.put("onlyComment", onlyComment);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Type codes other than these four are dropped without calling super.onSuccess.
        if (type == BlkConstant.TYPE_OF_GET_ALL_SHOP_TAGS) {
            // Unlike the other branches here, tags start as null, so a null payload forwards null
            // instead of an empty list. Callers must handle both cases.
            List<TagInfo> lineTagInfos = null;
            if (jsonObject != null) {
                lineTagInfos = JSON.parseArray(jsonObject.toString(), TagInfo.class);
            }
            super.onSuccess(type, lineTagInfos);
        } else if (type == BlkConstant.TYPE_OF_GET_SHOP_RANK_LIST) {
            // Ranking branches default to an empty list, so a missing payload still yields a list
            // the caller can iterate.
            List<ProcessListEntity> findStreetItemInfos = new ArrayList<>();
            if (jsonObject != null) {
                findStreetItemInfos = JSONObject.parseArray(jsonObject.toString(), ProcessListEntity.class);
            }
            super.onSuccess(type, findStreetItemInfos);
        } else if (type == BlkConstant.TYPE_OF_GET_USER_RANK_LIST) {
            List<PersonInfoEntity> masterItemInfos = new ArrayList<>();
            if (jsonObject != null) {
                masterItemInfos = JSONObject.parseArray(jsonObject.toString(), PersonInfoEntity.class);
            }
            super.onSuccess(type, masterItemInfos);
        } else if (type == BlkConstant.TYPE_OF_GET_SHOP_DETAIL_AND_COMMENT) {
            // Detail defaults to a fresh empty PersonSelectInfo, so callers get a non-null object
            // when the payload is null.
            PersonSelectInfo findStreetAllInfo = new PersonSelectInfo();
            if (jsonObject != null) {
                findStreetAllInfo = JSONObject.parseObject(jsonObject.toString(), PersonSelectInfo.class);
            }
            super.onSuccess(type, findStreetAllInfo);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        super.onFail(type, errorMsg);
    }
}
