/*
 * Describes one tab of the event management screen. count is an int, so a tab whose count was
 * never set reads 0 rather than null.
 */
package com.norvevio.governance.model.entity;

/**
 * 事件管理的页签：tabCode 页签编码，tabName 名称，count 数量
 */
public class EventTabInfo {
    private String tabCode;
    private String tabName;
    private int count;

    public String getTabCode() {
        return tabCode;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
