/*
 * Holds the two calls that the device diagnosis screen makes. Each call is a suspend function that
 * passes its arguments unchanged to a repository and returns that repository's response. The
 * report call goes through TokenRepository and is wrapped in ApiResponse. The plot call goes
 * through TokenRepositoryExt and is wrapped in ApiResponseExt.
 */
package fenledex.hbqianze.him.waternews.pages.diagnostic

import com.lw.common.base.BaseViewModel
import com.lw.common.network.request.ApiResponse
import com.lw.common.network.request2.ApiResponseExt

import fenledex.hbqianze.him.waternews.api.TokenRepository
import fenledex.hbqianze.him.waternews.api.TokenRepositoryExt
import fenledex.hbqianze.him.waternews.model.DiagnosticPlotModel
import fenledex.hbqianze.him.waternews.model.DiagnosticReportModel

/**
 *
 * @ClassName:      DiagnosticViewModel
 * @PackageName:    fenledex.hbqianze.him.waternews.pages.diagnostic
 * @Description:   设备诊断
 */
class DiagnosticViewModel : BaseViewModel() {

    /**
     * Created on the first report request, so a ViewModel that only loads plots never builds it.
     */
    private val repository: TokenRepository by lazy {
        TokenRepository()
    }
    /**
     * Created on the first plot request, separately from the report repository.
     */
    private val repositoryExt: TokenRepositoryExt by lazy {
        TokenRepositoryExt()
    }

    /**
     * Must be called from a coroutine, and its arguments keep the same order in the repository
     * call.
     */
    suspend fun getTerminalDiagReport(firstSecondTag: String, stationCode: String, lineVarFrequency: String): ApiResponse<DiagnosticReportModel>
    = repository.getTerminalDiagReport( firstSecondTag, stationCode, lineVarFrequency)

    /**
     * Returns the DataExt payload type of DiagnosticPlotModel and not the whole model.
     */
    suspend fun getTerminalDiagPlot(plotType: String, stationCode: String): ApiResponseExt<DiagnosticPlotModel.DataExt>
            =repositoryExt.getTerminalDiagPlot(plotType,stationCode)
}
