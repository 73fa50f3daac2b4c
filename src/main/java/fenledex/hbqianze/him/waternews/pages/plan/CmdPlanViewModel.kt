/*
 * Wraps TokenRepository, created lazily on first use, with two suspend calls: uploading a
 * station's running plan, and sending a plan JSON for a station code.
 */
package fenledex.hbqianze.him.waternews.pages.plan

import com.lw.common.base.BaseViewModel

import fenledex.hbqianze.him.waternews.api.TokenRepository

class CmdPlanViewModel : BaseViewModel() {



    private val repository by lazy { TokenRepository() }


    suspend fun uploadRunningPlan(stationCode: String) = repository.uploadRunningPlan(stationCode)


    suspend fun downloadPlan(request: String, stationCode: String) =
        repository.downloadPlan(request, stationCode)
}
