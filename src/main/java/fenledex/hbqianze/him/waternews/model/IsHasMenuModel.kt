/*
 * Carries one Rows object, not a list, holding a single hasRight flag plus a total.
 */
package fenledex.hbqianze.him.waternews.model

data class IsHasMenuModel(
    val rows: Rows,
    val total: Int
) {
    data class Rows(
        val hasRight: Boolean
    )
}
