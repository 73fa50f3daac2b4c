/*
 * Same shape as LoadNbfManagerModel, a Row list plus a total, but a distinct type, so the two
 * never compare equal.
 */
package fenledex.hbqianze.him.waternews.model

data class LoadStationManagerModel(
    val rows: List<Row>,
    val total: Int
)
