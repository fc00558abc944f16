/*
 * Holds one tag for the suggestions list as an icon URL and a name, both plain strings that stay
 * null until their setters run.
 */
package com.norvevio.governance.model.entity;

/**
 * 猜你喜欢标签
 */
public class LikeEntity {
    private String tagIcon; // 标签图标地址
    private String tagName; // 标签名称

    public String getTagIcon() {
        return tagIcon;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

}
