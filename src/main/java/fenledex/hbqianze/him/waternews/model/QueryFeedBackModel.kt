/*
 * Holds a query result of feedback entries as a list of rows together with an integer total.
 */
package fenledex.hbqianze.him.waternews.model

data class QueryFeedBackModel(val rows: List<Row>, val total: Int) {
    data class Row(
        val AccountID: Int,
        val AddTime: String,
        val CountryName: String,
        val FeedBackContent: String,
        val FlowmeterID: Int,
        val ID: Int,
        val Phone: String,
        val Remark: Any,
        val ReplyContent: Any,
        val ReplyTime: Any,
        val ReplyUserID: Any,
        val ReplyUserName: Any,
        val Stat: Int,
        val StationID: Int,
        val StationName: String,
        val Title: Any,
        val UserID: String,
        val UserName: String
    )
}
