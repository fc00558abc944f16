/*
 * Holds the signed-in user as returned by login and by the profile endpoint: identity and contact
 * fields, the grid the user belongs to with its level, and a list of roles. Two nested types come
 * with it: RoleList, one role with an id, a code and a display name, and Sex, a code and
 * description pair. No method here computes anything; each getter returns the value last set. Sex
 * implements Serializable, but User itself does not.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 登录用户（登录返回与个人信息接口返回）
 */
public class User {
    private String username; // 登录名
    private String realName; // 姓名
    private String nickName; // 昵称
    private String phone; // 手机号
    private String avatar; // 头像地址
    private String gridName; // 所属网格
    /**
     * An int, so it is 0 when never set, which is below the range of 1 and up described beside it.
     */
    private int gridLevel; // 网格级别：1市 ... ≥4社区及以下
    /**
     * Null when no roles were set, so iterating it without a check throws.
     */
    private List<RoleList> roleList; // 角色列表

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGridName() {
        return gridName;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
    }

    public int getGridLevel() {
        return gridLevel;
    }

    public void setGridLevel(int gridLevel) {
        this.gridLevel = gridLevel;
    }

    public List<RoleList> getRoleList() {
        return roleList;
    }

    /**
     * Keeps the list passed in rather than a copy.
     */
    public void setRoleList(List<RoleList> roleList) {
        this.roleList = roleList;
    }

    /**
     * 用户的一个角色：roleCode 如 role_wgy（网格员）、role_wgz（网格长）
     */
    public static class RoleList {
        private String roleId;
        private String roleCode;
        private String roleName;

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        /**
         * The label the role picker shows.
         */
        public String getPickerViewText() {
            // Returns the same value as getRoleName, so the picker shows the role's name rather
            // than its code or id.
            return roleName;
        }
    }

    /**
     * 性别字典 MALE|FEMALE
     */
    public static class Sex implements Serializable {
        /**
         * The dictionary key; desc holds its display text.
         */
        private String code;
        private String desc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

    }
}
