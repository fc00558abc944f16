/*
 * Carries the fields for creating or editing a person: personal details as Strings, two lists of
 * Strings, and a list of nested ResidentHouses entries, each describing one residence. Both the
 * outer class and the nested class implement Serializable, so the whole graph can go through Java
 * serialization, provided the list implementations are serializable too. Every accessor stores or
 * returns the value as given. No method copies lists, parses dates, or checks that ids in one list
 * match another.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;
import java.util.List;

public class PersonAddOrEditInfo implements Serializable {
    private String name;
    private String sex;
    private String phone;
    private String idcardType;
    private String idcardNum;
    /**
     * These ids are kept apart from residentHouses, and nothing in this class removes matching
     * entries from that list, so a caller that fills both has to keep them consistent.
     */
    private List<String> deletePersonHouseIds;
    /**
     * birthday is plain text with no format check here.
     */
    private String birthday;
    /**
     * The list is stored by reference, so later changes to the caller's list show up in this
     * object too.
     */
    private List<String> personMarkCodes;
    private String nativePlace;
    private String political;
    private String nation;
    private String education;
    private String workCondition;
    private String profession;
    private String workUnit;
    private String health;
    private String remark;
    private List<ResidentHouses> residentHouses;
    /**
     * personId and residentId are two separate fields, and setting one does not fill the other.
     */
    private String personId;
    private String residentId;

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getResidentId() {
        return residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    /**
     * One residence entry for the person; its own Serializable mark lets the residentHouses list
     * serialize element by element.
     */
    public static class ResidentHouses implements Serializable {
        private String communityId;
        private String houseId;
        private String residentType;
        private String residentStatus;
        /**
         * checkInTime and moveOutTime are independent Strings, and no ordering between them is
         * checked here.
         */
        private String checkInTime;
        /**
         * residentHouseId is separate from houseId; an entry can carry either, both or neither,
         * since no setter checks another field.
         */
        private String residentHouseId;
        private String moveOutTime;

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public String getCommunityId() {
            return communityId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setResidentType(String residentType) {
            this.residentType = residentType;
        }

        public String getResidentType() {
            return residentType;
        }

        public void setResidentStatus(String residentStatus) {
            this.residentStatus = residentStatus;
        }

        public String getResidentStatus() {
            return residentStatus;
        }

        public void setCheckInTime(String checkInTime) {
            this.checkInTime = checkInTime;
        }

        public String getCheckInTime() {
            return checkInTime;
        }

        public String getResidentHouseId() {
            return residentHouseId;
        }

        public void setResidentHouseId(String residentHouseId) {
            this.residentHouseId = residentHouseId;
        }

        public String getMoveOutTime() {
            return moveOutTime;
        }

        public void setMoveOutTime(String moveOutTime) {
            this.moveOutTime = moveOutTime;
        }

    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setIdcardType(String idcardType) {
        this.idcardType = idcardType;
    }

    public String getIdcardType() {
        return idcardType;
    }

    public void setIdcardNum(String idcardNum) {
        this.idcardNum = idcardNum;
    }

    public String getIdcardNum() {
        return idcardNum;
    }


    public void setPersonMarkCodes(List<String> personMarkCodes) {
        this.personMarkCodes = personMarkCodes;
    }

    public List<String> getPersonMarkCodes() {
        return personMarkCodes;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setPolitical(String political) {
        this.political = political;
    }

    public String getPolitical() {
        return political;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNation() {
        return nation;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducation() {
        return education;
    }

    public void setWorkCondition(String workCondition) {
        this.workCondition = workCondition;
    }

    public String getWorkCondition() {
        return workCondition;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getProfession() {
        return profession;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getHealth() {
        return health;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Keeps the caller's list instance, not a copy; a null argument stays null, and
     * getResidentHouses then returns null.
     */
    public void setResidentHouses(List<ResidentHouses> residentHouses) {
        this.residentHouses = residentHouses;
    }

    public List<ResidentHouses> getResidentHouses() {
        return residentHouses;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's contents directly.
     */
    public List<String> getDeletePersonHouseIds() {
        return deletePersonHouseIds;
    }

    public void setDeletePersonHouseIds(List<String> deletePersonHouseIds) {
        this.deletePersonHouseIds = deletePersonHouseIds;
    }
}
