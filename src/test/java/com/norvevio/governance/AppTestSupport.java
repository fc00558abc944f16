package com.norvevio.governance;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.norvevio.governance.http.HttpRequestLogin;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Set;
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
     * Waits until the app's Volley queue has no request in flight. Volley parks a GET while one
     * with the same URL is in flight and frees it only when the first answer is delivered on the
     * main looper; an answer left undelivered when a test ends would park that URL for every later
     * test, so tests that leave requests running call this last.
     */
    public static void waitForRequests() throws Exception {
        Field queue = com.norvevio.commonlib.network.VolleyClient.class.getDeclaredField("mRequestQueue");
        queue.setAccessible(true);
        Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
        current.setAccessible(true);
        Set<?> requests = (Set<?>) current.get(queue.get(null));
        waitUntil(() -> {
            synchronized (requests) {
                return requests.isEmpty();
            }
        });
    }
}
