/*
 * Holds the input of an event close action: an event id, two string flags and an opinion text.
 * Each field is set and read through a plain accessor with no checks.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class EventCloseInfo implements Serializable{
    private String eventId;
    /**
     * Both flags are free-form strings, so null or any text is kept as given.
     */
    private String isCloseFlag;
    private String isAssignFlag;
    private String opinion;
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
    public String getEventId() {
        return eventId;
    }
    public void setIsCloseFlag(String isCloseFlag) {
        this.isCloseFlag = isCloseFlag;
    }
    public String getIsCloseFlag() {
        return isCloseFlag;
    }
    public void setIsAssignFlag(String isAssignFlag) {
        this.isAssignFlag = isAssignFlag;
    }
    public String getIsAssignFlag() {
        return isAssignFlag;
    }
    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
    public String getOpinion() {
        return opinion;
    }
}
