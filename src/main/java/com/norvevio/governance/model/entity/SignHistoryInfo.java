/*
 * Records one sign entry as strings with plain get/set accessors: its creation time, its bonus,
 * where it came from, and the Pkno of both the sign and the member.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class SignHistoryInfo implements Serializable{
    private String createTime;
    /**
     * The bonus is text, so adding up bonuses across a history needs each value parsed first.
     */
    private String bonus;
    private String signFrom;
    private String signPkno;
    private String memberPkno;

    public String getMemberPkno() {
        return memberPkno;
    }

    public void setMemberPkno(String memberPkno) {
        this.memberPkno = memberPkno;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getSignFrom() {
        return signFrom;
    }

    public void setSignFrom(String signFrom) {
        this.signFrom = signFrom;
    }

    public String getSignPkno() {
        return signPkno;
    }

    public void setSignPkno(String signPkno) {
        this.signPkno = signPkno;
    }
}
