package com.norvevio.governance.utils;

import android.app.Activity;

import com.norvevio.governance.model.entity.PayingParamInfo;
import com.norvevio.governance.wxapi.WXPayEntryActivity;

/**
 * Stand-in for the WeChat pay helper: the WeChat open SDK is not available to this build, so no
 * payment can be started. showPay reports "not supported" through the same statics the pay
 * callback page sets (WXPayEntryActivity.isOn / resCode), which the web page reads on resume.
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
     * 是否安装了微信：没有微信SDK，无法拉起微信
     */
    public boolean isWxInstall() {
        return false;
    }

    /**
     * 弹出支付界面：不支持微信支付，按支付失败回传结果
     *
     * @param mPayingParamInfo 支付信息
     */
    public void showPay(PayingParamInfo mPayingParamInfo) {
        Logger.e("WxPayUtil showPay not supported, appId:" + mAppId);
        WXPayEntryActivity.resCode = ERR_UNSUPPORT;
        WXPayEntryActivity.isOn = 1;
        if (mContext != null) {
            Toaster.showLong(mContext, "暂不支持微信支付");
        }
    }
}
