/*
 * Holds one node of the area tree as a plain bean filled through setters. It keeps label and name
 * as separate strings, and type tells which tree level the node belongs to.
 */
package com.norvevio.governance.model.entity;

/**
 * 网格楼栋树的一个节点（社区、小区、楼栋、单元、房屋）
 * type: COMMUNITY|PART|BUILDING|UNIT|HOUSE；status是界面上的选中标记，不来自服务端
 */
public class AreaNode {
    private String id;
    private String label; // 显示名称
    private String name;
    private String type; // 节点类型
    /**
     * A primitive boolean defaults to false, so a new node starts unselected until setStatus(true)
     * is called.
     */
    private boolean status; // 是否选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}
