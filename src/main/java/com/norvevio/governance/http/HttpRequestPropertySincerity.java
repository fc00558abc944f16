/*
 * Parses responses for property sincerity ratings and company evaluations; there are no request
 * methods here, only result handling. The type list reads the records field of a JSON object into
 * EventMangeListEntity items. The company detail becomes a RidingPointEntity, the sincerity detail
 * an EventMangeListEntity, and the submit result passes through unchanged. The parsing branches
 * also log the raw response through Logger.e.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.EventMangeListEntity;
import com.norvevio.governance.model.entity.RidingPointEntity;
import com.norvevio.governance.utils.Logger;

import java.util.List;

public class HttpRequestPropertySincerity  extends HttpRequestAction {

    public HttpRequestPropertySincerity(Context mContext, HttpResultCallBack mHttpResultCallBack) {
        super(mContext, mHttpResultCallBack);
    }


    @Override
    public void onSuccess(int type, Object jsonObject) {
        if(type == BlkConstant.TYPE_OF_GET_SINCERITY_TYPE_LIST){
            Logger.e("TYPE_OF_GET_SINCERITY_TYPE_LIST:"+jsonObject);
            // Unlike most other result handlers in this package, a null result delivers null
            // rather than an empty list, so callers must check for it.
            List<EventMangeListEntity> list = null;
            if(jsonObject!=null){
                // The response must be a JSON object whose records field holds the array of
                // entries.
                String array = JSONObject.parseObject(jsonObject.toString()).getString("records");
                list =JSONObject.parseArray(array,EventMangeListEntity.class);
            }
            super.onSuccess(type,list);
        }else if(type == BlkConstant.TYPE_OF_GET_EVALUATE_COMPANY_DETAIL){

            // The company detail is parsed into RidingPointEntity, and a null result is delivered
            // as null.
            RidingPointEntity propertyEntity = null;
            if(jsonObject!=null){
                Logger.e("TYPE_OF_GET_EVALUATE_COMPANY_DETAIL:"+jsonObject.toString());
                propertyEntity = JSONObject.parseObject(jsonObject.toString(),RidingPointEntity.class);
            }
            super.onSuccess(type,propertyEntity);
        }else if(type == BlkConstant.TYPE_OF_EVALUATE_COMPANY_SUBMIT){
            super.onSuccess(type,jsonObject);
        }else if(type == BlkConstant.TYPE_OF_GET_EVALUATE_COMPANY_SINCERITY_DETAIL){
            // A null result is delivered as null, and in that case nothing is logged.
            EventMangeListEntity sincerityDetail = null;
            if(jsonObject!=null){
                Logger.e("TYPE_OF_GET_PROPERTY_SINCERITY_LIST:"+jsonObject.toString());
                sincerityDetail = JSONObject.parseObject(jsonObject.toString(),EventMangeListEntity.class);
            }
            super.onSuccess(type,sincerityDetail);
        }
    }

    @Override
    public void onFail(int failType, Object errorMsg) {
        super.onFail(failType, errorMsg);
    }

}
