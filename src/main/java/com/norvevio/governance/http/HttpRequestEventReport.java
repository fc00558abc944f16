/*
 * Parses shop-list and shop-detail responses into EventReportEntity values and forwards them. A
 * null response yields an empty list or a new entity instead. Successes of other types are not
 * forwarded.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.EventReportEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequestEventReport extends HttpRequestAction {
    public HttpRequestEventReport(Context context, HttpResultCallBack callBack) {
        super(context, callBack);
    }

    /**
     * 获取店铺列表
     */
    public void getRestaurantList(String shopName, int page, int limit) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("shopName", shopName);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
    }

    /**
     * 获取店铺菜单列表
     */
    public void getRestaurantMenuList(int page, int limit) {
        Map<String, String> params = getVerificationParams();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
    }

    /**
     * 获取店铺详情
     */
    public void getRestaurantDetail(String id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);
    }


    /**
     * function:请求成功回调
     *
     * @param type
     * @param jsonObject
     */
    @Override
    public void onSuccess(int type, Object jsonObject) {

        if (type == BlkConstant.TYPE_OF_GET_RESTAURANT_LIST) {
            // List and detail responses are both parsed with the same EventReportEntity class.
            List<EventReportEntity> restaurantListEntities = new ArrayList<EventReportEntity>();
            if (jsonObject != null) {
                restaurantListEntities = JSON.parseArray(jsonObject.toString(), EventReportEntity.class);
            }
            super.onSuccess(type, restaurantListEntities);

        }
        else  if (type == BlkConstant.TYPE_OF_GET_RESTAURANT_DETAIL) {
            // A null response forwards a new empty entity rather than null.
            EventReportEntity restaurantListEntity = new EventReportEntity();
            if(jsonObject!=null){
                restaurantListEntity = JSON.parseObject(jsonObject.toString(), EventReportEntity.class);
            }
            super.onSuccess(type, restaurantListEntity);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        super.onFail(type, errorMsg);
    }
}
