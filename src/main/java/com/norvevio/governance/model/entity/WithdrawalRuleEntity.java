/*
 * Carries the limits and balances that govern withdrawing earnings, plus a tip text, as plain
 * values with getters and setters. No rule is applied here. Comparing the balance with the
 * threshold, or working out what remains, is left to the caller.
 */
package com.norvevio.governance.model.entity;

public class WithdrawalRuleEntity {
    /**
     * No range is enforced, so any ratio is stored unchanged.
     */
    private double conversionRatio;//收益转出比例
    private double cashPreconditionAmount;//收益提现门槛
    /**
     * Amounts are doubles, so a value such as 0.1 is held only approximately; round when
     * formatting for display.
     */
    private double profitUserCash;//收益余额
    private String cashTip;
    /**
     * Stored as given rather than computed from cashPreconditionAmount and profitUserCash, so it
     * can disagree with them.
     */
    private double cashPreconditionRemain; //剩余多少可以提现
    private double verifiedAmount;


    public void setConversionRatio(double conversionRatio) {
        this.conversionRatio = conversionRatio;
    }
    public double getConversionRatio() {
        return conversionRatio;
    }

    public void setCashPreconditionAmount(double cashPreconditionAmount) {
        this.cashPreconditionAmount = cashPreconditionAmount;
    }
    public double getCashPreconditionAmount() {
        return cashPreconditionAmount;
    }

    public void setProfitUserCash(double profitUserCash) {
        this.profitUserCash = profitUserCash;
    }
    public double getProfitUserCash() {
        return profitUserCash;
    }

    public void setCashTip(String cashTip) {
        this.cashTip = cashTip;
    }
    public String getCashTip() {
        return cashTip;
    }

    public void setCashPreconditionRemain(double cashPreconditionRemain) {
        this.cashPreconditionRemain = cashPreconditionRemain;
    }
    public double getCashPreconditionRemain() {
        return cashPreconditionRemain;
    }

    public void setVerifiedAmount(double verifiedAmount) {
        this.verifiedAmount = verifiedAmount;
    }
    public double getVerifiedAmount() {
        return verifiedAmount;
    }



}
