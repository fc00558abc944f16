/*
 * Opens ServiceActivity on a target URL, feeds further URLs to its web view client's
 * shouldOverrideUrlLoading, and reads the last URL the shadow web view loaded to see how each was
 * rewritten or routed. App pages are reloaded with the login parameters appended. loginIndex.do
 * either starts LoginActivity or refreshes the token, and sms: and bdapp: links are routed
 * elsewhere. setUp starts the server and clears the user, so each test logs in itself when it
 * needs a user.
 */
package com.norvevio.governance.ui.fragment;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.http.HttpRequestLogin;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.ui.activity.LoginActivity;
import com.norvevio.governance.ui.activity.ServiceActivity;
import com.norvevio.governance.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The URL rules of the web page's client: the app's pages (XUtil.containUrl) get loginName and
 * accessToken (XUtil.getAppendWebUrlParams) after "?" or "&", loginIndex.do logs in or refreshes
 * the token, and the other schemes go to their apps.
 */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    private ActivityController<ServiceActivity> mController;
    private WebView mWebView;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        UserInfo.getInstance().clear();
    }

    private void open(String target) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceActivity.class);
        intent.putExtra("target", target);
        mController = Robolectric.buildActivity(ServiceActivity.class, intent).setup();
        mWebView = mController.get().findViewById(R.id.id_webview);
    }

    private boolean click(String url) {
        return shadowOf(mWebView).getWebViewClient().shouldOverrideUrlLoading(mWebView, url);
    }

    private String loaded() {
        return shadowOf(mWebView).getLastLoadedUrl();
    }

    /**
     * The URL is the assertion message, so a failure shows the whole address. The token must equal
     * the stored one.
     */
    private static void assertAppParams(String url) {
        Uri uri = Uri.parse(url);
        assertEquals(url, "13800000001", uri.getQueryParameter("loginName"));
        assertEquals(url, SharePreferenceUtil.get("access_token", ""), uri.getQueryParameter("accessToken"));
    }

    @Test
    public void appPagesGetLoginParamsAfterQuestionMarkOrAmpersandOnce() throws Exception {
        AppTestSupport.login("13800000001");
        open(Url.WEB_BASE + "h5/visit.html");
        String list = Url.WEB_HOST + "visit/list.do";

        assertTrue(click(list));
        // With no query the parameters follow "?&", giving list.do?&loginName=…&accessToken=…. The
        // empty first pair does not stop getQueryParameter from finding both values.
        assertTrue(loaded(), loaded().startsWith(list + "?&loginName="));
        assertAppParams(loaded());

        assertTrue(click(list + "?page=2"));
        // An existing query keeps its own pairs and gets the login pairs after "&", so page still
        // reads 2.
        assertTrue(loaded(), loaded().startsWith(list + "?page=2&loginName="));
        assertEquals("2", Uri.parse(loaded()).getQueryParameter("page"));
        assertAppParams(loaded());

        String before = loaded();
        // Each of these returns false: a URL that already carries accessToken, a page that is not
        // an app page, and an outside URL that only mentions an app page. All three are left to
        // the web view, so the last loaded URL must stay unchanged.
        assertFalse(click(list + "?page=3&accessToken=abc"));
        assertFalse(click(Url.WEB_BASE + "h5/other.html"));
        assertFalse(click("http://example.org/go?to=" + list));
        assertEquals(before, loaded());
    }

    @Test
    public void loginIndexWithoutUserOpensLoginAndTheReturnReloadsWithCookieAndParams() throws Exception {
        String page = Url.WEB_HOST + "news/list.do";
        open(page);
        assertTrue(click(Url.WEB_HOST + "loginIndex.do"));
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent must carry isWebLogin set to true.
        assertTrue(login.getBooleanExtra("isWebLogin", false));

        AppTestSupport.login("13800000001");
        // Pausing and resuming takes the place of coming back from login. On resume the original
        // page must reload with the parameters and with the token cookie set for the reloaded
        // address, and the static isLogin flag must be false again.
        mController.pause().resume();
        assertTrue(loaded(), loaded().startsWith(page + "?&loginName="));
        assertAppParams(loaded());
        String cookies = CookieManager.getInstance().getCookie(loaded());
        assertTrue(cookies, cookies.contains("accessToken=" + SharePreferenceUtil.get("access_token", "")));
        assertFalse(ServiceActivity.isLogin);
    }

    @Test
    public void loginIndexWithUserRefreshesTheTokenKeepsItAndSyncsThePagesCookies() throws Exception {
        AppTestSupport.login("13800000001");
        String token = (String) SharePreferenceUtil.get("access_token", "");
        String page = Url.WEB_BASE + "h5/visit.html";
        open(page);
        // Cookies are wiped first, so a non-null cookie later can only come from the refresh.
        CookieManager.getInstance().removeAllCookies(null);
        assertTrue(click(Url.WEB_HOST + "loginIndex.do"));
        // With a user present, no login screen starts.
        assertEquals(null, nextStarted());

        // The refresh's success syncs the cookies again for the page's own address.
        waitUntil(() -> CookieManager.getInstance().getCookie(page) != null);
        String cookies = CookieManager.getInstance().getCookie(page);
        assertTrue(cookies, cookies.contains("name=张网格") && cookies.contains("accessToken=" + token));
        // The stored token must still equal the one saved at login, and a request made with it
        // must succeed.
        assertEquals(token, SharePreferenceUtil.get("access_token", ""));

        // The token the app keeps still serves its next request.
        assertEquals(true, AppTestSupport.request(HttpRequestLogin::getMyInfo)[0]);
    }

    @Test
    public void smsAndMapLinksGoToTheirApps() throws Exception {
        AppTestSupport.login("13800000001");
        open(Url.WEB_BASE + "h5/visit.html");

        assertTrue(click("sms:10086"));
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The sms: link is turned into ACTION_SENDTO with smsto: data and the same number.
        assertEquals("smsto:10086", sms.getDataString());

        assertTrue(click("bdapp://map/direction?destination=1,2"));
        // The bdapp: link is answered by loading a javascript: call to blkHasMap with false into
        // the page.
        assertEquals("javascript:blkHasMap(false)", loaded());
    }
}
