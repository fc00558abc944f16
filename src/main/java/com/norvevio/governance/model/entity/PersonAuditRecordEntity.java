/*
 * Holds one audit record of a person-house binding request: when it was applied for, who audited
 * it and when, the outcome and the opinion. The outcome is a DictionaryEntity rather than a
 * string, so the status is read through that dictionary object.
 */
package com.norvevio.governance.model.entity;

/**
 * 人房绑定的审核记录
 */
public class PersonAuditRecordEntity {
    private String gridFullName; // 所属网格
    /**
     * Both times are strings as received; this class neither parses nor compares them, so sorting
     * records by date needs parsing elsewhere.
     */
    private String applyTime; // 申请时间
    private String auditTime; // 审核时间
    private String auditUserRealName; // 审核人
    private DictionaryEntity auditStatus; // 审核状态 to_audit|approved|not_approved
    private String auditOpinion; // 审核意见

    public String getGridFullName() {
        return gridFullName;
    }

    public void setGridFullName(String gridFullName) {
        this.gridFullName = gridFullName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditUserRealName() {
        return auditUserRealName;
    }

    public void setAuditUserRealName(String auditUserRealName) {
        this.auditUserRealName = auditUserRealName;
    }

    public DictionaryEntity getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(DictionaryEntity auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

}
