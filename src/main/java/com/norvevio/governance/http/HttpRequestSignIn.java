/*
 * Converts server responses for shop sign-in requests before handing them to the shared
 * HttpRequestAction callback path. A shop-info lookup result is parsed from its JSON text into an
 * EventCheckEntity, a sign-in result is passed on unchanged, and failures go straight to the
 * parent.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.EventCheckEntity;
import com.norvevio.governance.utils.AESEncoder;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestSignIn extends HttpRequestAction {

    public HttpRequestSignIn(Context context, HttpResultCallBack httpResultCallBack) {
        super(context, httpResultCallBack);
    }

    public void getShopInfoByDeviceNo(String deviceNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceNO", deviceNo);
    }

    public void shopSignIn(String shopId, String secretStr) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("secretStr", AESEncoder.encryptCbcNoPadding(secretStr, "AES_KEY_16_BYTES"));
    }

    @Override
    public void onSuccess(int requestCode, Object jsonObject) {
        // Shop-info results are turned from JSON text into an EventCheckEntity so callers get a
        // typed object; results with any other request code than these two are not forwarded.
        if (requestCode == BlkConstant.TYPE_OF_SELECT_SHOPINFO_BY_DEVICE_NO) {
            EventCheckEntity merchantInfo = null;
            // A null payload is not parsed, so the caller receives a null EventCheckEntity.
            if (jsonObject != null)
                merchantInfo = JSONObject.parseObject(jsonObject.toString(), EventCheckEntity.class);
            super.onSuccess(requestCode, merchantInfo);
        }else if (requestCode == BlkConstant.TYPE_OF_SHOP_SIGN_IN){
            super.onSuccess(requestCode, jsonObject);
        }
    }

    @Override
    public void onFail(int requestCode, Object errorMsg) {
        super.onFail(requestCode, errorMsg);
    }

}
