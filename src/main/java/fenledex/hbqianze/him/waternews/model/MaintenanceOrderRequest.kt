/*
 * Bundles page index and size, a query time range and three location codes, all as strings.
 */
package fenledex.hbqianze.him.waternews.model

data class MaintenanceOrderRequest(
    val PageIndex: String,
    val PageSize: String,
    val QueryBeginTime: String,
    val QueryEndTime: String,
    val WaterCompanyCode: String,
    val StationCode: String,
    val VillageCode: String
)
