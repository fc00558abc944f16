/*
 * Three audit states, each holding a review-side label in value (such as 待审核, awaiting review) and
 * a matching applicant-side label in des (such as 申请中, applying). Both labels are fixed when the
 * constant is built.
 */
package com.norvevio.governance.model.enums;

/**
 * 审核状态
 */
public enum  AuitStateEnum {

    MDAUDITWAIT("待审核","申请中") ,
    MDAUDITPASS("审核通过","已申请"),
    MDAUDITCANCEL("审核不通过","申请失败");

    private final String value;
    private final String des;
    AuitStateEnum(String _value, String _des){
        this.value = _value;
        this.des = _des;
    }
    public String getValue(){
        return this.value;
    }
    public String getDes(){
        return this.des;
    }

}
