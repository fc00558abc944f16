/*
 * Writes a bitmap as a JPEG file under a subfolder of the shared pictures directory, then asks the
 * media scanner to index it so it shows up in the gallery. Unlike the other helpers this class is
 * instantiated, though it holds no state.
 */
package com.norvevio.governance.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 类描述：把图片保存到相册
 */
public class ScreenShot {

    /**
     * 图片保存的目录（系统图片目录下）
     */
    private static final String SAVE_DIR = "governance";

    /**
     * 保存图片并通知相册刷新
     *
     * @param bitmap   图片
     * @param fileName 文件名
     * @param activity 当前页面
     */
    public void savePic(Bitmap bitmap, String fileName, Activity activity) {
        // A null bitmap is only logged, and no file is created.
        if (bitmap == null) {
            Logger.e("savePic bitmap is null");
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), SAVE_DIR);
        if (!dir.exists()) {
            // The result of mkdirs is not checked. If it fails, opening the stream throws a
            // FileNotFoundException, which the IOException catch below logs.
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. The caller's fileName is used exactly as
            // given.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            Logger.e("savePic error: " + e.getMessage());
            // Returning here skips the media-scan broadcast, so a failed write is never announced;
            // the finally block still closes the stream.
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 通知相册刷新
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
