/*
 * Turns area-related responses into entities. onSuccess acts only on non-null bodies. By request
 * type, it converts a city list sorted by first letter, converts a location match into
 * CityBaseInfo, parses the "addressDetail" field into an EventReportDetailEntity, or forwards type
 * 2036 unchanged. Responses of any other type, and all null responses, never reach the listener.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.CityBaseInfo;
import com.norvevio.governance.model.entity.CityInfo;
import com.norvevio.governance.model.entity.EventReportDetailEntity;
import com.norvevio.governance.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * function:区域相关接口
 */
public class HttpRequestBindArea extends HttpRequestAction {


    public HttpRequestBindArea(Context context, HttpResultCallBack callBack) {
        super(context, callBack);
    }


    /**
     * 所有城市
     */
    public void findAllCities() {
        Map<String, String> params = new HashMap<String, String>();
    }

    /**
     * 据区域查询其下所有小区
     */
    public void findCommunityByArea(String areaPkno) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("areaId", areaPkno);
    }

    /**
     * 据小区获取部件数据
     */
    public void getPartByCommunity(String communityPkno) {
        Map<String, String> params = getVerificationParams();
        params.put("communityPkno", communityPkno);
    }


    /**
     * function:请求成功回调
     *
     * @param type         接口类型
     * @param jsonObject
     */
    @Override
    public void onSuccess(int type, Object jsonObject) {

        // A null body returns without calling the listener, so no success callback is delivered
        // for any type.
        if (jsonObject != null) {

            Logger.e("HttpRequestBindArea" + jsonObject.toString());

            if (type == BlkConstant.TYPE_OF_GET_ALL_CITIES) {
                // The city array is read from the "citys" key of the response object. If that key
                // is absent, nothing is forwarded.
                String cities = JSONObject.parseObject(jsonObject.toString()).getString("citys");
                if (cities != null) {
                    List<CityInfo> mCityInfoList = new ArrayList<CityInfo>();
                    mCityInfoList = JSONObject.parseArray(cities, CityInfo.class);
                    // Sorts in place by ascending String order of getFirstLetter, so "B" comes
                    // before "S", before the list is forwarded.
                    Collections.sort(mCityInfoList, new Comparator<CityInfo>() {

                        @Override
                        public int compare(CityInfo o1, CityInfo o2) {

                            return o1.getFirstLetter().compareTo(o2.getFirstLetter());
                        }
                    });
                    super.onSuccess(type, mCityInfoList);
                }
            }else if (type == BlkConstant.TYPE_OF_GET_MATCHING_ADDRESS_BY_LL){
                if (jsonObject != null){
                    CityBaseInfo mCityBaseInfo = JSONObject.parseObject(jsonObject.toString(),CityBaseInfo.class);
                    super.onSuccess(type, mCityBaseInfo);
                }
            }else if (type==BlkConstant.TYPE_OF_GET_BINDING_DETAIL){
                Logger.e("TYPE_OF_GET_BINDING_DETAIL" + jsonObject.toString());
                EventReportDetailEntity bindCurrentArea = new EventReportDetailEntity();
                if (jsonObject != null) {
                    // The value under "addressDetail" is read back as text and parsed a second
                    // time into the entity.
                    String aresdetail = JSON.parseObject(jsonObject.toString()).getString("addressDetail");
                    bindCurrentArea = JSON.parseObject(aresdetail, EventReportDetailEntity.class);
                }
                super.onSuccess(type, bindCurrentArea);

            }
            else if (type ==2036){
                // Type 2036 is forwarded as the raw response object.
                super.onSuccess(type, jsonObject);
            }
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        super.onFail(type, errorMsg);
    }
}
