/*
 * Shows the running plan of one station and lets the user switch stations or open its settings.
 * lazyLoad picks the first station, from a stored JSON list or from LocalDataUtils depending on
 * userType, and then calls autoRefresh. The refresh listener set in initView calls
 * uploadRunningPlan, which fills the views or resets them. stationCode is shared state: it is set
 * by lazyLoad or the bottom picker, sent with every request, and passed to the settings screen.
 */
package fenledex.hbqianze.him.waternews.pages.plan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.popup_bottom.BaseBottomBean
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.network.request.requestWithOutLoading
import com.lw.common.utils.DtUtil
import com.lw.common.utils.MMKVUtils
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.databinding.FragmentCmdPlanBinding
import fenledex.hbqianze.him.waternews.model.CmdPlanModel
import java.io.Serializable

class CmdPlanFragment : BaseFragment<FragmentCmdPlanBinding>() {

    private val mViewModel by viewModels<CmdPlanViewModel>()

    /**
     * Last plan rows from a successful request. It is null before the first load or when the
     * server returns no rows, and it is handed to the settings screen as is.
     */
    var planData: CmdPlanModel.Rows? = null

    /**
     * Empty until lazyLoad or the picker sets it, so a request made before lazyLoad would send an
     * empty code.
     */
    private var stationCode = ""

    /**
     * Registered when the fragment is constructed. Only RESULT_OK from the settings screen
     * triggers a reload; any other result leaves the shown plan unchanged.
     */
    private val registerForActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mBinding.refreshLayout.autoRefresh()
            }
        }

    /**
     * Read once at construction. The value 3 selects the local station list; anything else,
     * including null, uses the stored list.
     */
    private val userType = MMKVUtils.getInt("usertype")

    /**
     * Backs the bottom picker and is refilled on every lazyLoad, so an older selection list never
     * lingers.
     */
    private val list = arrayListOf<BaseBottomBean>()

    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.container.showLoading()
        // For example, a userType of 2 or null takes this branch, while 3 takes the LocalDataUtils
        // branch below.
        if (userType == null || userType != 3) {
            // 初始化站点
            val string = MMKVUtils.getString("StationList")
            val type = object : TypeToken<List<BaseBottomBean>>() {}.type
            // Parses the JSON saved under "StationList" into picker items.
            val mStationList: List<BaseBottomBean> = Gson().fromJson(string, type)
            list.clear()
            list.addAll(mStationList)
            // The first station is selected by default; an empty stored list shows the empty view.
            if (list.isEmpty()) {
                mBinding.container.showEmpty()
                return
            }
            // The first entry's id becomes the code sent with every request until the user picks
            // another station.
            stationCode = list[0].id
            val name = list[0].name
            mBinding.tvStation.text = name
            mBinding.refreshLayout.autoRefresh()
        } else {
            // 使用本地站点列表
            stationCode = LocalDataUtils.getFirstStation().id
            val name = LocalDataUtils.getFirstStation().name
            list.clear()
            list.addAll(LocalDataUtils.getStationList())
            mBinding.tvStation.text = name
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.llSearch.setOnClickListener {
            // The picker receives the current stationCode. Choosing an item updates the code and
            // label, then reloads the plan for it.
            XPopup().showBottom(requireActivity(), "", list, stationCode) { index, bean ->
                stationCode = bean.id
                mBinding.tvStation.text = bean.name
                mBinding.refreshLayout.autoRefresh()
            }
        }
        // region  设置
        mBinding.planSetting.setOnClickListener {
            val intent = Intent(requireActivity(), CmdPlanSettingActivity::class.java).apply {
                putExtra("code", stationCode)
                // planData may be null here, so the settings screen can receive a null extra.
                putExtra("data", planData as Serializable?)
            }
            registerForActivityResult.launch(intent)
        }
        // endregion
        mBinding.refreshLayout.setOnRefreshListener {
            uploadRunningPlan()
        }
    }

    private fun uploadRunningPlan() {
        // Only one of the three handlers runs per request, and each one finishes the refresh
        // animation.
        requestWithOutLoading(request = {
            mViewModel.uploadRunningPlan(stationCode)
        }) {
            onSuccess = {
                mBinding.container.showContent()
                mBinding.refreshLayout.finishRefresh(true)
                planData = it.rows
                if (planData == null) {
                    mBinding.container.showEmpty()
                    reset()
                } else {
                    // Each range is built as "begin-end" before DtUtil.getString. For example,
                    // 08:00 and 11:00 give "08:00-11:00"; a null field is interpolated as the text
                    // "null".
                    mBinding.planHighTime1.text =
                        DtUtil.getString("${planData?.PeakTimeSection1Begin}-${planData?.PeakTimeSection1End}")
                    mBinding.planHighTime2.text =
                        DtUtil.getString("${planData?.PeakTimeSection2Begin}-${planData?.PeakTimeSection2End}")
                    mBinding.planHighTime3.text =
                        DtUtil.getString("${planData?.PeakTimeSection3Begin}-${planData?.PeakTimeSection3End}")
                    mBinding.planLowTime.text =
                        DtUtil.getString("${planData?.VallyTimeSectionBegin}-${planData?.VallyTimeSectionEnd}")
                    mBinding.planHighPressure.text = DtUtil.getString(planData?.PowerSavingPeak)
                    mBinding.planLowPressure.text = DtUtil.getString(planData?.PowerSavingValley)
                    mBinding.planFlatPressure.text = DtUtil.getString(planData?.PowerSavingFlat)
                    mBinding.planLocalHighPressure.text = DtUtil.getString(planData?.NormalPeak)
                    mBinding.planLocalLowPressure.text = DtUtil.getString(planData?.NormalValley)
                    mBinding.planLocalFlatPressure.text = DtUtil.getString(planData?.NormalFlat)
                    // A StartStopType of 0 shows the first block. Any other value, null included,
                    // shows the three timing ranges.
                    if (planData?.StartStopType == 0) {
                        mBinding.startStopType0.visibility = View.VISIBLE
                        mBinding.startStopType1.visibility = View.GONE
                    } else {
                        mBinding.startStopType0.visibility = View.GONE
                        mBinding.startStopType1.visibility = View.VISIBLE
                        mBinding.planTiming1.text =
                            DtUtil.getString("${planData?.StartStopTimeSection1Begin}-${planData?.StartStopTimeSection1End}")
                        mBinding.planTiming2.text =
                            DtUtil.getString("${planData?.StartStopTimeSection2Begin}-${planData?.StartStopTimeSection2End}")
                        mBinding.planTiming3.text =
                            DtUtil.getString("${planData?.StartStopTimeSection3Begin}-${planData?.StartStopTimeSection3End ?: null}")
                    }
                }
            }
            // The refresh is marked as failed, and the message is shown both as a toast and in the
            // error view.
            onFailed = { code, msg ->
                mBinding.refreshLayout.finishRefresh(false)
                Toaster.show(msg)
                mBinding.container.showError(msg)
            }
            onError = {
                mBinding.refreshLayout.finishRefresh(false)
                Toaster.show(it.message)
                mBinding.container.showError(it.message)
            }
        }
    }

    /**
     * Sets every plan label to "-" and hides both start/stop blocks. The timing texts keep their
     * old values, but they stay hidden until the next load.
     */
    fun reset() {
        mBinding.planHighTime1.text = "-"
        mBinding.planHighTime2.text = "-"
        mBinding.planHighTime3.text = "-"
        mBinding.planLowTime.text = "-"
        mBinding.planHighPressure.text = "-"
        mBinding.planLowPressure.text = "-"
        mBinding.planFlatPressure.text = "-"
        mBinding.planLocalHighPressure.text = "-"
        mBinding.planLocalLowPressure.text = "-"
        mBinding.planLocalFlatPressure.text = "-"
        mBinding.startStopType0.visibility = View.GONE
        mBinding.startStopType1.visibility = View.GONE
    }

}
