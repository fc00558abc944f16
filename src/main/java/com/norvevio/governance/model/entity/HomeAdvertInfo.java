/*
 * Pairs one carousel cover-image URL with the URL opened when it is tapped; both are plain strings
 * that are not checked and stay null until set.
 */
package com.norvevio.governance.model.entity;

/**
 * 首页轮播广告
 */
public class HomeAdvertInfo {
    private String coverImgUrl; // 封面图地址
    private String jumpUrl; // 点击跳转地址

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

}
