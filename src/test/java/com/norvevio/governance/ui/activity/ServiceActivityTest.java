/*
 * Checks that ServiceActivity, given Url.GET_PROTOCOL as its target, loads a URL in its WebView
 * that starts with that address. It then fetches the same URL over plain HTTP and expects status
 * 200 and a body that contains the agreement text.
 */
package com.norvevio.governance.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** The agreement page opens in the app's web screen, and the server serves it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {

    @Test
    public void protocolPageLoadsFromTheServer() throws Exception {
        // Called before the activity is built, so the server is up for the fetch below.
        AppTestSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceActivity.class);
        intent.putExtra("target", Url.GET_PROTOCOL);
        ServiceActivity activity = Robolectric.buildActivity(ServiceActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.id_webview);
        String loaded = shadowOf(webView).getLastLoadedUrl();
        // startsWith rather than equals lets the loaded URL carry extra parameters after the
        // address.
        assertTrue(loaded, loaded.startsWith(Url.GET_PROTOCOL));

        HttpURLConnection connection = (HttpURLConnection) new URL(loaded).openConnection();
        try (InputStream in = connection.getInputStream()) {
            assertEquals(200, connection.getResponseCode());
            // The \A delimiter makes the Scanner return the whole stream as a single token, so
            // contains searches the full page.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("用户协议"));
        }
    }
}
