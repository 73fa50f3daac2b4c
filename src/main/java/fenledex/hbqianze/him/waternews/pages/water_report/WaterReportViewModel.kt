/*
 * Serves both the station supply report and a meter's monthly bills. Each suspend method passes
 * its arguments straight to one lazily created TokenRepository and returns the ApiResponse
 * unchanged.
 */
package fenledex.hbqianze.him.waternews.pages.water_report

import com.lw.common.base.BaseViewModel
import com.lw.common.network.request.ApiResponse

import fenledex.hbqianze.him.waternews.api.TokenRepository
import fenledex.hbqianze.him.waternews.model.GetUsingWaterReportModel
import fenledex.hbqianze.him.waternews.model.GetWaterReportModel

/**
 * 供水报表（水站）和用水月报（村级）共用
 */
class WaterReportViewModel : BaseViewModel() {

    /**
     * Created on the first request and shared by both methods after that.
     */
    private val repository by lazy { TokenRepository() }

    /**
     * 水站每日供水量和本月供水量
     */
    suspend fun getWaterReport(stationCode: String): ApiResponse<GetWaterReportModel> =
        repository.getWaterReport(stationCode)

    /**
     * 水表某一年的月账单
     */
    suspend fun getUsingWaterReport(nbfCode: String, year: String): ApiResponse<GetUsingWaterReportModel> =
        repository.getUsingWaterReport(nbfCode, year)
}
