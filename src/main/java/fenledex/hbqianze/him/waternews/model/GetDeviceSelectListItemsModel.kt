/*
 * Describes a reply with a status code, message, success flag, a Data block of rows and total, and
 * a list of selectable items.
 */
package fenledex.hbqianze.him.waternews.model

data class GetDeviceSelectListItemsModel(
  val code: Int,
  val `data`: Data,
  val dataExt: List<DataExt>,
  val msg: String,
  val success: Boolean
) {
  data class Data(
    val rows: Any,
    val total: Int
  )

  data class DataExt(
    val Disabled: Boolean,
    val Group: Any,
    val Selected: Boolean,
    val Text: String,
    val Value: String
  )
}
