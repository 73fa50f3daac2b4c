/*
 * Pairs one record's id, fault description, RegistDate, ScenePotho and three codes with a list of
 * nested Item rows.
 */
package fenledex.hbqianze.him.waternews.model

data class MaintenanceOrderSubmitFormsRequest(
    val Id:String,
    val FaultDescription:String,
    val Items:List<Item>,
    val RegistDate:String,
    val ScenePotho:String,
    val StationCode:String,
    val VillageCode:String,
    val WaterCompanyCode:String
){
    /**
     * Counts and prices are held as strings, not numbers.
     */
    data class Item(
        val id:String,
        val deviceName:String,
        val brand:String,
        val deviceModel:String,
        val itemCount:String,
        val repairPrice:String
    )
}
