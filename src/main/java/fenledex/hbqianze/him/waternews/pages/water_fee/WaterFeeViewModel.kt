/*
 * Passes the company code to a lazily created TokenRepository and returns its ApiResponse of
 * per-station fee data as is.
 */
package fenledex.hbqianze.him.waternews.pages.water_fee

import com.lw.common.base.BaseViewModel
import com.lw.common.network.request.ApiResponse

import fenledex.hbqianze.him.waternews.api.TokenRepository
import fenledex.hbqianze.him.waternews.model.GetWaterFeeModel

class WaterFeeViewModel : BaseViewModel() {

    private val repository by lazy { TokenRepository() }

    /**
     * 获取公司下各水站的实时水费
     */
    suspend fun getWaterFee(companyCode: String): ApiResponse<GetWaterFeeModel.Data> =
        repository.getWaterFee(companyCode)
}
