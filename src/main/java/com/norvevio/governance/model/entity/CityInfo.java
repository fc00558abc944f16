/*
 * Models one city for a province-city-district picker: its own value and label, the province it
 * belongs to, and a nested list of its districts. Each AreasInfo uses the same value/label pair as
 * the city, so both levels can be read the same way.
 */
package com.norvevio.governance.model.entity;

import java.util.List;

/**
 * 城市：value 编号，label 名称，firstLetter 首字母，children 下属区县
 */
public class CityInfo {
    private String value;
    private String label;
    private String firstLetter;
    /**
     * The province is stored as plain fields on each city, not as a parent object, so one CityInfo
     * carries the province, city and district levels by itself.
     */
    private String provincePkno;
    private String provinceName;
    /**
     * Left null until set, so iterating it without a null check throws NullPointerException.
     */
    private List<AreasInfo> children;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getProvincePkno() {
        return provincePkno;
    }

    public void setProvincePkno(String provincePkno) {
        this.provincePkno = provincePkno;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<AreasInfo> getChildren() {
        return children;
    }

    public void setChildren(List<AreasInfo> children) {
        this.children = children;
    }

    /**
     * 区县：value 编号，label 名称
     */
    public static class AreasInfo {
        private String value;
        private String label;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

    }
}
