/*
 * Holds a receiver's name, phone and certification address, with province, city and area kept as
 * separate Pkno strings. Every accessor reads or writes one field unchanged.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class ReceiverAddress implements Serializable{
    /**
     * The three Pkno fields are independent; nothing here checks that the area lies in the city or
     * the city in the province.
     */
    private String areaPkno;
    private String provincesPkno;
    private String cityPkno;
    private String ownerName;
    private String phone;
    private String certificationAddress;

    public String getAreaPkno() {
        return areaPkno;
    }

    public void setAreaPkno(String areaPkno) {
        this.areaPkno = areaPkno;
    }

    public String getProvincesPkno() {
        return provincesPkno;
    }

    public void setProvincesPkno(String provincesPkno) {
        this.provincesPkno = provincesPkno;
    }

    public String getCityPkno() {
        return cityPkno;
    }

    public void setCityPkno(String cityPkno) {
        this.cityPkno = cityPkno;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCertificationAddress() {
        return certificationAddress;
    }

    public void setCertificationAddress(String certificationAddress) {
        this.certificationAddress = certificationAddress;
    }
}
