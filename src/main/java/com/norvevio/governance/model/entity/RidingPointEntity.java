/*
 * Describes one riding point as a serializable bean: a name, address and city, a ride fee, and a
 * location. The location is stored both as a single coordinates string and as separate longitude
 * and latitude strings.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class RidingPointEntity implements Serializable{
    private String id;
    private String pointName;
    private String address;
    /**
     * Coordinates, longitude and latitude are set independently, so nothing keeps the combined
     * string in step with the two parts.
     */
    private String coordinates;
    private String cityName;
    /**
     * An int with no unit stated here; it defaults to 0, so an unset fee reads the same as a fee
     * of 0.
     */
    private int rideFee;
    private String longitude;
    private String latitude;

    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setPointName(String pointName){
        this.pointName = pointName;
    }
    public String getPointName(){
        return this.pointName;
    }
    public void setAddress(String address){
        this.address = address;
    }
    public String getAddress(){
        return this.address;
    }
    public void setCoordinates(String coordinates){
        this.coordinates = coordinates;
    }
    public String getCoordinates(){
        return this.coordinates;
    }
    public void setCityName(String cityName){
        this.cityName = cityName;
    }
    public String getCityName(){
        return this.cityName;
    }
    public void setRideFee(int rideFee){
        this.rideFee = rideFee;
    }
    public int getRideFee(){
        return this.rideFee;
    }
    public void setLongitude(String longitude){
        this.longitude = longitude;
    }
    public String getLongitude(){
        return this.longitude;
    }
    public void setLatitude(String latitude){
        this.latitude = latitude;
    }
    public String getLatitude(){
        return this.latitude;
    }
}
