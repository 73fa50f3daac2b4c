/*
 * Bottom sheet that edits repair-order filters on local copies, so nothing reaches the list until
 * Confirm. Company, station and village are chosen in a cascade. Each picker loads its options
 * through the host page for the current parent code, and changing a parent clears the levels below
 * it. Confirm checks the date order and turns empty strings back into null in a new
 * RepairOrderSearchInfo. It then passes that, with the company values, to onSearch and closes; any
 * other way of dismissing discards the edits.
 */
package fenledex.hbqianze.him.waternews.pages.repair_order

import android.annotation.SuppressLint
import android.content.Context
import com.hjq.toast.Toaster
import com.lw.common.base.IUiView
import com.lw.common.customview.TimePickerPop
import com.lw.common.customview.popup_bottom.BaseBottomBean
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.network.request.requestWithLoading
import com.lxj.xpopup.core.BottomPopupView
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.databinding.SearchRepairOrderBinding
import fenledex.hbqianze.him.waternews.pages.login.LoginViewModel

/**
 * 保外维修单查询条件（search_repair_order）：供水公司 -> 水站 -> 村庄，开始/结束登记日期。
 * 网络请求借宿主页面（host）发起；“确定”把条件交给 onSearch，“重置”清空。
 */
@SuppressLint("ViewConstructor")
class RepairOrderSearchPopup(
    context: Context,
    private val host: IUiView,
    private val stationViewModel: LoginViewModel,
    private val mViewModel: RepairOrderViewModel,
    private var companyCode: String,
    private var companyName: String,
    info: RepairOrderSearchInfo,
    private val onSearch: (companyCode: String, companyName: String, info: RepairOrderSearchInfo) -> Unit
) : BottomPopupView(context) {

    /**
     * Bound in onCreate; showValues and the click handlers rely on it, so they must not run before
     * that.
     */
    private lateinit var binding: SearchRepairOrderBinding

    /**
     * Nulls from the incoming info become empty strings, the form this class tests with isEmpty;
     * Confirm turns them back into null.
     */
    private var stationCode = info.stationCode ?: ""
    private var stationName = info.stationName ?: ""
    private var villageCode = info.villageCode ?: ""
    private var villageName = info.villageName ?: ""
    private var beginTime = info.queryBeginTime ?: ""
    private var endTime = info.queryEndTime ?: ""

    override fun getImplLayoutId(): Int = R.layout.search_repair_order

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the inflated search_repair_order layout, which exists only after
        // super.onCreate has run.
        binding = SearchRepairOrderBinding.bind(popupImplView)
        showValues()

        binding.searchCompany.setOnClickListener { chooseCompany() }
        binding.searchStation.setOnClickListener { chooseStation() }
        binding.searchVillage.setOnClickListener { chooseVillage() }
        binding.searchStartDate.setOnClickListener {
            TimePickerPop.showYMD(context, object : TimePickerPop.OnItemClickListener {
                override fun onItemClick(date: String) {
                    beginTime = date
                    showValues()
                }
            })
        }
        binding.searchEndDate.setOnClickListener {
            TimePickerPop.showYMD(context, object : TimePickerPop.OnItemClickListener {
                override fun onItemClick(date: String) {
                    endTime = date
                    showValues()
                }
            })
        }
        // Reset only clears the form; the page keeps its filters until Confirm passes these empty
        // values to onSearch.
        binding.resetBtn.setOnClickListener {
            companyCode = ""
            companyName = ""
            clearStation()
            beginTime = ""
            endTime = ""
            showValues()
        }
        binding.confirmBtn.setOnClickListener {
            // Compares the strings lexicographically, which orders dates correctly only when both
            // use the same fixed-width year-month-day form. A range with one side left empty
            // passes.
            if (beginTime.isNotEmpty() && endTime.isNotEmpty() && beginTime > endTime) {
                Toaster.show("开始日期不能晚于结束日期")
                return@setOnClickListener
            }
            onSearch(
                companyCode,
                companyName,
                RepairOrderSearchInfo(
                    stationCode.ifEmpty { null },
                    stationName.ifEmpty { null },
                    villageCode.ifEmpty { null },
                    villageName.ifEmpty { null },
                    beginTime.ifEmpty { null },
                    endTime.ifEmpty { null }
                )
            )
            dismiss()
        }
    }

    private fun showValues() {
        binding.searchCompany.text = companyName
        binding.searchStation.text = stationName
        binding.searchVillage.text = villageName
        binding.searchStartDate.text = beginTime
        binding.searchEndDate.text = endTime
    }

    private fun clearStation() {
        stationCode = ""
        stationName = ""
        villageCode = ""
        villageName = ""
    }

    private fun chooseCompany() {
        // Runs through host, the page that opened the popup, which also shows the loading
        // indicator.
        host.requestWithLoading({ stationViewModel.loadCompany() }) {
            onSuccess = {
                val list = it.rows.map { row -> BaseBottomBean(row.WC_CompanyCode, row.WC_CompanyName) }
                XPopup().showBottom(context, "供水公司", list, companyCode) { _, bean ->
                    if (bean.id != companyCode) clearStation()
                    // Picking the same company keeps station and village; picking a different one
                    // clears both, since they were loaded for the old company.
                    companyCode = bean.id
                    companyName = bean.name
                    showValues()
                }
            }
        }
    }

    private fun chooseStation() {
        // Stations are loaded per company, so the picker will not open without one.
        if (companyCode.isEmpty()) {
            Toaster.show("请先选择供水公司")
            return
        }
        host.requestWithLoading({ stationViewModel.loadStation(companyCode) }) {
            onSuccess = {
                val list = it.rows.map { row -> BaseBottomBean(row.StationCode, row.StationName) }
                XPopup().showBottom(context, "水站", list, stationCode) { _, bean ->
                    if (bean.id != stationCode) {
                        // A different station clears the village, which is loaded per station; the
                        // company is kept.
                        villageCode = ""
                        villageName = ""
                    }
                    stationCode = bean.id
                    stationName = bean.name
                    showValues()
                }
            }
        }
    }

    private fun chooseVillage() {
        // Same guard one level down: villages are loaded by stationCode.
        if (stationCode.isEmpty()) {
            Toaster.show("请先选择水站")
            return
        }
        host.requestWithLoading({ mViewModel.loadNbfByStationCode(stationCode) }) {
            onSuccess = {
                val list = it.rows.map { row -> BaseBottomBean(row.NBF_Code, row.CountryName) }
                XPopup().showBottom(context, "村庄", list, villageCode) { _, bean ->
                    villageCode = bean.id
                    villageName = bean.name
                    showValues()
                }
            }
        }
    }
}
