/*
 * Carries the detail view of one reported event as a mutable bean: each private field has a getter
 * and setter that only read or write it, with no checks. It mirrors EventMangeListEntity in the
 * same package but types several fields differently: urgencyLevel and assignWay are strings,
 * processWay is a DictionaryEntity, version is an int, and the helper field is helpUserIds.
 * Because of these differences, the two classes cannot be copied into each other by matching names
 * and types alone. Nested DictionaryEntity, ProcessListEntity and list values are serialized with
 * the object, so they must be serializable at run time.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it and can stop bytes written under the earlier shape from being
 * read.
 */
public class EventReportDetailEntity implements Serializable {
    /**
     * Object fields start null, and the two coordinates and version start at zero until their
     * setters run.
     */
    private String id;
    private String userId;
    private String areaFullIds;
    /**
     * girdId and processGirdId are set independently; neither setter updates the other.
     */
    private String girdId;
    //事件紧急程度
    private String urgencyLevel;
    //事件标题
    private String eventTitle;
    //事件描述
    private String eventDesc;
    //事件类型
    private String typeFullIds;
    //type 表示的名字
    private String typeFullNames;
    //经度
    private double longitude;
    //纬度
    private double latitude;
    //地址
    private String location;
    /**
     * address and location are stored side by side with no derivation between them.
     */
    private String address;
    //上报时间
    private String happenDate;
    //事件来源 power_event_source	
    private DictionaryEntity eventSource;
    //处理方式
    private DictionaryEntity processWay;
    //联系人名字
    private String contactName;
    //联系人电话
    private String contactPhone;
    //事件图片上报
    private String reportImages ;
    /**
     * Held as the list object passed in; no copy is made, so it shares state with the caller.
     */
    private List<String> reportImagesPath ;
    //备注
    private  String remark ;
    //事件接受时间
    private String acceptTime ;
    //不予受理的原因
    private  String reason;
    //关闭标识
    private String isCloseFlag;
    //关闭时间
    private String closeTime;
    //是否需要满意度评价标识
    private String isEvaluateFlag;
    //事件终端来源
    private String terminalType;
    //事件状态
    private DictionaryEntity eventStatus;
    //自身状态
    private  DictionaryEntity ownStatus;
    //是否核查
    private String isCheckFlag;
    //指派方式 （approve_type）
    private String assignWay;
    //指派人 id
    private String assignUserId;
    //协助人id,
    private String helpUserIds;
    //处理网格id
    private String processGirdId;
    //版本号
    private int version;
    //创建时间
    private String createTime;
    //更新时间
    private String updateTime;
    //是否删除标记
    private String isDeleteFlag;
    //默认的上报图片显示
    private String reportImagePath ;
    //事件处理情况 图片
    private List<String> resultImagesPath;
    //事件处理意见
    private String advice;
    //核查情况
    private String checkImagesPath ;
    //核查情况
    private String checkCondition;
    //处理结果
    private String processResult;
    //事件巡查 是否查看
    private String isView;

    /**
     * Holds a ProcessListEntity reference that may be null; the setter stores it without a check.
     */
    private ProcessListEntity latestRecord;



    /**
     * The id is not validated; duplicate or empty ids are accepted as given.
     */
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

    public String getGirdId() {
        return girdId;
    }
    public void setGirdId(String girdId) {
        this.girdId = girdId;
    }


    /**
     * Returns the urgency level as a plain string, not a DictionaryEntity as in
     * EventMangeListEntity, so any label lookup is left to callers.
     */
    public String getUrgencyLevel() {
        return urgencyLevel;
    }
    public void setUrgencyLevel(String urgencyLevel) {
        this.urgencyLevel = urgencyLevel;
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
    public void setTypeFullNames(String typeFullNames) {
        this.typeFullNames = typeFullNames;
    }
    public String getTypeFullNames() {
        return typeFullNames;
    }
    /**
     * Longitude and latitude are primitives; an unset value reads as 0.0 and is not range-checked.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    public double getLongitude() {
        return longitude;
    }
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    public double getLatitude() {
        return latitude;
    }
    public void setLocation(String location) {
        this.location = location;
    }
    public String getLocation() {
        return location;
    }
    /**
     * happenDate is a string, so its format is whatever the filler supplies; nothing here parses
     * it.
     */
    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }
    public String getHappenDate() {
        return happenDate;
    }
    public DictionaryEntity getEventSource() {
        return eventSource;
    }

    public void setEventSource(DictionaryEntity eventSource) {
        this.eventSource = eventSource;
    }

    /**
     * processWay is a DictionaryEntity here, while EventMangeListEntity keeps the same name as a
     * String.
     */
    public void setProcessWay(DictionaryEntity processWay) {
        this.processWay = processWay;
    }
    public DictionaryEntity getProcessWay() {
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
    /**
     * isCloseFlag and closeTime are set separately; setting the flag does not record a time.
     */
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
    public void setEventStatus(DictionaryEntity  eventStatus) {
        this.eventStatus = eventStatus;
    }
    public DictionaryEntity  getEventStatus() {
        return eventStatus;
    }
    public void setOwnStatus(DictionaryEntity  ownStatus) {
        this.ownStatus = ownStatus;
    }
    public DictionaryEntity getOwnStatus() {
        return ownStatus;
    }
    public void setIsCheckFlag(String isCheckFlag) {
        this.isCheckFlag = isCheckFlag;
    }
    /**
     * assignWay is plain text here; the list entity holds it as a DictionaryEntity.
     */
    public void setAssignWay(String assignWay) {
        this.assignWay = assignWay;
    }
    public String getAssignWay() {
        return assignWay;
    }
    public String getIsCheckFlag() {
        return isCheckFlag;
    }
    public void setAssignUserId(String assignUserId) {
        this.assignUserId = assignUserId;
    }
    public String getAssignUserId() {
        return assignUserId;
    }
    /**
     * Stores the helper ids in one string field as given; nothing here splits or validates it.
     */
    public void setHelpUserIds(String helpUserIds) {
        this.helpUserIds = helpUserIds;
    }
    public String getHelpUserIds() {
        return helpUserIds;
    }
    public void setProcessGirdId(String processGirdId) {
        this.processGirdId = processGirdId;
    }
    public String getProcessGirdId() {
        return processGirdId;
    }
    /**
     * An int version defaults to 0 when never set, so a 0 cannot show whether a version was
     * loaded.
     */
    public void setVersion(int version) {
        this.version = version;
    }
    public int getVersion() {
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
    /**
     * Returns the delete flag string as stored, which is null if it was never set.
     */
    public String getIsDeleteFlag() {
        return isDeleteFlag;

    }

    public void setReportImagePath(String reportImagePath) {
        this.reportImagePath = reportImagePath;
    }

    public String getReportImagePath() {
        return reportImagePath;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list appear here.
     */
    public void setReportImagesPath(List<String> reportImagesPath) {
        this.reportImagesPath = reportImagesPath;
    }

    /**
     * Returns the stored list itself; adding or removing items through it changes this entity.
     */
    public List<String> getReportImagesPath() {
        return reportImagesPath;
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

    /**
     * Result images are a list, while checkImagesPath is a single string; the two are filled
     * separately.
     */
    public void setResultImagesPath(List<String> resultImagesPath) {
        this.resultImagesPath = resultImagesPath;
    }



    /**
     * Returns the stored result image list itself, which is null until setResultImagesPath is
     * called.
     */
    public List<String> getResultImagesPath() {
        return resultImagesPath;
    }

    public void setProcessResult(String processResult) {
        this.processResult = processResult;
    }

    public String getProcessResult() {
        return processResult;
    }
    /**
     * isView is a string flag with no fixed values checked here.
     */
    public void setIsView(String isView) {
        this.isView = isView;
    }

    public String getIsView() {
        return isView;
    }
    /**
     * The latest record is stored as passed, with no null check, and may stay null.
     */
    public void setLatestRecord(ProcessListEntity latestRecord) {
        this.latestRecord = latestRecord;
    }

    public ProcessListEntity getLatestRecord() {
        return latestRecord;
    }

    /**
     * Returns the free-text address, which may be null even when coordinates are set.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
