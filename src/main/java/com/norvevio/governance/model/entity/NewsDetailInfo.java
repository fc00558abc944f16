/*
 * Holds one news article for the detail screen: its identity and header fields, the HTML body, and
 * the reader's like state with its counters. The counts are ints and default to 0 when missing,
 * while isLikeFlag is a "Y"/"N" string that stays null if it is not set.
 */
package com.norvevio.governance.model.entity;

/**
 * 资讯详情
 */
public class NewsDetailInfo {
    private String id;
    private String title; // 标题
    private String author; // 作者
    private String publishTime; // 发布时间
    private String coverImg; // 封面图
    private String categoryCode; // 栏目编码
    /**
     * This is HTML markup, so it must be rendered as HTML, for example in a WebView, and not shown
     * as plain text.
     */
    private String content; // 正文（HTML）
    private String isLikeFlag; // 是否已点赞 Y/N
    /**
     * setIsLikeFlag does not change this count, so a like shown in the UI needs both setters
     * called: the flag set to "Y" and, for example, 12 raised to 13.
     */
    private int likeCount; // 点赞数
    private int commentCount; // 评论数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsLikeFlag() {
        return isLikeFlag;
    }

    public void setIsLikeFlag(String isLikeFlag) {
        this.isLikeFlag = isLikeFlag;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

}
