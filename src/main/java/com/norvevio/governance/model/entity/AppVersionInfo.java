/*
 * Holds one app version record as fourteen String fields, each with a plain getter and setter and
 * no checks, conversion or defaults, so every value stays null until set. Unlike the other
 * entities here it does not implement Serializable. Flags, version number and times all stay text,
 * so any parsing or comparison is up to the caller.
 */
package com.norvevio.governance.model.entity;

public class AppVersionInfo {
    /**
     *主键
     */
    private String id;

    /**
     *平台类型
     */
    private String platformType;

    /**
     *是否强制更新
     */
    private String mandatoryUpdateFlag;

    /**
     *版本号
     */
    private String versionNum;

    /**
     *下载地址
     */
    private String downloadUrl;

    /**
     *版本更新信息
     */
    private String versionUpdateDesc;

    /**
     *版本更新时间
     */
    private String versionUpdateTime;

    /**
     *创建时间
     */
    private String createTime;

    /**
     *创建者id
     */
    private String createUser;

    /**
     *更新时间
     */
    private String updateTime;

    /**
     *修改者id
     */
    private String updateUser;

    /**
     *语言
     */
    private String lang;

    /**
     *是否已删除1:是，0:否
     */
    private String isDeleteFlag;

    /**
     *版本更新信息-英文
     */
    private String versionUpdateDescUS;
    public void setId(String id){
        this.id=id;
    }
    public String getId(){
        return this.id;
    }
    public void setPlatformType(String platformType){
        this.platformType=platformType;
    }
    public String getPlatformType(){
        return this.platformType;
    }
    /**
     * Kept as text; nothing here decides which strings mean a forced update.
     */
    public void setMandatoryUpdateFlag(String mandatoryUpdateFlag){
        this.mandatoryUpdateFlag=mandatoryUpdateFlag;
    }
    public String getMandatoryUpdateFlag(){
        return this.mandatoryUpdateFlag;
    }
    /**
     * Stored as text, so numeric ordering of versions, where needed, must be done by the caller
     * after parsing.
     */
    public void setVersionNum(String versionNum){
        this.versionNum=versionNum;
    }
    public String getVersionNum(){
        return this.versionNum;
    }
    /**
     * Stored unchecked; no format or scheme test happens here.
     */
    public void setDownloadUrl(String downloadUrl){
        this.downloadUrl=downloadUrl;
    }
    public String getDownloadUrl(){
        return this.downloadUrl;
    }
    public void setVersionUpdateDesc(String versionUpdateDesc){
        this.versionUpdateDesc=versionUpdateDesc;
    }
    public String getVersionUpdateDesc(){
        return this.versionUpdateDesc;
    }
    public void setVersionUpdateTime(String versionUpdateTime){
        this.versionUpdateTime=versionUpdateTime;
    }
    public String getVersionUpdateTime(){
        return this.versionUpdateTime;
    }
    /**
     * createTime, updateTime and versionUpdateTime are all plain strings with no parsing.
     */
    public void setCreateTime(String createTime){
        this.createTime=createTime;
    }
    public String getCreateTime(){
        return this.createTime;
    }
    public void setCreateUser(String createUser){
        this.createUser=createUser;
    }
    public String getCreateUser(){
        return this.createUser;
    }
    public void setUpdateTime(String updateTime){
        this.updateTime=updateTime;
    }
    public String getUpdateTime(){
        return this.updateTime;
    }
    public void setUpdateUser(String updateUser){
        this.updateUser=updateUser;
    }
    public String getUpdateUser(){
        return this.updateUser;
    }
    public void setLang(String lang){
        this.lang=lang;
    }
    public String getLang(){
        return this.lang;
    }
    /**
     * Any string is accepted; the 1/0 meaning in the field comment is not enforced.
     */
    public void setIsDeleteFlag(String isDeleteFlag){
        this.isDeleteFlag=isDeleteFlag;
    }
    public String getIsDeleteFlag(){
        return this.isDeleteFlag;
    }
    /**
     * Pairs with versionUpdateDesc; nothing in this class chooses between the two.
     */
    public void setVersionUpdateDescUS(String versionUpdateDescUS){
        this.versionUpdateDescUS=versionUpdateDescUS;
    }
    public String getVersionUpdateDescUS(){
        return this.versionUpdateDescUS;
    }
}
