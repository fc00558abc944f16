package com.norvevio.commonlib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具类
 */
public class NetworkUtil {

    private static NetworkUtil mInstance;

    private NetworkUtil() {
    }

    /**
     * synchronized keeps two threads from each creating their own instance on the first call.
     */
    public static synchronized NetworkUtil getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkUtil();
        }
        return mInstance;
    }

    /**
     * 判断是否有可用网络：当前活动网络存在且已连接
     *
     * @param context 上下文
     * @return true 已连接
     */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the system service there is no way to check, so the answer is "not connected".
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no active network, for example in airplane mode, getActiveNetworkInfo gives null,
        // which is reported as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
