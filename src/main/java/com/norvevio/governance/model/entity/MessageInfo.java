/*
 * Represents one message with an id, title, content and send time as strings, four
 * DictionaryEntity values for module, sub-module, card style and jump type, a reference id, a jump
 * URL and a read flag. Each accessor passes its value through without checks, so any field can be
 * null.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class MessageInfo implements Serializable{
    private String id;//消息id
    private DictionaryEntity moduleType;    //模块
    private DictionaryEntity subModuleType;    //次级模块
    private DictionaryEntity cardType;    //卡片样式
    /**
     * Plain text; nothing here checks it against moduleType or subModuleType.
     */
    private String referenceId;//绑定的相关数据的ID
    private String title;//消息标题
    private String content;//消息内容
    /**
     * Independent of jumpType; the class neither requires a URL for any jump type nor checks the
     * URL's form.
     */
    private String jumpUrl;//点击后跳转的链接
    private DictionaryEntity jumpType;    //跳转类型
    private String sendTime;//发送时间
    /**
     * A string flag, and reading the message through these getters never changes it; it only
     * changes through setIsReadFlag.
     */
    private String isReadFlag;//是否已读

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setModuleType(DictionaryEntity moduleType) {
        this.moduleType = moduleType;
    }
    public DictionaryEntity getModuleType() {
        return moduleType;
    }
    public void setSubModuleType(DictionaryEntity subModuleType) {
        this.subModuleType = subModuleType;
    }
    public DictionaryEntity getSubModuleType() {
        return subModuleType;
    }
    public void setCardType(DictionaryEntity cardType) {
        this.cardType = cardType;
    }
    public DictionaryEntity getCardType() {
        return cardType;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
    public String getReferenceId() {
        return referenceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public String getContent() {
        return content;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpType(DictionaryEntity jumpType) {
        this.jumpType = jumpType;
    }
    public DictionaryEntity getJumpType() {
        return jumpType;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
    public String getSendTime() {
        return sendTime;
    }

    public void setIsReadFlag(String isReadFlag) {
        this.isReadFlag = isReadFlag;
    }
    public String getIsReadFlag() {
        return isReadFlag;
    }


}
