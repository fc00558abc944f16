/*
 * Static helpers for local files: the external storage root path, an existence check, and deletion
 * of a single file. A null or empty path returns false or does nothing.
 */
package com.norvevio.governance.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 类描述：本地文件操作工具类
 */
public class FileOperator {

    private FileOperator() {
        throw new UnsupportedOperationException(
                "FileOperator is not allowed to be instantiated");
    }

    /**
     * SD卡根目录的路径
     */
    public static String getSDCard() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 文件是否存在
     *
     * @param path 文件路径
     */
    public static boolean isHaveFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return new File(path).exists();
    }

    /**
     * 删除文件
     *
     * @param path 文件路径
     */
    public static void deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        // Only regular files are deleted and directories are left alone. A failed delete is only
        // logged.
        if (file.exists() && file.isFile()) {
            if (!file.delete()) {
                Logger.e("deleteFile fail: " + path);
            }
        }
    }
}
