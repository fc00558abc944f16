/*
 * Fetches the latest app version info through HttpRequestHome and decides whether to show an
 * update dialog. This object is the request's result callback: getUpdateInfo starts the request,
 * and onSuccess passes any non-null result to checkAppUpdate as an AppVersionInfo. A mandatory
 * flag of "Y" shows a forced-update dialog whenever the server version compares as newer.
 * Otherwise an optional dialog appears only while the stored isRemind preference, which defaults
 * to true, is still set.
 */
package com.norvevio.governance.model.viewmodel;

import android.app.Activity;
import android.view.View;

import com.norvevio.governance.http.HttpRequestHome;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.AppVersionInfo;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.dialog.UpdateDialog;

/**
 * 更新
 */
public class UpdateModel implements HttpResultCallBack {

    /**
     * The activity is the context for the request, the installed-version lookup, the dialog and
     * the toast.
     */
    private Activity mActivity;

    public UpdateModel(Activity activity) {
        mActivity = activity;
    }

    public void getUpdateInfo() {
        // The result arrives later in onSuccess or onFail on this same object.
        HttpRequestHome httpRequestHome = new HttpRequestHome(mActivity, this);
        httpRequestHome.getUpdateInfo();
    }

    @Override
    public void onSuccess(int type, Object object) {
        if (object != null) {
            // The cast is applied for any request type, because type is not checked.
            AppVersionInfo mAppVersionInfo = (AppVersionInfo) object;
            checkAppUpdate(mAppVersionInfo);
        }
    }

    @Override
    public void onFail(int type, Object object) {

    }

    private void checkAppUpdate(AppVersionInfo mAppVersionInfo) {
        UpdateDialog mUpdateDialog = new UpdateDialog(mActivity, new DialogOnClickListener() {

            @Override
            public void onDialogClick(View v, Object... param) {
                Toaster.showLong(mActivity, "回调了");
            }
        });
        // Only the exact string "Y" counts as mandatory; null or any other value takes the
        // optional branch.
        if ("Y".equals(mAppVersionInfo.getMandatoryUpdateFlag())) {
            // Only a compareVersion result of exactly 1 leads to the dialog.
            if (XUtil.compareVersion(mAppVersionInfo.getVersionNum(), XUtil.getAppVersion(mActivity)) == 1) {
                //强制更新
                mUpdateDialog.setUpdateInfo(true, mAppVersionInfo.getVersionNum(), mAppVersionInfo.getVersionUpdateDesc(), mAppVersionInfo.getDownloadUrl());
                mUpdateDialog.showDialog();
            }
        } else {
            // Because the default is true, a user who has never stored isRemind is still prompted.
            if ((boolean) SharePreferenceUtil.get("isRemind", true)) {
                if (XUtil.compareVersion(mAppVersionInfo.getVersionNum(), XUtil.getAppVersion(mActivity)) == 1) {
                    //可升级
                    mUpdateDialog.setUpdateInfo(false, mAppVersionInfo.getVersionNum(), mAppVersionInfo.getVersionUpdateDesc(), mAppVersionInfo.getDownloadUrl());
                    mUpdateDialog.showDialog();
                }
            }
        }
    }

}
