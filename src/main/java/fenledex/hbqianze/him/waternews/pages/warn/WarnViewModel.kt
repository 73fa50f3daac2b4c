/*
 * Thin view model for the warning screen: each suspend method passes its code straight to a lazily
 * created TokenRepository and returns that repository's ApiResponse unchanged, so the caller
 * handles success, empty and failure itself.
 */
package fenledex.hbqianze.him.waternews.pages.warn

import com.lw.common.base.BaseViewModel
import com.lw.common.network.request.ApiResponse

import fenledex.hbqianze.him.waternews.api.TokenRepository
import fenledex.hbqianze.him.waternews.model.GetStationWarningDataModel
import fenledex.hbqianze.him.waternews.model.LoadStationModel

class WarnViewModel : BaseViewModel() {

    /**
     * Created on the first request and then reused by both methods for the life of this view
     * model.
     */
    private val repository by lazy { TokenRepository() }

    /**
     * 获取公司下属水站（总站用户没有本地水站列表时使用）
     */
    suspend fun loadStation(companyCode: String): ApiResponse<LoadStationModel> =
        repository.loadStation(companyCode)

    /**
     * 获取水站报警信息
     */
    suspend fun getStationWarningData(stationCode: String): ApiResponse<GetStationWarningDataModel> =
        repository.getStationWarningData(stationCode)
}
