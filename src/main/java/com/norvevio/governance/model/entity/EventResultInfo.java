/*
 * Carries the outcome of one event, namely its id, a text description and a string of result
 * images, each read and written unchanged through plain accessors that accept null.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class EventResultInfo implements Serializable {
    private String eventId;//事件id
    private String processResult;//结果描述
    private String resultImages;//结果照片

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
    public String getEventId() {
        return eventId;
    }

    public void setProcessResult(String processResult) {
        this.processResult = processResult;
    }
    public String getProcessResult() {
        return processResult;
    }

    public void setResultImages(String resultImages) {
        this.resultImages = resultImages;
    }
    public String getResultImages() {
        return resultImages;
    }

}
