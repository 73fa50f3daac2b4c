/*
 * Immutable holder for a pre-pay result; its many Any-typed fields must be cast before use.
 */
package fenledex.hbqianze.him.waternews.model

data class AliCreatePrePayResult(
    val Body: String,
    val Code: Any,
    val IsError: Boolean,
    val Msg: Any,
    val OutTradeNo: String,
    val SellerId: Any,
    val SubCode: Any,
    val SubMsg: Any,
    val TotalAmount: Any,
    val TradeNo: Any
)
