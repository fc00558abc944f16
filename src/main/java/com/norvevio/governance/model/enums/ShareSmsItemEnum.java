/*
 * Lists share channels, including SMS, each pairing a display label with an icon resource id that
 * is fixed when the constant is built.
 */
package com.norvevio.governance.model.enums;

import com.norvevio.governance.R;

/**
 * 带短信的分享面板的分享渠道，按声明顺序显示。
 * 常量名就是渠道编码：调用方用toString()与"wechat"、"sms"比较，所以不要覆盖toString()。
 */
public enum ShareSmsItemEnum {

    wechat("微信", R.mipmap.share_wechat),
    sms("短信", R.mipmap.share_sms);

    /**
     * Set once in the constructor and never changed, since the enum has no setters.
     */
    private String value;
    private int imageID;

    ShareSmsItemEnum(String value, int imageID) {
        this.value = value;
        this.imageID = imageID;
    }

    /**
     * 显示的名称
     */
    public String getValue() {
        return value;
    }

    /**
     * 图标资源id
     */
    public int getImageID() {
        return imageID;
    }
}
