/*
 * Describes a reply whose dataExt holds one station-wide per capita consumption as a Double plus a
 * list of ListBean rows.
 */
package fenledex.hbqianze.him.waternews.model

data class GetPerCapitaWaterListModel(
    val dataExt: DataExt,
    val msg: String,
    val success: Boolean
){
    data class DataExt(
        val List: List<ListBean>,
        val StationPerCapitaWaterConsumption: Double
    ) {

        /**
         * Every field is a nullable String, so readers must null-check and parse values such as
         * Population or Rank.
         */
        data class ListBean(
            val CountryName: String?,
            val NbfStationRatio: String?,
            val Population: String?,
            val Quantity: String?,
            val Rank: String?,
            val StatMonth: String?,
            val SupplyWaterExceptionType: String?,
            val SupplyWaterExceptionTypeValue: String?,
            val VillagePerCapitaWaterConsumption: String?
        )
    }

}
