/*
 * Holds a result made of a list of rows plus an integer total, with every row field stored as a
 * String.
 */
package fenledex.hbqianze.him.waternews.model

/**
 * The total is a separate Int, not computed from rows.size, so the two can differ.
 */
data class GetVillageRealTimeModel(
    val rows: List<Row>,
    val total: Int
) {
    /**
     * Field names mix capitalized and lowercase spellings, so any name-based mapping must match
     * each one exactly.
     */
    data class Row(
        val LessWater: String,
        val Rank: String,
        val TapStateName: String,
        val VillagePerCapitaWaterConsumption: String,
        val WorkStateName: String,
        val balance: String,
        val batterystate: String,
        val collecttime: String,
        val costamount: String,
        val countryname: String,
        val latefee: String,
        val meternumber: String,
        val nbf_code: String,
        val phone: String,
        val price: String,
        val quantity: String,
        val tapstate: String,
        val username: String,
        val workstate: String
    )
}
