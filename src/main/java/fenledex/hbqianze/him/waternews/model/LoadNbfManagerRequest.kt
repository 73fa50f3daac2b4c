/*
 * Bundles a station code and a token into one value with generated equality and copy.
 */
package fenledex.hbqianze.him.waternews.model

data class LoadNbfManagerRequest(
    val stationCode : String,
    val token : String
)
