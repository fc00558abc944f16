package com.norvevio.governance;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.norvevio.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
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

    /** The activity that the app asked to start last, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
