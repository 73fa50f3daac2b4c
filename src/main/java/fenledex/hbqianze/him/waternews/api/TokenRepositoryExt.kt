/*
 * Gives callers suspend functions that each wrap one call on the shared API service in executeHttp
 * and return its ApiResponseExt result. Four of the seven calls add the session token to their
 * request objects: order creation, station list, per-capita water list and diagnostic plot. That
 * token comes from MMKVUtils.token the first time any of those calls needs it, and is then reused.
 */
package fenledex.hbqianze.him.waternews.api

import com.lw.common.network.request2.ApiResponseExt
import com.lw.common.network.request2.BaseRepositoryExt
import com.lw.common.utils.MMKVUtils

import fenledex.hbqianze.him.waternews.model.CreatePrePayOrderModel
import fenledex.hbqianze.him.waternews.model.CreatePrePayOrderRequest
import fenledex.hbqianze.him.waternews.model.DiagnosticPlotModel
import fenledex.hbqianze.him.waternews.model.DiagnosticPlotRequest
import fenledex.hbqianze.him.waternews.model.GetDeviceSelectListItemsModel
import fenledex.hbqianze.him.waternews.model.GetDeviceSelectListItemsRequest
import fenledex.hbqianze.him.waternews.model.GetPerCapitaWaterListModel
import fenledex.hbqianze.him.waternews.model.GetPerCapitaWaterListRequest
import fenledex.hbqianze.him.waternews.model.GetStationSelectItemListModel
import fenledex.hbqianze.him.waternews.model.MaintenanceOrderGetFormModel
import fenledex.hbqianze.him.waternews.model.SendVerificationCodeRequest
import fenledex.hbqianze.him.waternews.model.TokenRequest

class TokenRepositoryExt : BaseRepositoryExt() {
    /**
     * The service is fetched once when the repository is built and is shared by every call.
     */
    private val mService = Api.service()

    /**
     * 获取验证码
     */
    suspend fun sendVerificationCode(phoneNumber: String): ApiResponseExt<String> = executeHttp {
        mService.sendVerificationCode(SendVerificationCodeRequest(phoneNumber))
    }

    /**
     * 创建订单
     */
    suspend fun createPrePayOrder(
        payType: String,
        payCount: String,
        nbfCode: String,
        sellNo: String,
        fqNum: String,
    ): ApiResponseExt<CreatePrePayOrderModel.DataExt> = executeHttp {
        // The token goes last, after the five caller values, so the argument order must keep
        // matching CreatePrePayOrderRequest's positional parameters.
        mService.createPrePayOrder(
            CreatePrePayOrderRequest(
                payType,
                payCount,
                nbfCode,
                sellNo,
                fqNum,
                myToken
            )
        )
    }

    suspend fun getStationSelectItemList(): ApiResponseExt<List<GetStationSelectItemListModel.DataExt>> = executeHttp {
        mService.getStationSelectItemList(TokenRequest(myToken))
    }

    suspend fun getPerCapitaWaterList(
        stationCode: String,
        endMonth: String,
    ): ApiResponseExt<GetPerCapitaWaterListModel.DataExt> = executeHttp {
        // The fourth argument is always the fixed string "3", and callers cannot change it.
        mService.getPerCapitaWaterList(
            GetPerCapitaWaterListRequest(
                myToken,
                stationCode,
                endMonth,
                "3"
            )
        )
    }

    suspend fun maintenanceOrderGetForm(id: String): ApiResponseExt<MaintenanceOrderGetFormModel.DataExt> = executeHttp {
        // The id is passed as it is, with no request object and no token.
        mService.maintenanceOrderGetForm(id)
    }

    suspend fun getDeviceSelectListItems(
        brand: String,
        deviceModel: String,
        deviceName: String,
        searchType: String,
    ): ApiResponseExt<List<GetDeviceSelectListItemsModel.DataExt>> = executeHttp {
        // Unlike most calls here, this request carries no token.
        mService.getDeviceSelectListItems(
            GetDeviceSelectListItemsRequest(
                brand,
                deviceModel,
                deviceName,
                searchType,
            )
        )
    }

    suspend fun getTerminalDiagPlot(plotType: String, stationCode: String): ApiResponseExt<DiagnosticPlotModel.DataExt> = executeHttp {
        mService.getTerminalDiagPlot(
            DiagnosticPlotRequest(
                plotType,
                stationCode,
                myToken
            )
        )
    }

    /**
     * Because of by lazy, MMKVUtils.token is read on the first access only. A token saved later is
     * not seen by this instance, so a new repository is needed to pick it up.
     */
    private val myToken by lazy {
        MMKVUtils.token
    }
}
