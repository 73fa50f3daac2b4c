/*
 * Pairs a single Rows value with an integer total, holding no logic.
 */
package fenledex.hbqianze.him.waternews.model

data class LoginModel(
    val rows: Rows,
    val total: Int
)
