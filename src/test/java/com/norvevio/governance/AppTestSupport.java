package com.norvevio.governance;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.norvevio.governance.http.HttpRequestLogin;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.view.imageview.album.AlbumHelper;
import com.norvevio.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Shared by the tests: the stand-in server, started once on the port of the app's own setting
 * appServerUrl, and a bounded wait that lets Volley's answers land on the main looper.
 */
public final class AppTestSupport {

    private static StubServer sServer;

    private AppTestSupport() {
    }

    public static synchronized StubServer server() throws Exception {
        if (sServer == null) {
            String base = RuntimeEnvironment.getApplication().getString(R.string.appServerUrl);
            sServer = StubServer.start(Uri.parse(base).getPort());
        }
        return sServer;
    }

    /**
     * Runs the main looper, moving its clock on by 50 ms a turn (the app's postDelayed steps), and
     * sleeps 10 ms of real time a turn (Volley's threads), for at most 15 s of real time.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; !condition.call(); i++) {
            if (i > 1500) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Logs the seed user in through the app's own request, as the login screen does. */
    public static void login(String name) throws Exception {
        final Object[] done = new Object[1];
        new HttpRequestLogin(RuntimeEnvironment.getApplication(), new HttpResultCallBack() {
            @Override
            public void onSuccess(int ret, Object object) {
                done[0] = object;
            }

            @Override
            public void onFail(int ret, Object object) {
                done[0] = object;
            }
        }).requestPsdLogin(name, "abc12345");
        waitUntil(() -> done[0] != null);
    }

    /** The activity that the app asked to start next, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * Puts n new photos in the device's album (MediaStore, DCIM), as a camera app saves them.
     * Returns their paths.
     */
    public static List<String> addAlbumImages(int n) throws Exception {
        List<String> paths = new ArrayList<>();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (int i = 0; i < n; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo" + System.nanoTime() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = resolver.openOutputStream(uri)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                cursor.moveToFirst();
                paths.add(cursor.getString(0));
            }
        }
        AlbumHelper.getHelper().clear();
        return paths;
    }
}
