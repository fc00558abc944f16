/*
 * Holds one member's profile data through plain accessors: string identifiers and names, an
 * Object-typed head image field and two int fields. Unlike most entities here, it is not
 * Serializable.
 */
package com.norvevio.governance.model.entity;

public class MemInfo {

    private String openid;
    private String nickName;
    private String distanceFromContacts;
    /**
     * Typed as Object, so callers must check its runtime type before treating it as a string.
     */
    private Object headimageurl;
    private String membersPkno;
    /**
     * A string flag, so its allowed values come from the data source, not from checks here.
     */
    private String isnotfollowFlag;
    /**
     * This and isDelete are ints that read 0 when never set.
     */
    private int isNews;
    private int isDelete;

    public int getIsNews() {
        return isNews;
    }

    public void setIsNews(int isNews) {
        this.isNews = isNews;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getMembersPkno() {
        return membersPkno;
    }

    public void setMembersPkno(String membersPkno) {
        this.membersPkno = membersPkno;
    }

    public String getIsnotfollowFlag() {
        return isnotfollowFlag;
    }

    public void setIsnotfollowFlag(String isnotfollowFlag) {
        this.isnotfollowFlag = isnotfollowFlag;
    }

    public String getDistanceFromContacts() {
        return distanceFromContacts;
    }

    public void setDistanceFromContacts(String distanceFromContacts) {
        this.distanceFromContacts = distanceFromContacts;
    }

    public Object getHeadimageurl() {
        return headimageurl;
    }

    public void setHeadimageurl(Object headimageurl) {
        this.headimageurl = headimageurl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
