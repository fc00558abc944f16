/*
 * Holds one application record as thirteen String fields, each with a plain getter and setter, so
 * a caller fills it field by field and reads each value back unchanged. No method validates,
 * parses or links fields: every value, including times and phone numbers, is whatever text was
 * last set, and null until then. It implements Serializable, so Java serialization writes all
 * thirteen fields. Because no serialVersionUID is declared, adding or removing a field changes the
 * serial version the JVM derives.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class MonitorApplyInfo implements Serializable {

    private String applyPkno;
    private String deviceName;
    /**
     * statusStr and status are independent fields: setting one never updates the other, so a
     * caller must set both if the two are to stay consistent.
     */
    private String statusStr;
    private String status;
    private String houseDesc;
    /**
     * createTime is kept as text with no format check, so the value passes through exactly as
     * received.
     */
    private String createTime;
    private String membersPkno;
    /**
     * membersPkno and ownermemPkno are separate keys, and nothing in this class relates one to the
     * other.
     */
    private String ownermemPkno;
    private String devicePkno;
    private String applyContent;
    private String applyReason;
    private String applicant;
    private String applicantPhone;


    public void setApplyPkno(String applyPkno) {
        this.applyPkno = applyPkno;
    }

    public String getApplyPkno() {
        return applyPkno;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setMembersPkno(String membersPkno) {
        this.membersPkno = membersPkno;
    }

    public String getMembersPkno() {
        return membersPkno;
    }

    public void setOwnermemPkno(String ownermemPkno) {
        this.ownermemPkno = ownermemPkno;
    }

    public String getOwnermemPkno() {
        return ownermemPkno;
    }

    public void setDevicePkno(String devicePkno) {
        this.devicePkno = devicePkno;
    }

    public String getDevicePkno() {
        return devicePkno;
    }

    public void setApplyContent(String applyContent) {
        this.applyContent = applyContent;
    }

    public String getApplyContent() {
        return applyContent;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicantPhone(String applicantPhone) {
        this.applicantPhone = applicantPhone;
    }

    public String getApplicantPhone() {
        return applicantPhone;
    }
}
