/*
 * Serializable holder of identity verification data: six String fields with plain getters and
 * setters, holding the type code, name, ID number, expiry and two photo fields.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class CertificationInfo implements Serializable {

    /**
     *认证类型(数字字符串)
     */
    private String verifiedType;

    /**
     *真实姓名
     */
    private String realName;

    /**
     *证件号
     */
    private String idCard;

    /**
     *证件到期日
     */
    private String expirationDate;

    /**
     *证件（正面）
     */
    private String verifiedPhotoFront;

    /**
     *证件（反面）
     */
    private String verifiedPhotoReverse;
    /**
     * Any string is accepted; the numeric form noted on the field is not checked.
     */
    public void setVerifiedType(String verifiedType){
        this.verifiedType=verifiedType;
    }
    public String getVerifiedType(){
        return this.verifiedType;
    }
    public void setRealName(String realName){
        this.realName=realName;
    }
    public String getRealName(){
        return this.realName;
    }
    public void setIdCard(String idCard){
        this.idCard=idCard;
    }
    public String getIdCard(){
        return this.idCard;
    }
    /**
     * A plain string; nothing here parses it or compares it with the current time.
     */
    public void setExpirationDate(String expirationDate){
        this.expirationDate=expirationDate;
    }
    public String getExpirationDate(){
        return this.expirationDate;
    }
    /**
     * Front and reverse photos are separate fields; this class neither loads nor checks what they
     * hold.
     */
    public void setVerifiedPhotoFront(String verifiedPhotoFront){
        this.verifiedPhotoFront=verifiedPhotoFront;
    }
    public String getVerifiedPhotoFront(){
        return this.verifiedPhotoFront;
    }
    public void setVerifiedPhotoReverse(String verifiedPhotoReverse){
        this.verifiedPhotoReverse=verifiedPhotoReverse;
    }
    public String getVerifiedPhotoReverse(){
        return this.verifiedPhotoReverse;
    }
}
