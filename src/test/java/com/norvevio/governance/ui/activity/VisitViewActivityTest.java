/*
 * Exercises VisitViewActivity as it is reached from the home screen. tapVisitCard builds
 * HomeActivity, waits for its grid and clicks the card at position 4. open then builds the
 * activity from the resulting intent and keeps its controller, its web view and the JSToJava
 * object registered under the name app. Each test drives the page either through that bridge's
 * methods or by passing URLs to the web view client's shouldOverrideUrlLoading through click.
 * Every call to open overwrites the three fields, so a test that opens a second page must save the
 * first controller and view beforehand.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.utils.JSToJava;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.governance.view.dialog.ShareDialog;
import com.norvevio.governance.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * The h5 function page and its bridge "app", sharing a page, paying inside a page, and
 * the URL branches of the web page's client.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitViewActivityTest {

    /**
     * These three are set by open and replaced on each later call.
     */
    private ActivityController<VisitViewActivity> mController;
    private WebView mWebView;
    private JSToJava mApp;

    @Before
    public void setUp() throws Exception {
        // Every test starts logged in. ShadowDialog.reset keeps getLatestDialog from returning a
        // dialog left over from an earlier test.
        AppTestSupport.login("13800000001");
        ShadowDialog.reset();
    }

    /**
     * The default is an empty string, so the bridge calls below send whatever token login stored.
     */
    private String token() {
        return (String) SharePreferenceUtil.get("access_token", "");
    }

    /** The grid worker's card 走访记录 on the home screen, as a user taps it. */
    private Intent tapVisitCard() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recycler_ist);
        // The grid fills asynchronously. The wait therefore requires six adapter items and six
        // laid-out children, because findViewHolderForAdapterPosition returns null for a position
        // that is not yet bound.
        waitUntil(() -> grid.getAdapter().getItemCount() == 6 && grid.getChildCount() == 6);
        assertEquals("走访记录", ((TextView) grid.findViewHolderForAdapterPosition(4).itemView
                .findViewById(R.id.txt_des)).getText().toString());
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        // The click only records the intent; callers pass it to open to build the page.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void open(Intent intent) {
        mController = Robolectric.buildActivity(VisitViewActivity.class, intent).setup();
        mWebView = mController.get().findViewById(R.id.id_webview);
        // The bridge is looked up by the name it was registered under; a null here means nothing
        // was added as app.
        mApp = (JSToJava) shadowOf(mWebView).getJavascriptInterface("app");
    }

    private boolean click(String url) {
        // Returns the client's own verdict: true means the app handled the URL itself, and false
        // lets the web view load it.
        return shadowOf(mWebView).getWebViewClient().shouldOverrideUrlLoading(mWebView, url);
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void visitCardOpensThePageWithCookiesAndTheBridgeAnswersOnlyTheStoredToken() throws Exception {
        Intent intent = tapVisitCard();
        String target = Url.WEB_BASE + "h5/visit.html";
        assertEquals(VisitViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(target, intent.getStringExtra("target"));
        open(intent);

        assertEquals(target, shadowOf(mWebView).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(target);
        // The cookie string is the assertion message, so a failure shows what was set. Both the
        // user's name and the stored token must be present for the target's address.
        assertTrue(cookies, cookies.contains("name=张网格") && cookies.contains("accessToken=" + token()));
        assertTrue(read(target).contains("app.getUserInfo"));
        // The title and page-finished callbacks are invoked by hand, in that order. After both,
        // the screen's title view must show the page's title.
        shadowOf(mWebView).getWebChromeClient().onReceivedTitle(mWebView, "走访记录");
        shadowOf(mWebView).getWebViewClient().onPageFinished(mWebView, target);
        assertEquals("走访记录", mController.get().text_title.getText().toString());

        // getUserInfo answers with a JSON string. A matching token yields code 0, msg success and
        // the user's data. Any other token yields msg fail and no data value.
        JSONObject answer = JSON.parseObject(mApp.getUserInfo("{\"accessToken\":\"" + token() + "\"}"));
        assertEquals("success", answer.getString("msg"));
        assertEquals(0, answer.getIntValue("code"));
        assertEquals("张网格", answer.getJSONObject("data").getString("realName"));
        answer = JSON.parseObject(mApp.getUserInfo("{\"accessToken\":\"other\"}"));
        assertEquals("fail", answer.getString("msg"));
        assertNull(answer.get("data"));
    }

    @Test
    public void openWebViewOpensAPageAndCloseWebViewReloadsThePageBelow() throws Exception {
        open(tapVisitCard());
        String add = Url.WEB_BASE + "h5/#/visit/add";
        mApp.openWebView(add);
        Intent intent = nextStarted();
        assertEquals(VisitViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(add, intent.getStringExtra("target"));

        // The first page is saved because open overwrites the fields, and it is paused as if
        // covered by the new page.
        ActivityController<VisitViewActivity> below = mController;
        WebView belowView = mWebView;
        below.pause();
        open(intent);
        assertEquals(add, shadowOf(mWebView).getLastLoadedUrl());
        assertTrue(read(add).contains("新增走访记录"));

        // closeWebView must finish the top page. Once that page is destroyed and the saved page
        // resumes, exactly one reload of the page below must follow. The check polls because the
        // reload may arrive after resume returns.
        mApp.closeWebView("");
        assertTrue(mController.get().isFinishing());
        mController.pause().stop().destroy();
        below.resume();
        waitUntil(() -> shadowOf(belowView).getReloadInvocations() == 1);
    }

    @Test
    public void telLinkAsksBeforeDialling() throws Exception {
        open(tapVisitCard());
        // The client claims the tel: URL but starts nothing until the user confirms in the dialog.
        assertTrue(click("tel:12345"));
        assertNull(nextStarted());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否拨打该号码?", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.confirm).performClick();

        // Confirming starts ACTION_DIAL with the same tel: data and closes the dialog. ACTION_DIAL
        // opens the dialler without placing a call.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aLoginAskedByAPageStillLetsAnHtmlPageOpen() throws Exception {
        open(tapVisitCard());
        // With the user cleared, loginIndex.do leads to LoginActivity instead of a token refresh.
        UserInfo.getInstance().clear();
        assertTrue(click(Url.WEB_BASE + "h5/loginIndex.do"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // later an h5 card whose target is HTML, not a URL
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceActivity.class);
        // With webString instead of target, the screen is checked through getLastLoadData rather
        // than a loaded URL, so the HTML must go in as data.
        intent.putExtra("webString", "<p>社区公告</p>");
        WebView page = Robolectric.buildActivity(ServiceActivity.class, intent).setup().get().findViewById(R.id.id_webview);
        assertTrue(shadowOf(page).getLastLoadData().data.contains("社区公告"));
    }

    @Test
    public void shareLinkOpensTheShareDialogWithTheLinksTitleTextAndImage() throws Exception {
        open(tapVisitCard());
        String image = Url.WEB_BASE + "h5/share.png";
        String page = Url.WEB_BASE + "h5/visit.html";
        // The title and description are percent-encoded, while the image and page addresses are
        // passed raw. The dialog's fields must hold the decoded values asserted below.
        assertTrue(click(Url.WEB_BASE + "h5/wxShare.do?shareTitle=%E8%B5%B0%E8%AE%BF%E8%AE%B0%E5%BD%95"
                + "&shareDesc=%E7%BD%91%E6%A0%BC%E5%91%98%E8%B5%B0%E8%AE%BF%E8%AE%B0%E5%BD%95&shareImg=" + image + "&shareUrl=" + page));

        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Reflection reads the dialog's fields by name, so renaming title, description, iconPath
        // or shareUrl breaks these checks.
        assertEquals("走访记录", ReflectionHelpers.getField(dialog, "title"));
        assertEquals("网格员走访记录", ReflectionHelpers.getField(dialog, "description"));
        assertEquals(image, ReflectionHelpers.getField(dialog, "iconPath"));
        assertEquals(page, ReflectionHelpers.getField(dialog, "shareUrl"));
        // The share image has to land in Fresco's disk cache, so the dialog is expected to fetch
        // it.
        waitUntil(() -> Fresco.getImagePipeline().isInDiskCacheSync(Uri.parse(image)));

        GridView grid = dialog.findViewById(R.id.share_grid);
        // The first entry's view is taken from the adapter, not from the laid-out grid, and
        // clicking it must dismiss the dialog.
        grid.getAdapter().getView(0, null, grid).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Results reach the page as a javascript: URL that calls appCall.payResult with one JSON
     * argument. Cutting off the prefix and the last character, the closing parenthesis, leaves
     * that JSON: javascript:appCall.payResult({"code":4000}) gives {"code":4000}.
     */
    private JSONObject payResult() {
        String prefix = "javascript:appCall.payResult(";
        String loaded = shadowOf(mWebView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(prefix));
        return JSON.parseObject(loaded.substring(prefix.length(), loaded.length() - 1));
    }

    @Test
    public void payReachesTheStandInsAndThePageGetsTheFailure() throws Exception {
        open(tapVisitCard());
        // The ALIPAY branch answers asynchronously by loading the result URL into the page. Its
        // code 4000 message is also shown as a toast.
        mApp.pay("{\"accessToken\":\"" + token() + "\",\"payWay\":\"ALIPAY\",\"payParam\":\"out_trade_no=visit001\"}");
        waitUntil(() -> shadowOf(mWebView).getLastLoadedUrl().startsWith("javascript:appCall.payResult("));
        JSONObject result = payResult();
        assertEquals("ALIPAY", result.getString("payWay"));
        assertEquals(4000, result.getIntValue("code"));
        assertEquals("取消支付", result.getString("msg"));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());

        // WeChat answers through its callback screen; the page gets the result on coming back.
        mApp.pay("{\"accessToken\":\"" + token() + "\",\"payWay\":\"WXPAY\",\"payParam\":{\"appid\":\"wx0\"}}");
        // The WXPAY branch instead starts WXPayEntryActivity, which is finished by the end of
        // setup. The result, code -5, appears in the page only once the page's controller resumes,
        // so the pause, build and resume order matters.
        Intent callback = nextStarted();
        assertEquals(WXPayEntryActivity.class.getName(), callback.getComponent().getClassName());
        mController.pause();
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, callback).setup().get().isFinishing());
        mController.resume();
        result = payResult();
        assertEquals("WXPAY", result.getString("payWay"));
        assertEquals(-5, result.getIntValue("code"));
        assertEquals("支付失败", result.getString("msg"));
    }
}
