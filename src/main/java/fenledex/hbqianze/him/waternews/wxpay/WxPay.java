package fenledex.hbqianze.him.waternews.wxpay;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

/**
 * WeChat Pay for the buy-water screen: hands the server's prepay result on to the app's
 * wxapi.WxPay, which builds the PayReq.
 */
public class WxPay {
    private final Activity activity;

    public WxPay(Activity activity) {
        this.activity = activity;
    }

    public void pay(JSONObject result) {
        new fenledex.hbqianze.him.waternews.wxapi.WxPay(activity).pay(result.toJSONString());
    }
}
