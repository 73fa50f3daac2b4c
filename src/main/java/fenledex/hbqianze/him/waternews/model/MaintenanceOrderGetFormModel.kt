/*
 * Describes the shape of a maintenance order reply as nested immutable data classes: a status
 * code, message and success flag at the top, a paged Data block, and a DataExt block with one
 * order and its list of Item lines.
 */
package fenledex.hbqianze.him.waternews.model

data class MaintenanceOrderGetFormModel(
    val code: Int,
    val `data`: Data,
    val dataExt: DataExt,
    val msg: String,
    val success: Boolean
){
    /**
     * Because rows is typed Any, callers must check or cast it before use, while total is a plain
     * Int.
     */
    data class Data(
        val rows: Any,
        val total: Int
    )

    /**
     * Fields typed Any, such as MaintenanceMan and Page, accept any value and give no type checks.
     */
    data class DataExt(
        val ClientConfirmPhoto: String,
        val CreateDate: String,
        val FaultDescription: String,
        val Id: Int,
        val IsPage: Boolean,
        val Items: List<Item>,
        val MaintenanceMan: Any,
        val MantenanceName: Any,
        val No: Any,
        val Operator: String,
        val OrderCode: Any,
        val OrderState: Int,
        val OrderStateDesc: String,
        val Page: Any,
        val QueryBeginTime: Any,
        val QueryEndTime: Any,
        val RegistDate: String,
        val RegistDateDesc: String,
        val Remark: Any,
        val ScenePotho: String,
        val StatMonth: String,
        val StatMonthDesc: String,
        val StationCode: String,
        val StationName: String,
        val TotalCost: Double,
        val UpdateDate: String,
        val VillageCode: String,
        val VillageName: String,
        val WaterCompanyCode: String,
        val WaterCompanyName: String
    ){
        /**
         * ItemCount and TotalCost are Strings while RepairPrice is a Double, so arithmetic across
         * them needs conversion first.
         */
        data class Item(
            val Brand: String,
            val CreateDate: String,
            val DeviceModel: String,
            val DeviceName: String,
            val Id: String,
            val ItemCount: String,
            val Operator: String,
            val OrderId: String,
            val Remark: String,
            val RepairPrice: Double,
            val TotalCost: String,
            val UpdateDate: String
        )
    }
}
