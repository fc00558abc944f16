/*
 * Carries one programme schedule entry as a serializable bean whose accessors store and return
 * each field unchanged. Dates, times, statuses and flags are all strings, so interpreting them,
 * such as treating a flag as yes or no, is left to callers. Only the air count and the show
 * duration are ints. The fields largely mirror ShowAreaInfo in this package, but there the show
 * duration is a string, so copying between the two needs a parse or format step.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class ProgramListInfo implements Serializable {
    /*节目id*/
    private String id;

    /**
     * No language format or default is applied; the field stays null until set.
     */
    private String lang;

    /*节目类型*/
    private String programmeType;

    /*节目展示日期*/
    private String showDate;

    /*节目展示开始时间*/
    private String displayStartTime;

    /*节目展示结束时间*/
    private String displayEndTime;

    /*节目剪切路径*/
    private String actionCutting;

    /*空中微影id*/
    private String airCraft;

    /**
     * Defaults to 0 when never set, and as a primitive it cannot be null, so zero and unset look
     * the same.
     */
    private int airCount;

    /*是否发布*/
    private String publishStatus;

    /*节目执行状态*/
    private String performanceStatus;

    /*节目演出人员*/
    private String performer;

    /*节目备注*/
    private String remark;

    /*是否展播*/
    private String isHighLightFlag;

    /*展播颜色*/
    private String highLightColor;

    /*是否收藏*/
    private String isFavoriteFlag;

    /*显示时长*/
    private int showDuration;

    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setLang(String lang){
        this.lang = lang;
    }
    public String getLang(){
        return this.lang;
    }
    public void setProgrammeType(String programmeType){
        this.programmeType = programmeType;
    }
    public String getProgrammeType(){
        return this.programmeType;
    }
    public void setShowDate(String showDate){
        this.showDate = showDate;
    }
    public String getShowDate(){
        return this.showDate;
    }
    /**
     * Start and end times are independent strings; nothing checks that the start precedes the end
     * or that both fall on showDate.
     */
    public void setDisplayStartTime(String displayStartTime){
        this.displayStartTime = displayStartTime;
    }
    public String getDisplayStartTime(){
        return this.displayStartTime;
    }
    public void setDisplayEndTime(String displayEndTime){
        this.displayEndTime = displayEndTime;
    }
    public String getDisplayEndTime(){
        return this.displayEndTime;
    }
    /**
     * Any int is accepted, including zero or negatives, and it is not checked against the gap
     * between the display start and end times.
     */
    public void setShowDuration(int showDuration){
        this.showDuration = showDuration;
    }
    public int getShowDuration(){
        return this.showDuration;
    }
    /**
     * airCraft and airCount are set independently, so the count is not derived from the id string.
     */
    public void setAirCraft(String airCraft){
        this.airCraft = airCraft;
    }
    public String getAirCraft(){
        return this.airCraft;
    }
    public void setActionCutting(String actionCutting){
        this.actionCutting = actionCutting;
    }
    public String getActionCutting(){
        return this.actionCutting;
    }
    public void setAirCount(int airCount){
        this.airCount = airCount;
    }
    public int getAirCount(){
        return this.airCount;
    }
    /**
     * Publish and performance statuses are free strings with no fixed set of values enforced here.
     */
    public void setPublishStatus(String publishStatus){
        this.publishStatus = publishStatus;
    }
    public String getPublishStatus(){
        return this.publishStatus;
    }
    public void setPerformanceStatus(String performanceStatus){
        this.performanceStatus = performanceStatus;
    }
    public String getPerformanceStatus(){
        return this.performanceStatus;
    }
    public void setPerformer(String performer){
        this.performer = performer;
    }
    public String getPerformer(){
        return this.performer;
    }
    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return this.remark;
    }
    /**
     * The flag is text, so callers decide which strings mean set. The highlight colour is stored
     * separately and is not cleared when the flag changes.
     */
    public void setIsHighLightFlag(String isHighLightFlag){
        this.isHighLightFlag = isHighLightFlag;
    }
    public String getIsHighLightFlag(){
        return this.isHighLightFlag;
    }
    public void setHighLightColor(String highLightColor){
        this.highLightColor = highLightColor;
    }
    public String getHighLightColor(){
        return this.highLightColor;
    }

    public String getIsFavoriteFlag() {
        return isFavoriteFlag;
    }

    public void setIsFavoriteFlag(String isFavoriteFlag) {
        this.isFavoriteFlag = isFavoriteFlag;
    }
}
