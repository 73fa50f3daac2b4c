/*
 * Upload response holding one Rows entry with a Url plus a total count.
 */
package fenledex.hbqianze.him.waternews.model

data class UploadImageModel(
    val rows: Rows,
    val total: Int
) {
    data class Rows(
        val Url: String
    )
}
