package fenledex.hbqianze.him.waternews.model

/**
 *description:加载站点请求体
 */
data class LoadStationRequest(
    val companyCode:String,
    val token:String
)
