/*
 * Uploads images and converts the upload response into Attaches records. uploadImage starts an
 * HttpRequestUploadFile with this object as its callback and TYPE_OF_UPLOADER_FILE as the type
 * code. onSuccess reads the file array from the response's "data" field.
 */
package com.norvevio.governance.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.Attaches;
import com.norvevio.governance.utils.Logger;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：文件http请求
 */

public class HttpRequestFile extends HttpRequestAction {
    public HttpRequestFile(Context context, HttpResultCallBack callBack) {
        super(context, callBack);
    }

    /**
     * 上传图片
     */
    public void uploadImage(List<InputStream> inputStreams, List<String> fileName, String pathType) {
        Map<String, String> params = new HashMap<>();
        params.put("pathType", pathType);
        // mContext is cast to Activity, so this object must have been constructed with an Activity
        // context, or the cast throws ClassCastException.
        new HttpRequestUploadFile((Activity) mContext, inputStreams, fileName, params, Url.UPLOADER_FILE, this, BlkConstant.TYPE_OF_UPLOADER_FILE);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        Logger.e("jsonObject:"+jsonObject.toString());
        if (type == BlkConstant.TYPE_OF_UPLOADER_FILE) {
            // The response is an envelope whose "data" field holds the file array. If that field
            // is missing or empty, list stays null, so callers receive null rather than an empty
            // list.
            String files = JSONObject.parseObject(jsonObject.toString()).getString("data");
            List<Attaches> list = null;
            if (!TextUtils.isEmpty(files)) {
                list = JSONObject.parseArray(files, Attaches.class);
            }
            super.onSuccess(type, list);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        super.onFail(type, errorMsg);
    }
}
