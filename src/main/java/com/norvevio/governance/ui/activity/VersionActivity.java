/*
 * Shows the app's about screen: the current version, whether a newer one exists, and rows that
 * open the license and privacy texts. initView wires the click rows and at once asks
 * HttpRequestHome for update info. onSuccess passes the returned AppVersionInfo to
 * setAppUpdateView, which fills both version labels and sets isNeedUpdate and downloadUrl. The
 * update row reads those two fields, so until a successful response arrives, a click only shows
 * the no-update tip.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.http.HttpRequestHome;
import com.norvevio.governance.model.entity.AppVersionInfo;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;

public class VersionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.rl_version_update)
    RelativeLayout rl_version_update;
    @BindView(R.id.rl_service)
    RelativeLayout rl_service;
    @BindView(R.id.rl_privacy_policy)
    RelativeLayout rl_privacy_policy;
    @BindView(R.id.txt_new_version)
    TextView txt_new_version;
    @BindView(R.id.txt_current_version)
    TextView txt_current_version;

    /**
     * Starts false and is set only by setAppUpdateView. While it is false, the update row shows a
     * tip instead of opening downloadUrl.
     */
    boolean isNeedUpdate = false;
    // The newer version's download address, which the update row opens.
    String downloadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        mBack.setOnClickListener(this);
        rl_version_update.setOnClickListener(this);
        rl_service.setOnClickListener(this);
        rl_privacy_policy.setOnClickListener(this);

        getUpdateInfo();
    }

    public void getUpdateInfo() {
        HttpRequestHome httpRequestHome = new HttpRequestHome(this, this);
        httpRequestHome.getUpdateInfo();
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        } else if (v == rl_version_update) {
            // Opens downloadUrl with a VIEW intent, so whatever app handles that address takes
            // over the download.
            if (isNeedUpdate) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(downloadUrl));
                mContext.startActivity(intent);
            } else {
                Toaster.showLong(this, getString(R.string.new_version_tip));
            }
        } else if (v == rl_service) {
            // Both document rows open ServiceActivity with a title and a target address; only the
            // string resource and the Url constant differ.
            Intent intent = new Intent(mContext, ServiceActivity.class);
            intent.putExtra("title", getString(R.string.software_license));
            intent.putExtra("target", Url.GET_PROTOCOL);
            startActivity(intent);
        } else if (v == rl_privacy_policy) {
            Intent intent = new Intent(mContext, ServiceActivity.class);
            intent.putExtra("title", getString(R.string.privacy_policy));
            intent.putExtra("target", Url.GET_PRIVACYPOLICY_PROTOCOL);
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(int type, Object object) {
        // The result is cast to AppVersionInfo without a type check, because getUpdateInfo is the
        // only request this screen sends.
        if (object != null) {
            AppVersionInfo mAppVersionInfo = (AppVersionInfo) object;
            setAppUpdateView(mAppVersionInfo);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {

    }

    private void setAppUpdateView(AppVersionInfo mAppVersionInfo) {
        //如果服务器的比本地的大说明需要升级
        txt_current_version.setText(getResources().getString(R.string.app_name) + " V" + XUtil.getAppVersion(mContext));
        // The current-version label is filled before the check, so it shows even when nothing
        // newer is found. An update counts only when XUtil.compareVersion returns exactly 1 for
        // the server version against the installed one. Any other result takes the else branch and
        // clears isNeedUpdate.
        if (mAppVersionInfo != null && XUtil.compareVersion(mAppVersionInfo.getVersionNum(), XUtil.getAppVersion(this)) == 1) {
            txt_new_version.setText("V" + mAppVersionInfo.getVersionNum());
            downloadUrl = mAppVersionInfo.getDownloadUrl();

            isNeedUpdate = true;
        } else {
            txt_new_version.setText(getString(R.string.news));

            isNeedUpdate = false;
        }
    }
}
