/*
 * Fits the air-show image and video list request into the shared HttpRequestAction flow, with the
 * constructor handing the context and callback to the parent. Only the success path reshapes data,
 * turning the JSON payload into ImageVideoEntity objects before passing them to the parent's
 * onSuccess.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.ImageVideoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 航展图片/视频列表。Url里没有这个接口的地址，和其它已停用页面的请求一样只组好参数、不发请求。
 */
public class HttpRequestAirShowImageVideo extends HttpRequestAction {

    public HttpRequestAirShowImageVideo(Context mContext, HttpResultCallBack mHttpResultCallBack) {
        super(mContext, mHttpResultCallBack);
    }

    /**
     * @param page        页码，从1开始
     * @param limit       每页条数
     * @param fileType    img 图片，video 视频
     * @param referenceId 所属航展
     */
    public void getAirShowImageOrVideoList(int page, int limit, String fileType, String referenceId) {
        Map<String, String> params = new HashMap<>();
        // page and limit are sent as text, so page 1 with limit 10 goes in as "1" and "10".
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        params.put("fileType", fileType);
        params.put("referenceId", referenceId);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Only result type 2191 is converted and passed up; a success with any other type stops
        // here.
        if (type == 2191) {
            List<ImageVideoEntity> imageVideoEntities = new ArrayList<>();
            // A null payload keeps the empty list, so the parent receives an empty list instead of
            // null.
            if (jsonObject != null) {
                imageVideoEntities = JSON.parseArray(jsonObject.toString(), ImageVideoEntity.class);
            }
            super.onSuccess(type, imageVideoEntities);
        }
    }

    @Override
    public void onFail(int failType, Object errorMsg) {
        super.onFail(failType, errorMsg);
    }
}
