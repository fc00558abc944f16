// Stand-in for the Alipay SDK's PayTask (not available to this build): no payment service can be reached here, so
// every payment answers unpaid: resultStatus 4000 (order payment failed).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers the result of paying orderInfo (resultStatus, result, memo): always unpaid here.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付服务不可用");
        return result;
    }
}
