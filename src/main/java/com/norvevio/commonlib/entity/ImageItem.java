/*
 * Keeps a local image path and decodes it on demand into a cached, downscaled Bitmap. setImagePath
 * clears the cache so the next getBitmap decodes the new file.
 */
package com.norvevio.commonlib.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 相册中的一张图片：imagePath是本地文件路径，getBitmap()按路径解码并缓存。
 */
public class ImageItem {

    /**
     * 解码时长边缩到不超过这个像素数，避免大图占满内存
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Writing this field directly, instead of calling setImagePath, keeps the Bitmap decoded from
     * the old path.
     */
    public String imagePath;
    private Bitmap bitmap;

    public String getImagePath() {
        return imagePath;
    }

    /**
     * 换路径后丢掉已解码的图，下次getBitmap()按新路径重新解码
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        this.bitmap = null;
    }

    /**
     * 第一次调用时从imagePath解码；路径为空或文件无法解码时返回null
     */
    public Bitmap getBitmap() {
        if (bitmap == null && imagePath != null && imagePath.length() > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int sampleSize = 1;
            // Halves the size in powers of two until the long side fits. A 4000x3000 file gives
            // 4000, 2000, then 1000, so inSampleSize is 4 and about 1000x750 is decoded.
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            bitmap = BitmapFactory.decodeFile(imagePath, options);
        }
        return bitmap;
    }
}
