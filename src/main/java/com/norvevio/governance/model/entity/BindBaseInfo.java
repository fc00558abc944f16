/*
 * Serializable holder of household binding keys plus a default-family flag kept twice, once as a
 * char and once as a String.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class BindBaseInfo  implements Serializable {

    /**
     *户籍户口主键
     */
    private String ownerkno;
    /**
     * 成员主键
     */
    private String membersPkno;
    /**
     * 成员户主主键
     */
    private String ownermemPkno;
    /**
     *1：设置为当前家庭0：取消当前家庭
     */
    private char isdefaultBundle;
    /**
     * isdefault_bundle 的字符串类型
     */
    private  String isdefaultFlag;

    public String getOwnerkno() {
        return ownerkno;
    }

    public void setOwnerkno(String ownerkno) {
        this.ownerkno = ownerkno;
    }

    /**
     * Returns the char zero value, not '0', when never set, since that is a char field's default.
     */
    public char getIsdefaultBundle() {
        return isdefaultBundle;
    }

    public void setIsdefaultBundle(char isdefaultBundle) {
        this.isdefaultBundle = isdefaultBundle;
    }

    public String getIsdefaultFlag() {
        return isdefaultFlag;
    }

    /**
     * Independent of isdefaultBundle; setting one does not update the other, so callers must keep
     * both consistent.
     */
    public void setIsdefaultFlag(String isdefaultFlag) {
        this.isdefaultFlag = isdefaultFlag;
    }

    public String getMembersPkno() {
        return membersPkno;
    }

    public void setMembersPkno(String membersPkno) {
        this.membersPkno = membersPkno;
    }

    public String getOwnermemPkno() {
        return ownermemPkno;
    }

    public void setOwnermemPkno(String ownermemPkno) {
        this.ownermemPkno = ownermemPkno;
    }
}
