/*
 * Sends SMS-related requests through the parent HttpRequestAction helpers and filters their
 * results by request code. requestStart issues a GET whose path ends with the phone and template
 * type, getRandomCode posts a JSON body, and updatePhoneNum sends a PUT with the password
 * encrypted. Each request code is then routed back through onSuccess and onFail to the shared
 * callback. Only SMS-sending failures get extra handling.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.utils.AESEncoder;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestSms extends HttpRequestAction {

    /**
     * Names of SMS templates; the request methods below take the type as a plain String, not as
     * this enum.
     */
    public enum TYPE {
        updatePhoneTemplate, forgetPasswordTemplate, updatePasswordTemplate, registerCodeTemplate, verifyCodeLoginTemplate
    }

    public HttpRequestSms(Context context, HttpResultCallBack httpResultCallBack) {
        super(context, httpResultCallBack);
    }

    /**
     * 请求短信
     *
     * @param tel
     * @param type
     */
    public void requestStart(String tel, String type, String areaCode) {
        // The path suffix is built as tel/type, e.g. tel "123" and type "registerCodeTemplate"
        // give "123/registerCodeTemplate"; areaCode is not included.
        doFormatGetAction(BlkConstant.TYPE_OF_GET_SMS, Url.GET_SMS, tel + "/" + type);
    }

    /**
     * 获取短信随机码
     *
     * @param username 手机号
     * @param code     验证码
     * @param type     type
     */
    public void getRandomCode(String username, String code, String type) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mobile", username);
        params.put("code", code);
        // grant_type is always "mobile", whatever template type is passed.
        params.put("grant_type", "mobile");
        params.put("type", type);

        doJsonPostAction(BlkConstant.TYPE_OF_GET_RANDOM_CODE, Url.GET_RANDOM_CODE, params);
    }

    public void updatePhoneNum(String phone, String code, String password) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("username", phone);
        params.put("code", code);
        // The password is encrypted before it is placed in the PUT body.
        params.put("password", AESEncoder.encryptCbcNoPadding(password, "AES_KEY_16_BYTES"));
        doJsonPutAction(BlkConstant.TYPE_OF_UPDATE_PHONENUM, Url.UPDATE_PHONENUM, params);
    }

    @Override
    public void onSuccess(int requestCode, Object jsonObject) {
        // Both recognised branches forward the payload unchanged; results for any other request
        // code are not passed on.
        if (requestCode == BlkConstant.TYPE_OF_GET_SMS) {
            super.onSuccess(requestCode, jsonObject);
        } else if (requestCode == BlkConstant.TYPE_OF_GET_RANDOM_CODE || requestCode == BlkConstant.TYPE_OF_UPDATE_PHONENUM) {
            super.onSuccess(requestCode, jsonObject);
        }
    }

    @Override
    public void onFail(int requestCode, Object errorMsg) {
        if (requestCode == BlkConstant.TYPE_OF_GET_SMS) {
            // A JSON error payload is handed to the caller to parse; anything else shows a toast
            // here and the caller receives null, so the caller must accept a null errorMsg.
            if (XUtil.isJSONValid(errorMsg)) {//json 格式数据
                super.onFail(requestCode, errorMsg);
            } else {
                Toaster.showLong(mContext, "获取短信失败");
                super.onFail(requestCode, null);
            }
        } else if (requestCode == BlkConstant.TYPE_OF_GET_RANDOM_CODE || requestCode == BlkConstant.TYPE_OF_UPDATE_PHONENUM) {
            super.onFail(requestCode, errorMsg);
        }
    }
}
