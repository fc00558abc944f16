/*
 * Builds message-module requests and turns their responses into typed results before handing them
 * to the HttpRequestAction success path. getMessageList and getMessageCardList send the same query
 * (moduleType, cardType, page, limit) to the same URL. They differ only in the type tag, so a
 * result can be matched to the list it belongs to. setMessageRead sends a PUT with the message id,
 * and getMessageCount sends a GET with no parameters. onSuccess branches on those tags: both list
 * tags are parsed into MessageInfo lists, and the count and read results pass through untouched.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.norvevio.governance.constant.BlkConstant;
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

    /**
     * page and limit are sent as decimal strings, so page 2 and limit 20 become "2" and "20"; a
     * null typeCode or cardType is stored in the map as a null value.
     */
    public void getMessageList(String typeCode,String cardType,int page,int limit ) {
        Map<String, String> params = new HashMap<>();
        params.put("moduleType", typeCode);
        params.put("cardType", cardType);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        doGetAction(BlkConstant.TYPE_OF_GET_MESSAGE_LIST, Url.GET_MESSAGE_LIST, params);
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
        doGetAction(BlkConstant.TYPE_OF_GET_MESSAGE_CARD_LIST, Url.GET_MESSAGE_LIST, params);
    }

    /**
     * 设置消息已读
     * @param id 消息id
     */
    public void setMessageRead(String id) {
        doPutAction(BlkConstant.TYPE_OF_SET_MESSAGE_READ, Url.SET_MESSAGE_READ, id);
    }

    /**
     * An empty map is passed rather than null, so doGetAction still receives a parameter map, just
     * with no entries.
     */
    public void getMessageCount() {
        Map<String, String> params = new HashMap<>();
        doGetAction(BlkConstant.TYPE_OF_GET_MESSAGE_COUNT, Url.GET_MESSAGE_COUNT, params);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Types that match none of the branches below are dropped, because super.onSuccess is not
        // called for them.
        if(type == BlkConstant.TYPE_OF_GET_MESSAGE_LIST){
            List<MessageInfo> msgList = new ArrayList<MessageInfo>();
            // A null result or the empty string keeps the empty list created above, so the
            // callback gets an empty list instead of null. Any other value is turned into text
            // with toString and parsed as a JSON array of MessageInfo.
            if(jsonObject!=null&&jsonObject!=null&&!"".equals(jsonObject)){
                msgList = JSON.parseArray(jsonObject.toString(),MessageInfo.class);
            }
            super.onSuccess(type,msgList);
        } else if(type == BlkConstant.TYPE_OF_GET_MESSAGE_CARD_LIST){
            List<MessageInfo> msgList = new ArrayList<MessageInfo>();
            if(jsonObject!=null&&jsonObject!=null&&!"".equals(jsonObject)){
                msgList = JSON.parseArray(jsonObject.toString(),MessageInfo.class);
            }
            super.onSuccess(type,msgList);
        }  else if(type == BlkConstant.TYPE_OF_GET_MESSAGE_COUNT){
            super.onSuccess(type,jsonObject);
        } else if(type == BlkConstant.TYPE_OF_SET_MESSAGE_READ){
            super.onSuccess(type,jsonObject);
        }
    }

    @Override
    public void onFail(int failType, Object errorMsg) {
        super.onFail(failType, errorMsg);
    }
}
