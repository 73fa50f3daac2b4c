/*
 * Thin view model that passes the control page's two requests to a lazily created TokenRepository
 * and returns its ApiResponse unchanged. Both functions are suspend, so callers run them from a
 * coroutine, here through requestWithLoading.
 */
package fenledex.hbqianze.him.waternews.pages.send_cmd

import com.lw.common.base.BaseViewModel
import com.lw.common.network.request.ApiResponse

import fenledex.hbqianze.him.waternews.api.TokenRepository
import fenledex.hbqianze.him.waternews.model.BaseResponseModel
import fenledex.hbqianze.him.waternews.model.RealTimeModel

/**
 * 控制命令：读取水站实时数据（变频器编码、运行状态），下发启动/停止/复位
 */
class SendCmdViewModel : BaseViewModel() {

    private val repository by lazy { TokenRepository() }

    suspend fun getStationRealTimeData(stationCode: String): ApiResponse<RealTimeModel> =
        repository.getStationRealTimeData(stationCode)

    /**
     * cmd 与 cmdParam 取同一个值：1 启动，2 停止，3 复位
     */
    suspend fun sendCmd(
        stationCode: String,
        cmd: String,
        cmdParam: String,
        deviceCode: String
    ): ApiResponse<BaseResponseModel.Data> = repository.sendCmd(stationCode, cmd, cmdParam, deviceCode)
}
