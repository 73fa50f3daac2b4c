/*
 * Shows live readings for one selected water station on a pull-to-refresh screen. On lazy load,
 * the station list comes from the server or from local storage, depending on the stored user type.
 * The first station is then selected and a refresh starts. Each refresh fetches readings for
 * stationCode and writes them into text views. The bottom picker also changes stationCode and
 * starts a refresh. The shared state is stationCode and list.
 */
package fenledex.hbqianze.him.waternews.pages.realtime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.popup_bottom.BaseBottomBean
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.network.request.requestWithLoading
import com.lw.common.network.request.requestWithOutLoading
import com.lw.common.utils.MMKVUtils
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.databinding.FragmentSummaryDataBinding
import fenledex.hbqianze.him.waternews.pages.login.LoginViewModel

class SummaryDataFragment : BaseFragment<FragmentSummaryDataBinding>() {

    private val mViewModel by viewModels<RealTimeViewModel>()

    /**
     * Holds the current station. It is set by the picker, lazyLoad or getStation, and read by
     * getStationRealTimeData. It is empty until one of those sets it.
     */
    var stationCode = ""
    private val userType = MMKVUtils.getInt("usertype")
    private val stationViewModel by viewModels<LoginViewModel>()

    /**
     * Holds the options for the bottom picker. It is cleared and refilled by lazyLoad or
     * getStation.
     */
    val list: MutableList<BaseBottomBean> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {


        mBinding.refreshLayout.setOnRefreshListener {
            getStationRealTimeData()
        }
        mBinding.llSearch.setOnClickListener {
            // Passes the current stationCode to the picker. On a pick, the code and label are
            // updated before autoRefresh, so the refresh listener fetches data for the new
            // station.
            XPopup().showBottom(requireActivity(), "", list, stationCode) { _, bean ->
                stationCode = bean.id
                mBinding.tvStation.text = bean.name
                mBinding.refreshLayout.autoRefresh()
            }
        }
        mBinding.label1.setTitleWidth(mBinding.label)
    }


    override fun lazyLoad() {
        super.lazyLoad()
        // The loading view stays until a readings request shows content or an error.
        mBinding.container.showLoading()

        // Every user type other than 3 loads stations from the server. Type 3 uses locally stored
        // station data.
        if (userType == null || userType != 3) {
            getStation()
        } else {
            stationCode = LocalDataUtils.getFirstStation().id
            val stationName = LocalDataUtils.getFirstStation().name
            list.clear()
            list.addAll(LocalDataUtils.getStationList())
            mBinding.llSearch.visibility = View.VISIBLE
            mBinding.tvStation.text = stationName
            mBinding.refreshLayout.autoRefresh()
        }

    }

    /**
     * 更新水站
     *
     */
    private fun getStation() {
        requestWithLoading({
            stationViewModel.loadStation(LocalDataUtils.getCompany().id)
        }) {
            onSuccess = {
                val data = it.rows
                list.clear()
                for (index in data) {
                    list.add(BaseBottomBean(index.StationCode, index.StationFullName))
                }
                MMKVUtils.put("StationList", Gson().toJson(list))
                if (list.isNotEmpty()) {
                    // Selects the first station by default, then refreshes to load its readings.
                    stationCode = list[0].id
                    mBinding.tvStation.text = list[0].name
                    mBinding.refreshLayout.autoRefresh()
                } else {
                    // With no stations, no refresh is started, so no readings are requested.
                    mBinding.container.showError("暂无水站")
                }
            }
            onFailed = { code, message ->
                Toaster.show(message)
                mBinding.container.showError(message)
            }

            onError = {
                Toaster.show(it.message)
                mBinding.container.showError(it.message)
            }
        }
    }

    //水站实时数据
    private fun getStationRealTimeData() {
        // Uses the no-loading-dialog request because the refresh layout already shows progress.
        requestWithOutLoading({ mViewModel.getStationRealTimeData(stationCode) }) {
            onSuccess = {
                mBinding.container.showContent()
                mBinding.refreshLayout.finishRefresh()
                val data = it.rows
                mBinding.tvTime.text = data.CollectionTime
                mBinding.tvStatus.text = data.CabinetState
                mBinding.tvMode.text = data.RunningState
                mBinding.tvPressure.text = data.Pressure
                mBinding.tvFlow.text = data.InstantFlow
                mBinding.tvPower.text = data.TotalPower

                mBinding.tvOnePower.text = data.FirstTotalPower
                mBinding.tvOneFlow.text = data.FirstInstantFlow
                mBinding.tvOneWeight.text = data.FirstKWT

                mBinding.tvTwoPower.text = data.SecondTotalPower
                mBinding.tvTwoFlow.text = data.SecondInstantFlow
                mBinding.tvTwoWeight.text = data.SecondKWT


            }
            onFailed = { code, message ->
                mBinding.refreshLayout.finishRefresh(false)
                mBinding.container.showError(message)
                Toaster.show(message)
            }
            onError = {
                mBinding.refreshLayout.finishRefresh(false)
                Toaster.show(it.message)
                mBinding.container.showError(it.message)
            }
        }
    }

}
