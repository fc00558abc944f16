/*
 * Holds a chosen province, city and district as three pairs of id and name strings. Each field is
 * set through its own setter, and nothing ties the pairs together. No field is checked or given a
 * default, so any level that was never set reads as null.
 */
package com.norvevio.governance.model.entity;

/**
 * 所选城市/区县
 */
public class CityBaseInfo {
    private String provincesPkno; // 省编号
    private String provincesName; // 省名称
    private String cityId; // 城市编号
    private String cityName; // 城市名称
    private String areaId; // 区县编号
    private String areaName; // 区县名称

    public String getProvincesPkno() {
        return provincesPkno;
    }

    public void setProvincesPkno(String provincesPkno) {
        this.provincesPkno = provincesPkno;
    }

    public String getProvincesName() {
        return provincesName;
    }

    public void setProvincesName(String provincesName) {
        this.provincesName = provincesName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

}
