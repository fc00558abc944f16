/*
 * Keeps the current user for the whole process in one lazily created instance. The user is read as
 * JSON text from SharePreferenceUtil under "user_info" and turned into a User with fastjson.
 * getUser caches what it loads, setUser replaces the cache from a JSON string without writing to
 * storage, and clear wipes both the cache and the stored user and token.
 */
package com.norvevio.governance.model.entity;

import com.alibaba.fastjson.JSON;
import com.norvevio.governance.utils.SharePreferenceUtil;

public class UserInfo {
    private static UserInfo mInstance = null;

    private User mUser = null;
    private String isRegister;
    private int unReadCount; // 未读信息数量
    private int roleIndex = 0;

    public int getRoleIndex() {
        return roleIndex;
    }

    public void setRoleIndex(int roleIndex) {
        this.roleIndex = roleIndex;
    }

    /**
     * The instance is created inside the class lock, so concurrent first calls still share one
     * instance.
     */
    public static UserInfo getInstance() {
        synchronized (UserInfo.class) {
            UserInfo instance = mInstance;
            if (instance == null) {
                instance = new UserInfo();
                mInstance = instance;
            }
            return instance;
        }
    }

    /**
     * Rereads and parses storage on every call and never fills or reads the mUser cache, so after
     * setUser its result can differ from getUser.
     */
    public User getLocalUser() {
        User mLocalUser = null;

        String result = (String) SharePreferenceUtil.get("user_info", "");
        if (!"".equals(result) && result != null) {
            mLocalUser = JSON.parseObject(result, User.class);
        }

        if (mLocalUser != null){
            String  token = (String) SharePreferenceUtil.get("access_token", "");
        }

        return mLocalUser;
    }

    public User getUser() {
        // Only a successful parse is cached. When nothing is stored the result stays null, and
        // storage is read again on the next call.
        if (mUser == null) {
            String result = (String) SharePreferenceUtil.get("user_info", "");
            if (!"".equals(result) && result != null) {
                mUser  = JSON.parseObject(result, User.class);
            }


        }

        return mUser;
    }

    /**
     * Returns the cache only and never touches storage, so it is null until getUser or setUser has
     * filled it.
     */
    public User getLoginUser() {
        return  mUser;
    }

    public void setUser(String result) {
        if (  result == null || "".equals(result)){
            mUser = null;
            return;
        }

        mUser = JSON.parseObject(result, User.class);
    }

    public String getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    /**
     * Dropping mInstance makes the next getInstance build a fresh object, where roleIndex and
     * unReadCount start again at 0. Callers still holding the old reference keep its values.
     */
    public void clear() {
        mUser = null;
        mInstance = null;

        //清除用户信息和token
        SharePreferenceUtil.remove("user_info");
        SharePreferenceUtil.remove("access_token");
    }
}
