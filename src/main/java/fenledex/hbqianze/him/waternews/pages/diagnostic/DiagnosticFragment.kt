/*
 * Shows a diagnostic report and line chart for one station, chosen from a bottom picker. lazyLoad
 * fills the station list and picks the first station. The station picker and the three tabs change
 * the request fields stationCode, firstSecondTag, lineVarFrequency and plotType, then call
 * getData. getData sends two separate requests: one fills the adapter and the remark text, the
 * other draws the chart through setLine. Each handler must set these fields before it calls
 * getData, because getData reads them when it runs.
 */
package fenledex.hbqianze.him.waternews.pages.diagnostic

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.popup_bottom.BaseBottomBean
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.network.request.requestWithOutLoading
import com.lw.common.network.request2.requestWithOutLoadingExt
import com.lw.common.utils.MMKVUtils
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.custemview.charts.LineChartUtils
import fenledex.hbqianze.him.waternews.databinding.FragmentDiagnosticBinding
import fenledex.hbqianze.him.waternews.model.DiagnosticPlotModel

class DiagnosticFragment : BaseFragment<FragmentDiagnosticBinding>() {

    private val mViewModel: DiagnosticViewModel by viewModels()
    /**
     * Read once, when the fragment is created, so a later change to the stored value has no effect
     * on this instance.
     */
    private val userType: Int? = MMKVUtils.getInt("usertype")
    private var stationCode = ""
    /**
     * The three defaults are the same values the first tab sets, so the first load matches the
     * highlighted tab.
     */
    private var firstSecondTag="1"
    private var lineVarFrequency=""
    private var plotType="3"
    /**
     * names and colour are reused on every setLine call and are cleared at its start; entry i in
     * each belongs to device i of the chart.
     */
    private val names=mutableListOf<String>()
    private val colour=mutableListOf<Int>()
    private val adapter:DiagnosticAdapter by lazy {
        DiagnosticAdapter()
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The picker shows the list that lazyLoad fills; choosing an item stores its id as the new
        // station and reloads both requests.
        mBinding.llSearch.setOnClickListener {
            XPopup().showBottom(
                requireActivity(), "",
                list, stationCode
            ) { position, itemBean ->
                stationCode=itemBean.id
                mBinding.tvStation.text =itemBean.name
                getData()
            }
        }
        // Each tab first resets all three tabs to the unselected style, then highlights itself,
        // sets its three request values and reloads.
        mBinding.tab1.setOnClickListener {
            reset()
            mBinding.tab1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            mBinding.tab1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.shape_round_blue))
            firstSecondTag="1"
            lineVarFrequency=""
            plotType="3"
            getData()
        }
        mBinding.tab2.setOnClickListener {
            reset()
            mBinding.tab2.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            mBinding.tab2.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.shape_round_blue))
            firstSecondTag="2"
            lineVarFrequency="35"
            plotType="1"
            getData()
        }
        mBinding.tab3.setOnClickListener {
            reset()
            mBinding.tab3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            mBinding.tab3.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.shape_round_blue))
            firstSecondTag="2"
            lineVarFrequency="34"
            plotType="2"
            getData()
        }

        mBinding.recyclerview.adapter = adapter
    }
    /**
     * The two requests run independently, so their results can arrive in either order. Only the
     * plot request changes the container state; the report request has only onSuccess, so a failed
     * report leaves the list and the remark unchanged.
     */
    private fun getData(){
        requestWithOutLoading(
            {
                mViewModel.getTerminalDiagReport(
                    firstSecondTag,
                    stationCode,
                    lineVarFrequency
                )
            }
        ) {
            onSuccess = {
                adapter.submitList(it.rows.Plot)
                mBinding.remark.text= it.rows.DiagReport.DiagnosticResult
            }
        }
        requestWithOutLoadingExt(
            {
                mViewModel.getTerminalDiagPlot(
                    plotType,
                    stationCode
                )
            },
        ) {
            onSuccess = {
                mBinding.container.showContent()
                setLine(it.DiagnosisData)
            }
            onFailed = { code, msg ->
                Toaster.show(msg)
                mBinding.container.showError(msg)
            }
            onError = {
                Toaster.show(it.message)
                mBinding.container.showError(it.message)
            }
        }

    }
    private val list= mutableListOf<BaseBottomBean>()
    /**
     * Shows loading first; the container leaves that state when the plot request succeeds or
     * fails, or when the cached list is empty.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.container.showLoading()
        // Any user type other than 3, including a missing one, reads the station list from the
        // JSON cached under "StationList". Type 3 uses LocalDataUtils instead.
        if (userType == null || userType != 3) {
            val json = MMKVUtils.getString("StationList")
            val listType = object : TypeToken<List<BaseBottomBean>>() {}.type
            val bean:List<BaseBottomBean>
                    = Gson().fromJson(json, listType)
            list.clear()
            list.addAll(bean)
            // An empty cached station list shows the empty view.
            if (list.isEmpty()) {
                mBinding.container.showEmpty()
                return
            }
            // The first station becomes the default selection, and its data loads right away.
            stationCode=list[0].id
            mBinding.tvStation.text=list[0].name
            getData()

        } else {
            stationCode= LocalDataUtils.getFirstStation().id
            val name= LocalDataUtils.getFirstStation().name
            list.clear()
            list.addAll(LocalDataUtils.getStationList())
            // The station picker is made visible only in this branch.
            mBinding.llSearch.isVisible=true
            mBinding.tvStation.text= name
            getData()

        }

    }


    /**
     * Builds a new LineChartUtils on the same chart view for each call. Every DiagnosisDetailList
     * must be non-null and non-empty, because of the !! checks and because getMin reads list[0].
     */
    fun setLine(
        diagnosisData:
        DiagnosticPlotModel.DataExt.DiagnosisDataRow
    ) {
        val chartUtils = LineChartUtils(mBinding.chart).apply {
            setDescription("")
        }
        names.clear()
        colour.clear()
        val infos = diagnosisData.DiagnosisDeviceList
        // With no devices, the chart gets an empty legend, a fixed 0 to 1 axis and cleared data.
        if (infos.isEmpty()) {
            chartUtils.apply {
                setLines(names, colour)
                setYAxis(
                    1f, 0f,
                    10
                )
                clear()
            }
            return
        }
        // max starts at 0 and min starts at the first device's minimum, so the axis top never
        // drops below 0.
        var max = 0f
        var min = getMin(infos[0].DiagnosisDetailList!!)
        infos.forEachIndexed { index, deviceExt ->
            names.add(deviceExt.DeviceName.toString())
            colour.add(getColorCode(index))
            val max2 = getMax(deviceExt.DiagnosisDetailList!!)
            if (max2 > max) {
                max = max2
            }
            val min2 = getMin(deviceExt.DiagnosisDetailList!!)
            if (min2 < min) {
                min = min2.toFloat()
            }
        }
        chartUtils.apply {
            setLines(names, colour)
            // Adds padding around the data range. For example, with values [0.5, 0.8] and [0.3,
            // 0.6], max is 0.8 and min is 0.3, so the axis runs from 0.29 to 0.82.
            setYAxis(
                max + 0.02f, min - 0.01f,
                10
            )
            // The series index passed here matches the index used for names and colour above.
            infos.forEachIndexed { index, deviceExt ->
                addEntry(
                    index, deviceExt.DiagnosisDetailList!!
                )
            }
        }
    }

    /**
     * Returns at least 0, and exactly 0 for an empty list, because the search starts from 0.
     */
    private fun getMax(list: List<DiagnosticPlotModel.DataExt.DiagnosisDataRow.DiagnosisDevice.DiagnosisDetail>): Float {
        var max = 0f
        list.forEach {
            if (it.DiagKwt > max) {
                max = it.DiagKwt
            }
        }
        return max
    }

    /**
     * Starts from the first element, so an empty list throws IndexOutOfBoundsException.
     */
    fun getMin(list: List<DiagnosticPlotModel.DataExt.DiagnosisDataRow.DiagnosisDevice.DiagnosisDetail>): Float {
        var min = list[0].DiagKwt
        list.forEach {
            if (it.DiagKwt < min) {
                min = it.DiagKwt
            }
        }
        return min
    }



    /**
     * Sets a plain background colour, which replaces the rounded drawable that the selected tab
     * applies.
     */
    private fun reset() {
        mBinding.tab1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.theme_text))
        mBinding.tab2.setTextColor(ContextCompat.getColor(requireActivity(), R.color.theme_text))
        mBinding.tab3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.theme_text))
        mBinding.tab1.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.theme_window_bg))
        mBinding.tab2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.theme_window_bg))
        mBinding.tab3.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.theme_window_bg))
    }

    companion object{
        // Positions past the end of the palette fall back to the first colour
        private fun getColorCode(position: Int): Int {
            val intArrayOf =
                intArrayOf(
                    Color.parseColor("#7cb5ec"),
                    Color.parseColor("#434348"),
                    Color.parseColor("#90ed7d"),
                    Color.parseColor("#f7a35c"),
                    Color.parseColor("#8085e9"),
                    Color.parseColor("#f15c80"),
                    Color.parseColor("#e4d354"),
                    Color.parseColor("#8085e8"),
                    Color.parseColor("#8d4653"),
                    Color.parseColor("#91e8e1")
                )
            // With 12 devices, for example, indexes 10 and 11 both get the first colour, the same
            // as index 0.
            return intArrayOf[if (position >= intArrayOf.size) 0 else position]
        }
    }
}
