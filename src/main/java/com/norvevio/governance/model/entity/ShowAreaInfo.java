/*
 * Carries one show area entry as a serializable bean. It mirrors ProgramListInfo's schedule fields
 * and adds the show content, while leaving out the aircraft, performer and publish fields. Every
 * value, including the show duration, is a string, and each accessor stores or returns its field
 * unchanged.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class ShowAreaInfo implements Serializable {
    /*节目id*/
    private String id;

    /**
     * Left null until set, as are all fields of this class, since none is primitive.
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

    /*微影内容*/
    private String showContent;

    /*备注*/
    private String remark;

    /*节目执行状态*/
    private String performanceStatus;

    /*是否展播*/
    private String isHighLightFlag;

    /*展播颜色*/
    private String highLightColor;

    /*是否收藏*/
    private String isFavoriteFlag;

    /*展示时长*/
    private String showDuration;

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
     * The display window is two independent strings; nothing checks that the start comes before
     * the end.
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
    public void setActionCutting(String actionCutting){
        this.actionCutting = actionCutting;
    }
    public String getActionCutting(){
        return this.actionCutting;
    }
    public void setShowContent(String showContent){
        this.showContent = showContent;
    }
    public String getShowContent(){
        return this.showContent;
    }
    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return this.remark;
    }
    /**
     * Status is a free string, and no allowed set of values is enforced.
     */
    public void setPerformanceStatus(String performanceStatus){
        this.performanceStatus = performanceStatus;
    }
    public String getPerformanceStatus(){
        return this.performanceStatus;
    }
    /**
     * Highlight flag and colour are set separately, so changing the flag leaves the colour as it
     * was.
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

    /**
     * The favorite flag is text too, so what counts as favorited is decided by callers.
     */
    public String getIsFavoriteFlag() {
        return isFavoriteFlag;
    }

    public void setIsFavoriteFlag(String isFavoriteFlag) {
        this.isFavoriteFlag = isFavoriteFlag;
    }

    /**
     * Duration is text here, whereas ProgramListInfo stores it as an int. Copying between them
     * needs Integer.parseInt, which throws NumberFormatException for null or non-numeric text such
     * as "" or "5s".
     */
    public String getShowDuration() {
        return showDuration;
    }

    public void setShowDuration(String showDuration) {
        this.showDuration = showDuration;
    }
}
