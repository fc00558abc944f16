/*
 * Collects a ride booking as plain fields: the site id, date, time, phone and the list of riders.
 * Each value is set by its setter and read back unchanged, with no checks or formatting here.
 */
package com.norvevio.governance.model.entity;

import java.util.List;

/**
 * 乘车预约提交的数据
 */
public class RidingSubmitInfo {
    private String pointId; // 站点id
    private String rideDate; // 乘车日期
    private String rideTime; // 乘车时间
    private String telephone; // 联系电话
    /**
     * Null until setRideInfo is called, so callers check it before iterating.
     */
    private List<RideInfo> rideInfo; // 乘车人

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getRideDate() {
        return rideDate;
    }

    public void setRideDate(String rideDate) {
        this.rideDate = rideDate;
    }

    public String getRideTime() {
        return rideTime;
    }

    public void setRideTime(String rideTime) {
        this.rideTime = rideTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public List<RideInfo> getRideInfo() {
        return rideInfo;
    }

    /**
     * Keeps the list passed in rather than a copy, so later changes to that list show through
     * getRideInfo.
     */
    public void setRideInfo(List<RideInfo> rideInfo) {
        this.rideInfo = rideInfo;
    }

    /**
     * 乘车人；调用方只把解析出的列表往下传，不读字段
     */
    public static class RideInfo {
    }
}
