/*
 * Used by both the pie chart screen and the status list. Each suspend method forwards its
 * arguments to one lazily created TokenRepository and returns its ApiResponse unchanged.
 */
package fenledex.hbqianze.him.waternews.pages.work_state

import com.lw.common.base.BaseViewModel
import com.lw.common.network.request.ApiResponse

import fenledex.hbqianze.him.waternews.api.TokenRepository
import fenledex.hbqianze.him.waternews.model.GetPieChartModel
import fenledex.hbqianze.him.waternews.model.GetWorkingStatListModel

class WorkStateViewModel : BaseViewModel() {

    /**
     * Created on first use. The stat, page and rows values reach it as strings, and
     * WorkStateListActivity passes its page size as rows.
     */
    private val repository by lazy { TokenRepository() }

    /**
     * 村头表各状态的数量（饼图）
     */
    suspend fun getPieChart(waterCompanyCode: String): ApiResponse<GetPieChartModel> =
        repository.getPieChart(waterCompanyCode)

    /**
     * 某一状态的村头表，分页
     */
    suspend fun getWorkingStatList(
        stat: String,
        page: String,
        rows: String,
        waterCompanyCode: String
    ): ApiResponse<GetWorkingStatListModel> =
        repository.getWorkingStatList(stat, page, rows, waterCompanyCode)
}
