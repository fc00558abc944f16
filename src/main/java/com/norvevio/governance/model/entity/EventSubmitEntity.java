/*
 * Collects one event report as strings set one at a time through setters before the object is
 * serialized for submission. The location is carried as an address, a latitude, a longitude and a
 * location name, and nothing here keeps them consistent with each other. Some fields hold encoded
 * values, and the entity neither builds nor checks those encodings.
 */
package com.norvevio.governance.model.entity;

/**
 * 事件上报提交的数据，以JSON提交；为null的字段不提交
 */
public class EventSubmitEntity {
    private String eventTitle; // 事件标题
    private String eventDesc; // 事件描述
    /**
     * For a parent type id "12" and a child type id "34" the value is "12-34"; the caller must
     * join the ids itself.
     */
    private String typeFullIds; // 事件类型 "父id-子id"
    private String terminalType; // 终端类型 APP_ANDROID
    private String address; // 地址
    /**
     * Coordinates are kept as strings, so they are submitted in whatever text form was set, with
     * no numeric rounding or formatting.
     */
    private String latitude; // 纬度
    private String longitude; // 经度
    private String location; // 位置名称
    /**
     * The entity does not parse or normalize this date string, so its format is whatever the
     * caller set.
     */
    private String happenDate; // 发生时间
    /**
     * The listed codes are not enforced, so any string set here is kept as it is.
     */
    private String eventSource; // 事件来源 patrol|feedback
    private String processWay; // 处理方式 own|report
    private String contactName; // 联系人
    private String contactPhone; // 联系电话
    private String remark; // 备注
    /**
     * Two uploaded files named a.jpg and b.jpg are sent as "a.jpg,b.jpg"; a single file has no
     * comma.
     */
    private String reportImages; // 上报图片 "f1,f2"

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public String getTypeFullIds() {
        return typeFullIds;
    }

    public void setTypeFullIds(String typeFullIds) {
        this.typeFullIds = typeFullIds;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getHappenDate() {
        return happenDate;
    }

    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }

    public String getEventSource() {
        return eventSource;
    }

    public void setEventSource(String eventSource) {
        this.eventSource = eventSource;
    }

    public String getProcessWay() {
        return processWay;
    }

    public void setProcessWay(String processWay) {
        this.processWay = processWay;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReportImages() {
        return reportImages;
    }

    public void setReportImages(String reportImages) {
        this.reportImages = reportImages;
    }

}
