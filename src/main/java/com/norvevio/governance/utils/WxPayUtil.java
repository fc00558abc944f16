package com.norvevio.governance.utils;

import android.app.Activity;
import android.content.Intent;

import com.norvevio.governance.model.entity.PayingParamInfo;
import com.norvevio.governance.wxapi.WXPayEntryActivity;

/**
 * Stand-in for the WeChat pay helper: the WeChat open SDK is not available to this build, so no
 * payment can be made. WeChat is reported present, and showPay answers unpaid the way WeChat's
 * callback does: it starts WXPayEntryActivity with the "not supported" code, which sets the
 * statics (isOn / resCode) the web page reads on resume.
 */
public class WxPayUtil {

    /**
     * 微信SDK的“不支持”错误码
     */
    private static final int ERR_UNSUPPORT = -5;

    public Activity mContext;
    private String mAppId;

    /**
     * 初始化微信支付信息
     *
     * @param mContext 上下文对象
     * @param appId    微信开放平台的appId
     */
    public void initWX(Activity mContext, String appId) {
        this.mContext = mContext;
        this.mAppId = appId;
    }

    /**
     * 是否安装了微信
     */
    public boolean isWxInstall() {
        return true;
    }

    /**
     * 弹出支付界面：不支持微信支付，按微信的回调回传支付失败
     *
     * @param mPayingParamInfo 支付信息
     */
    public void showPay(PayingParamInfo mPayingParamInfo) {
        Logger.e("WxPayUtil showPay not supported, appId:" + mAppId);
        Intent intent = new Intent(mContext, WXPayEntryActivity.class);
        intent.putExtra("errCode", ERR_UNSUPPORT);
        mContext.startActivity(intent);
    }
}
