/*
 * Links one resident to one house. It keeps the house id, two further identifiers for the
 * person-house record, DictionaryEntity values for type and status, check-in and move-out times as
 * strings, and three location names. Each accessor passes its value straight through.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

/**
 * 房屋下人员
 */
public class HousePersonEntity implements Serializable {

    private String houseId;//房屋id
    /**
     * This, houseId and personHouseId are three independent identifiers; none is derived from
     * another here.
     */
    private String residentHouseId;//房屋下人员静态码
    private DictionaryEntity residentType;//人员类型
    private DictionaryEntity residentStatus;//人员状态
    private String checkInTime;//入住时间
    /**
     * Null is accepted, and nothing here ties this time to residentStatus.
     */
    private String moveOutTime;//迁出时间
    private String personHouseId;//住户id
    /**
     * This and the two names after it are stored on the person record itself, with no link to any
     * HouseInfo holding similar names.
     */
    private String gridFullName;
    private String communityName;
    private String structureFullName;

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }
    public String getHouseId() {
        return houseId;
    }
    public void setPersonHouseId(String personHouseId) {
        this.personHouseId = personHouseId;
    }
    public String getPersonHouseId() {
        return personHouseId;
    }
    public void setGridFullName(String gridFullName) {
        this.gridFullName = gridFullName;
    }

    public String getGridFullName() {
        return gridFullName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setStructureFullName(String structureFullName) {
        this.structureFullName = structureFullName;
    }

    public String getStructureFullName() {
        return structureFullName;
    }

    public void setResidentStatus(DictionaryEntity residentStatus) {
        this.residentStatus = residentStatus;
    }

    public DictionaryEntity getResidentStatus() {
        return residentStatus;
    }

    public void setResidentType(DictionaryEntity residentType) {
        this.residentType = residentType;
    }

    public DictionaryEntity getResidentType() {
        return residentType;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setMoveOutTime(String moveOutTime) {
        this.moveOutTime = moveOutTime;
    }

    public String getMoveOutTime() {
        return moveOutTime;
    }

    public String getResidentHouseId() {
        return residentHouseId;
    }

    public void setResidentHouseId(String residentHouseId) {
        this.residentHouseId = residentHouseId;
    }
}
