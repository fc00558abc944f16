/*
 * Describes one entry in a list of votes: ids, title, community, the house and record keys, three
 * pairs of start and end times, and a flag for whether voting is open. All values are stored
 * exactly as set. Times stay strings and state and scope stay raw code strings, so any check of
 * dates or codes happens in the caller.
 */
package com.norvevio.governance.model.entity;

public class VoteListEntity {
    private String voteId;//投票ID
    private String title;//投票主题
    /**
     * Compared as a raw string. stateDesc is filled separately and is not derived from it.
     */
    private String state;//A06.00、A06.01 正常 A06.02 已结束 A06.03 投票中
    private String stateDesc;
    /**
     * The comment lists an empty string alongside V002.01, so a check for all owners must treat ""
     * the same as that code.
     */
    private String rangeScope;//投票范围 :(V002.01,'')所有业主、V002.02包含空置房屋 ,V002.03委托收取
    private String communityName;//投票小区
    private String housePks;//多个房号用，分割
    private String recordPk;//业主投票记录Pk
    /**
     * Each time pair is text with no parsing, so deciding whether a moment falls inside a window
     * means parsing both ends first.
     */
    private String publishStartTime;//发布开始时间
    private String publishEndTime;
    private String voteStartTime; //投票开始时间
    private String voteEndTime;
    private String  resultPublishStartTime;//结果发布开始时间
    private String  resultPublishEndTime;

    /**
     * Defaults to false, so a record whose flag was never set counts as not votable.
     */
    private boolean vote;//true可以投票，false不可投票



    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    /**
     * The parameter is named votePk but is stored in voteId, and getVoteId returns it unchanged.
     */
    public void setVoteId(String votePk) {
        this.voteId = votePk;
    }
    public String getVoteId() {
        return voteId;
    }

    public void setState(String state) {
        this.state = state;
    }
    public String getState() {
        return state;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }
    public String getStateDesc() {
        return stateDesc;
    }

    public void setRangeScope(String rangeScope) {
        this.rangeScope = rangeScope;
    }
    public String getRangeScope() {
        return rangeScope;
    }

    public void setHousePks(String housePks) {
        this.housePks = housePks;
    }
    public String getHousePks() {
        return housePks;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }
    public String getCommunityName() {
        return communityName;
    }

    public void setRecordPk(String recordPk) {
        this.recordPk = recordPk;
    }
    public String getRecordPk() {
        return recordPk;
    }

    public void setPublishStartTime(String publishStartTime) {
        this.publishStartTime = publishStartTime;
    }
    public String getPublishStartTime() {
        return publishStartTime;
    }

    public void setPublishEndTime(String publishEndTime) {
        this.publishEndTime = publishEndTime;
    }
    public String getPublishEndTime() {
        return publishEndTime;
    }

    public void setVoteStartTime(String voteStartTime) {
        this.voteStartTime = voteStartTime;
    }
    public String getVoteStartTime() {
        return voteStartTime;
    }

    public void setVoteEndTime(String voteEndTime) {
        this.voteEndTime = voteEndTime;
    }
    public String getVoteEndTime() {
        return voteEndTime;
    }

    public void setResultPublishStartTime(String resultPublishStartTime) {
        this.resultPublishStartTime = resultPublishStartTime;
    }
    public String getResultPublishStartTime() {
        return resultPublishStartTime;
    }

    public void setResultPublishEndTime(String resultPublishEndTime) {
        this.resultPublishEndTime = resultPublishEndTime;
    }
    public String getResultPublishEndTime() {
        return resultPublishEndTime;
    }

    public void setVote(boolean vote) {
        this.vote = vote;
    }
    /**
     * The boolean getter is named getVote rather than isVote; bean-style tools still read it as
     * the property vote.
     */
    public boolean getVote() {
        return vote;
    }

}
