/*
 * Shows web content in a WebFragment, using extras from the launching Intent to turn on a share
 * button, an add button, a title bar, a title and a back-target class. The fragment gets a "url"
 * argument if target passes VerifyUtil.isUrl, and a "webString" argument otherwise. The public
 * static flags isRefresh and isLogin are checked in onResume. The first instance to resume resets
 * the flag it acts on and reloads its current page. The left button moves back in the web page,
 * close finishes the activity, and add opens another ServiceActivity.
 */
package com.norvevio.governance.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.ui.fragment.WebFragment;
import com.norvevio.governance.utils.ShareUtil;
import com.norvevio.governance.utils.VerifyUtil;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.dialog.ShareDialog;

/**
 * 通用的h5载体Activity
 */
public class ServiceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance. It is reset by whichever instance resumes first.
     */
    public static boolean isRefresh = false;
    /**
     * Only checked when isRefresh is false, so when both flags are set one resume handles just the
     * refresh.
     */
    public static boolean isLogin = false;
    @BindView(R.id.rl_left)
    RelativeLayout rl_left; // 返回
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    private RelativeLayout rl_title;
    private WebFragment mWebFragment;
    private ImageView btn_right;
    private RelativeLayout right_rl;
    private ShareUtil mShareUtil = new ShareUtil();
    String mUrl = null;
    String mBackTarget = "";
    private ShareDialog dialog;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    String webString = "";
    private boolean isGoBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent().hasExtra("isShare")) {  // 是否分享
            // isShare is an inherited field. The share button is found and wired only on this
            // path.
            isShare = true;
            btn_right = (ImageView) findViewById(R.id.btn_right);
            btn_right.setImageResource(R.mipmap.share);
            right_rl = (RelativeLayout) findViewById(R.id.right_rl);
            right_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Reads the URL at click time so the page being viewed is what gets shared.
                    mUrl = mWebFragment.getNowUrl();
                    share();
                }
            });
            right_rl.setVisibility(View.VISIBLE);

        }
        if (getIntent().hasExtra("isAdd")) {
            rl_add.setVisibility(View.VISIBLE);
            rl_add.setOnClickListener(this);
        }

        rl_title = (RelativeLayout) findViewById(R.id.rl_title);

        //是否展示标题
        if (getIntent().hasExtra("hasTitle")) {
            boolean hasTitle = getIntent().getBooleanExtra("hasTitle", false);
            if (hasTitle) {
                rl_title.setVisibility(View.VISIBLE);
            }
        }

        if (getIntent().hasExtra("back_target")) {
            mBackTarget = getIntent().getStringExtra("back_target");
        }
        if (getIntent().hasExtra("title")) {
            text_title.setText(getIntent().getStringExtra("title"));
        }

        if (getIntent().hasExtra("webString")) {
            webString = getIntent().getStringExtra("webString");
        }

        // Null when the extra is missing, and the branch below then depends on VerifyUtil.isUrl.
        String target = getIntent().getStringExtra("target");

        rl_left.setOnClickListener(this);
        llClose.setOnClickListener(this);
        // 设置上一级的goBack存在与否
        isGoBack = getIntent().getBooleanExtra("goBack",false);
        // The close button is shown whatever extras were passed.
        llClose.setVisibility(View.VISIBLE);
        llClose.setOnClickListener(this);
        FragmentManager mFragmentManager = getSupportFragmentManager();

        if (VerifyUtil.isUrl(target)) { // 判断是否为合法url
            if (mWebFragment == null) {
                mWebFragment = new WebFragment();
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("url", target);
            mWebFragment.setArguments(mBundle);
            mFragmentManager.beginTransaction().replace(R.id.id_container_service, mWebFragment).commit();

        } else {
            if (mWebFragment == null) {
                mWebFragment = new WebFragment();
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("webString", webString);
            mWebFragment.setArguments(mBundle);
            mFragmentManager.beginTransaction().replace(R.id.id_container_service, mWebFragment).commit();
        }
    }

    private void share() {
        // The text uses the fragment's myTitle, while the link is the URL captured at click time.
        dialog = new ShareDialog(this, mUrl, "该分享来自" + this.getResources().getString(R.string.app_name), "分享链接:" + mWebFragment.myTitle, null);
        dialog.setShareUtil(mShareUtil);
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            // Only a current URL containing one of these three paths is reloaded, e.g. a page
            // under order/gotoPayMentList.do. Any other page is left as it is.
            if (mWebFragment.getNowUrl() != null && (mWebFragment.getNowUrl().contains("order/gotoPayMentList.do") ||
                    mWebFragment.getNowUrl().contains("myprofile/myInfo.do") || mWebFragment.getNowUrl().contains("appointment/appointmentPage.do"))) {
                mWebFragment.loadUrl(mWebFragment.getNowUrl());
            }
        } else if (isLogin) {
            isLogin = false;
            String url = mWebFragment.getNowUrl();
            if (url == null) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            // Adds "?" when the URL has no query, so the appended parameters follow it.
            if (!url.contains("?")) {
                sb.append(url).append("?");
            } else {
                sb.append(url);
            }
            // Cookies are synced for the URL before it is loaded again.
            mWebFragment.syncCookie(sb.toString());
            // Parameters are appended only when neither loginName nor accessToken is already in
            // the URL. Both branches then reload the page.
            if (!sb.toString().contains("loginName") && !sb.toString().contains("accessToken")) {
                sb.append(XUtil.getAppendWebUrlParams());
                mWebFragment.loadUrl(sb.toString());
            } else {
                mWebFragment.loadUrl(sb.toString());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebFragment = null;
    }

    @Override
    public void onClick(View v) {
        if (v == rl_left) {// 网页后退
            // The left button goes back inside the web page, and only close leaves the activity.
            mWebFragment.goBack(true);
        } else if (v == llClose) {
            finish();

        } else if (v == rl_add) {
            // Opens a new instance on top of this one, pointed at Url.VISIT_ADD_H5.
            Intent intent = new Intent(mContext, ServiceActivity.class);
            intent.putExtra("target", Url.VISIT_ADD_H5);
            startActivity(intent);
        }

    }

    /**
     * Writes straight to the custom title TextView. It takes a String, so it is an overload rather
     * than an override of Activity.setTitle.
     */
    public void setTitle(String title) {
        text_title.setText(title);
    }

    @Override
    public void onBackPressed() {
        // When a back target is set, system back opens that class instead of moving back in the
        // web history. If startActivity throws, the activity finishes.
        if (!TextUtils.isEmpty(mBackTarget)) {
            ComponentName componentName = new ComponentName(getPackageName(), mBackTarget);
            Intent intent = new Intent();
            intent.setComponent(componentName);
            try {
                startActivity(intent);
            } catch (Exception e) {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

}
