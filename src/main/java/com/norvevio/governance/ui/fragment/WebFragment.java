/*
 * Shows a web page inside a fragment, with an optional title bar driven by the "hasHead" argument.
 * onCreateView reads the url, webString and hasHead arguments, sets up the title bar and passes
 * its views to helpers in BaseWebFragment, which then initialise the WebView. Later calls to
 * loadUrl, reloadUrl and refresh all act on the same WebView. refresh and getNowUrl rely on the
 * mNowUrl that the base class keeps.
 */
package com.norvevio.governance.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseWebFragment;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.ShareUtil;
import com.norvevio.governance.utils.StatusBarUtil;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.dialog.ShareDialog;

/**
 * Fragment嵌入webview
 */
public class WebFragment extends BaseWebFragment implements View.OnClickListener {

    /**
     * The argument key that holds the page address to open.
     */
    private static final String URL_PARAM = "url";
    @BindView(R.id.id_webview)
    WebView mWebView;

    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(R.id.title_view)
    View title_view;
    @BindView(R.id.left_rl)
    RelativeLayout left_rl;
    @BindView(R.id.right_rl)
    RelativeLayout right_rl;
    @BindView(R.id.text_title)
    TextView my_text_title;
    @BindView(R.id.no_data)
    View no_data;
    @BindView(R.id.btn_right)
    ImageView btn_right;

    private String mTargetUrl = "";
    private String webString = "";
    /**
     * Default "N" hides the title bar, but if arguments exist without a hasHead entry, getString
     * returns null, neither branch matches and the title bar keeps its layout visibility.
     */
    private String hasHead = "N";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_web, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Any exception during setup is printed and swallowed, so the root view is still returned
        // even if the page was not initialised.
        try {
            if (getArguments() != null) {
                mTargetUrl = getArguments().getString(URL_PARAM);
                webString = getArguments().getString("webString");
                hasHead = getArguments().getString("hasHead");
            }
            // With "Y", both side areas are invisible and the centred title sits under top padding
            // equal to the status bar height; the right area is set up with the share icon and a
            // share handler.
            if ("N".equals(hasHead)) {
                title_view.setVisibility(View.GONE);
            } else if ("Y".equals(hasHead)) {
                left_rl.setVisibility(View.INVISIBLE);
                right_rl.setVisibility(View.INVISIBLE);
                title_view.setVisibility(View.VISIBLE);
                title_view.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
                my_text_title.setGravity(Gravity.CENTER);
                my_text_title.setPadding(0, 0, 0, 0);
                btn_right.setBackgroundResource(R.mipmap.share);
                right_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share();
                    }
                });
            }
            left_rl.setOnClickListener(this);
            Logger.e(getClass().getName() + "--mTargetUrl--" + mTargetUrl);
            // Hands the views to the base class so that its helpers can update the title, show the
            // empty view and use the side buttons.
            txt_title = my_text_title;
            setNoDataView(no_data);
            setLeftAndRight(left_rl, right_rl);
            // The boolean passed to initWebView is true only when the URL contains Url.WEB_BASE; a
            // null URL takes the false branch.
            if (mTargetUrl != null && mTargetUrl.contains(Url.WEB_BASE)) {
                initWebView(mWebView, mTargetUrl, webString, mRefresh, true, loading);
            } else {
                initWebView(mWebView, mTargetUrl, webString, mRefresh, false, loading);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    public void loadUrl(String mUrl) {
        mWebView.clearHistory();//清除历史记录--用户不可返回上一个页面
        mWebView.loadUrl(mUrl);
    }

    /**
     * With isClear false, back navigation through earlier pages still works after the reload.
     */
    public void reloadUrl(boolean isClear) {
        if (isClear) {
            mWebView.clearHistory();
        }
        mWebView.reload();
    }


    /**
     * Appends XUtil's extra parameters to mNowUrl only when it contains neither "loginName" nor
     * "accessToken"; the result is stored back, so a later refresh that finds either marker leaves
     * the URL unchanged.
     */
    public void refresh(boolean isClear) {
        if (mNowUrl != null && (!mNowUrl.contains("loginName")
                && !mNowUrl.contains("accessToken"))) {
            mNowUrl = mNowUrl + XUtil.getAppendWebUrlParams();
        }
        if (isClear) {
            mWebView.clearHistory();
        }
        mWebView.loadUrl(mNowUrl);
    }

    /**
     * The share dialog receives the current URL, a text built from the app name, and a link label
     * that uses myTitle from the base class.
     */
    private void share() {
        ShareUtil mShareUtil = new ShareUtil();
        ShareDialog dialog = new ShareDialog(getActivity(), getNowUrl(),
                "该分享来自" + getResources().getString(R.string.app_name), "分享链接:" + myTitle, null);
        dialog.setShareUtil(mShareUtil);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public String getNowUrl() {
        return mNowUrl;
    }


    @Override
    public void onClick(View v) {
        // Only the left area is handled here; the right area uses its own anonymous listener set
        // in onCreateView.
        switch (v.getId()) {
            case R.id.left_rl://返回
                goBack(false);
                break;
        }
    }

    /**
     * Passes canFinish straight to the base class's backClick; the left button always passes
     * false.
     */
    public void goBack(boolean canFinish) {
        super.backClick(canFinish);
    }
}
