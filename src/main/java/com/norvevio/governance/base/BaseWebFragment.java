/*
 * Hosts a WebView inside a fragment and connects it to native features. initWebView configures the
 * view, installs the URL-routing client and the chrome client, registers the JSToJava bridge under
 * "app", and loads either inline HTML or a URL after syncing cookies. Navigation passes through
 * shouldOverrideUrlLoading, which hands sms, tel, login, share and map-scheme links to native code
 * and appends login parameters to app-host URLs. File uploads go through a shared dialog: a
 * chrome-client callback is stored, the user picks camera or gallery, and onActivityResult answers
 * and clears that callback. Payment outcomes are pushed back to the page as a
 * javascript:appCall.payResult call, and scroll offsets per visited URL are kept in map and
 * restored after each page finishes.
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
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.http.HttpRequestLogin;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.PayingParamInfo;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.ui.activity.LoginActivity;
import com.norvevio.governance.ui.activity.MainActivity;
import com.norvevio.governance.ui.activity.ServiceActivity;
import com.norvevio.governance.ui.activity.VisitViewActivity;
import com.norvevio.governance.ui.fragment.WebFragment;
import com.norvevio.governance.utils.AiliPayUtil;
import com.norvevio.governance.utils.DownImageUtil;
import com.norvevio.governance.utils.ImagePathUtil;
import com.norvevio.governance.utils.JSToJava;
import com.norvevio.governance.utils.Logger;
import com.norvevio.commonlib.utils.NetworkUtil;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.governance.utils.ShareUtil;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.WxPayUtil;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.dialog.ChooseDialog;
import com.norvevio.governance.view.dialog.ConfirmDialog;
import com.norvevio.governance.view.dialog.LoadingDialog;
import com.norvevio.governance.view.dialog.ShareDialog;
import com.norvevio.governance.wxapi.WXPayEntryActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * WebView的基类
 *
 */
public class BaseWebFragment extends  BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DialogOnClickListener {
    protected boolean isFirst = true;
    /**
     * Request codes for startActivityForResult. onActivityResult dispatches on them, so each must
     * stay distinct from the others and from 102, 103 and 10001, which are also handled there.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;// 表单的结果回调
    private final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;// 表单的结果回调
    private final static int CAMERA_RESULTCODE = 3;// 相机的结果回调
    /**
     * Pending single-Uri upload callback from the openFileChooser variants. It is set before the
     * choose dialog opens and nulled once onActivityResult has delivered a value to it.
     */
    private ValueCallback<Uri> mUploadMessage;// 与js交互时用到
    /**
     * Pending array upload callback from onShowFileChooser. It is answered with an empty array,
     * rather than null, when nothing is picked from the gallery.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;// 与js交互时用到
    /**
     * mNormal and mAndroid5 are the only values stored in mType. They record which of the two
     * pending callbacks the current choice must answer.
     */
    private final String mNormal = "normal";
    private final String mAndroid5 = "android5";
    private ChooseDialog mChooseDialog;
    private WebView mWebView;
    public View no_data;// 无数据时的占位图
    /**
     * Copied from initWebView. When true, the loading dialog is shown on every page start and
     * closed on every page finish.
     */
    private boolean mIsShowDialog;
    private RelativeLayout left_rl;// webView中的返回按钮
    protected LoadingDialog mLoadingDialog;// 等待框
    private SwipeRefreshLayout mRefresh;
    // 接口方法调用完成之后，是否需要清除所有历史记录
    private boolean needClearHistory = false;
    /**
     * Rewritten by shouldOverrideUrlLoading for recorded navigations and by onPageFinished. It is
     * reloaded by onRefresh and by results 102 and 103, and checked for the paySuccess path when
     * going back.
     */
    protected String mNowUrl;// 当前请求的url
    /**
     * Holds the full tel: URL saved by shouldOverrideUrlLoading. The confirm dialog's click
     * reaches onDialogClick, which dials it.
     */
    private String callNo;

    private RelativeLayout right_rl;
    public TextView txt_title;
    public String TAG = getClass().getSimpleName();
    /**
     * The same two pay utility instances are handed to the JSToJava bridge, so results of payments
     * started from the page come back to the handlers in this class.
     */
    private WxPayUtil mWxPayUtil = new WxPayUtil();
    private AiliPayUtil mAiliPayUtil = new AiliPayUtil();
    /**
     * getPay chooses its branch by this value: "WXPAY" or "ALIPAY".
     */
    private String payType = "WXPAY";//支付方式
    public String myTitle = "详情";
    /**
     * Success results are sent to the page only while this equals "mall". Cancel and failure
     * results are sent regardless of its value.
     */
    private String payRequest = "mall";//支付的请求类型，mall：商城的支付
    /**
     * Progress bar driven by onProgressChanged, which uses it without a null check, so initWebView
     * must receive a non-null bar.
     */
    private ProgressBar loading;

    protected void setNoDataView(View no_data) {
        this.no_data = no_data;
    }

    protected void setLeftAndRight(RelativeLayout left, RelativeLayout right) {
        this.left_rl = left;
        this.right_rl = right;
    }

    /**
     * Must run before any other WebView-touching method, because it stores the view, refresh
     * layout and progress bar that later callbacks dereference.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView(final WebView webView, String mTargetUrl, String webString, SwipeRefreshLayout refresh, boolean isShowDialog, ProgressBar loading) {
        this.mRefresh = refresh;
        this.loading = loading;
        mWebView = webView;
        mNowUrl = mTargetUrl;
        mIsShowDialog = isShowDialog;
        mAiliPayUtil.setOnCallBackListener(new AiliPayUtil.OnCallBackListener() {
            @Override
            public void onCallBack(String code) {

                // Only the code "9000" counts as success; every other code is reported as a
                // cancel. Integer.parseInt throws if the code is not numeric.
                if (TextUtils.equals(code, "9000")) {
                    Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                    if("mall".equals(payRequest)){
                        mWebView.loadUrl(getPayResult("ALIPAY",Integer.parseInt(code), "支付成功"));
                    }
                } else {
                    Toast.makeText(getContext(), "取消支付", Toast.LENGTH_SHORT).show();
                    mWebView.loadUrl(getPayResult("ALIPAY", Integer.parseInt(code),"取消支付"));
                }
            }
        });
        if (mRefresh != null) {
            mRefresh.setOnRefreshListener(this);
        }
        if (isShowDialog) {
            // The loading dialog is created once and reused, so repeated calls to initWebView show
            // the same instance.
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(getActivity(), getString(R.string.loading), true);
            }
            mLoadingDialog.showDialog();
        }
        mChooseDialog = new ChooseDialog(getActivity(), this);
        // Below API 19, image loading starts disabled, and onPageFinished switches it on after the
        // first page finishes.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.requestFocusFromTouch();
        WebSettings settings = webView.getSettings();
        // MIXED_CONTENT_ALWAYS_ALLOW lets pages load resources over both http and https. The
        // method exists only from LOLLIPOP onward, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);//开启本地DOM存储
        settings.setPluginState(WebSettings.PluginState.ON);
        // The cache mode is chosen from connectivity at setup time. Offline, cached pages are
        // served when present; onRefresh switches back to LOAD_DEFAULT once the network is up.
        if (NetworkUtil.getInstance().isNetworkConnected(getActivity())) {//判断网络
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        settings.setAppCacheEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);//开启定位
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebChromeClientImpl());
        webView.addJavascriptInterface(new JSToJava(getActivity(),webView,mWxPayUtil,mAiliPayUtil), "app");// js接口类
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes BACK only on key-up and only while history exists. Otherwise the key
                // falls through to the host, so the activity can close. The branching matches
                // backClick.
                if (webView.canGoBack() && (event.getKeyCode() == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
                    // From the payment-success page, back leaves the web flow: MainActivity
                    // switches to tab 3 and any other host finishes. This avoids returning to the
                    // payment page.
                    if(mNowUrl != null && mNowUrl.contains("payController/paySuccess.do")){
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) BaseWebFragment.this.getActivity()).fixTab(3);
                        } else {
                            getActivity().finish();
                        }
                    }else{
                        mWebView.goBack();
                    }
                    Log.e("BaseWebFragment","goBack:"+webView.copyBackForwardList().getCurrentIndex());
                    return true;
                }
                return false;
            }
        });
        // A non-empty webString wins: it is wrapped by getHtmlData and loaded without touching
        // cookies. Otherwise cookies are synced for the target URL before loading, so the first
        // request already carries them.
        if (!"".equals(webString) && webString != null) {
            webView.loadData(getHtmlData(webString), "text/html;charset=UTF-8", null);
        } else {
            syncCookie(mTargetUrl);
            webView.loadUrl(mTargetUrl);
        }
    }

    /**
     * Wraps a body fragment in a minimal page with a device-width viewport and an img rule that
     * caps images at the container width. For example, "<p>x</p>" becomes
     * <html><head>…</head><body><p>x</p></body></html>.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * 网页后退，无法后退时根据参数关闭页面
     *
     * @param canFinish
     */
    public void backClick(boolean canFinish) {
        // Follows the same rules as the BACK key listener in initWebView. With no history left,
        // canFinish decides whether the activity closes or nothing happens.
        if (mWebView.canGoBack()) {
            if (mNowUrl != null && mNowUrl.contains("payController/paySuccess.do")) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) BaseWebFragment.this.getActivity()).fixTab(3);
                } else {
                    getActivity().finish();
                }
            } else {
                mWebView.goBack();
            }
            Log.e("BaseWebFragment","goBack:"+mWebView.copyBackForwardList().getCurrentIndex());
        } else {
            if (canFinish) {
                getActivity().finish();
            }
        }
    }

    /**
     * 相机返回的文件路径
     */
    private String mCameraPath = "";

    /**
     * 获取真实文件路径
     *
     * @param uri
     * @return
     */
    public Uri getRealFilePath(final Uri uri) {
        // Resolves a content Uri to a file Uri through ImagePathUtil. Null input returns null, and
        // callers already skip this for null results.
        if (null == uri)
            return null;
        // 直接返回路径
        return Uri.fromFile(new File(ImagePathUtil.getPath(getActivity(), uri)));
    }

    /**
     * 调用照相机
     */
    private void chooseCamera() {
        // The capture is written to a new timestamped .jpg in a subfolder of the public DCIM
        // directory. Its path is kept in mCameraPath because the result Intent is not read;
        // onActivityResult checks that file instead.
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File cameraDir = new File(dir.getAbsolutePath() + File.separator + "515aa");
        cameraDir.mkdirs();
        mCameraPath = cameraDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        camera.putExtra("orientation", 0);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraPath)));
        startActivityForResult(camera, CAMERA_RESULTCODE);
    }

    /**
     * 选择图片
     */
    private void openFileChooserImpl() {
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setAction(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "图片选择"), FILECHOOSER_RESULTCODE);
    }

    /**
     * 选择图片（onShowFileChooser方式）
     */
    private void openFileChooserImplForAndroid5() {
        // Gallery picker for the onShowFileChooser path. Its result comes back under
        // FILECHOOSER_RESULTCODE_FOR_ANDROID_5, so it answers the array callback.
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    /**
     * 显示选择图片的Dialog
     *
     * @param type
     */
    private void showDialog(String type) {
        // mType must be set before the dialog is shown, because both onDialogClick and the camera
        // result read it to pick which pending callback to answer.
        Logger.e("showDialog");
        mType = type;
        if (mChooseDialog == null) {
            mChooseDialog = new ChooseDialog(getActivity(), this);
        }
        mChooseDialog.showDialog();
    }

    private String mType;

    @Override
    public void onDialogClick(View view, Object... str) {
        // For a null view, the pending callback matching mType receives null and no picker opens.
        if (view == null) {
            if (mType.equals(mNormal)) {
                mUploadMessage.onReceiveValue(null);
            } else {
                mUploadMessageForAndroid5.onReceiveValue(null);
            }
        } else if (view == mChooseDialog.getCamera()) {
            mChooseDialog.closeDialog();
            chooseCamera();
        } else if (view == mChooseDialog.getPhoto()) {
            mChooseDialog.closeDialog();
            if (mType.equals(mNormal)) {
                openFileChooserImpl();
            } else {
                openFileChooserImplForAndroid5();
            }
        } else { // 拨打电话
            Logger.e("callNo---->" + callNo);
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(callNo));
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri result;
        Logger.e("onActivityResult--FILECHOOSER_RESULTCODE");
        // Gallery result for the single-Uri callback. Cancel or missing data yields null, a pick
        // yields the converted file Uri, and the callback is cleared either way so a later chooser
        // can set a new one.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            if (intent == null || resultCode != Activity.RESULT_OK) {
                result = null;
            } else {
                result = intent.getData();
            }
            Logger.e("----" + result);
            if (result != null) {
                result = getRealFilePath(result);
            }
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5) {
                return;
            }
            if (intent == null || resultCode != Activity.RESULT_OK) {
                result = null;
            } else {
                result = intent.getData();
            }
            if (result != null) {
                result = getRealFilePath(result);
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        } else if (requestCode == CAMERA_RESULTCODE) {
            Logger.e(mCameraPath + "------");
            File file = new File(mCameraPath);
            if (mType.equals(mNormal)) {
                if (file.exists()) {
                    mUploadMessage.onReceiveValue(Uri.fromFile(new File(mCameraPath)));
                } else {
                    mUploadMessage.onReceiveValue(Uri.parse(""));
                }
                mUploadMessage = null;
            } else {
                if (file.exists()) {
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
        }else if (requestCode ==10001 && resultCode == 30001) {
            String zqUid= intent.getStringExtra("zqUid");
            String zqToken= intent.getStringExtra("zqToken");
        }
    }

    /**
     * 微信支付回调
     */

    @Override
    public void onResume() {
        super.onResume();
        // isOn == 1 marks a pending result. It is reset to -1 before handling, so a later onResume
        // does not report the same payment again. resCode -2 is sent with the cancel message, 0
        // with success (only for "mall"), and anything else as a failure.
        if(WXPayEntryActivity.isOn ==1){
            WXPayEntryActivity.isOn = -1;
            if(WXPayEntryActivity.resCode == -2){
                Toaster.showLong(getContext(),"取消支付");
                mWebView.loadUrl(getPayResult("WXPAY",WXPayEntryActivity.resCode,"取消支付"));
            }else if(WXPayEntryActivity.resCode == 0){
                Toaster.showLong(getContext(),"支付成功");
                if("mall".equals(payRequest)){
                    mWebView.loadUrl(getPayResult("WXPAY",WXPayEntryActivity.resCode,"支付成功"));
                }
            }else{
                mWebView.loadUrl(getPayResult("WXPAY",WXPayEntryActivity.resCode,"支付失败"));
                Toaster.showLong(getContext(),"支付失败");
            }
        }
    }

    /**
     * 获取支付后的结果
     * @param payWay
     * @param code
     * @param msg
     * @return
     */
    private String getPayResult(String payWay, int code, String msg) {
        // Builds a javascript: URL that calls the page's appCall.payResult with a fastjson object
        // built from PayResult's getters. For example, ("ALIPAY", 9000, "支付成功") gives
        // javascript:appCall.payResult({…"code":9000…"payWay":"ALIPAY"…}).
        PayResult payResult = new PayResult();
        payResult.setCode(code);
        payResult.setPayWay(payWay);
        payResult.setMsg(msg);
        String result = "javascript:appCall.payResult("+JSONObject.toJSONString(payResult)+")";

        return result;
    }

    private String payingParam;
    /**
     * Maps a visited URL to the vertical scroll offset it was left at. AddUrlPosition fills it,
     * scrollToPosition reads it, and onDestroy sets it to null.
     */
    private HashMap<String,Integer> map = new HashMap<>();

    @Override
    public void onDestroy() {
        // Teardown order matters here. The dialog is closed and map dropped before the WebView is
        // destroyed, and mWebView is nulled last, after the cookie step.
        super.onDestroy();
        if (this.mLoadingDialog != null && this.mLoadingDialog.isShowing()) {
            this.mLoadingDialog.closeDialog();
        }
        if (map != null) {
            map.clear();
            map = null;
        }
        if (mWebView != null) {
            mWebView.removeJavascriptInterface("jsToNative");
            mWebView.removeAllViews();
            mWebView.clearHistory();
            mWebView.destroy();
        }
            // Only when hosted by MainActivity are all cookies, persistent and session, removed
            // and synced on destroy. Other hosts keep them.
            if(getActivity()instanceof MainActivity) {
                CookieSyncManager.createInstance(getActivity());
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();
                CookieManager.getInstance().removeSessionCookie();
                CookieSyncManager.getInstance().sync();
                CookieSyncManager.getInstance().startSync();
            }
            mWebView = null;
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once instead of waiting for onPageFinished. Online, the
        // current URL is reloaded with the default cache mode; offline, only a toast is shown.
        if (mRefresh != null) {
            if (NetworkUtil.getInstance().isNetworkConnected(getActivity())) {//判断网络
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                mRefresh.setRefreshing(false);
                mWebView.loadUrl(this.mNowUrl);
            } else {
                Toaster.showShort(getActivity(), "网络连接失败,请检查您的网络设置");
                mRefresh.setRefreshing(false);
            }
        }
    }

    /*************************************
     * 支付
     ********************************/
    private void getPay(String jsonObject) {
        // With "WXPAY", payingParam is parsed into PayingParamInfo and its appid initialises the
        // utility before showPay. With "ALIPAY", the raw payingParam string is passed straight to
        // showPay.
        if (payType.equals("WXPAY")) {
            PayingParamInfo mPayingParamInfo = JSON.parseObject(payingParam, PayingParamInfo.class);
            mWxPayUtil.initWX(getActivity(), mPayingParamInfo.getAppid());
            mWxPayUtil.showPay(mPayingParamInfo);
        } else if (payType.equals("ALIPAY")) {
            mAiliPayUtil.initAiliPay(getActivity());
            mAiliPayUtil.showPay(payingParam);
        }
    }


    /**
     * 分享
     *
     * @param mUrl         分享的地址
     * @param title        分享的标题
     * @param description  描述
     * @param icon         icon地址
     */
    private void share(final String mUrl, final String title, final String description, String icon) {
        // A fresh ShareUtil is created per share and handed to the dialog, which performs the
        // share.
        final ShareUtil mShareUtil = new ShareUtil();
        ShareDialog dialog = new ShareDialog(getActivity(), mUrl, title, description, icon);
        dialog.setShareUtil(mShareUtil);
        dialog.show();
    }

    /**
     * @param url 播放网页内容滚动到指定的位置
     */
    private void scrollToPosition(String url){
        // For every stored key contained in the finished URL, a scroll is posted 200 ms later on
        // the current thread's Handler. Several matching keys each schedule their own scroll, and
        // the last to run wins.
        Iterator<Map.Entry<String,Integer>> iter = map.entrySet().iterator();
        while(iter.hasNext()) {
            final Map.Entry entry = (Map.Entry)iter.next();
            if(entry.getKey() != null && url.contains(entry.getKey().toString())){
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {//因为网页渲染需要一些时间，需要延迟滚动
                    @Override
                    public void run() {
                        // The map is checked again inside the delayed task, because onDestroy may
                        // have set it to null within the 200 ms.
                        if(map !=null && map.get(entry.getKey()) !=null){
                            Log.e("BaseWebFragment","scrollTo:"+map.get(entry.getKey()));
                            mWebView.scrollTo(0, map.get(entry.getKey()));
                        }
                    }
                },200);


            }
        }
    }
    /**
     * @param url 将网页浏览记录与相应位置添加到map中
     */
    private void AddUrlPosition(String url){
        // First, every stored key contained in the new URL is reset to 0, so revisiting by link
        // starts at the top. Re-putting an existing key does not change the map's structure, so
        // this is allowed while iterating.
        Iterator<Map.Entry<String,Integer>> iter = map.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry entry = (Map.Entry)iter.next();
            if(url.contains(entry.getKey().toString())){
                map.put(entry.getKey().toString(),0);
            }
        }
        // The current history item is still the page being left, since this runs before the new
        // URL commits. For example, if list.do is scrolled to 800, it maps to 800, and going back
        // restores 800 after load.
        WebBackForwardList backForwardList = mWebView.copyBackForwardList();
        if (backForwardList != null && backForwardList.getSize() != 0) {
            int currentIndex = backForwardList.getCurrentIndex();
            WebHistoryItem historyItem = backForwardList.getItemAtIndex(currentIndex);
            if(historyItem !=null){
                int scrollY = mWebView.getScrollY();
                map.put(historyItem.getUrl(),scrollY);
                Log.e("BaseWebFragment","AddUrlPosition:"+historyItem.getUrl() + " scrollY:"+scrollY);
            }

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //hidden == ture表示隐藏
        if (hidden) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.closeDialog();
            }
        }
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.e("BaseWebFragment shouldOverrideUrlLoading--" + url);
            boolean consume = false;
            if (url.startsWith("sms:")) {
                // The prefix "sms:" is swapped for "smsto:" with the rest kept, so "sms:123" opens
                // a send-to intent for "smsto:123".
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + url.substring(4)));
                startActivity(intent);
                consume = true;
            } else if (url.startsWith("tel:")) {//调用打电话的界面
                callNo = url;
                ConfirmDialog dialog = new ConfirmDialog(getActivity(), BaseWebFragment.this);
                dialog.showDialog();
                dialog.changeStatus("是否拨打该号码?", "确定", "取消");
                consume = true;
            } else if (url.contains("loginIndex.do")) { // 判断是否登录
                // it is not login
                if (UserInfo.getInstance().getUser() == null) {
                    // With no stored user, LoginActivity opens flagged as a web login, and the
                    // static ServiceActivity.isLogin is set.
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("isWebLogin", true);
                    getActivity().startActivity(intent);
                    ServiceActivity.isLogin = true;
                } else {// 刷新接口 确保accessToken没有过期
                    // With a user, the token is refreshed using the saved refresh_token, and on
                    // success cookies are re-synced for mNowUrl. The page is not reloaded here,
                    // and onFail does nothing.
                    HttpRequestLogin httpRequestLogin = new HttpRequestLogin(getActivity(), new HttpResultCallBack() {
                        @Override
                        public void onSuccess(int type, Object jsonObject) {
                            syncCookie(mNowUrl);
                        }

                        @Override
                        public void onFail(int type, Object errorMsg) {

                        }
                    });
                    String refreshToken = (String) SharePreferenceUtil.get("refresh_token", "");
                    httpRequestLogin.refreshToken(refreshToken);
                }
                consume = true;
            } else if (url.contains("wxShare.do")) {//分享
                // Set before parsing, so a malformed share URL is still consumed rather than
                // loaded.
                consume = true;
                try {
                    String shareTitle = "shareTitle=";
                    String shareDesc = "&shareDesc=";
                    String shareImg = "&shareImg=";
                    String shareUrl = "&shareUrl=";
                    int indexShareTitle = url.indexOf(shareTitle);
                    int indexShareDesc = url.indexOf("&shareDesc");
                    int indexShareImg = url.indexOf(shareImg);
                    int indexShareUrl = url.indexOf(shareUrl);
                    String title = XUtil.getURLDecoderString(url.substring(indexShareTitle + shareTitle.length(), url.indexOf("&shareDesc")));
                    String description = XUtil.getURLDecoderString(url.substring(indexShareDesc + shareDesc.length(), url.indexOf("&shareImg")));
                    String ShareImg = (url.substring(indexShareImg + shareImg.length(), url.indexOf("&shareUrl")));
                    String mUrl = url.substring(indexShareUrl + shareUrl.length());
                    //下载分享图片
                    DownImageUtil mDownImageUtil = new DownImageUtil();
                    // The share image is downloaded before the dialog opens. A missing marker
                    // earlier makes substring throw, the catch blocks end the branch, and no
                    // dialog appears.
                    mDownImageUtil.downAdvertImage(getActivity(), ShareImg);
                    share(mUrl, title, description, ShareImg);
                    consume = true;
                } catch (Exception e) {

                } catch (Throwable e) {

                }

            } else {
                // The scroll offset and mNowUrl are recorded for every navigation except a guest
                // opening news/publish.do?.
                if (UserInfo.getInstance().getUser() != null || !url.contains("news/publish.do?")) {
                    //记录网页停留的位置
                    AddUrlPosition(url);
                    mNowUrl = url;
                }
                // App-host URLs get '?' when they have none, then the login parameters, and are
                // loaded again. Once loginName or accessToken is present, the URL passes through,
                // which ends the append-and-reload loop.
                if (url.startsWith(XUtil.containUrl().toString())) {// 以下是参数拼接
                    StringBuilder sb = new StringBuilder();
                    if (!url.contains("?")) {
                        sb.append(url + "?");
                    } else {
                        sb.append(url);
                    }
                    if (!sb.toString().contains("loginName") && !sb.toString().contains("accessToken")) {
                        sb.append(XUtil.getAppendWebUrlParams());//拼装参数
                        view.loadUrl(sb.toString());
                        consume = true;
                    } else {
                        consume = false;
                    }
                }else if (url.startsWith("bdapp://")) {//百度地图
                    // Map-scheme URLs are opened by XUtil. The page's blkHasMap receives a literal
                    // true or false telling it whether an app took the link.
                    boolean hasMap =  XUtil.openBaiduMap(getContext(), url);
                    view.loadUrl("javascript:blkHasMap("+(hasMap)+")");
                    consume = true;
                }else if (url.startsWith("androidamap://")) {//高德地图
                    boolean hasMap = XUtil.openGaoDeMap(getContext(), url);
                    view.loadUrl("javascript:blkHasMap("+(hasMap)+")");
                    consume = true;
                }else if (url.startsWith("qqmap://")) {//腾讯地图
                    boolean hasMap = XUtil.openTencentMap(getContext(), url);
                    view.loadUrl("javascript:blkHasMap("+(hasMap)+")");
                    consume = true;
                }else{
                    consume = false;
                }
            }
            return consume;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            Log.e("BaseWebFragment","onReceivedError1:"+failingUrl);
            // On a load error, the placeholder replaces the view and the document is blanked. The
            // refresh layout is enabled so the user can pull to retry, since onPageFinished
            // disables it.
            if (no_data != null) {
                no_data.setVisibility(View.VISIBLE);
            }
            mWebView.setVisibility(View.GONE);
            if (mRefresh != null) {
                mRefresh.setEnabled(true);
            }
            view.loadUrl("javascript:document.write(\"\")");
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url,
                                           boolean isReload) {
            Log.e("BaseWebFragment","doUpdateVisitedHistory----"+url);
            Log.e("BaseWebFragment","doUpdateVisitedHistory: "+view.copyBackForwardList().getSize());

            // When needClearHistory is set, history is cleared after the super call. The flag is
            // reset first, so only one visit clears.
            super.doUpdateVisitedHistory(view, url, isReload);
            // 是否需要清除历史记录
            if (needClearHistory) {
                needClearHistory = false;
                view.clearHistory();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("BaseWebFragment","onPageStarted---"+url);
            // Reverses the error state from onReceivedError, so a successful retry shows the
            // WebView again.
            if (no_data != null) {
                no_data.setVisibility(View.GONE);
            }
            mWebView.setVisibility(View.VISIBLE);
            if (mIsShowDialog && mLoadingDialog != null) {
                mLoadingDialog.showDialog();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e("BaseWebFragment", "onPageFinished---" + url);
            // Takes the URL that actually finished, including after redirects, so refresh and back
            // checks use it.
            mNowUrl = url;
            scrollToPosition(url);//根据网页浏览记录的位置移动网页内容的位置
            if (getActivity() instanceof ServiceActivity) {
                ((ServiceActivity) getActivity()).setTitle(view.getTitle());
            } else if (BaseWebFragment.this instanceof WebFragment) {
                if (txt_title != null) {
                    txt_title.setText(view.getTitle());
                }
            }
            // The in-page back button is shown only while history exists. In MainActivity, the
            // bottom bar is hidden while the user can go back and shown again at the root page.
            if (view.canGoBack()) {
                if (left_rl != null) {
                    left_rl.setVisibility(View.VISIBLE);
                }
                if (getActivity() instanceof MainActivity) {// 设置返回按钮
                    ((MainActivity) getActivity()).setMain_bottom(false);
                }

            } else {
                if (left_rl != null) {
                    left_rl.setVisibility(View.INVISIBLE);
                }
                if (getActivity() instanceof MainActivity) {// 设置返回按钮
                    ((MainActivity) getActivity()).setMain_bottom(true);
                }
            }
            // mIsShowDialog true implies initWebView already created mLoadingDialog.
            if (mIsShowDialog) {
                mLoadingDialog.closeDialog();
            }
            if (mRefresh != null && mRefresh.isRefreshing()) {
                mRefresh.setRefreshing(false);
            }
            // This completes the API-19 switch from initWebView: images start loading once the
            // first page has finished.
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            if (mRefresh != null) {
                if (url.indexOf(Url.WEB_BASE) == 0) {// 上拉刷新的判断
                    mRefresh.setEnabled(false);
                    Log.e("onPageFinished","mRefresh--true");
                } else {
                    mRefresh.setEnabled(false);
                }
            }
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
            // Both buttons and the back key call cancel, so a page with a certificate error is
            // never loaded, whichever way the dialog closes.
            final SslErrorHandler mHandler = handler;
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("ssl证书验证失败");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    mHandler.cancel();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    mHandler.cancel();
                }
            });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        mHandler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Plain holder that getPayResult serializes. Its getters define the JSON keys code, payWay and
     * msg.
     */
    private class PayResult {
        private int code;

        private String payWay;//ALIPAY,WXPAY

        private String msg;

        public void setPayWay( String payWay) {
            this.payWay = payWay;
        }
        public String getPayWay() {
            return payWay;
        }

        public void setCode(int code) {
            this.code = code;
        }
        public int getCode() {
            return code;
        }
        public void setMsg(String msg) {
            this.msg = msg;
        }
        public String getMsg() {
            return msg;
        }
    }

    /**
     * web视图处理辅助类
     */
    public class WebChromeClientImpl extends WebChromeClient {
        /**
         * The title is kept in myTitle and sent to the host's title for ServiceActivity or
         * VisitViewActivity, or to txt_title when this is a WebFragment.
         */
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            myTitle = title;
            if (getActivity() instanceof ServiceActivity) {
                ((ServiceActivity) getActivity()).setTitle(title);
            } else if (getActivity() instanceof VisitViewActivity) {
                ((VisitViewActivity) getActivity()).setTitle(title);
            } else if (BaseWebFragment.this instanceof WebFragment) {
                if (txt_title != null) {
                    txt_title.setText(title);
                }
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {//设置进度
            Log.e("newProgress","newProgress:"+newProgress);
            // At 100 the bar is filled and hidden. Any lower value shows it with that progress.
            if(newProgress == 100){
                loading.setProgress(newProgress);
                loading.setVisibility(View.GONE);
            }else{
                loading.setVisibility(View.VISIBLE);
                loading.setProgress(newProgress);
            }
        }

        /**
         * Three openFileChooser overloads cover older WebView signatures. Each stores the callback
         * and opens the dialog in mNormal mode; a null callback opens nothing.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            Logger.e("openFileChooser 3.0");
            if (null != uploadMsg) {
                mUploadMessage = uploadMsg;
                showDialog(mNormal);
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            Logger.e("openFileChooser <3.0");
            if (null != uploadMsg) {
                mUploadMessage = uploadMsg;
                showDialog(mNormal);
            }
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Logger.e("openFileChooser >4.1");
            if (null != uploadMsg) {
                mUploadMessage = uploadMsg;
                showDialog(mNormal);
            }
        }

        /**
         * Returning true promises that the array callback will be answered later, which
         * onDialogClick or onActivityResult does. With a null callback it returns false.
         */
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
            Logger.e("onShowFileChooser");
            if (null != uploadMsg) {
                mUploadMessageForAndroid5 = uploadMsg;
                showDialog(mAndroid5);
                return true;
            }
            return false;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            Logger.e("onGeolocationPermissionsShowPrompt----" + origin);
            // Location is granted for every origin, and with false the grant is not retained.
            callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        //视频默认封面
        @Override
        public Bitmap getDefaultVideoPoster()
 {
            Log.e("BaseWebFragment","getDefaultVideoPoster");
            // Supplies the app logo as the placeholder image for video elements that have no
            // poster.
            return BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks every console message as handled.
            consoleMessage.message();
            consoleMessage.lineNumber();
            consoleMessage.sourceId();
            consoleMessage.message();
            return true;
        }
    }

    public void syncCookie(String url) {
        // Session cookies are removed first, so the name and accessToken cookies set next replace
        // any earlier ones. The name cookie is set only when a user exists, while accessToken is
        // always set.
        CookieSyncManager.createInstance(this.getActivity());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();// 移除
        if(UserInfo.getInstance().getUser() != null)
        cookieManager.setCookie(url, "name=" +UserInfo.getInstance().getUser().getRealName());
        cookieManager.setCookie(url, "accessToken="+ XUtil.getLoginAccessToken());
        CookieSyncManager.getInstance().sync();
        // The re-read only logs whether an accessToken cookie is now visible for the URL.
        getCookie(url);
    }


    public String getCookie(String url){
        CookieManager cookieManager = CookieManager.getInstance();
        // Splits the cookie header on ';' and then '='. For example, "a=1; accessToken=xyz" gives
        // a→1 and accessToken→xyz, and "k=a=b" keeps only "a". Returns null when there are no
        // cookies or no accessToken. The local map shadows the field of the same name.
        String cookieStr = cookieManager.getCookie(url);
        Map<String, String> map = new HashMap<String, String>();
        if (!TextUtils.isEmpty(cookieStr)) {
            String[] strs = cookieStr.split(";");
            for (String s : strs) {
                String[] ms = s.split("=");
                if (ms != null && ms.length > 1) {
                    map.put(ms[0].trim(), ms[1]);
                }
            }
        }
        String accessToken=map.get("accessToken");
        Logger.e("accessToken found:"+!TextUtils.isEmpty(accessToken));
        return accessToken;
    }
}
