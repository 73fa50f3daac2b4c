/*
 * Lists the purchase records of the NBF entry currently picked, with pull-to-refresh. lazyLoad
 * sets up the list, selects the first entry from LocalDataUtils and starts a refresh. Every
 * refresh calls getPaymentRecord, which reads nbfCode when it sends the request. The bottom popup
 * changes nbfCode and refreshes again. The rows that come back are filtered by nbf_code and the
 * adapter gets a copy.
 */
package fenledex.hbqianze.him.waternews.pages.buy_water

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.item_decoration.ItemDecoration
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.network.request.requestWithOutLoading
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.databinding.FragmentBuyWaterListBinding
import fenledex.hbqianze.him.waternews.model.BuyWaterListModel

class BuyWaterListFragment : BaseFragment<FragmentBuyWaterListBinding>() {

    private val mViewModel: BuyWaterViewModel by viewModels()

    val adapter: BuyWaterAdapter by lazy { BuyWaterAdapter() }

    /**
     * Holds the code sent with each request, so it must be set before autoRefresh fires. It stays
     * empty until lazyLoad assigns the first entry.
     */
    var nbfCode: String = ""
    /**
     * A reusable buffer that is cleared and refilled on each successful load.
     */
    val list: MutableList<BuyWaterListModel.Row> = mutableListOf()


    override fun initView(savedInstanceState: Bundle?) {

        mBinding.llSearch.setOnClickListener {
            // Picking an entry updates the label and nbfCode before autoRefresh, so the new
            // request uses the new code.
            XPopup().showBottom(requireActivity(), "", LocalDataUtils.getNBFList(), nbfCode) { position, bean ->
                mBinding.tvMeter.text = bean.name
                nbfCode = bean.id
                mBinding.refreshLayout.autoRefresh()
            }
        }

    }

    override fun lazyLoad() {
        super.lazyLoad()

        mBinding.container.showLoading()
        // The refresh listener must be registered before autoRefresh below, or that first refresh
        // would not load anything.
        initRecyclerView()
        nbfCode = LocalDataUtils.getFirstNBF().id
        mBinding.tvMeter.text = LocalDataUtils.getFirstNBF().name
        mBinding.refreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {

        mBinding.refreshLayout.setOnRefreshListener {
            getPaymentRecord()
        }

        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(ItemDecoration(requireContext(), 7))

    }


    private fun getPaymentRecord() {
        requestWithOutLoading({ mViewModel.getPaymentRecord(nbfCode = nbfCode) }) {

            onSuccess = {
                mBinding.refreshLayout.finishRefresh()
                if (it.rows.isEmpty()) {
                    // The empty view shows only when the server returns no rows at all. If rows
                    // come back but none match nbfCode, the content view shows with an empty list.
                    mBinding.container.showEmpty()
                } else {
                    mBinding.container.showContent()

                    // Keep only the records of the selected meter
                    list.clear()
                    it.rows.forEach {
                        if (it.nbf_code == nbfCode)
                            list.add(it)
                    }
                    // Passes a copy, so a later clear() on list cannot change what the adapter
                    // holds.
                    adapter.submitList(list.toList())
                }

            }

            // finishRefresh(false) ends the refresh as failed. The server message is shown both as
            // a toast and in the error view.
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
