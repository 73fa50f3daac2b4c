/*
 * Immutable request pairing a token with a village code, both plain strings.
 */
package fenledex.hbqianze.him.waternews.model

data class GetVillageRealTimeRequest (
    val token:String,
    val villageCode:String
)
