/*
 * Describes one payment request: pay type and amounts, points and coupon data, a reference id, and
 * a list of owed periods, each with its year, month and amount. All amounts are strings, so no
 * arithmetic or totalling happens in this class.
 */
package com.norvevio.governance.model.entity;

import java.util.List;

public class ShowPaymentInfo {
    private String payType;
    private String integralType;
    /**
     * totalFee and payAmount are independent fields; nothing here relates payAmount to totalFee,
     * couponPkno or integralNum.
     */
    private String totalFee;
    private String payAmount;
    private String couponPkno;
    private String couponType;
    private String integralNum;
    private String referenceId;
    private String memPkno;
    /**
     * The field and the nested type share the name oweDetail. Java keeps field and type names
     * apart, so List<oweDetail> still refers to the class.
     */
    private List<oweDetail> oweDetail;

    public void setTotalFee(String totalFee){
        this.totalFee = totalFee;
    }
    public String getTotalFee(){
        return this.totalFee;
    }
    public void setPayAmount(String payAmount){
        this.payAmount = payAmount;
    }
    public String getPayAmount(){
        return this.payAmount;
    }
    public void setPayType(String payType){
        this.payType = payType;
    }
    public String getPayType(){
        return this.payType;
    }
    public void setReferenceId(String referenceId){
        this.referenceId = referenceId;
    }
    public String getReferenceId(){
        return this.referenceId;
    }
    public void setIntegralType(String integralType){
        this.integralType = integralType;
    }
    public String getIntegralType(){
        return this.integralType;
    }
    public void setIntegralNum(String integralNum){
        this.integralNum = integralNum;
    }
    public String getIntegralNum(){
        return this.integralNum;
    }
    public void setCouponType(String couponType){
        this.couponType = couponType;
    }
    public String getCouponType(){
        return this.couponType;
    }
    public void setCouponPkno(String couponPkno){
        this.couponPkno = couponPkno;
    }
    public String getCouponPkno(){
        return this.couponPkno;
    }
    /**
     * Stores the given list reference as is, so changes the caller makes afterwards are visible
     * through getOweDetail.
     */
    public void setOweDetail(List<oweDetail> oweDetail){
        this.oweDetail = oweDetail;
    }
    public List<oweDetail> getOweDetail(){
        return this.oweDetail;
    }

    /**
     * Static nested, so new ShowPaymentInfo.oweDetail() needs no enclosing payment instance.
     */
    public static class oweDetail {
        /**
         * Year, month and money are all strings, so validating the month range or summing the owed
         * money is left to callers.
         */
        private String oweYears;
        private String oweMonth;
        private String oweMoney;

        public void setOweYears(String oweYears){
            this.oweYears = oweYears;
        }
        public String getOweYears(){
            return this.oweYears;
        }
        public void setOweMonth(String oweMonth){
            this.oweMonth = oweMonth;
        }
        public String getOweMonth(){
            return this.oweMonth;
        }
        public void setOweMoney(String oweMoney){
            this.oweMoney = oweMoney;
        }
        public String getOweMoney(){
            return this.oweMoney;
        }
    }
}
