/*
 * Lists the alarms of one water station chosen from a picker. For user type 3, lazyLoad fills the
 * picker from local user data. Otherwise it uses the JSON stored under "StationList", or the
 * server when that is missing or unreadable, and getStation saves the server result there.
 * setStationList selects the first station and starts a refresh. Each refresh calls
 * getStationWarningData for the current stationCode, which moves the container from loading to
 * content, empty or error.
 */
package fenledex.hbqianze.him.waternews.pages.warn

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.item_decoration.ItemDecoration
import com.lw.common.customview.popup_bottom.BaseBottomBean
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.network.request.requestWithOutLoading
import com.lw.common.utils.MMKVUtils
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.databinding.FragmentWarnBinding

/**
 * 报警信息：选择水站，列出该水站的报警
 */
class WarnFragment : BaseFragment<FragmentWarnBinding>() {

    private val mViewModel: WarnViewModel by viewModels()

    private val adapter: WarnAdapter by lazy { WarnAdapter() }

    /**
     * Set by setStationList and by the picker, and read by getStationWarningData on every refresh.
     */
    private var stationCode: String = ""

    /**
     * 水站管理员（3）的水站在用户信息里，其他用户用保存的 "StationList" 或从服务器加载
     */
    private val userType = MMKVUtils.getInt("usertype")

    //水站选择列表
    private val list: MutableList<BaseBottomBean> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setOnRefreshListener {
            getStationWarningData()
        }

        mBinding.llSearch.visibility = View.VISIBLE
        mBinding.llSearch.setOnClickListener {
            // The picker shows list, which stays empty until lazyLoad or getStation has filled it.
            XPopup().showBottom(requireActivity(), "", list, stationCode) { _, bean ->
                // 先保存水站再刷新，刷新时按 stationCode 请求
                stationCode = bean.id
                mBinding.tvStation.text = bean.name
                mBinding.refreshLayout.autoRefresh()
            }
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@WarnFragment.adapter
            addItemDecoration(ItemDecoration(requireContext(), 7))
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The loading view stays until setStationList shows empty or the first warning request
        // finishes.
        mBinding.container.showLoading()
        if (userType == 3) {
            setStationList(LocalDataUtils.getStationList())
        } else {
            // A stored list is used as it is, without asking the server, so station changes appear
            // only after the stored entry changes.
            val stored = getStoredStationList()
            if (stored.isEmpty()) getStation() else setStationList(stored)
        }
    }

    /**
     * 读取保存的水站列表（汇总数据页面加载后保存），没有或格式不对时为空
     */
    private fun getStoredStationList(): List<BaseBottomBean> {
        val json = MMKVUtils.getString("StationList")
        // An empty stored value means nothing was saved, so parsing is skipped.
        if (json.isEmpty()) return emptyList()
        // Malformed JSON throws inside runCatching and becomes null, and Gson also returns null
        // for a JSON null. Both cases end as an empty list, so lazyLoad falls back to the server.
        return runCatching {
            val type = object : TypeToken<List<BaseBottomBean>>() {}.type
            Gson().fromJson<List<BaseBottomBean>>(json, type)
        }.getOrNull() ?: emptyList()
    }

    /**
     * 填充水站列表并选中第一个水站
     */
    private fun setStationList(stations: List<BaseBottomBean>) {
        list.clear()
        list.addAll(stations)
        // With no stations the page shows empty and no refresh starts, so no warning request is
        // made and stationCode keeps its previous value.
        if (list.isEmpty()) {
            mBinding.tvStation.text = ""
            mBinding.container.showEmpty()
            return
        }
        stationCode = list[0].id
        mBinding.tvStation.text = list[0].name
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * 获取公司下属水站
     */
    private fun getStation() {
        requestWithOutLoading({ mViewModel.loadStation(LocalDataUtils.getCompany().id) }) {
            setOnSuccess {
                val stations = mutableListOf<BaseBottomBean>()
                // Null rows leave stations empty, so setStationList shows the empty page.
                it.rows?.forEach { row ->
                    stations.add(BaseBottomBean(row.StationCode, row.StationFullName))
                }
                // Saved before use, so later loads of this page read it through
                // getStoredStationList instead of calling the server.
                MMKVUtils.put("StationList", Gson().toJson(stations))
                setStationList(stations)
            }
            // Nothing is saved in this case, so the next load asks the server again.
            setOnDataEmpty {
                setStationList(emptyList())
            }
            setOnFailed { _, msg ->
                Toaster.show(msg)
                mBinding.container.showError(msg)
            }
            setOnError { e ->
                Toaster.show(e.message)
                mBinding.container.showError(e.message)
            }
        }
    }

    /**
     * 获取水站报警信息
     */
    private fun getStationWarningData() {
        requestWithOutLoading({ mViewModel.getStationWarningData(stationCode) }) {
            setOnSuccess {
                mBinding.refreshLayout.finishRefresh()
                // A success with null or empty rows is treated like the empty-data case: the list
                // is cleared and the empty view is shown.
                if (it.rows.isNullOrEmpty()) {
                    adapter.submitList(emptyList())
                    mBinding.container.showEmpty()
                } else {
                    mBinding.container.showContent()
                    adapter.submitList(it.rows)
                }
            }
            setOnDataEmpty {
                mBinding.refreshLayout.finishRefresh()
                adapter.submitList(emptyList())
                mBinding.container.showEmpty()
            }
            // Failures end the refresh as unsuccessful and replace the list area with the error
            // view showing the message.
            setOnFailed { _, msg ->
                mBinding.refreshLayout.finishRefresh(false)
                Toaster.show(msg)
                mBinding.container.showError(msg)
            }
            setOnError { e ->
                mBinding.refreshLayout.finishRefresh(false)
                Toaster.show(e.message)
                mBinding.container.showError(e.message)
            }
        }
    }
}
