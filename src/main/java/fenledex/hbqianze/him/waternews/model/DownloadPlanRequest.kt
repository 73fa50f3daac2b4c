package fenledex.hbqianze.him.waternews.model

// data class 是 Kotlin 中专门用来存放数据的类型，就像是装数据的结构体。
////请求参数
data class DownloadPlanRequest(
    val runningPlanStr: String,
    val stationCode: String,
    val token: String
)
