/*
 * Builds ServiceActivity from an explicit intent carrying target, isAdd and hasTitle, then taps
 * its add button. It next builds a second ServiceActivity from the intent that click started and
 * checks that its web view loaded the add-visit address. Finally it fetches that address over the
 * network and checks the served page's text, so the server behind Url.VISIT_ADD_H5 must be
 * reachable.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** The web screen with isAdd and hasTitle (passed by nothing, so started by intent) opens the add-visit page. */
@RunWith(RobolectricTestRunner.class)
public class VisitAddTest {

    @Test
    public void addButtonOpensTheAddVisitPage() throws Exception {
        AppTestSupport.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceActivity.class);
        intent.putExtra("target", Url.WEB_BASE + "h5/visit.html");
        intent.putExtra("isAdd", true);
        intent.putExtra("hasTitle", true);
        ServiceActivity list = Robolectric.buildActivity(ServiceActivity.class, intent).setup().get();

        View add = list.findViewById(R.id.rl_add);
        // The label is read as child 0 of rl_add, so the layout must keep that TextView first or
        // the cast and text check fail.
        TextView label = (TextView) ((ViewGroup) add).getChildAt(0);
        assertEquals("新增", label.getText().toString());
        assertTrue(label.isShown());
        add.performClick();
        Intent next = nextStarted();
        assertEquals(ServiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Url.VISIT_ADD_H5, next.getStringExtra("target"));

        // Robolectric only records the started intent, so the test replays it to build the next
        // screen itself.
        ServiceActivity page = Robolectric.buildActivity(ServiceActivity.class, next).setup().get();
        WebView webView = page.findViewById(R.id.id_webview);
        assertEquals(Url.VISIT_ADD_H5, shadowOf(webView).getLastLoadedUrl());
        try (InputStream in = new URL(Url.VISIT_ADD_H5).openStream()) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token.
            String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(html.contains("新增走访记录") && html.contains("#/visit/add"));
        }
    }
}
