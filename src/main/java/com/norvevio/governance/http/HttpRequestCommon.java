/*
 * Handles shared lookups: dictionary codes, area tree levels by parent, marks, and a language
 * update. It converts each list response into typed entities. Dictionary and tree requests build a
 * query string, marks insert their type into the URL with String.format, and the language update
 * is a PUT with an empty format argument. In onSuccess a null response yields an empty list rather
 * than null, and the phone-list type is parsed here as well. Successes of other types, including
 * the language update, are not forwarded.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.AreaNode;
import com.norvevio.governance.model.entity.MarkEntity;
import com.norvevio.governance.model.entity.PhoneInfo;
import com.norvevio.governance.model.entity.TagInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * function:公共相关请求
 *
 */
public class HttpRequestCommon extends HttpRequestAction {


    public HttpRequestCommon(Context context, HttpResultCallBack callBack) {
        super(context, callBack);
    }

    /**
     * function:数据字典查询
     *
     * @param dictCode
     */
    public void selectByDictCode(String dictCode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("dictCode", dictCode);
        doGetAction(BlkConstant.TYPE_OF_SELECT_BY_DICT_CODE, Url.SELECT_BY_DICT_CODE, params);
    }


    /**
     * function:获取区域树
     */
    public void getBuildingLazyTree(String parentId, String parentType) {

        Map<String, String> params = new HashMap<String, String>();
        // Each call passes one parent's id and type, and the AreaNode list returned for that
        // parent is forwarded.
        params.put("parentId", parentId);
        params.put("parentType", parentType);
        doGetAction(BlkConstant.TYPE_OF_GET_BUILDING_LAZY_TREE, Url.GET_BUILDING_LAZY_TREE, params);
    }

    public void getAllMarks(String type) {
        // The type fills the format specifier in the marks URL, e.g. "/marks/%s" with "1" gives
        // "/marks/1".
        doFormatGetAction(BlkConstant.TYPE_OF_GET_ALL_MARKS, Url.GET_ALL_MARKS, type);
    }
    public void updateLang() {
        // The empty argument fills any specifier with nothing, so the PUT URL is effectively
        // fixed.
        doPutAction(BlkConstant.TYPE_OF_UPDATE_LANG, Url.UPDATE_LANG, "");
    }

    /**
     * function:请求成功回调
     *
     * @param type
     * @param jsonObject
     */
    @Override
    public void onSuccess(int type, Object jsonObject) {
        if (type == BlkConstant.TYPE_OF_SELECT_BY_DICT_CODE) {
            // Starts empty so that a null response forwards an empty list. A non-null response
            // replaces it with the parsed list.
            List<TagInfo> listInfos = new ArrayList<TagInfo>();
            if (jsonObject != null) {
                listInfos = JSONArray.parseArray(jsonObject.toString(), TagInfo.class);
            }
            super.onSuccess(type, listInfos);
        } else if (type == BlkConstant.TYPE_OF_GET_ALL_MARKS) {
            List<MarkEntity> markEntityList = new ArrayList<MarkEntity>();
            if (jsonObject != null) {
                markEntityList = JSONObject.parseArray(jsonObject.toString(), MarkEntity.class);

            }
            super.onSuccess(type, markEntityList);
        } else if (type == BlkConstant.TYPE_OF_GET_PHONE_LIST) {
            List<PhoneInfo> listInfos = new ArrayList<PhoneInfo>();
            if (jsonObject != null) {
                listInfos = JSONObject.parseArray(jsonObject.toString(), PhoneInfo.class);
            }
            super.onSuccess(type, listInfos);
        } else if (type == BlkConstant.TYPE_OF_GET_BUILDING_LAZY_TREE) {
            List<AreaNode> areaNodeList = new ArrayList<AreaNode>();
            if (jsonObject != null) {
                areaNodeList = JSONObject.parseArray(jsonObject.toString(), AreaNode.class);
            }
            super.onSuccess(type, areaNodeList);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        super.onFail(type, errorMsg);
    }

}
