/*
 * Immutable data holder pairing one Rows record with an integer total.
 */
package fenledex.hbqianze.him.waternews.model

data class BuyWaterRatioModel(val rows: Rows, val total: Int){
    data class Rows(val CurrentLeft: String, val CurrentWaterQuality: String, val NbfCode: String, val IsSupportAlipayFq: Boolean)
}
