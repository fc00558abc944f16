/*
 * initWX stores the given activity in the public mContext field; the remaining methods take share
 * and mini-program arguments and do nothing with them.
 */
package com.norvevio.governance.utils;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * 微信分享相关方法，目前均为空实现
 */
public class ShareUtil {
    /**
     * Set only by initWX, so it stays null until that is called.
     */
    public Activity mContext;

    public void initWX(Activity activity) {
        this.mContext = activity;
    }

    public void wechatShare(int flag) {
    }


    public void wechatShareProgram(String webpageUrl, String userName, String path, String title, String description, byte[] bitmap, int miniprogramType) {
    }

    public void openMiNi(String ysId, String path, int miniprogramType) {
    }

    /**
     * The two share2weixin overloads differ only in whether the icon arrives as an int or a
     * Bitmap.
     */
    public void share2weixin(int flag,
                             String shareUrl,
                             String title,
                             String description,
                             int icon) {
    }

    public void share2weixin(int flag,
                             String shareUrl,
                             String title,
                             String description,
                             Bitmap icon) {
    }


    public void openMP(String toUserName,
                       String extMsg,
                       int profileType) {
    }
}
