/*
 * Carries the display data for one goods listing as a serializable bean of strings with plain
 * accessors: image, name, short description, prices, link, Pkno and sales figure.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

public class SellingInfo implements Serializable {
    private String imgCart;
    private String goodName;
    private String simpleDesc;
    /**
     * Both prices are display strings with no numeric type. Computing a discount, for example
     * market "100" minus discount "80", needs both values parsed first, and no code here does
     * that.
     */
    private String marketPriceForShow;
    private String discountPriceForShow;
    private String url;
    private String goodPkno;
    /**
     * salesNum is also a string, so sorting listings by it as text puts "100" before "20".
     */
    private String salesNum;


    public String getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(String salesNum) {
        this.salesNum = salesNum;
    }

    public String getGoodPkno() {
        return goodPkno;
    }

    public void setGoodPkno(String goodPkno) {
        this.goodPkno = goodPkno;
    }

    public String getImgCart() {
        return imgCart;
    }

    public void setImgCart(String imgCart) {
        this.imgCart = imgCart;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }

    public String getMarketPriceForShow() {
        return marketPriceForShow;
    }

    public void setMarketPriceForShow(String marketPriceForShow) {
        this.marketPriceForShow = marketPriceForShow;
    }

    public String getDiscountPriceForShow() {
        return discountPriceForShow;
    }

    public void setDiscountPriceForShow(String discountPriceForShow) {
        this.discountPriceForShow = discountPriceForShow;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
