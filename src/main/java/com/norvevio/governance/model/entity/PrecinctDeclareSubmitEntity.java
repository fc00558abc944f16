/*
 * Gathers one declaration submission: its text fields, house and unit ids, a code, an isPublic
 * flag and a list of Attaches, each with a plain getter and setter. It does not implement
 * Serializable, and no method validates fields or relates one to another.
 */
package com.norvevio.governance.model.entity;

import java.util.List;

public class PrecinctDeclareSubmitEntity {

    private List<Attaches> attaches;
    private String code;
    private String content;
    private String declarer;
    private String houseId;
    /**
     * isPublic is a String, not a boolean, so any text is accepted, and null means it was never
     * set.
     */
    private String isPublic;
    private String phone;
    private String unitId;
    private String title;


    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setDeclarer(String declarer) {
        this.declarer = declarer;
    }

    public String getDeclarer() {
        return declarer;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public String getIsPublic() {
        return isPublic;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list change the submission.
     */
    public void setAttaches(List<Attaches> attaches) {
        this.attaches = attaches;
    }

    public List<Attaches> getAttaches() {
        return attaches;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
