/*
 * Starts an Alipay payment on a worker thread and hands the result status to a listener on the
 * handler's thread. initAiliPay must be called before showPay, because the worker builds its
 * PayTask from the stored activity. The worker waits in payV2 until the payment flow returns, then
 * sends the result map through mHandler, which wraps it in PayResult and passes on the status
 * string.
 */
package com.norvevio.governance.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.norvevio.governance.model.entity.PayResult;

import java.util.Map;

public class AiliPayUtil {
    private static final int SDK_PAY_FLAG = 1;
    public Activity mContext;
    private AiliPayUtil.OnCallBackListener mOnCallBackListener;
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates this object, and onCallBack runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // With no listener set, the result is dropped.
            if (mOnCallBackListener != null) {
                mOnCallBackListener.onCallBack(resultStatus);
            }
        }
    };

    /**
     * 初始化支付宝支付信息
     *
     * @param mContext    上下文对象
     */
    public void initAiliPay(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * 设置支付结果回调
     *
     */
    public void setOnCallBackListener(AiliPayUtil.OnCallBackListener onCallBackListener) {
        mOnCallBackListener = onCallBackListener;
    }

    /**
     * 弹出支付界面
     *
     * @param mPayinfo 支付信息
     */
    public void showPay(final String mPayinfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                Map<String, String> result = new PayTask(mContext).payV2(mPayinfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sending through the handler moves the result off the worker thread before any
                // listener sees it.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付成功或者失败回调
     */
    public interface OnCallBackListener {
        void onCallBack(String resultStatus);
    }
}
