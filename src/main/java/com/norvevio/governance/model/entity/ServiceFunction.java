/*
 * Describes one entry on the home or service page: its icon and titles, a permission code, a
 * related id, and where a tap leads through target and targetType. It is a plain bean with no
 * logic. Each getter returns whatever its setter last stored; unset strings are null and id is 0.
 */
package com.norvevio.governance.model.entity;

/**
 * 首页/服务页的一个功能入口
 */
public class ServiceFunction {
    /**
     * Numeric, unlike referenceId, which is a string; it is 0 when never set.
     */
    private int id;
    private String code; // 参数
    private String funcIcon; // 图标
    private String funcTitle; // 标题
    private String subFuncTitle; // 副标题
    private String oauth; // 权限编码
    private String referenceId; // 关联id
    /**
     * Read together with targetType; this class does not interpret either value.
     */
    private String target; // 跳转目标
    private String targetType; // 跳转类型

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFuncIcon() {
        return funcIcon;
    }

    public void setFuncIcon(String funcIcon) {
        this.funcIcon = funcIcon;
    }

    public String getFuncTitle() {
        return funcTitle;
    }

    public void setFuncTitle(String funcTitle) {
        this.funcTitle = funcTitle;
    }

    public String getSubFuncTitle() {
        return subFuncTitle;
    }

    public void setSubFuncTitle(String subFuncTitle) {
        this.subFuncTitle = subFuncTitle;
    }

    public String getOauth() {
        return oauth;
    }

    public void setOauth(String oauth) {
        this.oauth = oauth;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

}
