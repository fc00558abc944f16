/*
 * Hosts a WebFragment that shows either a web address or a web string passed in the starting
 * intent, with an optional title bar, a share button and a custom back destination. initView reads
 * the intent extras, wires the click listeners, registers with EventBus and puts the fragment into
 * the container. The public static flags isRefresh and isLogin let other code ask for a reload,
 * and onResume consumes them. The EventBus registration made in initView is released in onDestroy.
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

import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.ui.fragment.WebFragment;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.ShareUtil;
import com.norvevio.governance.utils.VerifyUtil;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.dialog.ShareDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitViewActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_title, right_rl;
    /**
     * Public and static so any code can set it; the next onResume that sees it true clears it and
     * reloads only certain pages.
     */
    public static boolean isRefresh = false;
    /**
     * Handled only when isRefresh is false; onResume then syncs cookies and reloads the current
     * page with login parameters.
     */
    public static boolean isLogin = false;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    private boolean isGoBack;
    private ImageView btn_right;
    /**
     * 分享工具
     */
    private ShareUtil mShareUtil = new ShareUtil();
    private ShareDialog dialog;

    /**
     * web fragment
     */
    private WebFragment mWebFragment;

    /**
     * Set from the fragment's current page at share-click time and handed to ShareDialog.
     */
    String mUrl = null;
    /**
     * Class name of an activity in this package to open on back; empty keeps the default back
     * behaviour.
     */
    String mBackTarget = "";
    String webString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        this.unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        // Only the presence of the extra matters, not its value; without it the share button keeps
        // its layout default.
        if(getIntent().hasExtra("isShare")){
            isShare = true;
            btn_right = findViewById(R.id.btn_right);
            btn_right.setImageResource(R.mipmap.share);
            right_rl = findViewById(R.id.right_rl);
            right_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the URL at click time, so the page the user navigated to is shared,
                    // not the first target.
                    mUrl = mWebFragment.getNowUrl();
                    share();
                }
            });
            right_rl.setVisibility(View.VISIBLE);
        }
        rl_title = findViewById(R.id.rl_title);
        // The extra must be present and true; otherwise the title bar keeps its layout visibility.
        if (getIntent().hasExtra("hasTitle") && getIntent().getBooleanExtra("hasTitle", false)) {
            rl_title.setVisibility(View.VISIBLE);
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
        // When VerifyUtil.isUrl rejects target, the fragment gets webString instead, which is an
        // empty string if that extra was absent.
        String target = getIntent().getStringExtra("target");
        rl_left.setOnClickListener(this);
        llClose.setOnClickListener(this);
        isGoBack = getIntent().getBooleanExtra("goBack", false);
        llClose.setVisibility(View.VISIBLE);
        llClose.setOnClickListener(this);
        final FragmentManager mFragmentManager = getSupportFragmentManager();
        // Both branches reuse an existing fragment and differ only in the argument key, "url" or
        // "webString".
        if(VerifyUtil.isUrl(target)){
            if (mWebFragment == null) {
                mWebFragment = new WebFragment();
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", target);
            mWebFragment.setArguments(bundle);
            mFragmentManager.beginTransaction().replace(R.id.id_container_service, mWebFragment).commit();
        }else{
            if (mWebFragment == null) {
                mWebFragment = new WebFragment();
            }
            Bundle bundle = new Bundle();
            bundle.putString("webString", webString);
            mWebFragment.setArguments(bundle);
            mFragmentManager.beginTransaction().replace(R.id.id_container_service, mWebFragment).commit();
        }
    }

    private void share(){
        // Needs mUrl and the fragment's myTitle at call time; the share click sets mUrl just
        // before calling.
        dialog = new ShareDialog(this, mUrl,
                "该分享来自" + getResources().getString(R.string.app_name), "分享链接:" + mWebFragment.myTitle, null);
        dialog.setShareUtil(mShareUtil);
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("VisitViewActivity onResume");
        // isRefresh wins: if both flags are set, only the reload runs and isLogin stays true until
        // a later onResume.
        if (isRefresh) {
            isRefresh = false;
            // Only pages whose URL contains one of these three paths are reloaded; for example, a
            // URL containing "myprofile/myInfo.do" reloads, and any other page is left as it is.
            if (mWebFragment.getNowUrl() != null && (mWebFragment.getNowUrl().contains("order/gotoPayMentList.do") || mWebFragment.getNowUrl().contains("myprofile/myInfo.do")
                    || mWebFragment.getNowUrl().contains("appointment/appointmentPage.do"))) {
                mWebFragment.loadUrl(mWebFragment.getNowUrl());
            }
        } else if (isLogin) {
            isLogin = false;
            String url = mWebFragment.getNowUrl();
            if (url == null) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            if (!url.contains("?")) {
                sb.append(url).append("?");
            } else {
                sb.append(url);
            }
            // Cookies are synced before loading so the reloaded page sees the new login.
            mWebFragment.syncCookie(sb.toString());
            // A URL that already carries loginName or accessToken is loaded as is; otherwise the
            // app's web parameters are appended first.
            if (sb.toString().contains("loginName") || sb.toString().contains("accessToken")) {
                mWebFragment.loadUrl(sb.toString());
            } else {
                sb.append(XUtil.getAppendWebUrlParams());
                mWebFragment.loadUrl(sb.toString());
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // The fragment reference is dropped only after super.onDestroy has run.
        mWebFragment = null;
    }

    @Override
    public void onClick(View view) {
        // The left button steps back through the fragment's page history, while the close button
        // ends the whole activity.
        if (view == rl_left) {
            mWebFragment.goBack(true);
        } else if (view == llClose) {
            finish();
        }
    }

    /**
     * 描述：收到刷新事件时重新加载网页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent<String> messageEvent) {
        // Only WEB_VIEW_REFRESH is handled, and the page is reloaded only while isActivity is
        // true.
        if (messageEvent.getMessage() == Constants.WEB_VIEW_REFRESH) {
            Logger.e("WEB_VIEW_REFRESH:" + String.valueOf(isActivity));
            if(isActivity){
                mWebFragment.reloadUrl(false);
            }
        }
    }

    public void setTitle(String title) {
        text_title.setText(title);
    }

    public String getUrl() {
        return mWebFragment.getNowUrl();
    }

    @Override
    public void onBackPressed() {
        // On success this activity is not finished; if starting the target throws, for example
        // because the class does not exist, the activity finishes instead.
        if (!TextUtils.isEmpty(mBackTarget)) {
            ComponentName component = new ComponentName(getPackageName(), mBackTarget);
            Intent intent = new Intent();
            intent.setComponent(component);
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
