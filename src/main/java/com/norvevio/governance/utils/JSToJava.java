/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface, and the WebView calls
 * them on one of its own background threads rather than the main thread. The methods read the
 * logged-in user, start a WeChat or Alipay payment, open a page in VisitViewActivity, and close
 * the current activity. getUserInfo and pay take a JSON string and act only when its accessToken
 * equals the locally stored login token and a user is present. getUserInfo replies with a JSON
 * Result, while pay sends payParam to WxPayUtil or AiliPayUtil depending on payWay.
 */
package com.norvevio.governance.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.model.entity.PayingParamInfo;
import com.norvevio.governance.model.entity.User;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.ui.activity.VisitViewActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class JSToJava {

    private WebView mView = null;
    private Activity mActivity = null;
    private WxPayUtil mWxPayUtil = null;
    private AiliPayUtil mAiliPayUtil = null;

    public JSToJava(Activity activity, WebView mView, WxPayUtil mWxPayUtil, AiliPayUtil mAiliPayUtil) {
        this.mView = mView;
        this.mActivity = activity;
        this.mWxPayUtil = mWxPayUtil;
        this.mAiliPayUtil = mAiliPayUtil;
    }

    /**
     * Js调用 获取用户信息接口
     *
     * @param requestParamStr {"accessToken":"usedeejks"}
     * @return {"msg":"success","code":0,"data":...}
     */
    @JavascriptInterface
    public String getUserInfo(String requestParamStr) {
        // code is 0 for both success and failure, so only msg and data tell them apart. A wrong
        // token returns msg "fail" with data left null.
        Result result = new Result();
        //默认不成功
        result.setCode(0);
        result.setMsg("fail");
        //数据有效
        if (XUtil.isJSONValid(requestParamStr)) {
            String accessToken = JSON.parseObject(requestParamStr.toString()).getString("accessToken");
            String localToken = XUtil.getLoginAccessToken();
            //传参的token和本地一致，才能获取用户信息
            if (accessToken != null && accessToken.equals(localToken)) {
                //当前用户信息不为空
                if (UserInfo.getInstance().getUser() != null) {
                    //解析java的实体类转换成json字符串
                    String userInfo = JSONObject.toJSONString(UserInfo.getInstance().getUser());
                    //解析json字符串转换成java的实体类对象
                    User data = JSONObject.parseObject(userInfo, User.class);
                    result.setMsg("success");
                    result.setData(data);
                }
            }
        }
        return JSONObject.toJSONString(result);
    }

    /**
     * 拉起支付宝或者微信支付接口
     * {"accessToken":"usedeejks","payWay":"WXPAY","payParam":"支付宝或者微信返回的预支付信息"}
     *
     * @param requestParamStr
     */
    @JavascriptInterface
    public void pay(String requestParamStr) {
        if (XUtil.isJSONValid(requestParamStr)) {
            String accessToken = JSON.parseObject(requestParamStr.toString()).getString("accessToken");
            String payWay = JSON.parseObject(requestParamStr.toString()).getString("payWay");
            String payParam = JSON.parseObject(requestParamStr.toString()).getString("payParam");
            String localToken = XUtil.getLoginAccessToken();
            //传参的token和本地一致，且当前用户信息不为空，才能支付
            if (accessToken != null && accessToken.equals(localToken) && UserInfo.getInstance().getUser() != null) {
                // payWay must be exactly "WXPAY" or "ALIPAY"; any other value does nothing, and
                // the page gets no reply.
                if ("WXPAY".equals(payWay)) {
                    // For WeChat, payParam is parsed as PayingParamInfo JSON, and its appid sets
                    // up WxPayUtil before showPay. For Alipay, the string is passed on unchanged.
                    PayingParamInfo mPayingParamInfo = JSON.parseObject(payParam, PayingParamInfo.class);
                    // When isWxInstall returns false, the request is dropped without any message.
                    if (mWxPayUtil.isWxInstall()) {
                        //拉起微信支付
                        mWxPayUtil.initWX(mActivity, mPayingParamInfo.getAppid());
                        mWxPayUtil.showPay(mPayingParamInfo);
                    }
                } else if ("ALIPAY".equals(payWay)) {
                    //拉起支付宝支付
                    mAiliPayUtil.initAiliPay(mActivity);
                    mAiliPayUtil.showPay(payParam);
                }
            }

        }
    }

    @JavascriptInterface
    public void openWebView(String url) {
        Logger.e("openWebView:" + url);
        Intent intent = new Intent(mActivity, VisitViewActivity.class);
        // The page address travels to VisitViewActivity under the extra "target".
        intent.putExtra("target", url);
        mActivity.startActivity(intent);
    }

    @JavascriptInterface
    public void closeWebView(String param) {
        // The parameter is only logged.
        Logger.e("closeWebView:" + param);
        mActivity.finish();
        //延迟发送事件
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 500 ms after finish, a WEB_VIEW_REFRESH event with an empty payload goes out on
                // the default EventBus.
                EventBus.getDefault().post(new MessageEvent<String>(Constants.WEB_VIEW_REFRESH, ""));
            }
        }, 500);
    }

    /**
     * This is the reply shape that getUserInfo serializes through its getters. It is an inner
     * class, so each instance keeps a reference to its JSToJava.
     */
    public class Result implements Serializable {
        private String msg;
        private int code;
        private User data;


        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setData(User data) {
            this.data = data;
        }

        public User getData() {
            return data;
        }
    }
}
