/*
 * Sends a new-user registration as a JSON POST and forwards the result of that single request. The
 * password is encrypted with AESEncoder before it is put in the map, so the body never holds the
 * plain password. The phone number goes under username and the verification code under code.
 */
package com.norvevio.governance.http;

import android.content.Context;

import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.utils.AESEncoder;

import java.util.HashMap;

/**
 * 注册请求类
 */
public class HttpRequestRegister extends HttpRequestAction{

    public HttpRequestRegister(Context context, HttpResultCallBack callback) {
        super(context, callback);
    }

    public void registerUser(String userPhone,String checkCode,String pwd) {
        HashMap<String ,Object> params = new HashMap<>();
        params.put("username", userPhone);
        params.put("password", AESEncoder.encryptCbcNoPadding(pwd, "AES_KEY_16_BYTES"));
        params.put("code", checkCode);
        doJsonPostAction(BlkConstant.TYPE_OF_REGISTER, Url.REGISTER, params);
    }


    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Only the register tag is forwarded; any other tag is ignored.
        if (type == BlkConstant.TYPE_OF_REGISTER) {
            super.onSuccess(type, jsonObject);
        }

    }

    @Override
    public void onFail(int failType, Object errorMsg) {
        super.onFail(failType, errorMsg);
    }




}
