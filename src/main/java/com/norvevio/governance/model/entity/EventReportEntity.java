/*
 * Holds one reported event as a flat bean in which each private field has a getter and a setter
 * that return or store the value unchanged, with no validation, defaults or derived values. Times,
 * flags and identifiers are kept as strings, so any parsing or formatting happens in the code that
 * fills or reads the object. Two fields hold DictionaryEntity references and two hold doubles.
 * Every other field is a string that stays null until set. The class is Serializable and declares
 * no serialVersionUID, so the JVM derives one from the class shape, and adding, removing or
 * retyping a field changes it.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so a non-null eventSource or ownStatus must
 * itself be serializable or writing the object throws NotSerializableException.
 */
public class EventReportEntity implements Serializable{

    /**
     * The setter accepts null or empty values, so nothing here guarantees that an event carries an
     * identifier.
     */
    private String id;//主键
    private String userId;
    /**
     * Kept as one string despite the plural name; any splitting into separate ids is left to
     * callers.
     */
    private String areaFullIds;
    /**
     * Kept apart from processGirdId further down; setting one never updates the other.
     */
    private String girdId;
    /**
     * A free string rather than an enum, so the setter accepts any value, including null.
     */
    private String urgencyLevel;//紧急程度
    private String eventTitle;
    private String eventDesc;
    private String typeFullIds;
    /**
     * Primitive double, so an event whose coordinates were never set reads 0.0 rather than null,
     * and callers can't tell a missing position from a real one at 0.0.
     */
    private double longitude;//经度
    /**
     * Like longitude, this defaults to 0.0 when unset.
     */
    private double latitude;//纬度
    /**
     * This and location are two independent strings; neither is filled from the other or from the
     * coordinates.
     */
    private String address;//派发地址
    private String location;//上报地址
    /**
     * No date format is enforced, so whatever text the producer sends is kept as is.
     */
    private String happenDate;
    /**
     * The getter returns this same object, so changes made through it show up in this entity.
     */
    private DictionaryEntity eventSource;    //事件来源
    private String processWay;
    private String contactName;
    private String contactPhone;
    /**
     * Separate from reportImagePath and reportImagesPath below; none of the three is derived from
     * another here.
     */
    private String reportImages;
    private String remark;
    private String acceptTime;//事件受理时间
    private String reason;//驳回原因
    /**
     * This and the other flags (isEvaluateFlag, isCheckFlag, isDeleteFlag) are strings whose
     * allowed values come from the producer, not from checks here; setting this flag does not set
     * closeTime.
     */
    private String isCloseFlag;//事件是否办结
    private String closeTime;//事件办结时间
    private String isEvaluateFlag;//事件是否评价
    private String terminalType;//终端类型
    /**
     * Independent of ownStatus below: one is a raw string, the other a DictionaryEntity, and no
     * code keeps them in agreement.
     */
    private String eventStatus;//事件状态 状态值
    private DictionaryEntity ownStatus;    //当前事件状态
    private String isCheckFlag;//是否核查
    private String assignWay;//事件流转方式
    private String assignUserId;//商转用户id
    private String helpUserId;//协同用户id
    private String processGirdId;//流转网格id，事件流转使用
    /**
     * Stored as text only; nothing here compares or increments it.
     */
    private String version;//版本
    private String createTime;//创建时间
    private String updateTime;//更新时间
    private String isDeleteFlag;//是否删除

    /**
     * Not computed from createTime in this class, so callers that show it must set it themselves.
     */
    private String createTimeStr;//显示的创建时间
    private String reportImagePath;
    /**
     * Differs from reportImagePath above by one letter, and each has its own accessor pair, so
     * using the wrong one silently reads the other field.
     */
    private String reportImagesPath;//上报所有图片地址
    private String advice;//核查意见
    private String checkImagesPath;//核查所有图片
    private String checkCondition;//核查情况

    private String resultImagesPath;//结果所有图片
    private String processResult;//结果描述
    private String isView;//是否查看过

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getUserId() {
        return userId;
    }

    public void setAreaFullIds(String areaFullIds) {
        this.areaFullIds = areaFullIds;
    }
    public String getAreaFullIds() {
        return areaFullIds;
    }

    public void setGirdId(String girdId) {
        this.girdId = girdId;
    }
    public String getGirdId() {
        return girdId;
    }

    public void setUrgencyLevel(String urgencyLevel) {
        this.urgencyLevel = urgencyLevel;
    }
    public String getUrgencyLevel() {
        return urgencyLevel;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }
    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }
    public String getEventDesc() {
        return eventDesc;
    }

    public void setTypeFullIds(String typeFullIds) {
        this.typeFullIds = typeFullIds;
    }
    public String getTypeFullIds() {
        return typeFullIds;
    }

    /**
     * Stores any double, including NaN or values outside -180 to 180; no range check is made.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    public double getLongitude() {
        return longitude;
    }

    /**
     * Stores any double, including values outside -90 to 90, without checking.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    public double getLatitude() {
        return latitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddress() {
        return address;
    }

    public void setLocation(String location) {
        this.location = location;
    }
    public String getLocation() {
        return location;
    }

    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }
    public String getHappenDate() {
        return happenDate;
    }

    /**
     * Null is accepted and stored as the reference, so callers reading the source must handle
     * null.
     */
    public void setEventSource(DictionaryEntity eventSource) {
        this.eventSource = eventSource;
    }
    public DictionaryEntity getEventSource() {
        return eventSource;
    }

    public void setProcessWay(String processWay) {
        this.processWay = processWay;
    }
    public String getProcessWay() {
        return processWay;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
    public String getContactName() {
        return contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
    public String getContactPhone() {
        return contactPhone;
    }

    public void setReportImages(String reportImages) {
        this.reportImages = reportImages;
    }
    public String getReportImages() {
        return reportImages;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }
    public String getAcceptTime() {
        return acceptTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
    public String getReason() {
        return reason;
    }

    public void setIsCloseFlag(String isCloseFlag) {
        this.isCloseFlag = isCloseFlag;
    }
    public String getIsCloseFlag() {
        return isCloseFlag;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }
    public String getCloseTime() {
        return closeTime;
    }

    public void setIsEvaluateFlag(String isEvaluateFlag) {
        this.isEvaluateFlag = isEvaluateFlag;
    }
    public String getIsEvaluateFlag() {
        return isEvaluateFlag;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
    public String getTerminalType() {
        return terminalType;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }
    public String getEventStatus() {
        return eventStatus;
    }

    public DictionaryEntity getOwnStatus() {
        return ownStatus;
    }

    public void setOwnStatus(DictionaryEntity ownStatus) {
        this.ownStatus = ownStatus;
    }

    public void setIsCheckFlag(String isCheckFlag) {
        this.isCheckFlag = isCheckFlag;
    }
    public String getIsCheckFlag() {
        return isCheckFlag;
    }

    public void setAssignWay(String assignWay) {
        this.assignWay = assignWay;
    }
    public String getAssignWay() {
        return assignWay;
    }

    public void setAssignUserId(String assignUserId) {
        this.assignUserId = assignUserId;
    }
    public String getAssignUserId() {
        return assignUserId;
    }

    public void setHelpUserId(String helpUserId) {
        this.helpUserId = helpUserId;
    }
    public String getHelpUserId() {
        return helpUserId;
    }

    public void setProcessGirdId(String processGirdId) {
        this.processGirdId = processGirdId;
    }
    public String getProcessGirdId() {
        return processGirdId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    public String getVersion() {
        return version;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public String getUpdateTime() {
        return updateTime;
    }

    public void setIsDeleteFlag(String isDeleteFlag) {
        this.isDeleteFlag = isDeleteFlag;
    }
    public String getIsDeleteFlag() {
        return isDeleteFlag;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setReportImagePath(String reportImagePath) {
        this.reportImagePath = reportImagePath;
    }
    public String getReportImagePath() {
        return reportImagePath;
    }

    public String getReportImagesPath() {
        return reportImagesPath;
    }

    public void setReportImagesPath(String reportImagesPath) {
        this.reportImagesPath = reportImagesPath;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }
    public String getAdvice() {
        return advice;
    }

    public void setCheckImagesPath(String checkImagesPath) {
        this.checkImagesPath = checkImagesPath;
    }
    public String getCheckImagesPath() {
        return checkImagesPath;
    }

    public void setCheckCondition(String checkCondition) {
        this.checkCondition = checkCondition;
    }
    public String getCheckCondition() {
        return checkCondition;
    }

    public void setResultImagesPath(String resultImagesPath) {
        this.resultImagesPath = resultImagesPath;
    }

    public String getResultImagesPath() {
        return resultImagesPath;
    }

    public void setProcessResult(String processResult) {
        this.processResult = processResult;
    }
    public String getProcessResult() {
        return processResult;
    }

    public void setIsView(String isView) {
        this.isView = isView;
    }
    public String getIsView() {
        return isView;
    }
}
