/*
 * Requests real-time data by village code or by station code through suspend functions, which must
 * be called from a coroutine. Both pass the request to one TokenRepository and return its
 * ApiResponse unchanged.
 */
package fenledex.hbqianze.him.waternews.pages.realtime

import com.lw.common.base.BaseViewModel
import com.lw.common.network.request.ApiResponse

import fenledex.hbqianze.him.waternews.api.TokenRepository
import fenledex.hbqianze.him.waternews.model.GetVillageRealTimeModel
import fenledex.hbqianze.him.waternews.model.RealTimeModel

class RealTimeViewModel : BaseViewModel() {

    /**
     * The repository is created on the first request and then shared by both calls.
     */
    private val repository: TokenRepository by lazy { TokenRepository() }
    suspend fun getVillageRealTime(
        villageCode: String,
    ): ApiResponse<GetVillageRealTimeModel> {
        return repository.getVillageRealTimeData(villageCode)
    }

    suspend fun getStationRealTimeData(
        stationCode: String,
    ): ApiResponse<RealTimeModel> {
        return repository.getStationRealTimeData(stationCode)
    }


}
