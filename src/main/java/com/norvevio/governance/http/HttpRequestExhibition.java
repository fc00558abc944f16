/*
 * Turns exhibition-hall server responses into typed entities before handing them on through the
 * base request action. The public request methods build string parameter maps from their
 * arguments. onSuccess switches on the integer BlkConstant type code and re-parses the payload's
 * text with fastjson into either a list or a single entity. It then forwards the typed value
 * through HttpRequestAction.onSuccess, and onFail passes errors through unchanged.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.EventReportDetailEntity;
import com.norvevio.governance.model.entity.PersonAuditRecordEntity;
import com.norvevio.governance.model.entity.ProcessListEntity;
import com.norvevio.governance.model.entity.TagInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequestExhibition extends HttpRequestAction {

    /**
     * The context and callback are passed unchanged to HttpRequestAction.
     */
    public HttpRequestExhibition(Context context, HttpResultCallBack callBack) {
        super(context, callBack);
    }

    /**
     * 获取展销馆列表
     */
    public void getExhibitList() {
        Map<String, String> params = new HashMap<>();
    }

    /**
     * 获取展销馆的商铺列表
     */
    public void getExhibitShopList(String areaId, String typeId, String country, String shopName,
                                   int page, int limit) {
        // Map values must be Strings, so page and limit go through String.valueOf, e.g. page 2
        // becomes "2". A null filter such as a missing country is stored as a null entry, which
        // HashMap allows.
        Map<String, String> params = new HashMap<>();
        params.put("areaId", areaId);
        params.put("typeId", typeId);
        params.put("country", country);
        params.put("shopName", shopName);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
    }

    /**
     * 获取展销馆的商铺分类列表
     */

    public void getExhibitShopAllForTag() {
        Map<String, String> params = new HashMap<>();
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // The type code alone picks the target entity. A code that matches none of these five
        // branches falls through, and super.onSuccess is not called for it.
        if (type == BlkConstant.TYPE_OF_GET_EXHIBIT_LIST) {
            // List branches start from an empty list, so a null payload still forwards an empty
            // list rather than null.
            List<EventReportDetailEntity> listInfos = new ArrayList<EventReportDetailEntity>();
            if (jsonObject != null) {
                // fastjson parses the payload's toString() text, so jsonObject may be a JSON
                // string or any object whose toString() prints a JSON array.
                listInfos = JSONArray.parseArray(jsonObject.toString(),
                        EventReportDetailEntity.class);
            }
            super.onSuccess(type, listInfos);
        } else if (type == BlkConstant.TYPE_OF_GET_EXHIBIT_SHOP_LIST) {
            List<ProcessListEntity> listInfos = new ArrayList<ProcessListEntity>();
            if (jsonObject != null) {
                listInfos = JSONArray.parseArray(jsonObject.toString(),
                        ProcessListEntity.class);
            }
            super.onSuccess(type, listInfos);
        } else if (type == BlkConstant.TYPE_OF_GET_EXHIBIT_HALL_ALL_FOR_TAG) {
            List<TagInfo> listInfos = new ArrayList<TagInfo>();
            if (jsonObject != null) {
                listInfos = JSONArray.parseArray(jsonObject.toString(),
                        TagInfo.class);
            }
            super.onSuccess(type, listInfos);
        } else if (type == BlkConstant.TYPE_OF_GET_SHOP_DETAIL) {
            // Single-object branches start at null instead, so a null payload reaches
            // super.onSuccess as null.
            ProcessListEntity exhibitionShopInfo = null;
            if (jsonObject != null) {
                exhibitionShopInfo = JSONObject.parseObject(jsonObject.toString(), ProcessListEntity.class);
            }
            super.onSuccess(type, exhibitionShopInfo);
        } else if (type == BlkConstant.TYPE_OF_GET_GOODS_DETAIL) {

            PersonAuditRecordEntity exhibitionGoodsEntity = null;

            if (jsonObject != null) {
                exhibitionGoodsEntity = JSONObject.parseObject(jsonObject.toString(), PersonAuditRecordEntity.class);
            }

            super.onSuccess(type, exhibitionGoodsEntity);
        }
    }

    /**
     * Failures need no parsing and are passed straight to the base class.
     */
    @Override
    public void onFail(int type, Object errorMsg) {
        super.onFail(type, errorMsg);
    }
}
