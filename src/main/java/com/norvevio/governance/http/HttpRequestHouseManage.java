/*
 * Handles house records: listing houses under filters, marking a house, fetching one house's
 * detail, and listing the residents of a house. Each request method sends its parameters through a
 * base helper, tagged with a BlkConstant type code. onSuccess uses that code to parse the payload
 * into HouseInfo or PersonInfo lists or a single HouseInfo. The mark response is passed through as
 * is.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.HouseInfo;
import com.norvevio.governance.model.entity.HouseSelectInfo;
import com.norvevio.governance.model.entity.PersonInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequestHouseManage extends HttpRequestAction {
    public HttpRequestHouseManage(Context context, HttpResultCallBack callBack) {
        super(context, callBack);
    }

    /**
     * 获取房屋列表
     */
    public void getHouseList(String structureFullIds, HouseSelectInfo houseSelectInfo, String keyword, int page, int limit) {
        // houseSelectInfo must be non-null. Each of its null filters is sent as an empty string,
        // while structureFullIds and keyword are sent as given.
        Map<String, String> params = new HashMap<>();
        params.put("structureFullIds", structureFullIds);
        params.put("houseCondition", houseSelectInfo.getHouseCondition() == null ? "" : houseSelectInfo.getHouseCondition());
        params.put("marks", houseSelectInfo.getHouseMarks() == null ? "" : houseSelectInfo.getHouseMarks());
        params.put("houseType", houseSelectInfo.getHouseType() == null ? "" : houseSelectInfo.getHouseType());
        // The selector's time value is sent under the name lastUserChangeTime, and its house marks
        // go under marks.
        params.put("lastUserChangeTime", houseSelectInfo.getTime() == null ? "" : houseSelectInfo.getTime());
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        doGetAction(BlkConstant.TYPE_OF_GET_HOUSE_LIST, Url.GET_HOUSE_LIST, params);
    }

    /**
     * 房屋标记
     * houseId	是	 	string	房屋ID
     * remark	是	 	string	标记内容
     * houseMarkCodes 是	 	Array	房屋标记类型CodeList
     */
    public void houseMark(String houseId, String remark, String[] houseMarkCodes) {
        // The map is typed Object so that the String array can be put in whole and handed to
        // doJsonPutAction, unlike the String-only maps used for the GET requests.
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("remark", remark);
        params.put("houseMarkCodes", houseMarkCodes);
        doJsonPutAction(BlkConstant.TYPE_OF_HOUSE_MARK, Url.HOUSE_MARK, params);
    }


    /**
     * 获取房屋详情
     *
     * @param id 门牌ID
     */
    public void getHouseDetail(String id) {
        // The house id is the single value given to doFormatGetAction, in the same way the
        // platform value is passed for update info.
        doFormatGetAction(BlkConstant.TYPE_OF_GET_HOUSE_DETAIL, Url.GET_HOUSE_DETAIL, id);
    }

    /**
     * 获取本门牌内所有人
     *
     * @param residentStatus 当前状态
     * @param houseId        门牌ID
     */
    public void getPersonList(String residentStatus, String houseId) {
        Map<String, String> params = new HashMap<>();
        params.put("residentStatus", residentStatus);
        params.put("houseId", houseId);
        // residentStatus and houseId are sent as given, so a null argument becomes a null map
        // value.
        doGetAction(BlkConstant.TYPE_OF_GET_PERSON_LIST, Url.GET_PERSON_LIST, params);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        if (type == BlkConstant.TYPE_OF_GET_HOUSE_LIST) {
            // The list and detail branches leave null for a null payload, unlike the empty
            // defaults used in several other request classes, so callers must null-check.
            List<HouseInfo> listEntity = null;
            if (jsonObject != null) {
                String records = jsonObject.toString();
                listEntity = JSONObject.parseArray(records, HouseInfo.class);
            }
            super.onSuccess(type, listEntity);
        } else if (type == BlkConstant.TYPE_OF_GET_HOUSE_DETAIL) {
            HouseInfo houseInfo = null;
            if (jsonObject != null) {
                String records = jsonObject.toString();
                houseInfo = JSONObject.parseObject(records, HouseInfo.class);
            }
            super.onSuccess(type, houseInfo);
        } else if (type == BlkConstant.TYPE_OF_HOUSE_MARK) {
            // The mark result is forwarded untouched.
            super.onSuccess(type, jsonObject);
        } else if (type == BlkConstant.TYPE_OF_GET_PERSON_LIST) {
            List<PersonInfo> listEntity = null;
            if (jsonObject != null) {
                String records = jsonObject.toString();
                listEntity = JSONObject.parseArray(records, PersonInfo.class);
            }
            super.onSuccess(type, listEntity);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        super.onFail(type, errorMsg);
    }
}
