/*
 * Holds a total and a list of rows pairing WG_Code with WG_Name.
 */
package fenledex.hbqianze.him.waternews.model

data class LoadCompanyUserModel(
    val rows: List<Row>,
    val total: Int
) {
    data class Row(
        val WG_Code: String,
        val WG_Name: String
    )
}
