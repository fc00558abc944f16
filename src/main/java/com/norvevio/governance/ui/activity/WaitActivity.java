/*
 * Acts as the launch screen: it shows a protocol dialog until the cached agreement is "Y", then
 * sets up Fresco and the push SDK and, after the first agreement, asks for runtime permissions.
 * check() records the app version, sets up the web base and routes the user. If a local user
 * exists, their profile is fetched: on success HomeActivity opens after one second, and on failure
 * the countdown runnable leads to LoginActivity. Without a local user, the push client is unbound
 * and the same countdown runs. All delayed work goes through the shared handler, which is cleared
 * in onDestroy.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.ConfigConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.http.HttpRequestBindClient;
import com.norvevio.governance.http.HttpRequestLogin;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.dialog.ProtocolDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.igexin.sdk.PushManager;

import java.util.List;

public class WaitActivity extends BaseActivity {
    // 轮询 Task 发送定时消息
    private Handler handler = new Handler();
    /**
     * When runnable is posted with a 1000 ms delay, its first run sees count 1, decrements it and
     * reposts; the second run sees 0 and navigates, so LoginActivity opens about two seconds after
     * posting.
     */
    private int count = 1;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (count > 0) {
                Logger.e("Runnable:" + String.valueOf(count));
                count--;
                handler.postDelayed(this, 1000);
            } else {
                // Reset so that a later post of runnable again waits the full countdown.
                count = 1;
                // Clears the first-install flag once; the cast expects a Boolean to have been
                // stored under that key.
                if((boolean)SharePreferenceUtil.get("is_first_install",true)){
                    SharePreferenceUtil.put("is_first_install",false);
                }
                Intent intent = new Intent(WaitActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wait);
        // Any value other than "Y", including null, shows the protocol dialog.
        String isAgree = XUtil.getACache("is_agree_data","is_agree");
        if(!"Y".equals(isAgree)){
            ProtocolDialog protocolDialog = new ProtocolDialog(this, new DialogOnClickListener() {
                @Override
                public void onDialogClick(View view, Object... values) {
                    // Only "1" continues; any other value just logs, and nothing else is
                    // scheduled, so the screen stays open.
                    String agree = values[0].toString();
                    if(agree.equals("1")){
                        requestPermission(true);
                    }else{
                        Logger.e("agree:false");
                    }
                }
            });
            protocolDialog.showDialog();
        }else{
            requestPermission(false);
        }
    }

    private void requestPermission(boolean isRequest){
        // Fresco and push setup run on both paths, before check() can route away.
        initFresco();
        // 初始化 SDK
        PushManager.getInstance().initialize(this.getApplicationContext());
        // 在消息推送的时候可以应用此方法打开通道
        PushManager.getInstance().turnOnPush(this.getApplicationContext());
        if(isRequest){
            // Both callbacks call check(), so routing never depends on whether the five
            // permissions are granted.
            XXPermissions.with(this)
                    // 申请多个权限
                    .permission("android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE","android.permission.ACCESS_FINE_LOCATION","android.permission.ACCESS_COARSE_LOCATION","android.permission.READ_PHONE_STATE")
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            Logger.e("获取权限成功");
                            check();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            if (quick) {
                                Logger.e("被永久拒绝授权，请手动授予权限");
                            }
                            else {
                                Logger.e("获取权限失败");
                            }
                            check();
                        }
                    });
        }else{
            // The already-agreed path skips the permission request and calls check() after 500 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    check();
                }
            }, 500);
        }
    }

    private void initFresco(){
        ConfigConstant mConfig = new ConfigConstant();
        Fresco.initialize(WaitActivity.this, mConfig.getImagePipelineConfig(this));
    }

    private void check(){
        // The version check runs before Url.initWebBase and before any routing.
        checkAppVersion();
        Url.getInstance().initWebBase(mContext);
        Logger.e("MyIntentService turnOnPush:"+PushManager.getInstance().isPushTurnedOn(getApplicationContext())+"\n clientId:"+PushManager.getInstance().getClientid(getApplicationContext()));
        if (UserInfo.getInstance().getLocalUser() != null) {
            HttpRequestLogin http = new HttpRequestLogin(this, this);
            http.getMyInfo();
        } else {
            // The null listener means the unbind result is not reported here; the countdown to
            // login starts at once.
            HttpRequestBindClient http = new HttpRequestBindClient(mContext, null);
            http.unBindClient();
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * 描述：APP版本更新后移除ServerUrl
     */
    private void checkAppVersion() {
        // app_version is written when it is absent and refreshed after an update, so later checks
        // compare against the last recorded version.
        if (SharePreferenceUtil.contains("app_version")) {
            String localVersion = (String) SharePreferenceUtil.get("app_version", "");
            String currentVersion =   XUtil.getAppVersion(mContext);
            // Only a result of 1 removes server_url and stores currentVersion; any other result
            // leaves both as they are.
            if (XUtil.compareVersion(currentVersion,localVersion) == 1){
                SharePreferenceUtil.remove("server_url");
                SharePreferenceUtil.put("app_version", currentVersion);
                Logger.e("WaitActivity remove SERVER_URL");
            }

        } else {
            // On a first run the version is recorded without touching server_url.
            SharePreferenceUtil.put("app_version",XUtil.getAppVersion(mContext));
        }
    }

    @Override
    public void onSuccess(int taskId, Object object) {
        // Only the profile task triggers navigation; HomeActivity opens after a one-second delay.
        if (taskId == BlkConstant.TYPE_OF_GET_MYINFO) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WaitActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 1000);

        }
    }

    @Override
    public void onFail(int taskId, Object msg) {
        if (taskId == BlkConstant.TYPE_OF_GET_MYINFO) {
            // A failed profile fetch falls back to the same login countdown used when there is no
            // local user.
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops every pending post, including the countdown and delayed check, so no navigation
        // fires after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



}
