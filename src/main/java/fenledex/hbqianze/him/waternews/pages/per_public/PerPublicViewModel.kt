/*
 * Exposes two suspend calls, the station list and the per-capita water list for a station code and
 * end month, both passed straight to a lazily created TokenRepositoryExt.
 */
package fenledex.hbqianze.him.waternews.pages.per_public

import com.lw.common.base.BaseViewModel

import fenledex.hbqianze.him.waternews.api.TokenRepositoryExt

class PerPublicViewModel : BaseViewModel() {

    private val repositoryExt by lazy { TokenRepositoryExt() }

    suspend fun getStationList() = repositoryExt.getStationSelectItemList()

    suspend fun getPerCapitaWaterList(stationCode:String,endMonth:String) = repositoryExt.getPerCapitaWaterList(stationCode,endMonth)
}
