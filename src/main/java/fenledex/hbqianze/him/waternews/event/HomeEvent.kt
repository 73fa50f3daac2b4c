package fenledex.hbqianze.him.waternews.event

/** 首页标签被点击：让首页回到第 position 页 */
data class HomeEvent(val position: Int)
