/*
 * Turns the house advertising detail response into a HouseInfo by reading its nested house field.
 * It also offers two map helpers: parsing JSON text into a Map, and copying a map into a
 * key-sorted TreeMap.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.HouseInfo;
import com.norvevio.governance.utils.Logger;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * description: 请求福利页面
 */
public class HttpRequestWelfare extends HttpRequestAction {
    public HttpRequestWelfare(Context context, HttpResultCallBack httpResultCallBack) {
        super(context, httpResultCallBack);
    }
    public Map<String, Object> json2Map(String json) {
        return JSON.parseObject(json, Map.class);
    }

    /**
     * Null or empty input returns null, not an empty map; otherwise, e.g., {"b":1,"a":2} comes
     * back iterating a then b.
     */
    public Map<String, Object> sortMapByKey(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        Map<String, Object> sortMap = new TreeMap<String, Object>(
                new MapKeyComparator());
        sortMap.putAll(map);

        return sortMap;
    }

    /**
     * Natural String order, the same as a plain TreeMap; a null key throws NullPointerException.
     */
    class MapKeyComparator implements Comparator<String> {

        @Override
        public int compare(String str1, String str2) {
            return str1.compareTo(str2);
        }


    }

    @Override
    public void onSuccess(int requestCode, Object jsonObject) {
        // Results for other request codes are not forwarded to the parent.
        if(requestCode==BlkConstant.TYPE_OF_GET_HOUSE_ADVERTISING_DETAIL){
            Logger.e("TYPE_OF_GET_HOUSE_ADVERTISING_DETAIL"+jsonObject);
            HouseInfo mHouseInfo =new HouseInfo();
            // A null or empty payload skips parsing, so the caller gets a default HouseInfo
            // instead of null.
            if (jsonObject!=null&&!"".equals(jsonObject.toString())){

                // The HouseInfo lives under the "house" key, so it is pulled out as text and then
                // parsed a second time.
                String house = JSON.parseObject(jsonObject.toString()).getString("house");
                mHouseInfo = JSON.parseObject(house,HouseInfo.class);

            }
            super.onSuccess(requestCode, mHouseInfo);
        }


    }

    @Override
    public void onFail(int requestCode, Object errorMsg) {
        super.onFail(requestCode, errorMsg);
    }
}
