package com.norvevio.governance;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.norvevio.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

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

    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.nanoTime() + 15_000_000_000L;
        while (!condition.call()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
