/*
 * Adapts an Android LruCache, keyed by the URL string Volley passes, to Volley's image cache
 * interface.
 */
package com.norvevio.governance.view.imageview;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Memory cache of Volley's ImageLoader: the most recently used bitmaps, up to 10 MB.
 */
public class BitmapCache implements ImageLoader.ImageCache {

    private final LruCache<String, Bitmap> mCache;

    public BitmapCache() {
        mCache = new LruCache<String, Bitmap>(10 * 1024 * 1024) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Size is counted in bytes, so the limit bounds memory: a 1080x1920 ARGB_8888
                // bitmap takes 4320*1920, about 8.3 MB, leaving room for only one.
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
    }

    @Override
    public Bitmap getBitmap(String url) {
        return mCache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        mCache.put(url, bitmap);
    }
}
