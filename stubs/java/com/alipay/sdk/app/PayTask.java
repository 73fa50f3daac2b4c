/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask), which is billing and can't be had here.
 * It takes no payment and always answers "unpaid": resultStatus 6001 (user cancelled), through the SDK's
 * usual result map {resultStatus, result, memo}.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Status the stand-in answers: "6001", the SDK's "user cancelled", i.e. unpaid. */
    public static final String UNPAID = "6001";

    /** The answer: always UNPAID; nothing in the stand-in or the app changes it (only a test may, by reflection). */
    private static String resultStatus = UNPAID;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Like the SDK, blocks the calling thread (call it off the main thread) and answers the result map.
     * Nothing is paid: resultStatus "6001".
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /** Older form of payV2: the same answer as the SDK's result string. */
    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> r = payV2(orderInfo, isShowPayLoading);
        return "resultStatus={" + r.get("resultStatus") + "};memo={" + r.get("memo") + "};result={}";
    }

    public String getVersion() {
        return "stand-in";
    }
}
