/*
 * Holds one weather reading as seven text fields: condition text, temperature, rh, feels-like
 * value, wind class, wind direction and date. Every value is a String, numeric ones included, so
 * any arithmetic or comparison needs parsing by the caller.
 */
package com.norvevio.governance.model.entity;

public class WeatherInfo {
    private String text;
    private String temp;
    private String rh;
    /**
     * The snake_case names carry over into the accessors, so getFeels_like maps to a property
     * named exactly feels_like.
     */
    private String feels_like;
    private String wind_class;
    private String date;
    private String wind_dir;

    public void setText(String text) {
        this.text = text;
    }
    public String getText() {
        return text;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }
    public String getTemp() {
        return temp;
    }

    public void setRh(String rh) {
        this.rh = rh;
    }
    public String getRh() {
        return rh;
    }

    public void setFeels_like(String feels_like) {
        this.feels_like = feels_like;
    }
    public String getFeels_like() {
        return feels_like;
    }

    public void setWind_class(String wind_class) {
        this.wind_class = wind_class;
    }
    public String getWind_class() {
        return wind_class;
    }

    public void setDate(String date) {
        this.date = date;
    }
    public String getDate() {
        return date;
    }

    public void setWind_dir(String wind_dir) {
        this.wind_dir = wind_dir;
    }
    public String getWind_dir() {
        return wind_dir;
    }

}
