/*
 * Holds one page of maintenance orders as nested immutable data classes: the top level pairs a
 * Rows wrapper with an integer total, and Rows carries the Item records. Every property is a
 * non-null val, so each value must be supplied at construction.
 */
package fenledex.hbqianze.him.waternews.model

/**
 * 维护订单列表
 */
data class MaintenanceOrderModel(
    val rows: Rows,
    val total: Int
) {
    /**
     * Items may be empty; total is stored separately and is not computed from Items.size.
     */
    data class Rows(
        val Items: List<Item>
    ) {
        /**
         * One order. Every field is a String except IsPage, so dates, state and TotalCost stay as
         * text for callers to parse.
         */
        data class Item(
            //客户确认照片
            val ClientConfirmPhoto: String,
            val CreateDate: String,
            //故障描述
            val FaultDescription: String,
            val Id: String,
            val IsPage: Boolean,
            val Items: String,
            //维修人员名称
            val MaintenanceMan: String,
            //保养名称
            val MantenanceName: String,
            //记录索引
            val No: String,
            val Operator: String,
            //订单编号
            val OrderCode: String,
            //订单状态
            val OrderState: String,
            //订单状态描述
            val OrderStateDesc: String,
            val Page: String,
            val QueryBeginTime: String,
            val QueryEndTime: String,
            val RegistDate: String,
            val RegistDateDesc: String,
            val Remark: String,
            //现场照片
            val ScenePotho: String,
            val StatMonth: String,
            val StatMonthDesc: String,
            val StationCode: String,
            val StationName: String,
            //总费用
            val TotalCost: String,
            val UpdateDate: String,
            val VillageCode: String,
            val VillageName: String,
            val WaterCompanyCode: String,
            val WaterCompanyName: String
        )
    }
}
