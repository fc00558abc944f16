package com.norvevio.governance;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;
import com.norvevio.commonlib.network.VolleyClient;
import com.norvevio.governance.base.AppApplication;

import java.lang.reflect.Field;

/**
 * The app's Application as Robolectric runs it: no Android .so loads in a JVM, so SoLoader runs in
 * test mode and Fresco keeps encoded images on the Java heap.
 */
public class TestAppApplication extends AppApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
        Fresco.shutDown();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build());
        freshRequestQueue();
    }

    /**
     * The static Volley queue outlives a test. An answer still on its way when a test ends is posted
     * to a main looper that Robolectric then resets, so it never lands, and Volley would hold back
     * every later request to the same address behind it: each test gets a new queue.
     */
    private void freshRequestQueue() {
        try {
            Field queue = VolleyClient.class.getDeclaredField("mRequestQueue");
            queue.setAccessible(true);
            RequestQueue old = (RequestQueue) queue.get(null);
            if (old != null) {
                old.stop();
                queue.set(null, Volley.newRequestQueue(this));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
