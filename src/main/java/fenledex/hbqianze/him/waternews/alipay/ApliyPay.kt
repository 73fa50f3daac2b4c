/*
 * Runs one Alipay payment per payV2 call. The call extracts the order string, calls the blocking
 * PayTask on a new thread, then posts the outcome to the main looper. resultStatus alone decides
 * whether PayBack hears paySucc or payFail.
 */
package fenledex.hbqianze.him.waternews.alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import fenledex.hbqianze.him.waternews.model.AliCreatePrePayResult

/**
 * 支付宝支付：PayTask.payV2 会阻塞，所以在子线程调起，结果回到主线程通知 PayBack。
 * resultStatus 为 "9000" 才算支付成功，其余（6001 用户取消、4000 失败、8000 处理中……）都按失败处理，
 * 由调用方 CommitPay 上报，服务器自行核实。
 */
class ApliyPay(private val activity: Activity, private val payBack: PayBack) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * @param orderInfo CreatePrePayOrder 返回的 result（JSON，字段见 AliCreatePrePayResult，Body 是服务器签好的订单串），
     *                  或已取出的 Body 本身（另一版本的购水页这样传）
     */
    fun payV2(orderInfo: String) {
        Thread {
            val result: Map<String, String> = try {
                // A leading "{" after any whitespace marks the JSON pre-pay result, and only its
                // Body is passed on. Any other text goes to PayTask unchanged.
                val body = if (orderInfo.trimStart().startsWith("{")) Gson().fromJson(orderInfo, AliCreatePrePayResult::class.java).Body else orderInfo
                PayTask(activity).payV2(body, true)
            } catch (e: Exception) {
                // Any exception, including a JSON parse error, yields an empty map. Its missing
                // resultStatus is then reported as payFail.
                emptyMap()
            }
            val resultStatus = result[RESULT_STATUS]
            mainHandler.post {
                if (resultStatus == SUCCESS) {
                    payBack.paySucc()
                } else {
                    payBack.payFail()
                }
            }
        }.start()
    }

    interface PayBack {
        fun paySucc()
        fun payFail()
    }

    companion object {
        const val RESULT_STATUS = "resultStatus"
        const val SUCCESS = "9000"
    }
}
