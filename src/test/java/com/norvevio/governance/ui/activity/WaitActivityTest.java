/*
 * Starts WaitActivity under different stored states and checks where it leads. With no stored
 * agreement it shows a dialog: confirm stores Y under is_agree and opens LoginActivity, cancel
 * stores N and finishes, and the dialog's text carries two clickable links to the protocol pages.
 * A stored Y together with a login skips the dialog and leads to HomeActivity. setUp starts the
 * test server, clears the user and grants the listed permissions, so every test begins with no
 * user.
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
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.governance.utils.XUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Start, and the agreement page from the agreement dialog. */
@RunWith(RobolectricTestRunner.class)
public class WaitActivityTest {

    /**
     * All five are granted before each test, so the start runs as if the user had already allowed
     * them.
     */
    private static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE"};

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        UserInfo.getInstance().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    @Test
    public void firstRunAgreesThenOpensLogin() throws Exception {
        Robolectric.buildActivity(WaitActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.confirm).performClick();

        // The choice is cached under group is_agree_data and key is_agree. Later tests write Y
        // there directly to skip the dialog.
        assertEquals("Y", XUtil.getACache("is_agree_data", "is_agree"));
        // The test polls because the next screen may start later than the click.
        waitUntil(() -> nextStarted() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void disagreeingStoresNoAndClosesTheApp() throws Exception {
        WaitActivity activity = Robolectric.buildActivity(WaitActivity.class).setup().get();

        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();

        assertEquals("N", XUtil.getACache("is_agree_data", "is_agree"));
        assertTrue(activity.isFinishing());
        // Declining must not start any screen.
        assertNull(nextStarted());
    }

    @Test
    public void storedUserGoesHomeWithoutTheDialog() throws Exception {
        XUtil.saveACache("is_agree_data", "is_agree", "Y");
        AppTestSupport.login("13800000001");
        // Reset after login, so only a dialog raised by this start could break the null check.
        ShadowDialog.reset();

        Robolectric.buildActivity(WaitActivity.class).setup();

        assertNull(ShadowDialog.getLatestDialog());
        waitUntil(() -> nextStarted() != null
                && HomeActivity.class.getName().equals(nextStarted().getComponent().getClassName()));
    }

    @Test
    public void anUpdateDropsTheChosenServerOnceOnly() throws Exception {
        XUtil.saveACache("is_agree_data", "is_agree", "Y");
        String server = RuntimeEnvironment.getApplication().getString(R.string.appServerUrl);
        // An older stored app_version makes the first start drop server_url. The second start must
        // keep the server chosen again, so the first start has to record the current version.
        SharePreferenceUtil.put("app_version", "0.9.0");
        SharePreferenceUtil.put("server_url", server);
        WaitActivity first = Robolectric.buildActivity(WaitActivity.class).setup().get();
        // Waiting for each start to finish makes sure its version check has run before the
        // preference is read.
        waitUntil(first::isFinishing);
        assertFalse(SharePreferenceUtil.contains("server_url"));

        // the server chosen again after the update outlives the next start
        SharePreferenceUtil.put("server_url", server);
        WaitActivity second = Robolectric.buildActivity(WaitActivity.class).setup().get();
        waitUntil(second::isFinishing);
        assertEquals(server, SharePreferenceUtil.get("server_url", ""));
    }

    @Test
    public void agreementLinksOpenTheServedPages() throws Exception {
        Robolectric.buildActivity(WaitActivity.class).setup();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.txt_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);

        // At least two clickable spans must exist. The first must open GET_PROTOCOL and the second
        // GET_PRIVACYPOLICY_PROTOCOL, each as the target of ServiceActivity.
        links[0].onClick(content);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServiceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Url.GET_PROTOCOL, intent.getStringExtra("target"));
        links[1].onClick(content);
        assertEquals(Url.GET_PRIVACYPOLICY_PROTOCOL,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("target"));
    }
}
