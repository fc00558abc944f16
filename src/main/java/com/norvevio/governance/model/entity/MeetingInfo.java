/*
 * Holds one programme item: its start and end times as strings, its length as whole minutes, a
 * place, content and two status strings. No code here ties the times to showDuration, so they can
 * disagree; a 90-minute item reads 90 whatever the two time strings say.
 */
package com.norvevio.governance.model.entity;

/**
 * 活动节目
 */
public class MeetingInfo {
    private String startTime; // 开始时间
    private String endTime; // 结束时间
    private int showDuration; // 时长（分钟）
    private String address; // 地点
    private String content; // 内容
    /**
     * A "Y"/"N" string rather than a boolean, so a check must compare it with "Y"; null matches
     * neither value.
     */
    private String isFavoriteFlag; // 是否关注 Y/N
    /**
     * Kept as a raw string, and no allowed values are defined in this class.
     */
    private String performanceStatus; // 进行状态

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getShowDuration() {
        return showDuration;
    }

    public void setShowDuration(int showDuration) {
        this.showDuration = showDuration;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsFavoriteFlag() {
        return isFavoriteFlag;
    }

    public void setIsFavoriteFlag(String isFavoriteFlag) {
        this.isFavoriteFlag = isFavoriteFlag;
    }

    public String getPerformanceStatus() {
        return performanceStatus;
    }

    public void setPerformanceStatus(String performanceStatus) {
        this.performanceStatus = performanceStatus;
    }

}
