/*
 * Holds the details of one house: plain text fields, an int building area, two DictionaryEntity
 * values and a list of MarkEntity. Each accessor stores or returns its field unchanged, with no
 * checks.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 房屋详情调用房屋详情接口返回的房屋信息实体
 */
public class HouseInfo implements Serializable {

    private String houseId;//房屋id
    private String gridFullName;//所属小区
    private String structureFullName;//所属构造物
    /**
     * A string rather than a number, so arithmetic on it needs parsing first.
     */
    private String residentCount;//居住人数
    /**
     * An int, so fractional areas can't be held; an unset value reads 0, the same as a real zero.
     */
    private int buildingArea;//建筑面积
    private String remark;//备注
    private DictionaryEntity houseType;//房屋用途
    private DictionaryEntity houseCondition;//房屋状态
    /**
     * Stored by reference and null until set.
     */
    private List<MarkEntity> marks;
    /**
     * Separate from gridFullName and structureFullName; this class does not build it from them.
     */
    private String houseFullName;

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }
    public String getHouseId() {
        return houseId;
    }
    public void setGridFullName(String gridFullName) {
        this.gridFullName = gridFullName;
    }

    public String getGridFullName() {
        return gridFullName;
    }

    public void setStructureFullName(String structureFullName) {
        this.structureFullName = structureFullName;
    }

    public String getStructureFullName() {
        return structureFullName;
    }

    public void setResidentCount(String residentCount) {
        this.residentCount = residentCount;
    }

    public String getResidentCount() {
        return residentCount;
    }

    public void setBuildingArea(int buildingArea) {
        this.buildingArea = buildingArea;
    }

    public int getBuildingArea() {
        return buildingArea;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setHouseType(DictionaryEntity houseType) {
        this.houseType = houseType;
    }

    public DictionaryEntity getHouseType() {
        return houseType;
    }

    public void setHouseCondition(DictionaryEntity houseCondition) {
        this.houseCondition = houseCondition;
    }

    public DictionaryEntity getHouseCondition() {
        return houseCondition;
    }

    public void setMarks(List<MarkEntity> marks) {
        this.marks = marks;
    }

    public List<MarkEntity> getMarks() {
        return marks;
    }

    public String getHouseFullName() {
        return houseFullName;
    }

    public void setHouseFullName(String houseFullName) {
        this.houseFullName = houseFullName;
    }
}
