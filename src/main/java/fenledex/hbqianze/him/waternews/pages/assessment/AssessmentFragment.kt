/*
 * Loads assessment records into a pull-to-refresh list, choosing between a company-wide query and
 * a per-station query based on the stored user type. For user type 3, initView preselects the
 * first local station and shows a station picker, and each refresh or pick fetches that station's
 * assessment. Other users get the company assessment once in initView and again on every refresh.
 * lazyLoad shows the loading state and triggers a refresh, which runs the listener set in
 * initView. Each result ends the refresh and switches the container to its content, empty or error
 * state.
 */
package fenledex.hbqianze.him.waternews.pages.assessment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.item_decoration.ItemDecoration
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.network.request.requestWithOutLoading
import com.lw.common.utils.MMKVUtils
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.databinding.FragmentAsessmentBinding

class AssessmentFragment : BaseFragment<FragmentAsessmentBinding>() {

    private val mViewModel: AssessmentViewModel by viewModels()

    private var stationCode: String = ""

    private val adapter: AssessmentAdapter by lazy {
        AssessmentAdapter()
    }

    /**
     * Read once when the fragment is created; the value 3 selects the station path in both
     * initView and the refresh listener.
     */
    private val userType = MMKVUtils.getInt("usertype")

    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.container.showLoading()
        mBinding.refreshLayout.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (userType == 3) {
            // stationCode starts as the first station's id, and the picker receives it as the
            // current selection.
            stationCode = LocalDataUtils.getFirstStation().id
            val name = LocalDataUtils.getFirstStation().name
            mBinding.llSearch.visibility = View.VISIBLE
            mBinding.tvMeter.text = name
        } else {
            // On this path the company request fires directly from initView, not only on refresh.
            mBinding.llSearch.visibility = View.GONE
            //水司/自来水
            getAssessment()
        }

        mBinding.llSearch.setOnClickListener {
            // The new id is stored before autoRefresh, so the refresh listener queries the station
            // just picked.
            XPopup().showBottom(requireActivity(), "", LocalDataUtils.getStationList(), stationCode) { _, bean ->
                stationCode = bean.id
                mBinding.tvMeter.text = bean.name
                //站点考核
                mBinding.refreshLayout.autoRefresh()
            }
        }

        mBinding.refreshLayout.setOnRefreshListener {
            if (userType == 3)
                //站点考核
                getStationAssessment()
            else
                //水司/自来水
                getAssessment()
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@AssessmentFragment.adapter
            addItemDecoration(ItemDecoration(requireContext(), 7))
        }

    }

    /**
     * 获取考核
     */
    private fun getAssessment() {
        requestWithOutLoading({ mViewModel.getAssessment(LocalDataUtils.getCompany().id) }) {
            setOnSuccess {
                mBinding.refreshLayout.finishRefresh()
                // When rows are empty, nothing is submitted, so the adapter keeps its previous
                // list behind the empty view.
                if (it.rows.isEmpty()) {
                    mBinding.container.showEmpty()
                } else {
                    mBinding.container.showContent()
                    adapter.submitList(it.rows)
                }
            }
            // Failures and errors are handled the same way: the refresh ends as unsuccessful, and
            // the message is shown as a toast and as the error view.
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

    /**
     * 获取站点考核
     */
    private fun getStationAssessment() {
        requestWithOutLoading({ mViewModel.getStationAssessment(stationCode) }) {
            setOnSuccess {
                mBinding.container.showContent()
                mBinding.refreshLayout.finishRefresh()
                // Wraps it.rows as the single element of a new list, so the adapter gets a
                // one-item list. Unlike the company path, there is no empty check.
                val arrayListOf = mutableListOf(it.rows)
                adapter.submitList(arrayListOf)
            }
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
