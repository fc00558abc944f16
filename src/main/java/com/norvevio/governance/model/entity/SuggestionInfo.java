/*
 * Carries one feedback record as a flat set of String properties, each with a plain getter and
 * setter, and does no checks or conversions of its own. Status, type, read and delete flags are
 * kept as raw code strings, so callers compare them with equals rather than as numbers or enums.
 * Implementing Serializable lets a whole record be passed wherever Java serialization is used, and
 * this works because every field is a String.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class SuggestionInfo implements Serializable {
    private String describeContent;// 反馈描述
    /**
     * Held as the raw code. stateDesc is a separate field, and nothing here keeps the two in step.
     */
    private String state;// 状态S02.01(已提交)S02.02(采纳意见)S02.03(不采纳意见)
    private String stateDesc;// 状态说明
    private String feedbackAddress;// 所在地址
    /**
     * Set separately from imageArray. Nothing here takes the first entry of imageArray, so whoever
     * builds the record must fill both.
     */
    private String image;// 第一张图片
    private String buildingPkno;// 楼栋houselocalpkno
    /**
     * Kept as text with no parsing, so sorting or comparing creation times needs the caller to
     * parse them first.
     */
    private String inputTime;// 创建时间
    private String membersPkno;
    /**
     * This is a String, not a boolean, so a check reads as "1".equals(getIsOwnerRead()). That
     * check is false for null as well as for "0".
     */
    private String isOwnerRead; // 0业主未读 1业主已读
    private String feedbackNo;
    /**
     * Follows the same string-flag rule as isOwnerRead: a null value matches neither "0" nor "1".
     */
    private String isdeleteFlag;// 0:未删除 ；1：已删除
    private String feedbackPkno;
    /**
     * Splitting on the comma gives the individual paths; for example, "a.jpg,b.jpg" gives two
     * entries.
     */
    private String imageArray;// 图片数组OSS的路径，逗号拼接
    /**
     * The accessors are spelled getTCode and setTCode, with a capital T, while the field itself is
     * tCode.
     */
    private String tCode; // 0 房屋、公摊 1 屋内  2 公共
    private String tCodeDesc; // 类型说明
    private String ownermemPkno;
    private String companyPkno;
    private String ownerName;
    private String ownerPhone;
    /**
     * A third image field alongside image and imageArray. It is stored as an unparsed string, and
     * nothing here derives it from the other two.
     */
    private String imgsJsonStr;


    public String getIsOwnerRead() {
        return isOwnerRead;
    }

    public void setIsOwnerRead(String isOwnerRead) {
        this.isOwnerRead = isOwnerRead;
    }

    public String getTCodeDesc() {
        return tCodeDesc;
    }

    public void setTCodeDesc(String tCodeDesc) {
        this.tCodeDesc = tCodeDesc;
    }

    public String getOwnermemPkno() {
        return ownermemPkno;
    }

    public void setOwnermemPkno(String ownermemPkno) {
        this.ownermemPkno = ownermemPkno;
    }

    public String getFeedbackNo() {
        return feedbackNo;
    }

    public void setFeedbackNo(String feedbackNo) {
        this.feedbackNo = feedbackNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getDescribeContent() {
        return describeContent;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getImageArray() {
        return imageArray;
    }

    public void setImageArray(String imageArray) {
        this.imageArray = imageArray;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
    public String getInputTime() {
        return inputTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public String getIsdeleteFlag() {
        return isdeleteFlag;
    }

    public void setIsdeleteFlag(String isdeleteFlag) {
        this.isdeleteFlag = isdeleteFlag;
    }


    public String getFeedbackAddress() {
        return feedbackAddress;
    }

    public void setFeedbackAddress(String feedbackAddress) {
        this.feedbackAddress = feedbackAddress;
    }


    public String getBuildingPkno() {
        return buildingPkno;
    }

    public void setBuildingPkno(String buildingPkno) {
        this.buildingPkno = buildingPkno;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public String getTCode() {
        return tCode;
    }

    public void setTCode(String tCode) {
        this.tCode = tCode;
    }

    public String getFeedbackPkno() {
        return feedbackPkno;
    }

    public void setFeedbackPkno(String feedbackPkno) {
        this.feedbackPkno = feedbackPkno;
    }

    public String getMembersPkno() {
        return membersPkno;
    }

    public void setMembersPkno(String membersPkno) {
        this.membersPkno = membersPkno;
    }

    public String getCompanyPkno() {
        return companyPkno;
    }

    public void setCompanyPkno(String companyPkno) {
        this.companyPkno = companyPkno;
    }

    public String getImgsJsonStr() {
        return imgsJsonStr;
    }

    public void setImgsJsonStr(String imgsJsonStr) {
        this.imgsJsonStr = imgsJsonStr;
    }
}
