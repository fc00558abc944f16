/*
 * Hosts a WebView inside a fragment and handles its settings, link interception, error page, SSL
 * and location prompts, file and camera uploads, pull-to-refresh and Back-key history. initWebView
 * must run first, because it stores the WebView, refresh layout and dialog flag in fields that the
 * callbacks, onRefresh and onDestroy read later. When the page asks for a file, its callback is
 * parked in one of two fields and a ChooseDialog offers camera or gallery. onActivityResult then
 * hands the picked Uri to the callback that mType names. mNowUrl is shared by link interception,
 * dialing, refresh and the 102/103 results, and onDestroy tears down the WebView and removes all
 * cookies.
 */
package com.norvevio.governance.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.utils.ImagePathUtil;
import com.norvevio.governance.utils.Logger;
import com.norvevio.commonlib.utils.NetworkUtil;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.dialog.ChooseDialog;
import com.norvevio.governance.view.dialog.ConfirmDialog;
import com.norvevio.governance.view.dialog.LoadingDialog;
import com.norvevio.governance.wxapi.WXPayEntryActivity;

import java.io.File;

public class BaseWebDataFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DialogOnClickListener {
    /**
     * Request codes for startActivityForResult, matched in onActivityResult; they must stay
     * distinct from each other and from the literal 102 and 103 handled there.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    private final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    private final static int CAMERA_RESULTCODE = 3;
    /**
     * Single-Uri upload callback stored by the openFileChooser overloads; it is cleared after it
     * is answered so that a later request can be stored.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Holds mNormal or mAndroid5, as set by showDialog, and selects which callback onDialogClick
     * and the camera result answer; it is null until the first file request.
     */
    private String mType;
    private final String mNormal = "normal";
    private final String mAndroid5 = "android5";
    /**
     * Multi-Uri upload callback stored by onShowFileChooser, answered and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    protected boolean isFirst = true;
    /**
     * Last URL routed through shouldOverrideUrlLoading, or the tel: URI awaiting confirmation; it
     * is null until the first interception.
     */
    protected String mNowUrl;
    /**
     * Raised when an entry page is about to load; doUpdateVisitedHistory consumes it once to wipe
     * the history recorded so far.
     */
    private boolean needClearHistory = false;
    public String TAG = getClass().getSimpleName();

    // 调用系统拍照保存图片文件路径
    private String mCameraPath = "";
    private SwipeRefreshLayout mRefresh;
    private WebView mWebView;
    /**
     * Whether page loads should show mLoadingDialog; copied from initWebView's isShowDialog
     * argument.
     */
    private boolean mIsShowDialog;
    protected LoadingDialog mLoadingDialog;
    private ChooseDialog mChooseDialog;

    /**
     * Stores the views and flag first so that later callbacks can use them, then configures
     * settings and clients before loading. A null or empty data loads targetUrl; otherwise data is
     * wrapped by getHtmlData and loaded inline. The loading dialog is created once and reused on
     * later calls, while a new ChooseDialog is built on each call.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView(final WebView webView, String targetUrl, String data,
                               SwipeRefreshLayout refresh, boolean isShowDialog) {
        mRefresh = refresh;
        mWebView = webView;
        mIsShowDialog = isShowDialog;
        // A null refresh layout is allowed; pull-to-refresh is simply not wired.
        if (null != mRefresh)
            mRefresh.setOnRefreshListener(this);
        if (isShowDialog) {
            if (mLoadingDialog == null)
                mLoadingDialog = new LoadingDialog(getActivity(), getString(R.string.loading), true);
        }
        mChooseDialog = new ChooseDialog(getActivity(), this);
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Pages are always fetched from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.e("BaseWebFragment shouldOverrideUrlLoading--" + url);
                boolean result = true;
                // substring(4) drops the "sms:" prefix; for example "sms:10086" becomes
                // "smsto:10086" for ACTION_SENDTO.
                if (url.startsWith("sms:")) {
                    Intent it = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"
                            + url.substring(4)));
                    startActivity(it);
                } else if (url.startsWith("tel:")) {
                    // The tel: URI is kept so that onDialogClick can pass it to ACTION_DIAL once
                    // the user confirms in the ConfirmDialog.
                    mNowUrl = url;
                    ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), BaseWebDataFragment.this);
                    confirmDialog.showDialog();
                    confirmDialog.changeStatus("是否拨打该号码?", "确定", "取消");
                } else if (url.contains("appBackup")) {
                    //后退
                    getActivity().finish();
                } else {
                    mNowUrl = url;
                    // Only URLs under the XUtil.containUrl() prefix get history clearing and
                    // parameter appending; any other URL returns false and loads as is.
                    if (url.startsWith(XUtil.containUrl().toString())) {
                        // Arriving on any listed entry page clears back history.
                        // memberCommunityOwnerLinks counts only when history is empty or its first
                        // entry is that same page.
                        if (url.contains("gotoList.do?")
                                || url.contains("appointmentPage.do?")
                                || url.contains("qrBindToHouse/gotoQrBind.do?")
                                || url.contains("members/myprofile.do?")
                                || url.contains("communityResearch/index.do?")
                                || url.contains("repair/application.do?")
                                || url.contains("order/gotoPayMentList.do?")
                                || url.contains("surroundingBusiness/index.do?")
                                || url.contains("goods/gotoMallIndex.do?")
                                || (url.contains("memberCommunityOwnerLinks.do?" +
                                "") && (webView.copyBackForwardList()
                                .getSize() <= 0 || webView
                                .copyBackForwardList().getItemAtIndex(0)
                                .getUrl().contains("memberCommunityOwnerLinks.do?")))) {
                            Logger.e("needClearHistory");
                            needClearHistory = true;
                        }
                        StringBuilder sb = new StringBuilder();
                        // Ensures the appended parameters follow a query start: "…/a.do" becomes
                        // "…/a.do?" plus parameters, while a URL that already has a query is
                        // extended as it stands.
                        if (!url.contains("?")) {
                            sb.append(url).append("?");
                        } else {
                            sb.append(url);
                        }
                        if (!sb.toString().contains("loginName") && !sb.toString().contains(
                                "accessToken")) {
                            sb.append(XUtil.getAppendWebUrlParams());
                            if (url.contains("news/publish.do?")) {
                                // The empty user agent is a WebSettings change, so it stays in
                                // effect for every later load in this WebView, not only the
                                // publish page.
                                view.getSettings().setUserAgentString("");
                                Logger.e("BaseWebFragment getUserAgentString--" + view
                                        .getSettings().getUserAgentString());
                            }
                            // The rewritten URL is loaded here and true is returned, so the
                            // WebView does not also load the original URL.
                            view.loadUrl(sb.toString());
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }
                return result;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e("BaseWebFragment", "onReceivedError1:" + failingUrl);
                // Waits 100 ms before writing the notice, on the thread whose looper this Handler
                // is bound to.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        webView.loadUrl(
                                "javascript:document.write(\"<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Transitional//EN' 'http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd'><html><head></head><body><div style='width:100%;font-size:1.6em;text-align:center;position:fixed;top:50%;left:50%;-webkit-transform:translateX(-50%) translateY(-50%);'><font style='color:red'>请检查网络设置</font></div></body></html>\")");
                    }
                }, 100);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                Log.e("BaseWebFragment", "doUpdateVisitedHistory----" + url);
                Log.e("BaseWebFragment", "doUpdateVisitedHistory: " + webView.copyBackForwardList()
                        .getSize());
                super.doUpdateVisitedHistory(view, url, isReload);
                //进入此分支,说明需要清除所有的浏览记录
                if (needClearHistory) {
                    needClearHistory = false;
                    webView.clearHistory();
                }
            }

            @Override
            public void onPageStarted(WebView arg0, String url, Bitmap arg2) {
                Log.e("BaseWebFragment", "onPageStarted---" + url);
                // Null check allows initWebView calls made with isShowDialog false, where no
                // dialog was created.
                if (mIsShowDialog && mLoadingDialog != null)
                    mLoadingDialog.showDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("BaseWebFragment", "onPageFinished---" + url);
                // No null check here; this relies on initWebView having created mLoadingDialog
                // whenever mIsShowDialog is true.
                if (mIsShowDialog) {
                    mLoadingDialog.closeDialog();
                }
                // Turns automatic image loading back on if it was off when the page finished.
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onReceivedSslError(WebView arg0, final SslErrorHandler handler, SslError arg2) {
                // Shows a certificate-failure message. Both buttons and Back call
                // handler.cancel(), so every dismissal path stops the load instead of proceeding.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("ssl证书验证失败");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only key-up of Back is consumed; other keys return false and keep their
                        // default behaviour.
                        if (event
                                .getAction() == android.view.KeyEvent.ACTION_UP && keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On Back key-up, steps back in WebView history when there is an entry to return
                // to; otherwise it returns false so Back reaches the normal handling.
                if (webView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event
                        .getAction() == KeyEvent.ACTION_UP) {
                    mWebView.goBack();
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClientImpl());
        // Empty or null data selects URL loading; anything else is rendered inline as HTML.
        if ("".equals(data) || data == null) {
            webView.loadUrl(targetUrl);
        } else {
            webView.loadData(getHtmlData(data), "text/html; charset=utf-8", "utf-8");
        }
    }

    private String getHtmlData(String bodyHTML) {
        // Uses a device-width viewport with zoom disabled and caps images at 100% width, so an
        // inline body fits the screen without horizontal scrolling.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; " +
                "height:auto;}</style>" + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    public class WebChromeClientImpl extends WebChromeClient {

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            Logger.e("openFileChooser 3.0");
            // A null callback is ignored and no dialog is shown.
            if (uploadMsg != null) {
                mUploadMessage = uploadMsg;
                showDialog(mNormal);
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            Logger.e("openFileChooser <3.0");
            if (uploadMsg != null) {
                mUploadMessage = uploadMsg;
                showDialog(mNormal);
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Logger.e("openFileChooser >4.1");
            if (uploadMsg != null) {
                mUploadMessage = uploadMsg;
                showDialog(mNormal);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams
                fileChooserParams) {
            Logger.e("onShowFileChooser");
            // Returning false for a null callback hands the request back to the WebView. Returning
            // true means the callback will be answered later, by onDialogClick or
            // onActivityResult.
            if (filePathCallback == null) {
                return false;
            }
            mUploadMessageForAndroid5 = filePathCallback;
            showDialog(mAndroid5);
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin,
                                                       final GeolocationPermissions.Callback callback) {
            Logger.e("onGeolocationPermissionsShowPrompt----" + origin);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Each answer passes retain=false, so the choice is not remembered and the same origin
            // is asked again next time. Cancelling the dialog counts as refusal.
            builder.setMessage(origin + " 请求获取您的位置信息");
            builder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.invoke(origin, true, false);
                }
            });
            builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.invoke(origin, false, false);
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    callback.invoke(origin, false, false);
                }
            });
            builder.create().show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            Log.e("BaseWebFragment", "getDefaultVideoPoster");
            // Poster shown for videos that have none: the app's logo image.
            return BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
    }

    /**
     * Turns a content Uri into a file Uri using the path that ImagePathUtil resolves; null in
     * gives null out.
     */
    public Uri getRealFilePath(final Uri uri) {
        if (null == uri) {
            return null;
        }
        String data = ImagePathUtil.getPath(getActivity(), uri);
        return Uri.fromFile(new File(data));
    }

    /**
     * Launches the camera so that it writes into the DCIM subfolder "515aa", created if missing.
     * The photo is named by System.currentTimeMillis() so successive shots get distinct names.
     * mCameraPath keeps the path for onActivityResult to check.
     */
    private void chooseCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File direct = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File download = new File(direct.getAbsolutePath() + File.separator + "515aa");
        download.mkdirs();

        mCameraPath = download.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        cameraIntent.putExtra("orientation", 0);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraPath)));

        startActivityForResult(cameraIntent, CAMERA_RESULTCODE);
    }

    private void showDialog(String type) {
        Logger.e("showDialog");
        // Records which callback kind is pending before the dialog opens; onDialogClick and
        // onActivityResult rely on this value.
        mType = type;
        if (mChooseDialog == null)
            mChooseDialog = new ChooseDialog(getActivity(), this);
        mChooseDialog.showDialog();
    }

    @Override
    public void onDialogClick(View v, Object... objects) {
        // Serves both ChooseDialog and ConfirmDialog. A null view answers the pending callback
        // with null, releasing the page's request. The camera and photo buttons close the chooser
        // and start the matching activity. Any other view is treated as confirmation and opens the
        // dialer with mNowUrl.
        if (v == null) {
            if (mType.equals(mNormal)) {
                mUploadMessage.onReceiveValue(null);
            } else {
                mUploadMessageForAndroid5.onReceiveValue(null);
            }
        } else {
            if (v == mChooseDialog.getCamera()) {
                mChooseDialog.closeDialog();
                chooseCamera();
            } else if (v == mChooseDialog.getPhoto()) {
                mChooseDialog.closeDialog();
                if (mType.equals(mNormal)) {
                    openFileChooserImpl();
                } else {
                    openFileChooserImplForAndroid5();
                }
            } else {
                Logger.e("callNo---->" + mNowUrl);
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(mNowUrl));
                getActivity().startActivity(intent);
            }
        }
    }

    private void openFileChooserImpl() {
        // The result comes back under FILECHOOSER_RESULTCODE and answers mUploadMessage.
        Intent c = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        c.setAction(Intent.ACTION_GET_CONTENT);
        c.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        c.addCategory(Intent.CATEGORY_OPENABLE);
        c.setType("*/*");
        startActivityForResult(Intent.createChooser(c, "图片选择"), FILECHOOSER_RESULTCODE);
    }

    private void openFileChooserImplForAndroid5() {
        // Asks for an openable image through a system chooser titled for picture selection; the
        // result returns under FILECHOOSER_RESULTCODE_FOR_ANDROID_5.
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Logger.e("onActivityResult--FILECHOOSER_RESULTCODE");
        if (requestCode == FILECHOOSER_RESULTCODE) {
            Uri result = null;
            if (mUploadMessage != null) {
                if (null != intent && resultCode == Activity.RESULT_OK) {
                    result = intent.getData();
                }
                Logger.e("----" + result);
                if (null != result) {
                    // Picked content Uris are converted to file Uris before being returned to the
                    // page.
                    result = getRealFilePath(result);
                }
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (mUploadMessageForAndroid5 != null) {
                Uri result = null;

                if (null != intent && resultCode == Activity.RESULT_OK) {
                    result = intent.getData();
                }
                if (null != result) {
                    result = getRealFilePath(result);
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
                } else {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[0]);
                }
                mUploadMessageForAndroid5 = null;
            }
        } else if (requestCode == CAMERA_RESULTCODE) {
            // Camera success is judged by whether the file at mCameraPath exists, not by
            // resultCode. mType chooses which callback receives it.
            Logger.e(mCameraPath + "------");
            File f = new File(mCameraPath);
            if (mType.equals(mNormal)) {
                if (f.exists()) {
                    mUploadMessage.onReceiveValue(Uri.fromFile(new File(mCameraPath)));
                } else {
                    mUploadMessage.onReceiveValue(Uri.parse(""));
                }
                mUploadMessage = null;
            } else {
                if (f.exists()) {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{Uri.fromFile(new File(mCameraPath))});
                } else {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{Uri.parse("")});
                }
                mUploadMessageForAndroid5 = null;
            }
        } else if (requestCode == 102) {
            if (mNowUrl != null) {
                mWebView.loadUrl(mNowUrl);
            } else {
                getActivity().finish();
            }
        } else if (requestCode == 103) {
            if (mNowUrl != null) {
                mWebView.loadUrl(mNowUrl);
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isOn == 1 triggers a one-time toast; resetting it to -1 keeps later resumes silent.
        // resCode -2 shows a cancelled message, 0 a success message, and any other value a failure
        // message.
        if (WXPayEntryActivity.isOn == 1) {
            WXPayEntryActivity.isOn = -1;
            if (WXPayEntryActivity.resCode == -2) {
                Toaster.showLong(getActivity(), "用户取消");
            } else if (WXPayEntryActivity.resCode == 0) {
                Toaster.showLong(getActivity(), "支付成功");
            } else {
                Toaster.showLong(getActivity(), "支付失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a visible loading dialog before the fragment goes away.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.closeDialog();
        }
        if (mWebView != null) {
            // Detaches children and clears history before destroy(); mWebView is nulled at the
            // end.
            mWebView.removeAllViews();
            mWebView.clearHistory();
            mWebView.destroy();
        }
        // CookieSyncManager.createInstance must run before getInstance() is used. Cookies are
        // removed through the process-wide CookieManager, so the removal reaches every WebView in
        // the app, not only this one.
        CookieSyncManager.createInstance(getActivity());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieManager.getInstance().removeSessionCookie();
        CookieSyncManager.getInstance().sync();
        CookieSyncManager.getInstance().startSync();
        // unbinder comes from BaseFragment and may be null, hence the check.
        if (null != unbinder) {
            unbinder.unbind();
        }
        mWebView = null;
    }

    @Override
    public void onRefresh() {
        // Reloads mNowUrl only when a network is available; otherwise it shows a connection-failed
        // toast and stops the refresh spinner.
        if (NetworkUtil.getInstance().isNetworkConnected(getActivity())) {
            if (mRefresh != null)
                mRefresh.setRefreshing(true);
            mWebView.loadUrl(mNowUrl);
        } else {
            Toaster.showShort(getActivity(), "网络连接失败,请检查您的网络设置");
            if (mRefresh != null)
                mRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Closes the loading dialog when the fragment is hidden, so that it does not stay over
        // whatever is shown instead.
        if (hidden) {
            if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                mLoadingDialog.closeDialog();
            }
        }
    }
}
