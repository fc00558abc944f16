/*
 * Carries four plain strings for a house (condition, type, marks and a time) through plain
 * accessors. Unlike HouseInfo, which keeps condition and type as DictionaryEntity values, this
 * class keeps them as text.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class HouseSelectInfo implements Serializable{
    private String houseCondition;//类型
    private String houseType;//用途
    private String houseMarks;//描述
    private String time;//调查时间

    public String getHouseCondition() {
        return houseCondition;
    }

    public void setHouseCondition(String houseCondition) {
        this.houseCondition = houseCondition;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseMarks() {
        return houseMarks;
    }

    public void setHouseMarks(String houseMarks) {
        this.houseMarks = houseMarks;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
