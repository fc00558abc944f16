/*
 * Represents an event type node whose children list holds nodes of the same class. The top level
 * carries the parent types and each children list carries their subtypes. children stays null
 * until it is set.
 */
package com.norvevio.governance.model.entity;

import java.util.List;

/**
 * 事件类型树（两级）
 */
public class EventTypeInfo {
    private String id;
    private String label; // 类型名称
    private List<EventTypeInfo> children; // 下级类型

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

    public List<EventTypeInfo> getChildren() {
        return children;
    }

    public void setChildren(List<EventTypeInfo> children) {
        this.children = children;
    }

}
