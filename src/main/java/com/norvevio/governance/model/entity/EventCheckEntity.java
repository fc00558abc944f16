/*
 * Carries the result of checking one event as strings: the event id, date, validity flag,
 * processing way, check condition, type ids and attached image ids, each set and read through its
 * own accessor with no logic between them.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class EventCheckEntity implements Serializable {

    /**
     * 图片的id以逗号隔开
     */
    private String checkImages;
    private String eventId;
    private String happenDate;
    /**
     * Flag stored as text; this class attaches no meaning to its values and does no conversion to
     * boolean.
     */
    private String isValidFlag;
    private String processWay;
    private String checkCondition;
    /**
     * Kept as a single string; any splitting into separate ids is left to the caller.
     */
    private String typeFullIds;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setIsValidFlag(String isValidFlag) {
        this.isValidFlag = isValidFlag;
    }

    public String getIsValidFlag() {
        return isValidFlag;
    }

    public void setProcessWay(String processWay) {
        this.processWay = processWay;
    }

    public String getProcessWay() {
        return processWay;
    }

    public void setCheckCondition(String checkCondition) {
        this.checkCondition = checkCondition;
    }

    public String getCheckCondition() {
        return checkCondition;
    }

    public void setTypeFullIds(String typeFullIds) {
        this.typeFullIds = typeFullIds;
    }

    public String getTypeFullIds() {
        return typeFullIds;
    }

    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }

    public String getHappenDate() {
        return happenDate;
    }

    public void setCheckImages(String checkImages) {
        this.checkImages = checkImages;
    }

    public String getCheckImages() {
        return checkImages;
    }
}
