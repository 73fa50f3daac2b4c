/*
 * Forwards a station code to a TokenRepository through two suspending calls and returns its
 * ApiResponse as is. Callers must invoke them from a coroutine.
 */
package fenledex.hbqianze.him.waternews.pages.assessment

import com.lw.common.base.BaseViewModel
import com.lw.common.network.request.ApiResponse

import fenledex.hbqianze.him.waternews.api.TokenRepository
import fenledex.hbqianze.him.waternews.model.GetAssessmentModel
import fenledex.hbqianze.him.waternews.model.GetStationAssessmentModel

class AssessmentViewModel : BaseViewModel() {
    /**
     * Built on first use, then shared by both methods.
     */
    private val repository by lazy { TokenRepository() }

    suspend fun getAssessment(
        stationCode: String
    ): ApiResponse<GetAssessmentModel> =
        repository.getAssessment(stationCode)


    suspend fun getStationAssessment(
        stationCode: String

    ): ApiResponse<GetStationAssessmentModel> =
        repository.getStationAssessment(stationCode)
}
