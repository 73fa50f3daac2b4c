/*
 * Models a plan response as one nullable Rows record plus an Int total, and Rows holds every
 * time-section boundary and tariff value as a String rather than a parsed number or time.
 */
package fenledex.hbqianze.him.waternews.model

import java.io.Serializable

data class CmdPlanModel(
    val rows: Rows?,
    val total: Int
) {
    /**
     * Implements Serializable so a record can go through Java serialization, which the outer model
     * does not. The six Normal and PowerSaving flat, peak and valley fields are var, so they can
     * be changed in place, while the times, codes and ID stay fixed.
     */
    data class Rows(
        val CreateTime: String,
        val ID: String,
        var NormalFlat: String,
        var NormalPeak: String,
        var NormalValley: String,
        val PeakTimeSection1Begin: String,
        val PeakTimeSection1End: String,
        val PeakTimeSection2Begin: String,
        val PeakTimeSection2End: String,
        val PeakTimeSection3Begin: String,
        val PeakTimeSection3End: String,
        var PowerSavingFlat: String,
        var PowerSavingPeak: String,
        var PowerSavingValley: String,
        val Remark: String,
        val StartStopTimeSection1Begin: String,
        val StartStopTimeSection1End: String,
        val StartStopTimeSection2Begin: String,
        val StartStopTimeSection2End: String,
        val StartStopTimeSection3Begin: String,
        val StartStopTimeSection3End: String,
        val StartStopType: Int,
        val StationCode: String,
        val UpdateTime: String,
        val VallyTimeSectionBegin: String,
        val VallyTimeSectionEnd: String
    ):Serializable
}
