/*
 * Gives the buy-water pages suspend calls that each forward their arguments unchanged to a
 * repository. createPrePayOrder goes to TokenRepositoryExt and returns an ApiResponseExt. The
 * other three calls go to TokenRepository and return an ApiResponse. Neither repository is created
 * until a call first needs it.
 */
package fenledex.hbqianze.him.waternews.pages.buy_water

import com.lw.common.base.BaseViewModel
import com.lw.common.network.request.ApiResponse
import com.lw.common.network.request2.ApiResponseExt
import fenledex.hbqianze.him.waternews.api.TokenRepository
import fenledex.hbqianze.him.waternews.api.TokenRepositoryExt
import fenledex.hbqianze.him.waternews.model.BaseResponseModel
import fenledex.hbqianze.him.waternews.model.BuyWaterListModel
import fenledex.hbqianze.him.waternews.model.BuyWaterRatioModel
import fenledex.hbqianze.him.waternews.model.CreatePrePayOrderModel

class BuyWaterViewModel : BaseViewModel() {

    /**
     * Created on the first call to buyWaterRatio, commitPay or getPaymentRecord, then reused for
     * the ViewModel's lifetime.
     */
    private val repository: TokenRepository by lazy { TokenRepository() }
    /**
     * Used only by createPrePayOrder.
     */
    private val repositoryExt: TokenRepositoryExt by lazy { TokenRepositoryExt() }

    suspend fun buyWaterRatio(nbfCode: String): ApiResponse<BuyWaterRatioModel> {
        return repository.buyWaterRatio(nbfCode)
    }

    /**
     * Every argument is a String, passed on in the same order.
     */
    suspend fun createPrePayOrder(
        payType: String,
        payCount: String,
        nbfCode: String,
        sellNo: String,
        fqNum: String
    ): ApiResponseExt<CreatePrePayOrderModel.DataExt> {
        return repositoryExt.createPrePayOrder(payType, payCount, nbfCode, sellNo, fqNum)
    }

    suspend fun commitPay(
        nbfCode: String,
        payType: String,
        payCount: String,
        orderNo: String,
        payResult: String
    ): ApiResponse<BaseResponseModel.Data> {
        return repository.commitPay(nbfCode, payType, payCount, orderNo, payResult)
    }

    /**
     * Returns all rows the server gives for nbfCode. BuyWaterListFragment filters them again by
     * nbf_code.
     */
    suspend fun getPaymentRecord(nbfCode: String): ApiResponse<BuyWaterListModel> {
        return repository.getPaymentRecord(nbfCode)
    }
}
