package com.norvevio.governance.model.entity;

public class ItemModel {
    public long id;//item的ID
    /**
     * When unset, imgRes is 0 and imgUrl null; this class does not enforce that only one of them
     * is set.
     */
    public int imgRes;//本地图片，与URL二选一
    public String title;//文字提示
    public int height;//页面展示时的高度值
    public String imgUrl;//图片的URL
}
