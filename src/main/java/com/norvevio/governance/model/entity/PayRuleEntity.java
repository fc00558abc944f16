/*
 * Holds a merchant's deduction rule: name and logo strings plus two doubles. deductRate is a
 * percentage, so 20 means one fifth. conversionRatio is stored as received, and this class does
 * not apply it in either direction.
 */
package com.norvevio.governance.model.entity;

/**
 * 商户的Token抵扣规则
 */
public class PayRuleEntity {
    private String shopName; // 商户名称
    private String logo; // 商户logo地址
    private double deductRate; // 可抵扣比例（百分数）
    private double conversionRatio; // 金额与Token的兑换比例

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public double getDeductRate() {
        return deductRate;
    }

    public void setDeductRate(double deductRate) {
        this.deductRate = deductRate;
    }

    public double getConversionRatio() {
        return conversionRatio;
    }

    public void setConversionRatio(double conversionRatio) {
        this.conversionRatio = conversionRatio;
    }

}
