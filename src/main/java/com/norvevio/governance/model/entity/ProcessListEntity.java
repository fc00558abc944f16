/*
 * Describes one processing step of an event as a serializable bean. An event id links the step to
 * its event, three dictionary-typed fields carry its type, status and node, and the remaining
 * fields are plain text with direct accessors.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class ProcessListEntity implements Serializable{
    private String id;
    private String eventId;
    /**
     * Because the class is Serializable, Java serialization of an instance succeeds only if each
     * non-null DictionaryEntity held here is itself serializable; otherwise it throws
     * NotSerializableException.
     */
    private DictionaryEntity processType;
    private DictionaryEntity processStatus;
    private DictionaryEntity processNode;
    private String processRemark;
    private String processUserId;
    /**
     * Creation time is text, so ordering steps by it relies on the string format.
     */
    private String createTime;

    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setEventId(String eventId){
        this.eventId = eventId;
    }
    public String getEventId(){
        return this.eventId;
    }
    public void setProcessType(DictionaryEntity processType){
        this.processType = processType;
    }
    public DictionaryEntity getProcessType(){
        return this.processType;
    }
    public void setProcessStatus(DictionaryEntity processStatus){
        this.processStatus = processStatus;
    }
    public DictionaryEntity getProcessStatus(){
        return this.processStatus;
    }
    public void setProcessNode(DictionaryEntity processNode){
        this.processNode = processNode;
    }
    public DictionaryEntity getProcessNode(){
        return this.processNode;
    }
    public void setProcessRemark(String processRemark){
        this.processRemark = processRemark;
    }
    public String getProcessRemark(){
        return this.processRemark;
    }
    public void setProcessUserId(String processUserId){
        this.processUserId = processUserId;
    }
    public String getProcessUserId(){
        return this.processUserId;
    }
    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }
    public String getCreateTime(){
        return this.createTime;
    }
}
