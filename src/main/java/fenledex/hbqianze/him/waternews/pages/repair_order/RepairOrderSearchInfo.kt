/*
 * Holds the station, village and time-range filters for a repair-order search, each possibly null.
 */
package fenledex.hbqianze.him.waternews.pages.repair_order

data class RepairOrderSearchInfo(
    val stationCode: String?,
    val stationName: String?,
    val villageCode: String?,
    val villageName: String?,
    val queryBeginTime: String?,
    val queryEndTime: String?
)
