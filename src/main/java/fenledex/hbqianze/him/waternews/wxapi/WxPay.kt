package fenledex.hbqianze.him.waternews.wxapi

import android.app.Activity
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import fenledex.hbqianze.him.waternews.event.PayResultEvent
import fenledex.hbqianze.him.waternews.model.CreatePrePayResult
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付：把 CreatePrePayOrder 返回的 result（JSON，字段见 CreatePrePayResult）组成 PayReq 发给微信，
 * 结果由 WXPayEntryActivity.onResp 以 PayResultEvent 发回。
 */
class WxPay(private val activity: Activity) {

    fun pay(result: String) {
        val data: CreatePrePayResult? = try {
            Gson().fromJson(result, CreatePrePayResult::class.java)
        } catch (e: Exception) {
            null
        }
        if (data == null || data.appid.isNullOrEmpty() || data.prepayid.isNullOrEmpty()) {
            Toaster.show("支付参数错误")
            EventBus.getDefault().post(PayResultEvent(-1))
            return
        }
        appId = data.appid
        val api = WXAPIFactory.createWXAPI(activity, data.appid)
        api.registerApp(data.appid)
        val req = PayReq()
        req.appId = data.appid
        req.partnerId = data.partnerid
        req.prepayId = data.prepayid
        req.nonceStr = data.noncestr
        req.timeStamp = data.timestamp
        req.packageValue = data.`package`
        req.sign = data.sign
        if (!api.sendReq(req)) {
            Toaster.show("无法调起微信支付")
            EventBus.getDefault().post(PayResultEvent(-1))
        }
    }

    companion object {
        /** 最近一次下单的微信 appId，WXPayEntryActivity 用它创建 IWXAPI */
        @JvmStatic
        var appId: String = ""
    }
}
