/*
 * Holds one real-time station snapshot as nested immutable data classes. Their only behaviour is
 * what Kotlin generates for data classes: equality, hashing, toString and copy. Rows carries
 * station-wide scalars plus per-device lists, and several lists share one element type.
 */
package fenledex.hbqianze.him.waternews.model

/**
 * rows is a single Rows object, not a list, and total is stored separately from it; nothing here
 * checks that the two agree.
 */
data class RealTimeModel(
    val rows: Rows,
    val total: Int
) {
    /**
     * Readings mix String, Int and Double, so the String ones must be parsed before arithmetic;
     * for example, DurationFact is a Double while DurationFactHour is a String.
     * FrequencyConverterDatas is the only nullable list, and ValveData is typed Any, so it needs a
     * type check before use.
     */
    data class Rows(
        val CabinetState: String,
        val CollectionTime: String,
        val Conductivity: String,
        val DailyElecQuantity: Int,
        val DeepPumpDatas: List<DeepPumpData>,
        val DeepPumpWaterLineDatas: List<DeepPumpWaterLineData>,
        val DurationFact: Double,
        val DurationFactHour: String,
        val DurationPlan: Double,
        val DurationPlanHour: String,
        val FirstBackwardNumber: Int,
        val FirstElecQuantity: Int,
        val FirstFlowMeterDatas: List<SecondFlowMeterData>,
        val FirstForwardNumber: Int,
        val FirstInstantFlow: String,
        val FirstKWT: String,
        val FirstTotalPower: String,
        val FirstWaterSupply: Int,
        val FirstWattHourMeterDatas: List<FirstWattHourMeterData>,
        val FrequencyConverterDatas: List<FrequencyConverterData>?,
        val GuaranteeRate: String,
        val InstantFlow: String,
        val KWT: Double,
        val LifeWattHourMeterDatas: List<FirstWattHourMeterData>,
        val OperatingFrequency: Double,
        val PH: String,
        val PoolWaterLines: List<PoolWaterLine>,
        val Pressure: String,
        val PressureMeterDatas: List<PressureMeterData>,
        val PressurePumpDatas: List<DeepPumpData>,
        val ProductionElecQuantity: Int,
        val RemotePressure: Double,
        val ResidualChlorineValue: String,
        val RunningState: String,
        val SecondBackwardNumber: Int,
        val SecondElecQuantity: Int,
        val SecondFlowMeterDatas: List<SecondFlowMeterData>,
        val SecondForwardNumber: Int,
        val SecondInstantFlow: String,
        val SecondKWT: String,
        val SecondTotalPower: String,
        val SecondWaterSupply: Int,
        val SecondWattHourMeterDatas: List<FirstWattHourMeterData>,
        val StationCode: String,
        val Temperature: String,
        val TotalElecQuantity: Int,
        val TotalPower: String,
        val Turbidity: String,
        val ValveData: Any,
        val WaterSupply: Int
    ) {
        // Also the element type of PressurePumpDatas; no length relation between RunningStatList,
        // RunningStatStrList and RunningStatStr is enforced.
        data class DeepPumpData(
            val AlarmType: Int,
            val DeviceCode: String,
            val DeviceName: String,
            val Ele: Double,
            val RunningStat: Int,
            val RunningStatList: List<List<Int>>,
            val RunningStatStr: String,
            val RunningStatStrList: List<String>
        )

        // DeviceName is typed Any here, unlike the String names elsewhere, so it needs a check or
        // conversion before use as text.
        data class DeepPumpWaterLineData(
            val DeviceCode: String,
            val DeviceName: Any,
            val WarnStatus: Int,
            val WaterLine: Double
        )

        // Element type of the First, Second and Life watt-hour meter lists alike.
        data class FirstWattHourMeterData(
            val APhaseCurrent: Double,
            val APhaseVoltage: Double,
            val BPhaseCurrent: Double,
            val BPhaseVoltage: Double,
            val CPhaseCurrent: Double,
            val CPhaseVoltage: Double,
            val DeviceCode: String,
            val DeviceFlag: Int,
            val DeviceName: String,
            val Number: Int,
            val Power: Double,
            val PowerFactor: Double
        )

        // DeviceCode is nullable here, so lookups by code must handle null.
        data class FrequencyConverterData(
            val DeviceCode: String?,
            val DeviceName: String,
            val RunFrequency: Double
        )

        // Same fields as DeepPumpWaterLineData except that DeviceName is a String.
        data class PoolWaterLine(
            val DeviceCode: String,
            val DeviceName: String,
            val WarnStatus: Int,
            val WaterLine: Double
        )

        data class PressureMeterData(
            val DeviceCode: String,
            val DeviceName: String,
            val LocalPressure: Double
        )

        // Same fields as DeepPumpData but a distinct type, so one cannot be passed where the other
        // is expected.
        data class PressurePumpData(
            val AlarmType: Int,
            val DeviceCode: String,
            val DeviceName: String,
            val Ele: Double,
            val RunningStat: Int,
            val RunningStatList: List<List<Int>>,
            val RunningStatStr: String,
            val RunningStatStrList: List<String>
        )

        // Element type of both FirstFlowMeterDatas and SecondFlowMeterDatas.
        data class SecondFlowMeterData(
            val DeviceCode: String,
            val DeviceFlag: Int,
            val DeviceName: String,
            val InstantFlow: Double,
            val NagtiveNumber: Double,
            val PostiveNumber: Double
        )

        // Same fields as FirstWattHourMeterData but a separate type, so equal field values across
        // the two classes do not make instances equal.
        data class SecondWattHourMeterData(
            val APhaseCurrent: Double,
            val APhaseVoltage: Double,
            val BPhaseCurrent: Double,
            val BPhaseVoltage: Double,
            val CPhaseCurrent: Double,
            val CPhaseVoltage: Double,
            val DeviceCode: String,
            val DeviceFlag: Int,
            val DeviceName: String,
            val Number: Int,
            val Power: Double,
            val PowerFactor: Double
        )
    }
}
