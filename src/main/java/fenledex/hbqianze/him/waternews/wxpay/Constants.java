/*
 * Holds public, changeable static strings for an app ID, API key and merchant number used by
 * payment code.
 */
package fenledex.hbqianze.him.waternews.wxpay;

public class Constants {
    public static String APP_ID = "YOUR_APP_ID"; // 微信公众平台应用ID
    public static String API_KEY = "YOUR_API_KEY"; // 商户API密钥
    public static String MCH_ID = "YOUR_MCH_ID";                        // 商户号
}
