/*
 * Sets up process-wide state when the app starts. attachBaseContext wraps the base context through
 * MultiLanguageUtil and installs MultiDex. onCreate then stores this object as the static context
 * and instance, initializes Url with that context and starts Fresco with ConfigConstant's pipeline
 * config. It also copies two string resources into statics and installs a StrictMode VM policy.
 * Public static fields hold values shared across screens, and an activity-lifecycle callback can
 * count started activities to log foreground and background switches.
 */
package com.norvevio.governance.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.norvevio.governance.R;
import com.norvevio.governance.constant.ConfigConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.model.entity.GuardAndKeysInfo;
import com.norvevio.governance.utils.MultiLanguageUtil;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppApplication extends Application {

    /**
     * Assigned at the start of onCreate, so getContext returns null to any caller that runs
     * earlier.
     */
    private static Context mContext;
    public static volatile Handler applicationHandler = null;
    /**
     * BaseActivity.onActivityResult matches this request code to handle the bluetooth-enable
     * result.
     */
    public static final int REQUEST_ALERT_CODE = 0x01;

    /**
     * Number of activities started but not yet stopped, kept by the callbacks in initActivityLife;
     * 0 means none is visible.
     */
    public static int stateCount = 0;
    public static List<GuardAndKeysInfo.KeysInfo> mLookDoorInfoList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // mContext must be assigned before this call because it is the context handed to
        // initWebBase.
        Url.getInstance().initWebBase(mContext);
        Instance = this;
        initFresco();
        // These resource values exist only after onCreate, so both statics read null before it.
        wxShareAppID = getResources().getString(R.string.wxShareAppID);
        secret = getResources().getString(R.string.wxSecret);

        // A policy built from a fresh builder replaces whatever VM policy was active.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();//解决FileUriExposedException错误
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The wrapped context from MultiLanguageUtil becomes this Application's base, so resource
        // lookups go through it; MultiDex.install must run here, before onCreate, so classes in
        // secondary dex files can load.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(base));
        MultiDex.install(this);
    }

    public static Context getContext() {
        return mContext;
    }

    private static AppApplication Instance;

    /**
     * Returns null until onCreate has run.
     */
    public static AppApplication getInstance() {
        return Instance;
    }

    private void initFresco() {
        ConfigConstant config = new ConfigConstant();
        // Fresco must be initialized before any Fresco view is inflated, which is why this runs in
        // onCreate.
        Fresco.initialize(this, config.getImagePipelineConfig(this));
    }

    /**
     * Start increments stateCount and stop decrements it, so only the 0 to 1 and 1 to 0
     * transitions log; e.g. A starts (0 to 1, logged), A opens B, B starts (1 to 2), A stops (2 to
     * 1), nothing logged.
     */
    private void initActivityLife() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {
                Log.v("viclee", activity + "onActivityStopped");
                stateCount--;
                if (stateCount == 0) {
                    Log.v("AppApplication", ">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.v("AppApplication", activity + "onActivityStarted");

                // Checked before the increment so that only the first started activity logs the
                // switch.
                if (stateCount == 0) {
                    Log.v("AppApplication", ">>>>>>>>>>>>>>>>>>>切到前台  lifecycle");
                }

                stateCount++;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Log.v("viclee", activity + "onActivitySaveInstanceState");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.v("viclee", activity + "onActivityResumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Log.v("viclee", activity + "onActivityPaused");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.v("viclee", activity + "onActivityDestroyed");
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.v("viclee", activity + "onActivityCreated");
            }
        });
    }

    public static HashMap<String, Bitmap> advertBitmapMap = new HashMap<>();

    public static String wx_access_token;
    public static String openid;

    public static String wxShareAppID;
    public static String secret;
    /**
     * Starts as an empty string rather than null.
     */
    public static String bindBuilding = "";

    public static boolean isInitPlay = false;

    public static String auditStateCode;


}
