/*
 * Carries a station code and token together as one immutable request value.
 */
package fenledex.hbqianze.him.waternews.model

data class RealTimeRequest(val stationCode: String, val token: String)
