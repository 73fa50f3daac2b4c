/*
 * Shows a refreshable list of village real-time readings for the id returned by
 * LocalDataUtils.getFirstNBF(). Work starts in lazyLoad rather than initView: it shows the loading
 * state, wires the refresh listener and adapter, then calls autoRefresh, which fires the listener
 * and so getVillageRealTime. Results go to RealTimeAdapter, and every outcome ends the refresh and
 * switches the container to content, empty or error.
 */
package fenledex.hbqianze.him.waternews.pages.realtime

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.item_decoration.ItemDecoration
import com.lw.common.network.request.requestWithOutLoading
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.databinding.FragmentRealTimeBinding

/**
 * viewpager is optional; when it is null, the item-click handler finds the enclosing ViewPager2 by
 * walking up the view parents.
 */
class RealTimeFragment(private val viewpager: ViewPager2? = null) : BaseFragment<FragmentRealTimeBinding>() {
    private val mViewModel: RealTimeViewModel by viewModels()

    internal val adapter by lazy { RealTimeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.container.showLoading()
        initRecyclerView()
        // This must come after initRecyclerView so the refresh listener is already set when
        // autoRefresh triggers it.
        mBinding.refreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener {
            getVillageRealTime()
        }
        mBinding.recyclerView.setAdapter(adapter)
        mBinding.recyclerView.addItemDecoration(ItemDecoration(requireContext(), 7))

        // A tap inside ll_station_rank switches the pager to page index 2. A fragment the system
        // restored has no pager handed in, so it uses the pager that holds its view.
        adapter.addOnItemChildClickListener(R.id.ll_station_rank) { adapter, view, position ->
            (viewpager ?: generateSequence(requireView().parent) { it.parent }.filterIsInstance<ViewPager2>().first()).currentItem = 2;
        }
    }

    private fun getVillageRealTime() {
        requestWithOutLoading({ mViewModel.getVillageRealTime(LocalDataUtils.getFirstNBF().id) }) {
            setOnSuccess {
                mBinding.container.showContent()
                mBinding.refreshLayout.finishRefresh()
                // showEmpty replaces the content state shown just above, and the list is still
                // submitted even when it is empty.
                if (it.rows.isEmpty()) {
                    mBinding.container.showEmpty()
                }
                adapter.submitList(it.rows)
            }
            // The failure and error paths both end the refresh as unsuccessful and show the
            // message as a toast and in the error view.
            setOnFailed { code, msg ->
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
