/*
 * Holds app-level helpers: a comparator for dotted numeric versions and a lookup of the installed
 * app's version name.
 */
package com.norvevio.commonlib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class BusinessUtils {


    /**
     * Returns 1, -1 or 0 by comparing dotted numeric versions segment by segment. A null on either
     * side counts as equal, and a non-numeric segment throws NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1 == null || version2 == null) {
            return 0;
        }
        if (version1.equals(version2)) {
            return 0;
        } else {
            String[] version1ArrayStr = version1.split("\\.");
            String[] version2ArrayStr = version2.split("\\.");
            int index = 0;
            int minLen = Math.min(version1ArrayStr.length, version2ArrayStr.length);
            int diff = 0;
            // Stops at the first differing segment and leaves its difference in diff. For example,
            // 1.10 vs 1.9 stops at index 1 with diff 1 and returns 1.
            while (index < minLen
                    && (diff = Integer.parseInt(version1ArrayStr[index])
                    - Integer.parseInt(version2ArrayStr[index])) == 0) {
                index++;
            }
            // When the common prefix is equal, extra segments matter only if nonzero, so 1.2 vs
            // 1.2.0 returns 0 while 1.2 vs 1.2.1 returns -1.
            if (diff == 0) {

                for (int i = index; i < version1ArrayStr.length; i++) {
                    if (Integer.parseInt(version1ArrayStr[i]) > 0) {
                        return 1;
                    }
                }

                for (int i = index; i < version2ArrayStr.length; i++) {
                    if (Integer.parseInt(version2ArrayStr[i]) > 0) {
                        return -1;
                    }
                }
                return 0;
            } else {
                return diff > 0 ? 1 : -1;
            }
        }
    }


    /**
     * 【功能描述】获取app当前版本号
     *
     * @param mContext context
     * @return app当前版本
     */
    public static String getAppVersion(Context mContext) {
        // Stays null if the package lookup throws, since the exception is only printed.
        String version = null;
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0x00004000);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }
}
