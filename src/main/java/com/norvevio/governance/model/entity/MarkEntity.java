/*
 * Carries one person or house tag as four strings and is Serializable, so a list of tags can
 * travel in an Intent. level names a colour class, but nothing here checks it against the listed
 * values.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

/**
 * 人员/房屋标签：key 编码，label 名称，desc 描述，level 颜色级别 primary|success|info|warning|danger
 */
public class MarkEntity implements Serializable {
    private String key;
    private String label;
    private String desc;
    private String level;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

}
