/*
 * Holds one person's full record as a serializable bean. Free-text details are Strings; coded
 * attributes such as sex, identity card type, resident type and status, house condition and audit
 * status are DictionaryEntity values; marks are a list of MarkEntity. Each accessor stores or
 * returns its field unchanged, so no value is derived from another, and every field is null until
 * set. Java serialization of an instance needs DictionaryEntity, MarkEntity and the list
 * implementation to be serializable, or writing the object throws NotSerializableException.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;
import java.util.List;

public class PersonInfo implements Serializable {

    /**
     * id, personId, residentId and personHouseId are four separate keys, and none is derived from
     * or checked against the others here.
     */
    private String id;
    /**
     * gridId and gridName, like communityName, are stored separately; setting an id neither looks
     * up nor changes its name.
     */
    private String gridId;
    private String gridName;
    /**
     * A DictionaryEntity rather than the String used for sex in PersonAddOrEditInfo, so code
     * moving data between the two classes has to convert between the types.
     */
    private DictionaryEntity sex;
    private String phone;
    private DictionaryEntity idcardType;
    private String idcardNum;
    private String nativePlace;
    private String birthday;
    private String political;
    private String nation;
    private String education;
    private String workCondition;
    private String profession;
    private String workUnit;
    private String health;
    private String remark;
    /**
     * houseId is a plain key while houseCondition is a coded value, and the two are set
     * independently.
     */
    private String houseId;
    private DictionaryEntity residentType;
    /**
     * age is stored as given and not computed from birthday, so the two agree only if the caller
     * sets both consistently.
     */
    private String age;
    /**
     * structureFullIds and structureFullName are filled independently, and nothing here splits or
     * pairs their parts.
     */
    private String structureFullIds;
    private String structureFullName;
    private DictionaryEntity houseCondition;
    private DictionaryEntity residentStatus;
    /**
     * checkInTime and applyTime are held as text with no parsing, so their format is whatever the
     * source supplies.
     */
    private String checkInTime;
    /**
     * auditStatus and auditOpinion are set separately, so an opinion may be present with any
     * status, or with none.
     */
    private DictionaryEntity auditStatus;
    private String auditOpinion;
    private String communityName;
    private List<MarkEntity> marks;
    private String name;
    private String personHouseId;
    private String personId;
    private String residentId;
    private String applyTime;


    /**
     * Stores the given list reference, so the caller and this object share the same list after the
     * call.
     */
    public void setMarks(List<MarkEntity> marks) {
        this.marks = marks;
    }

    /**
     * Returns null, not an empty list, when setMarks has not been called.
     */
    public List<MarkEntity> getMarks() {
        return marks;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }


    /**
     * Takes any DictionaryEntity, including null, with no check on its contents.
     */
    public void setSex(DictionaryEntity sex) {
        this.sex = sex;
    }

    public DictionaryEntity getSex() {
        return sex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setIdcardType(DictionaryEntity idcardType) {
        this.idcardType = idcardType;
    }

    public DictionaryEntity getIdcardType() {
        return idcardType;
    }

    public void setIdcardNum(String idcardNum) {
        this.idcardNum = idcardNum;
    }

    public String getIdcardNum() {
        return idcardNum;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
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

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public String getGridId() {
        return gridId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setResidentType(DictionaryEntity residentType) {
        this.residentType = residentType;
    }

    public DictionaryEntity getResidentType() {
        return residentType;
    }


    public void setStructureFullIds(String structureFullIds) {
        this.structureFullIds = structureFullIds;
    }

    public String getStructureFullIds() {
        return structureFullIds;
    }


    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setResidentStatus(DictionaryEntity residentStatus) {
        this.residentStatus = residentStatus;
    }

    public DictionaryEntity getResidentStatus() {
        return residentStatus;
    }

    public void setAuditStatus(DictionaryEntity auditStatus) {
        this.auditStatus = auditStatus;
    }

    public DictionaryEntity getAuditStatus() {
        return auditStatus;
    }


    public void setAge(String age) {
        this.age = age;
    }

    public String getAge() {
        return age;
    }

    public void setStructureFullName(String structureFullName) {
        this.structureFullName = structureFullName;
    }

    public String getStructureFullName() {
        return structureFullName;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
    }

    public String getGridName() {
        return gridName;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setHouseCondition(DictionaryEntity houseCondition) {
        this.houseCondition = houseCondition;
    }

    public DictionaryEntity getHouseCondition() {
        return houseCondition;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPersonHouseId() {
        return personHouseId;
    }

    public void setPersonHouseId(String personHouseId) {
        this.personHouseId = personHouseId;
    }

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

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }
}
