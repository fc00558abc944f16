package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.MessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequestMessageList extends HttpRequestAction {

    public HttpRequestMessageList(Context mContext, HttpResultCallBack mHttpResultCallBack) {
        super(mContext, mHttpResultCallBack);
    }

    public void getMessageList(String typeCode,String cardType,int page,int limit ) {
        Map<String, String> params = new HashMap<>();
        params.put("moduleType", typeCode);
        params.put("cardType", cardType);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        doGetAction(2031, Url.GET_MESSAGE_LIST, params);
    }
    /**
     * 获取消息卡片列表
     */
    public void getMessageCardList(String typeCode,String cardType,int page,int limit) {
        Map<String, String> params = new HashMap<>();
        params.put("moduleType", typeCode);
        params.put("cardType", cardType);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        doGetAction(2071, Url.GET_MESSAGE_LIST, params);
    }

    /**
     * 设置消息已读
     * @param id 消息id
     */
    public void setMessageRead(String id) {
        doPutAction(2032, Url.SET_MESSAGE_READ, id);
    }

    public void getMessageCount() {
        Map<String, String> params = new HashMap<>();
        doGetAction(2072, Url.GET_MESSAGE_COUNT, params);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        if(type == 2031){
            List<MessageInfo> msgList = new ArrayList<MessageInfo>();
            if(jsonObject!=null&&jsonObject!=null&&!"".equals(jsonObject)){
                msgList = JSON.parseArray(jsonObject.toString(),MessageInfo.class);
            }
            super.onSuccess(type,msgList);
        } else if(type == 2071){
            List<MessageInfo> msgList = new ArrayList<MessageInfo>();
            if(jsonObject!=null&&jsonObject!=null&&!"".equals(jsonObject)){
                msgList = JSON.parseArray(jsonObject.toString(),MessageInfo.class);
            }
            super.onSuccess(type,msgList);
        }  else if(type == 2072){
            super.onSuccess(type,jsonObject);
        } else if(type == 2032){
            super.onSuccess(type,jsonObject);
        }
    }

    @Override
    public void onFail(int failType, Object errorMsg) {
        super.onFail(failType, errorMsg);
    }
}
