/*
 * Shows a per-capita water usage list filtered by a station and a year-month. On first lazy load
 * the fragment connects the refresh layout to the list request, then fetches the stations. Three
 * things change the filter: the station list arriving, a station pick, or a month pick. Each one
 * sets the shared stationCode or yearMonth field and then calls autoRefresh, whose listener runs
 * getPerCapitaWaterList with the current pair. Results go to the adapter, while the container
 * switches among loading, content, empty and error states.
 */
package fenledex.hbqianze.him.waternews.pages.per_public

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.TimePickerPop
import com.lw.common.customview.item_decoration.ItemDecoration
import com.lw.common.customview.popup_bottom.BaseBottomBean
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.network.request2.requestWithOutLoadingExt
import com.lw.common.utils.DateUtil
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.databinding.FragmentPerPublicBinding

class PerPublicFragment : BaseFragment<FragmentPerPublicBinding>() {

    private val mViewModel: PerPublicViewModel by viewModels()
    val adapter: PerPublicAdapter by lazy { PerPublicAdapter() }

    /**
     * Sent as the station filter; stays empty until the station list arrives or a station is
     * picked.
     */
    var stationCode: String = ""

    //日期
    var yearMonth: String = DateUtil.nowDateYMStr

    // 地市
    val stationList = mutableListOf<BaseBottomBean>()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.llStation.setOnClickListener {
            // The current stationCode is passed as the marked entry; a pick updates the label and
            // code before the refresh reloads the list.
            XPopup().showBottom(
                requireActivity(), "", stationList, stationCode
            ) { _, dto ->
                mBinding.tvStation.text = dto.name
                stationCode = dto.id
                mBinding.refreshLayout.autoRefresh()
            }
        }
        mBinding.tvYearMonth.text = yearMonth
        mBinding.llYearMonth.setOnClickListener {
            TimePickerPop.showYM(requireActivity(), object : TimePickerPop.OnItemClickListener {
                override fun onItemClick(date: String) {
                    mBinding.tvYearMonth.text = date
                    yearMonth = date.toString()
                    // The refresh reads yearMonth, so the field must be assigned before this call.
                    mBinding.refreshLayout.autoRefresh()
                }
            })
        }
    }

    private fun initRecyclerView() {
        // This listener is the only path to getPerCapitaWaterList, so every autoRefresh call in
        // the fragment relies on it being set.
        mBinding.refreshLayout.setOnRefreshListener {
            getPerCapitaWaterList()
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(
            ItemDecoration(
                requireContext(),
                7
            )
        )

    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Must run before getStationList, whose success handler calls autoRefresh.
        initRecyclerView()
        mBinding.container.showLoading()
        getStationList()
    }

    //获取地市列表
    private fun getStationList() {
        requestWithOutLoadingExt({
            mViewModel.getStationList()
        }) {
            // The first entry, if any, is the default until an entry marked selected replaces it.
            onSuccess = {
                stationList.clear()
                if (it.isEmpty()) {
                    mBinding.container.showEmpty()
                } else {
                    stationCode = it[0].Value
                    mBinding.tvStation.text = it[0].Text
                }
                for (ext in it) {
                    // A selected entry locks the filter: earlier entries are cleared, the row
                    // stops taking clicks, and it is shown in gray with a different arrow.
                    // Example: for entries A, B (selected), C the picker ends with B and C, and
                    // the code is B's Value.
                    if (ext.Selected) {
                        stationList.clear()
                        mBinding.llStation.isClickable = false
                        mBinding.tvStation.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_9
                            )
                        )
                        mBinding.tvStation.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.triangle_no_select,
                            0
                        )
                        stationList.add(BaseBottomBean(ext.Value, ext.Text))
                        stationCode = ext.Value
                        mBinding.tvStation.text = ext.Text
                    } else {
                        stationList.add(BaseBottomBean(ext.Value, ext.Text))
                    }
                    // Called once per entry inside the loop, after that entry's handling has set
                    // stationCode.
                    mBinding.refreshLayout.autoRefresh()
                }
            }
            // Failures show the message both as a toast and in the container's error view.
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

    //获取人均用水列表
    private fun getPerCapitaWaterList() {
        requestWithOutLoadingExt({
            mViewModel.getPerCapitaWaterList(stationCode, yearMonth)
        }) {
            // Content is shown first, then replaced by the empty view when there are no rows; the
            // adapter still receives the empty list, which clears old rows.
            onSuccess = {
                mBinding.container.showContent()
                mBinding.refreshLayout.finishRefresh()
                if (it.List.isEmpty()) {
                    mBinding.container.showEmpty()
                }
                adapter.submitList(it.List)
            }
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
}
