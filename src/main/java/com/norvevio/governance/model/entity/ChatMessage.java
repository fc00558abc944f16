/*
 * Serializable model of one chat message shared with ChatMessageDao, which stores and reloads nine
 * of its fields. messageTimeStr, soundStatus, uploadUrl and isMultipleSend are not written by that
 * DAO, so reloaded messages carry their defaults. The int fields layoutType, soundStatus and
 * sendType are plain codes; the nested enums describe similar states but nothing here converts
 * between them.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

/**
 * 聊天消息
 */
public class ChatMessage implements Serializable {

    /**
     * Stored in the DAO's date column and used there to sort pages and to find a row for update.
     */
    private long messageTime;
    /**
     * 发送时间
     */
    private String messageTimeStr;
    /**
     * 消息内容
     */
    private String messageText;
    /**
     * 接收人
     */
    private String toNumber;
    /**
     * 私聊界面布局
     * type:文字/图片0/1
     * 0:coming_text
     * 1:coming_img
     * 2:coming_voice
     * 3:out_text;
     * 4:out_img；
     * 5:out_voice
     */
    private int layoutType;
    /**
     * 读取状态
     * 是否已读0/1默认0
     */
    private int isRead;

    /**
     * 语音时长
     */
    private String soundTime;
    /**
     * 播放动画标志
     * 1：开始：2停止播放
     */
    private int soundStatus;
    /**
     * 自己发出的所有消息
     */
    private String ownNumber;
    /**
     * 从哪个界面发出去的
     */
    private String sendFromWhatFace;
    /**
     * 上传的图片说明
     */
    private String uploadUrl;

    /**
     * 0	发送成功；
     * 1	接收失败；
     * 2	发送中；,
     * 3	已读,
     * 4   已撤回
     */
    private int sendType;


    /**
     * 切记不保存到数据库
     */
    private Boolean isMultipleSend = false;

    public String getMessageTimeStr() {
        return messageTimeStr;
    }

    public void setMessageTimeStr(String messageTimeStr) {
        this.messageTimeStr = messageTimeStr;
    }

    /**
     * Unboxes the Boolean field, so after setIsMultipleSend(null) this call throws
     * NullPointerException.
     */
    public boolean getIsMultipleSend() {
        return isMultipleSend;
    }

    public void setIsMultipleSend(Boolean multipleSend) {
        isMultipleSend = multipleSend;
    }

    public String getSendFromWhatFace() {
        return sendFromWhatFace;
    }

    /**
     * The parameter name chatType matches the chat_type column the DAO writes this value to.
     */
    public void setSendFromWhatFace(String chatType) {
        this.sendFromWhatFace = chatType;
    }

    public int getSendType() {
        return sendType;
    }

    /**
     * The DAO reads 0, 1 and 3 back unchanged but turns other codes, such as 4, into 2.
     */
    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getOwnNumber() {
        return ownNumber;
    }

    public void setOwnNumber(String ownNumber) {
        this.ownNumber = ownNumber;
    }

    public String getSoundTime() {
        return soundTime;
    }

    public void setSoundTime(String soundTime) {
        this.soundTime = soundTime;
    }

    public int getSoundStatus() {
        return soundStatus;
    }

    public void setSoundStatus(int soundStatus) {
        this.soundStatus = soundStatus;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getToNumber() {
        return toNumber;
    }

    public void setToNumber(String toNumber) {
        this.toNumber = toNumber;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getMessageText() {
        return messageText;
    }

    //消息类型
    public enum LayoutType {
        /**
         * Ordinals 0 to 5 match the layoutType codes in the field comment, e.g. out_img.ordinal()
         * is 4.
         */
        coming_text, coming_img, coming_voice, out_text, out_img, out_voice
    }

    //声音播放状态
    public enum SoundStatusType {
        /**
         * start.ordinal() is 1 and stop.ordinal() is 2, the same numbers the soundStatus comment
         * gives.
         */
        normal, start, stop

    }

    //发送状态
    public enum SendType {
        /**
         * Ordinals are sending 0, success 1, fail 2, which differ from sendType codes where 0 is
         * success and 2 is sending.
         */
        sending, success, fail
    }

}
