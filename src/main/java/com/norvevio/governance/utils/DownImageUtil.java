/*
 * Fetches network images in two ways. downAdvertImage queues a Fresco prefetch into the disk cache
 * and returns at once, while returnBitmap downloads and decodes synchronously over
 * HttpURLConnection.
 */
package com.norvevio.governance.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 类描述：网络图片下载工具类
 */
public class DownImageUtil {

    /**
     * 把图片下载到Fresco的磁盘缓存，分享时按url从缓存中取出
     *
     * @param activity 当前页面
     * @param imageUrl 图片地址
     */
    public void downAdvertImage(FragmentActivity activity, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ImageRequest request = ImageRequest.fromUri(Uri.parse(imageUrl));
        // The DataSource returned by the prefetch is not kept, so the caller gets no report of the
        // outcome. An empty URL makes no request.
        Fresco.getImagePipeline().prefetchToDiskCache(request, activity);
    }

    /**
     * 同步下载图片，失败时返回null
     *
     * @param uri 图片地址
     * @return 图片
     */
    public static Bitmap returnBitmap(Uri uri) {
        // Can block for up to 5 s to connect and 5 s per read, so it must run off the main thread.
        // A failed request or undecodable data yields null.
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(uri.toString());
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            Logger.e("returnBitmap error: " + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }
}
