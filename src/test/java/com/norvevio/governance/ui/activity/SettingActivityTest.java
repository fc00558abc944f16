/*
 * Exercises the settings screen as reached from the home screen. openFromHome logs in, builds
 * HomeActivity and waits for its card grid to reach the expected count. It then taps the avatar
 * and builds SettingActivity from the intent that tap started. The tests cover the profile rows,
 * the version-update path against the stub server, the role picker and its effect on the home
 * cards, uploading an album picture as the avatar, and log out. tearDown resets the shared role
 * index after each test.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.http.HttpRequestLogin;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** Profile, avatar, role switch and log out, from the home screen's avatar. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The same home controller is kept so the role test can pause and resume it after changing the
     * role.
     */
    private ActivityController<HomeActivity> mHome;
    private SettingActivity mActivity;

    @After
    public void tearDown() {
        // roleIndex outlives the test; the other users have one role only
        UserInfo.getInstance().setRoleIndex(0);
    }

    /** Logs in, opens the home screen, and taps its avatar. */
    private void openFromHome(String name, int cards) throws Exception {
        AppTestSupport.login(name);
        // Reset before home opens, so later getLatestDialog calls see only dialogs raised in this
        // test.
        ShadowDialog.reset();
        mHome = Robolectric.buildActivity(HomeActivity.class).setup();
        waitForCards(cards);
        mHome.get().findViewById(R.id.id_head_icon).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The avatar tap must start SettingActivity; building it from that exact intent keeps any
        // extras the tap set.
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        mActivity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private void waitForCards(int cards) throws Exception {
        RecyclerView grid = mHome.get().findViewById(R.id.recycler_ist);
        // The adapter count reflects the loaded cards: six for the first role in these tests and
        // four after switching to the second.
        waitUntil(() -> grid.getAdapter().getItemCount() == cards);
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsNameGridRoleAndVersion() throws Exception {
        openFromHome("13800000005", 6);

        assertEquals("孙双岗", text(R.id.txt_name));
        assertEquals("幸福社区第一网格", text(R.id.txt_grid));
        assertEquals("网格员", text(R.id.txt_role));
        assertEquals("V1.0.0", text(R.id.txt_new_version));
    }

    @Test
    public void aNewerVersionsRowOpensItsDownload() throws Exception {
        openFromHome("13800000005", 6);
        // setVersion changes what the server reports as the latest version, so the finally block
        // restores 1.0.0 for later tests.
        StubServer server = AppTestSupport.server();
        try {
            server.setVersion("1.2.0", "N");
            mActivity.findViewById(R.id.rl_version_update).performClick();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            VersionActivity version = Robolectric.buildActivity(VersionActivity.class, intent).setup().get();
            TextView newVersion = version.findViewById(R.id.txt_new_version);
            // VersionActivity loads the version asynchronously; the test waits for the newer one
            // before tapping, so the tap acts on the loaded data.
            waitUntil(() -> "V1.2.0".equals(newVersion.getText().toString()));
            version.findViewById(R.id.rl_version_update).performClick();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The download intent's data must be the URL that the stub server gives for the newer
            // version.
            assertEquals(Uri.parse("https://example.org/governance.apk"), intent.getData());
        } finally {
            server.setVersion("1.0.0", "N");
        }
    }

    @Test
    public void pickingTheSecondRoleSwitchesTheHomeCards() throws Exception {
        openFromHome("13800000005", 6);

        mActivity.findViewById(R.id.rl_role).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        // The role dialog holds one NumberPicker listing the two roles; value 1 picks the second.
        NumberPicker wheel = AppTestSupport.findAll(root, NumberPicker.class).get(0);
        assertArrayEquals(new String[]{"网格员", "社区管理员"}, wheel.getDisplayedValues());
        wheel.setValue(1);
        AppTestSupport.clickText(root, "确定");

        assertEquals("社区管理员", text(R.id.txt_role));
        assertEquals(1, UserInfo.getInstance().getRoleIndex());
        // Finishing settings and moving home through pause and resume makes home reload its cards
        // for the new role. The first wait checks the adapter, the second checks the laid-out
        // children before the first child is read.
        mActivity.finish();
        mHome.pause().resume();
        waitForCards(4);
        RecyclerView grid = mHome.get().findViewById(R.id.recycler_ist);
        waitUntil(() -> grid.getChildCount() == 4);
        assertEquals("事件管理", ((TextView) grid.getChildAt(0).findViewById(R.id.txt_des)).getText().toString());
    }

    @Test
    public void albumPictureBecomesTheStoredAvatar() throws Exception {
        openFromHome("13800000005", 6);
        // A real 40 by 30 JPEG is written to the cache, so the upload sends valid image bytes.
        File picture = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg"));

        // without the permissions the tap only asks for them
        mActivity.findViewById(R.id.rl_head_icon).performClick();
        // openFromHome reset the dialog record, so null here proves the tap without permissions
        // opened no photo chooser.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mActivity.findViewById(R.id.rl_head_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photo).performClick();

        ShadowActivity.IntentForResult album = shadowOf(mActivity).getNextStartedActivityForResult();
        // The started intent wraps the real request in EXTRA_INTENT; the inner one must ask for
        // content of any image type.
        Intent inner = album.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, inner.getAction());
        assertEquals("image/*", inner.getType());
        // Feeds the picture's file URI back as the album result, which triggers the upload.
        shadowOf(mActivity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> mActivity.getString(R.string.update_success).equals(ShadowToast.getTextOfLatestToast()));

        // the server keeps the avatar: the profile names it and serves its bytes
        UserInfo.getInstance().setUser(null);
        // Clearing the cached user makes getMyInfo refill it from the server; element 0 of the
        // returned array is the success flag.
        assertEquals(true, AppTestSupport.request(HttpRequestLogin::getMyInfo)[0]);
        String avatar = UserInfo.getInstance().getUser().getAvatar();
        // The avatar must be a .jpg file served by the local server.
        assertTrue(avatar, avatar.matches("http://127\\.0\\.0\\.1:8090/files/\\w+\\.jpg"));
        byte[] bytes = read(avatar);
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the served bytes are the image and not
        // some other response.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
    }

    @Test
    public void logoutClearsTheUserOpensLoginAndRevokesTheToken() throws Exception {
        openFromHome("13800000007", 6);
        // The token saved at login is kept so it can be replayed after logging out.
        String token = (String) SharePreferenceUtil.get("access_token", "");
        assertNotEquals("", token);

        mActivity.findViewById(R.id.txt_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        // Logging out completes after a server call, so the test waits for the next started
        // activity.
        waitUntil(() -> nextStarted() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", SharePreferenceUtil.get("user_info", ""));
        assertEquals("", SharePreferenceUtil.get("access_token", ""));

        // the old token no longer opens the profile
        SharePreferenceUtil.put("access_token", token);
        // The old token is put back only for this one request and removed right after, so later
        // tests do not inherit it; answer[1] holds the response text.
        Object[] answer = AppTestSupport.request(HttpRequestLogin::getMyInfo);
        SharePreferenceUtil.remove("access_token");
        assertEquals(false, answer[0]);
        assertTrue(String.valueOf(answer[1]), String.valueOf(answer[1]).contains("\"success\":false"));
    }

    private static File picture(File file) throws Exception {
        // Fills a 40 by 30 bitmap with a single color and compresses it to JPEG at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Reads the whole body in 4096-byte chunks until read returns -1.
     */
    private static byte[] read(String url) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }
}
