/*
 * Checks that ChangeServerActivity accepts only an address with a scheme. A bare host and port is
 * refused with a toast and leaves the endpoints as they were. A full URL rewrites the endpoints
 * built from it, is saved under server_url and closes the screen.
 */
package com.norvevio.governance.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.norvevio.governance.R;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.utils.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change the server address; nothing in the app opens the screen, so an intent does. */
@RunWith(RobolectricTestRunner.class)
public class ChangeServerActivityTest {

    @Test
    public void onlyAnAddressThatIsAUrlRepointsTheEndpoints() {
        // Url.WEB_BASE is static, so its value is kept here and put back in finally for later
        // tests in the same JVM.
        String base = Url.WEB_BASE;
        ChangeServerActivity activity = Robolectric.buildActivity(ChangeServerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeServerActivity.class)).setup().get();
        EditText server = activity.findViewById(R.id.txt_server);
        assertEquals(base, server.getText().toString());

        try {
            server.setText("127.0.0.1:8090/");
            activity.findViewById(R.id.rl_sure).performClick();
            assertEquals("请输入正确的域名", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            // GET_MYINFO still starts with the old base, so nothing was repointed.
            assertEquals(base + "admin/api/user/profile", Url.GET_MYINFO);

            server.setText("http://localhost:8090/");
            activity.findViewById(R.id.rl_sure).performClick();
            assertTrue(activity.isFinishing());
            // Both the profile endpoint and the login endpoint now start with the new base,
            // followed by their own paths.
            assertEquals("http://localhost:8090/admin/api/user/profile", Url.GET_MYINFO);
            assertEquals("http://localhost:8090/auth/user/token", Url.LOGIN);
            assertEquals("http://localhost:8090/", SharePreferenceUtil.get("server_url", ""));
        } finally {
            // init() runs after the base is restored, so the endpoints derived from it, changed
            // above, go back as well.
            Url.WEB_BASE = base;
            Url.getInstance().init();
        }
    }
}
