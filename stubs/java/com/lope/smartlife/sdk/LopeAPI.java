// Stand-in for the Lope door-lock SDK (not served by any registry): init succeeds, a scan finds no lock and fails when its time is up, opening fails.
package com.lope.smartlife.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Callbacks arrive on the main thread, after the call that causes them has returned. */
public class LopeAPI {

    /** Code passed to onScanFail and onOpenFailed: no lock in reach. */
    public static final int ERROR_NO_LOCK = -1;

    private static LopeAPI sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ILopeStateListener mListener;
    private final Runnable mScanTimeout = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onScanFail(ERROR_NO_LOCK);
            }
        }
    };

    private LopeAPI() {
    }

    public static void create(Context context, boolean debug) {
        if (sInstance == null) {
            sInstance = new LopeAPI();
        }
    }

    public static LopeAPI get() {
        return sInstance;
    }

    public void setListener(ILopeStateListener listener) {
        mListener = listener;
    }

    public void init(String appId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onInitSuccess();
                }
            }
        });
    }

    /** Scans for durationMillis; as no lock is ever found, onScanFail follows then. */
    public void startScan(int durationMillis, boolean immediately) {
        mHandler.removeCallbacks(mScanTimeout);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onScanning();
                }
            }
        });
        mHandler.postDelayed(mScanTimeout, durationMillis);
    }

    public void stopScan() {
        mHandler.removeCallbacks(mScanTimeout);
    }

    public void openLock(String mac, String key, String fwVersion) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onOpenFailed(ERROR_NO_LOCK);
                }
            }
        });
    }
}
