/*
 * Wraps a single Rows user record together with an Int total.
 */
package fenledex.hbqianze.him.waternews.model

data class RunAsWaterModel(
    val rows: Rows,
    val total: Int
)
