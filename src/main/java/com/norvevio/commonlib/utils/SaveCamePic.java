/*
 * Supplies camera callbacks matching the shutter, raw and jpeg arguments of Camera.takePicture,
 * plus a helper that chooses where a photo is saved. Only the jpeg callback writes anything: it
 * decodes the returned bytes, asks returnPathName for a timestamped file under external storage,
 * and recompresses the bitmap into that file. The shutter and raw callbacks only log.
 */
package com.norvevio.commonlib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Android原生拍照保存的一些方法
 */

public class SaveCamePic {

  private static final String TAG = "Save";


  //shutter的 回调函数
  // 在实现拍摄的时候，按下快门会有咔嚓的声音
  // 这就是实现该接口而出来的
  public Camera.ShutterCallback shutter = new Camera.ShutterCallback() {
    @Override
    public void onShutter() {
      Log.e(TAG, "shutter");
    }
  };

  //raw的回调函数，在相机中获取一幅没有被压缩过的图片
  public Camera.PictureCallback raw = new Camera.PictureCallback() {
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
      Log.e(TAG, "raw");
    }
  };

  /**
   * byte[] data 是相机返回的图片数据，在这里保存为 jpg 文件
   */
  //jpeg 的回调函数。对相机获取的数据进行jpeg压缩
  public Camera.PictureCallback jpeg = new Camera.PictureCallback() {
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

      Log.e(TAG, "onPictureTaken");
      BufferedOutputStream bos = null;
      Bitmap bm = null;
      try {

        // 获得图片
        bm = BitmapFactory.decodeByteArray(data, 0, data.length);
        File pathFile = returnPathName();
        // A null path means external storage was not mounted or path setup threw. The early return
        // still runs the finally block, where bos is null.
        if (pathFile == null) {
          Log.e(TAG, "jpeg保存失败");
          return;
        }
        String path = pathFile.toString();
        File file = new File(path);
        Log.e(TAG, file.toString());

        if (!file.exists()) {
          file.createNewFile();
        }
        bos = new BufferedOutputStream(new FileOutputStream(file));
        // JPEG 质量 100
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        Log.e(TAG, "jpeg保存成功");
        Log.e(TAG, new String(data));
      } catch (IOException e) {
        e.printStackTrace();
        Log.e(TAG, "jpeg保存失败");
      } finally {
        // Runs on success, failure and early return, closing the stream before recycling the
        // bitmap to free its pixels.
        try {
          if (bos != null) {
            bos.close();
          }
          if (bm != null) {
            bm.recycle();
          }
          Log.e(TAG, "关闭成功 ");
        } catch (IOException e) {
          e.printStackTrace();
          Log.e(TAG, "关闭失败");
        }
      }
    }
  };

  /**
   * 得到图片路径名称
   */
  public static File returnPathName() {
    File filepath = null;
    final String TAG = "ImagePathName";

    // The name is the current time in milliseconds plus .jpg. Two calls in the same millisecond
    // get the same file, and FileOutputStream then overwrites it.
    String fileName = System.currentTimeMillis() + ".jpg";
    String stat = Environment.getExternalStorageState();
    try {
      if (!Environment.MEDIA_MOUNTED.equals(stat)) {
        Log.e(TAG, "请检查sd卡状态");
      } else {
        String pathDir = Environment.getExternalStorageDirectory() + "/governance/face";
        File dir = new File(pathDir);
        if (!dir.exists()) {
          dir.mkdirs();
        }
        // Only the directory is created here; the jpeg callback creates the file itself.
        filepath = new File(pathDir, fileName);
        Log.e(TAG, "成功获取路径信息" + filepath.toString());
      }
    } catch (Exception e) {
      e.printStackTrace();
      Log.e(TAG, "异常");
    }
    return filepath;
  }

}
