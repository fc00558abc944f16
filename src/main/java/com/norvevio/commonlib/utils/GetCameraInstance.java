/*
 * Opens a camera through the legacy Camera API, logging and swallowing any exception so that
 * callers only need a null check.
 */
package com.norvevio.commonlib.utils;

import android.hardware.Camera;

/**
 * 获取相机实例
 */
public class GetCameraInstance {

    /**
     * 打开指定编号的相机（0 后置，1 前置）。相机不存在或被占用时返回null。
     * 调用方用完后须release()。
     */
    public static Camera getCamera(int cameraId) {
        Camera camera = null;
        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            Logger.e("open camera " + cameraId + " failed: " + e.getMessage());
        }
        return camera;
    }
}
