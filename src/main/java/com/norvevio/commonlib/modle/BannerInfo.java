/*
 * Pairs a banner's image source with its title; both fields are public and can be changed.
 */
package com.norvevio.commonlib.modle;

/**
 * 轮播图的一项：data是交给OnLoadImageViewListener加载的图片来源（图片地址、资源id或业务对象），
 * title是这一项的标题。
 */
public class BannerInfo {

    public Object data;
    public String title;

    public BannerInfo(Object data, String title) {
        this.data = data;
        this.title = title;
    }
}
