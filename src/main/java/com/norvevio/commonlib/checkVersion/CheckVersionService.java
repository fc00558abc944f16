/*
 * Checks the preconditions for an update check and decides whether to prompt. checkVersion
 * requires a url and the main thread, then fires the optional loading callback. checkAppUpdate
 * compares the server version with the installed one. It then either fills and shows the
 * UpdateDialog built in the constructor, or drops that dialog's Activity reference. The stored
 * "isRemind" preference, which the dialog's not-remind button sets to false, can suppress optional
 * prompts but never mandatory ones.
 */
package com.norvevio.commonlib.checkVersion;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.norvevio.commonlib.utils.BusinessUtils;
import com.norvevio.commonlib.utils.CheckParamsUtils;
import com.norvevio.governance.utils.SharePreferenceUtil;

/**
 * @title: 检查版本更新后台接口信息
 */

public class CheckVersionService {

    private String url;
    private Context appContext;
    private LoadingListener loadingListener;
    private UpdateDialog updateDialog;

    public CheckVersionService(String url, Activity activity, @Nullable LoadingListener loadingListener) {
        this.url = url;
        // Only the application context is kept, for version lookups. The Activity itself goes to
        // UpdateDialog because a Dialog needs an Activity window.
        this.appContext = activity.getApplicationContext();
        this.loadingListener = loadingListener;
        updateDialog = new UpdateDialog(activity);
    }

    public interface LoadingListener {
        void showLoading();

        void hideLoading();
    }

    public void checkVersion() {
        if (CheckParamsUtils.checkStringIsNull(url)) {
            throw new IllegalArgumentException("check version url == null");
        }
        // This runs after the url check, so a missing url throws IllegalArgumentException even off
        // the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("请在主线程中调用该方法");
        }
        if (loadingListener != null) {
            loadingListener.showLoading();
        }
    }

    /**
     * Only a compareVersion result of exactly 1 shows the prompt. Every other path ends in
     * clearDialogAcivityReference.
     */
    private void checkAppUpdate(AppVersionInfo mAppVersionInfo) {
        //是否强制更新
        if ("Y".equals(mAppVersionInfo.getIsMandatoryUpdate())) {
            //网络拿到的服务器最新版本之后,跟本地版本比较,如果大于本地版本,才会更新,否者不更新
            int compareResult = BusinessUtils.compareVersion(mAppVersionInfo.getVersionNum(),
                    BusinessUtils.getAppVersion(appContext));

            if (compareResult == 1) {
                // Passing true makes the dialog uncancellable and hides its close and not-remind
                // buttons.
                updateDialog.setUpdateInfo(true, mAppVersionInfo.getVersionNum(),
                        mAppVersionInfo.getAppUpdateDesc(), mAppVersionInfo.getAppUrl());
                updateDialog.showDialog();
            } else {
                clearDialogAcivityReference();
            }
        } else {
            //实现不在提醒功能
            boolean isRemind = (Boolean) SharePreferenceUtil.getInstance().get("isRemind", true);
            // The preference defaults to true, so optional prompts appear until the user taps
            // not-remind in UpdateDialog, which stores false.
            if (isRemind) {
                //网络拿到的服务器最新版本之后,跟本地版本比较,如果大于本地版本,才会更新,否者不更新
                int compareResult = BusinessUtils.compareVersion(mAppVersionInfo.getVersionNum(),
                        BusinessUtils.getAppVersion(appContext));

                if (compareResult == 1) {
                    updateDialog.setUpdateInfo(false, mAppVersionInfo.getVersionNum(),
                            mAppVersionInfo.getAppUpdateDesc(), mAppVersionInfo.getAppUrl());
                    updateDialog.showDialog();
                } else {
                    clearDialogAcivityReference();
                }
            } else {
                clearDialogAcivityReference();
            }
        }
    }

    /**
     * Calls clear() to release the dialog's Activity and then nulls the field. The null check
     * makes a repeated call do nothing.
     */
    private void clearDialogAcivityReference() {
        if (updateDialog != null) {
            updateDialog.clear();
            updateDialog = null;
        }
    }

    //隐藏前台菊花
    private void dismissLoading() {
        // Does nothing when the constructor received a null listener.
        if (loadingListener != null) {
            loadingListener.hideLoading();
        }
    }


}
