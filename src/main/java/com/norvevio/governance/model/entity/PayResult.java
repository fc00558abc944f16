/*
 * Reads the two string entries out of a payment result map once, in the constructor. There are no
 * setters, so both values stay fixed afterwards.
 */
package com.norvevio.governance.model.entity;

import java.util.Map;

/**
 * 支付宝支付返回的结果：由支付返回的Map取出resultStatus（结果码，9000为成功）、result。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * map为null或缺少某项时，对应的值为null
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
