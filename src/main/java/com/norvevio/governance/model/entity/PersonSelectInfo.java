/*
 * Holds three String values with a getter and setter each, returned exactly as set. Any value left
 * unset stays null, and the class is serializable, so it can be passed as a whole.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class PersonSelectInfo implements Serializable {

    private String personFlag;
    private String householdType;
    private String householdStatus;

    public String getPersonFlag() {
        return personFlag;
    }

    public void setPersonFlag(String personFlag) {
        this.personFlag = personFlag;
    }

    public String getHouseholdType() {
        return householdType;
    }

    public void setHouseholdType(String householdType) {
        this.householdType = householdType;
    }

    public String getHouseholdStatus() {
        return householdStatus;
    }

    public void setHouseholdStatus(String householdStatus) {
        this.householdStatus = householdStatus;
    }
}
