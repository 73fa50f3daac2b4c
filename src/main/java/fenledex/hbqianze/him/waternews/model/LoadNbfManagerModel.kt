/*
 * Pairs a list of Row entries with an integer total that is stored separately from the list's
 * size.
 */
package fenledex.hbqianze.him.waternews.model

data class LoadNbfManagerModel(
    val rows: List<Row>,
    val total: Int
)
