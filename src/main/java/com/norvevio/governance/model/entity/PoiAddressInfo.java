/*
 * Holds one place picked on the map as plain fields with getters and setters, and implements
 * Serializable so the object can be written out whole. Coordinates are kept as strings, so callers
 * parse them before doing any arithmetic. Nothing here checks or converts a value; each string
 * stays null and each flag false until its setter is called.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

/**
 * 地图选点的地址
 */
public class PoiAddressInfo implements Serializable {
    private String name; // 名称
    private String address; // 地址
    /**
     * Stored as text; no format or range is checked here, and the same holds for longitude.
     */
    private String latitude; // 纬度
    private String longitude; // 经度
    private String cityCode; // 城市编码
    private boolean isSelect; // 是否选中
    private boolean isTokenShop; // 是否Token商户

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Named getIsSelect rather than isSelect, so JavaBeans introspection reports the property as
     * isSelect, the same as the field name.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean getIsTokenShop() {
        return isTokenShop;
    }

    public void setIsTokenShop(boolean isTokenShop) {
        this.isTokenShop = isTokenShop;
    }

}
