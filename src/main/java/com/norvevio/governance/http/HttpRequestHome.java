/*
 * Covers home-screen requests: app update info, function-card configuration, the latest message
 * cards, ignoring a card, and paging messages by type. Requests use several base helpers.
 * doFormatGetAction takes a single value, doGetAction and doAction take parameter maps, and
 * doPutAction takes an id. Each request passes a BlkConstant type code, and onSuccess uses that
 * code to choose how the response is parsed. onSuccess also handles the route-tag, start-advert,
 * homepage-config and weather type codes.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.AppVersionInfo;
import com.norvevio.governance.model.entity.FunctionCardInfo;
import com.norvevio.governance.model.entity.LikeEntity;
import com.norvevio.governance.model.entity.MessageInfo;
import com.norvevio.governance.model.entity.WeatherInfo;
import com.norvevio.governance.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequestHome extends HttpRequestAction {
    public HttpRequestHome(Context context, HttpResultCallBack callBack) {
        super(context, callBack);
    }


    /**
     * 获取版本更新信息
     */
    public void getUpdateInfo() {
        // "ANDROID" is the single value handed to doFormatGetAction. It is the same platform
        // string that the login request sends as appPlatform.
        doFormatGetAction(BlkConstant.TYPE_OF_GET_UPDATE_INFO, Url.GET_UPDATE_INFO, "ANDROID");
    }

    /**
     * 首页功能配置
     *
     * @param cardType 卡片类型
     * @param roleId   当前角色id
     */
    public void getCardConfig(String cardType, String roleId) {
        Map<String, String> params = new HashMap<>();
        params.put("cardType", cardType);
        params.put("roleId", roleId);
        doGetAction(BlkConstant.TYPE_OF_GET_CARD_CONFIG, Url.GET_CARD_CONFIG, params);
    }

    /**
     * 获取消息卡片
     *
     * @param memberPk 创建者ID
     */
    public void getLatestMsgCard(String memberPk) {
        // This starts from getVerificationParams() rather than an empty map, so whatever base
        // entries that method supplies are sent together with memberPk.
        Map<String, String> params = getVerificationParams();
        params.put("memberPk", memberPk);
        doAction(BlkConstant.TYPE_OF_GET_LATEST_MSG_CARD, Url.GET_LATEST_MSG_CARD, params);
    }

    /**
     * 消息卡片忽略
     *
     * @param messageId 消息ID
     */
    public void getMsgCardIgnore(String messageId) {
        // Only the message id is passed to doPutAction. The response is forwarded raw in
        // onSuccess.
        doPutAction(BlkConstant.TYPE_OF_GET_MSG_CARD_IGNORE, Url.GET_MSG_CARD_IGNORE, messageId);
    }

    /**
     * 获取消息列表
     *
     * @param typeCode 消息类型编码
     */
    public void getMsgListByTypeCode(String memberPk, String parentTypeCode, String typeCode, String pageNum, String pageSize) {
        Map<String, String> params = getVerificationParams();
        params.put("memberPk", memberPk);
        params.put("parentTypeCode", parentTypeCode);
        params.put("typeCode", typeCode);
        // pageNum and pageSize are already strings, so callers must format the numbers themselves,
        // e.g. "1" and "20".
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        doAction(BlkConstant.TYPE_GET_MSG_LIST_BY_TYPE_CODE, Url.GET_MSG_LIST_BY_TYPE_CODE, params);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        if (type == BlkConstant.TYPE_OF_GET_BIND_ROUTE_TAG) {
            List<LikeEntity> likeEntities = new ArrayList<>();
            // This compares the object itself to "", so it excludes only a String payload that is
            // empty. The other branches compare toString() instead.
            if (jsonObject != null && !"".equals(jsonObject)) {
                likeEntities = JSONObject.parseArray(jsonObject.toString(), LikeEntity.class);
            }
            super.onSuccess(type, likeEntities);
        } else if (type == BlkConstant.TYPE_OF_GET_UPDATE_INFO) {
            // With a null payload, nothing is forwarded for update info, because super.onSuccess
            // is not called in that case.
            if (jsonObject != null) {
                AppVersionInfo mAppVersionInfo = JSONObject.parseObject(jsonObject.toString(), AppVersionInfo.class);
                super.onSuccess(type, mAppVersionInfo);
            }
        } else if (type == BlkConstant.TYPE_OF_GET_START_ADVERT) {
            // The start-advert and homepage-config branches each read one field from a JSON object
            // and forward it as a raw string. They dereference the payload, so it must be
            // non-null.
            String appVersion = JSON.parseObject(jsonObject.toString()).getString("startAppAds");
            super.onSuccess(type, appVersion);
        } else if (type == BlkConstant.TYPE_OF_GET_HOMEPAGE_CONFIG) {
            String functionCard = JSON.parseObject(jsonObject.toString()).getString("functionCard");
            Logger.e("functionCard:" + functionCard);
            super.onSuccess(type, functionCard);
        } else if (type == BlkConstant.TYPE_GET_WEATHER_FROM_LOCATION) {
            WeatherInfo weatherInfo = new WeatherInfo();
            if (jsonObject != null) {
                weatherInfo = JSONObject.parseObject(jsonObject.toString(), WeatherInfo.class);
            }
            super.onSuccess(type, weatherInfo);
        } else if (type == BlkConstant.TYPE_OF_GET_LATEST_MSG_CARD) {
            List<MessageInfo> list = new ArrayList<>();
            if (jsonObject != null && !"".equals(jsonObject.toString())) {
                // The message list sits in the envelope's "data" field. When that field is absent,
                // the empty list is forwarded.
                String data = JSONObject.parseObject(jsonObject.toString()).getString("data");
                if (data != null) {
                    list = JSON.parseArray(data, MessageInfo.class);
                }
            }
            super.onSuccess(type, list);
        } else if (type == BlkConstant.TYPE_OF_GET_MSG_CARD_IGNORE || type == BlkConstant.TYPE_GET_MSG_LIST_BY_TYPE_CODE) {
            super.onSuccess(type, jsonObject);
        } else if (type == BlkConstant.TYPE_OF_GET_CARD_CONFIG) {
            // Card config is forwarded only for a non-empty payload. Otherwise no result is
            // delivered for this type.
            if (jsonObject != null && !"".equals(jsonObject.toString())) {
                List<FunctionCardInfo> mFunctionCardInfoList = JSON.parseArray(jsonObject.toString(), FunctionCardInfo.class);
                super.onSuccess(type, mFunctionCardInfoList);
            }
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        super.onFail(type, errorMsg);
    }
}
