/*
 * Holds a user profile summary: identity and display text, three int counters, a String like
 * count, a follow flag and a User.Sex value, each with a plain getter and setter. It does not
 * implement Serializable, and nothing here computes a count or flag; the caller sets every value.
 */
package com.norvevio.governance.model.entity;

public class PersonInfoEntity {

    private String userId; //用户id
    private String avatar; //头像
    private String nickName; //昵称
    private String userDesc; //个性签名
    /**
     * int counters default to 0 when never set, so an unset count reads the same as a real zero.
     */
    private int routeCount; //轨迹数量
    private int followCount; //关注数量
    private int fansCount; //粉丝数量
    /**
     * Unlike the three int counters, this one is a String, so it is null when unset and is not
     * treated as a number here.
     */
    private String likeCount; //比心数量
    private boolean isFollow; //是否已经被当前登录人关注
    private String studentFlag; //是否是学生
    private String identityFlag;
    private User.Sex sex;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }


    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setRouteCount(int routeCount) {
        this.routeCount = routeCount;
    }

    public int getRouteCount() {
        return routeCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    /**
     * The Is stays in both accessor names, so bean introspection maps them to a property named
     * isFollow, not follow; the primitive field reads false until set.
     */
    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public boolean getIsFollow() {
        return isFollow;
    }

    public void setStudentFlag(String studentFlag) {
        this.studentFlag = studentFlag;
    }

    public String getStudentFlag() {
        return studentFlag;
    }

    public void setIdentityFlag(String identityFlag) {
        this.identityFlag = identityFlag;
    }

    public String getIdentityFlag() {
        return identityFlag;
    }

    public void setSex(User.Sex sex) {
        this.sex = sex;
    }

    public User.Sex getSex() {
        return sex;
    }
}
