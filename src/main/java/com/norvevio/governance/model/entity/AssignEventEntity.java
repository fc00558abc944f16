/*
 * Serializable holder for one event-assignment request: nine String fields, each with a plain
 * getter and setter and no validation. Codes such as assignWay and urgencyLevel are carried as
 * text, so their allowed values are checked, if anywhere, outside this class.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class AssignEventEntity implements Serializable {


    /**
     *事件ID主键
     */
    private String eventId;

    /**
     *处理方式（1-自己处理，2-自定义分配，3-智能分配）
     */
    private String assignWay;

    /**
     *紧急程度
     */
    private String urgencyLevel;

    /**
     *事件类别及子类别
     */
    private String typeFullIds;

    /**
     *所属网格
     */
    private String gridId;

    /**
     *分配给某人
     */
    private String assignUserId;

    /**
     *协同某人
     */
    private String helpUserIds;

    /**
     *分配给部门
     */
    private String deptName;

    /**
     *备注
     */
    private String remark;
    public void setEventId(String eventId){
        this.eventId=eventId;
    }
    public String getEventId(){
        return this.eventId;
    }
    /**
     * Any string is accepted; the 1, 2 and 3 choices in the field comment are not enforced.
     */
    public void setAssignWay(String assignWay){
        this.assignWay=assignWay;
    }
    public String getAssignWay(){
        return this.assignWay;
    }
    /**
     * Held as text with no list of allowed levels here.
     */
    public void setUrgencyLevel(String urgencyLevel){
        this.urgencyLevel=urgencyLevel;
    }
    public String getUrgencyLevel(){
        return this.urgencyLevel;
    }
    public void setTypeFullIds(String typeFullIds){
        this.typeFullIds=typeFullIds;
    }
    public String getTypeFullIds(){
        return this.typeFullIds;
    }
    public void setGridId(String gridId){
        this.gridId=gridId;
    }
    public String getGridId(){
        return this.gridId;
    }
    public void setAssignUserId(String assignUserId){
        this.assignUserId=assignUserId;
    }
    public String getAssignUserId(){
        return this.assignUserId;
    }
    /**
     * A single String; splitting it into several user IDs, if needed, is left to the caller.
     */
    public void setHelpUserIds(String helpUserIds){
        this.helpUserIds=helpUserIds;
    }
    public String getHelpUserIds(){
        return this.helpUserIds;
    }
    public void setDeptName(String deptName){
        this.deptName=deptName;
    }
    public String getDeptName(){
        return this.deptName;
    }
    public void setRemark(String remark){
        this.remark=remark;
    }
    public String getRemark(){
        return this.remark;
    }
}
