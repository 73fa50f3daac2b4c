/*
 * Shows live readings for one station and lets the user switch stations and fold sections open or
 * shut. lazyLoad fills the shared station list and picks its first entry, then calls autoRefresh.
 * The refresh listener set in initView turns that into getStationRealTimeData, whose success hands
 * the rows to setData for nine adapters and five text views. Picking a station in the bottom popup
 * changes stationCode and refreshes the same way. Ten arrow rows each keep their own boolean,
 * which animation reads and then returns in its new value.
 */
package fenledex.hbqianze.him.waternews.pages.realtime

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drake.statelayout.StateLayout
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.item_decoration.DividerItemDecoration
import com.lw.common.customview.popup_bottom.BaseBottomBean
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.network.request.requestWithOutLoading
import com.lw.common.utils.DtUtil
import com.lw.common.utils.MMKVUtils
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.databinding.FragmentRealTime2Binding
import fenledex.hbqianze.him.waternews.model.RealTimeModel

class RealTime2Fragment : BaseFragment<FragmentRealTime2Binding>() {
    /**
     * Each stateN holds the last value animation returned for arrowN: true after it made llPumpN
     * visible, false after it hid it.
     */
    private var state1 = false
    private var state2 = false
    private var state3 = false
    private var state4 = false
    private var state5 = false
    private var state6 = false
    private var state7 = false
    private var state8 = false
    private var state9 = false
    private var state10 = false

    private val mViewModel: RealTimeViewModel by viewModels()
    /**
     * Sent with every real-time request, so it must be set by lazyLoad or the popup before the
     * first refresh fires.
     */
    private var stationCode = ""
    /**
     * This is read once, when the fragment is built; lazyLoad compares it with 3 to choose where
     * the station list comes from.
     */
    private val userType: Int? = MMKVUtils.getInt("usertype")
    private val pumpAdapter1 by lazy {
        RealTimePump1Adapter()
    }

    private val pumpAdapter2 by lazy {
        RealTimePump2Adapter()
    }

    private val pumpAdapter3 by lazy {
        RealTimePump3Adapter()
    }

    /**
     * Adapters 1 and 4 share a class, as do 2, 5 and 7 and also 3 and 6, but each RecyclerView
     * needs its own instance because each gets a different list in setData.
     */
    private val pumpAdapter4 by lazy {
        RealTimePump1Adapter()
    }

    private val pumpAdapter5 by lazy {
        RealTimePump2Adapter()
    }

    private val pumpAdapter6 by lazy {
        RealTimePump3Adapter()
    }

    private val pumpAdapter7 by lazy {
        RealTimePump2Adapter()
    }

    private val pumpAdapter8 by lazy {
        RealTimePump4Adapter()
    }

    private val pumpAdapter9 by lazy {
        RealTimePump5Adapter()
    }

    /**
     * lazyLoad fills this list and the search popup offers it, so a change of user type changes
     * what the popup can show.
     */
    private val list = mutableListOf<BaseBottomBean>()

    override fun initView(savedInstanceState: Bundle?) {
        // Every refresh, whether from a pull or from autoRefresh, ends here and fetches data for
        // whatever stationCode holds at that moment.
        mBinding.refreshLayout.setOnRefreshListener {
            getStationRealTimeData()
        }

        mBinding.llSearch.setOnClickListener {
            // The current stationCode is passed with the list. The callback stores the picked id
            // and name, then autoRefresh runs the listener above, so the new station's data loads
            // without a manual pull.
            XPopup().showBottom(requireActivity(), "", list, stationCode) { _, beanAnalysis ->
                stationCode = beanAnalysis.id
                mBinding.tvStation.text = beanAnalysis.name
                mBinding.refreshLayout.autoRefresh()
            }
        }

        setArrowClick()
        setAdapter()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.container.showLoading()
        // Only user type 3 takes the station list from LocalDataUtils and gets the search bar made
        // visible. Other types read the JSON list saved under "StationList", which must be present;
        // an empty one shows the empty view.
        if (userType != 3) {
            val list1 = MMKVUtils.getString("StationList")
            val type = object : TypeToken<List<BaseBottomBean>>() {}.type
            val stationList = Gson().fromJson<List<BaseBottomBean>>(list1, type)
            list.clear()
            list.addAll(stationList)
            if (list.isEmpty()) {
                mBinding.container.showEmpty()
                return
            }
            // The first saved station is the default. Its id drives the request and its name fills
            // the header.
            stationCode = list[0].id
            mBinding.tvStation.text = list[0].name
            mBinding.refreshLayout.autoRefresh()
        } else {
            // Here the id and name come from LocalDataUtils.getFirstStation(), while the popup
            // list comes from getStationList().
            stationCode = LocalDataUtils.getFirstStation().id
            val name = LocalDataUtils.getFirstStation().name
            list.clear()
            list.addAll(LocalDataUtils.getStationList())
            mBinding.llSearch.visibility = View.VISIBLE
            mBinding.tvStation.text = name
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * All three outcomes stop the refresh spinner. Only success shows content and passes it.rows
     * on. Failure and error both pass finishRefresh(false), toast the message and put that same
     * message on the StateLayout's error view.
     */
    private fun getStationRealTimeData() {
        requestWithOutLoading({
            mViewModel.getStationRealTimeData(stationCode)
        }) {
            setOnSuccess {
                mBinding.refreshLayout.finishRefresh()
                mBinding.container.showContent()
                setData(it.rows)
            }

            setOnFailed { _, message ->
                mBinding.refreshLayout.finishRefresh(false)
                Toaster.show(message)
                mBinding.container.showError(message)
            }

            setOnError {
                mBinding.refreshLayout.finishRefresh(false)
                Toaster.show(it.message)
                mBinding.container.showError(it.message)
            }
        }
    }

    private fun setAdapter() {
        // This single decoration is shared by RecyclerViews 1, 3, 4, 6, 8 and 9. Those six also
        // use adapter_real_time_empty, while 2, 5 and 7, the RealTimePump2Adapter ones, get no
        // divider and use adapter_real_time_empty2.
        val decoration = DividerItemDecoration(requireActivity(), R.color.color_D2EBFA, 2)

        mBinding.rvPump1.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvPump1.addItemDecoration(decoration)
        mBinding.rvPump1.adapter = pumpAdapter1
        // With the state view on, a section whose list arrives empty shows its empty layout
        // instead of a blank area.
        pumpAdapter1.isStateViewEnable = true
        pumpAdapter1.setStateViewLayout(requireActivity(),R.layout.adapter_real_time_empty)

        mBinding.rvPump2.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvPump2.adapter = pumpAdapter2
        pumpAdapter2.isStateViewEnable = true
        pumpAdapter2.setStateViewLayout(requireActivity(),R.layout.adapter_real_time_empty2)

        mBinding.rvPump3.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvPump3.addItemDecoration(decoration)
        mBinding.rvPump3.adapter = pumpAdapter3
        pumpAdapter3.isStateViewEnable = true
        pumpAdapter3.setStateViewLayout(requireActivity(),R.layout.adapter_real_time_empty)

        mBinding.rvPump4.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvPump4.addItemDecoration(decoration)
        mBinding.rvPump4.adapter = pumpAdapter4
        pumpAdapter4.isStateViewEnable = true
        pumpAdapter4.setStateViewLayout(requireActivity(),R.layout.adapter_real_time_empty)

        mBinding.rvPump5.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvPump5.adapter = pumpAdapter5
        pumpAdapter5.isStateViewEnable = true
        pumpAdapter5.setStateViewLayout(requireActivity(),R.layout.adapter_real_time_empty2)

        mBinding.rvPump6.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvPump6.addItemDecoration(decoration)
        mBinding.rvPump6.adapter = pumpAdapter6
        pumpAdapter6.isStateViewEnable = true
        pumpAdapter6.setStateViewLayout(requireActivity(),R.layout.adapter_real_time_empty)

        mBinding.rvPump7.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvPump7.adapter = pumpAdapter7
        pumpAdapter7.isStateViewEnable = true
        pumpAdapter7.setStateViewLayout(requireActivity(),R.layout.adapter_real_time_empty2)

        mBinding.rvPump8.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvPump8.addItemDecoration(decoration)
        mBinding.rvPump8.adapter = pumpAdapter8
        pumpAdapter8.isStateViewEnable = true
        pumpAdapter8.setStateViewLayout(requireActivity(),R.layout.adapter_real_time_empty)

        mBinding.rvPump9.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvPump9.addItemDecoration(decoration)
        mBinding.rvPump9.adapter = pumpAdapter9
        pumpAdapter9.isStateViewEnable = true
        pumpAdapter9.setStateViewLayout(requireActivity(),R.layout.adapter_real_time_empty)
    }

    /**
     * Nine lists are sent to the adapters: deep and pressure pumps to the two Pump1 adapters, the
     * three watt-hour meter lists to the Pump2 ones, the two flow meter lists to the Pump3 ones,
     * pressure meters to Pump4 and pool water lines to Pump5. The order of the submitList calls
     * does not matter.
     */
    fun setData(rows: RealTimeModel.Rows){
        pumpAdapter1.submitList(rows.DeepPumpDatas)
        pumpAdapter4.submitList(rows.PressurePumpDatas)
        pumpAdapter2.submitList(rows.FirstWattHourMeterDatas)
        pumpAdapter5.submitList(rows.SecondWattHourMeterDatas)
        pumpAdapter7.submitList(rows.LifeWattHourMeterDatas)
        pumpAdapter3.submitList(rows.FirstFlowMeterDatas)
        pumpAdapter6.submitList(rows.SecondFlowMeterDatas)
        pumpAdapter8.submitList(rows.PressureMeterDatas)
        pumpAdapter9.submitList(rows.PoolWaterLines)
        // The five water-quality values are shown as the text DtUtil.getString returns for them.
        mBinding.residualChlorine.text = DtUtil.getString(rows.ResidualChlorineValue)
        mBinding.ph.text = DtUtil.getString(rows.PH)
        mBinding.turbidity.text = DtUtil.getString(rows.Turbidity)
        mBinding.conductivity.text = DtUtil.getString(rows.Conductivity)
        mBinding.temperature.text = DtUtil.getString(rows.Temperature)
    }

    /**
     * This toggles one panel and returns its new state. Passing false shows the panel and returns
     * true, and passing true hides it and returns false. For example, when state1 is false, a tap
     * makes llPump1 visible and stores true, and the next tap hides it and stores false.
     */
    private fun animation(state: Boolean, arrow1: AppCompatImageView, llPump1: LinearLayoutCompat): Boolean {
        // This local copy hides the field of the same name. It starts false and is set true only
        // in the branch that shows the panel.
        var state1 = false
        if (state) {
            ViewCompat.animate(arrow1).rotationBy(180f).setDuration(300L).setInterpolator(
                DecelerateInterpolator()
            )
                .start()
            val transition = ChangeBounds()
            transition.duration = 300
            // The transition starts on the panel's grandparent so that ChangeBounds also animates
            // the sibling sections moving when the panel's height changes.
            TransitionManager.beginDelayedTransition(
                llPump1.parent.parent as ViewGroup,
                transition
            )
            // The visibility change has to come after beginDelayedTransition, because the
            // transition captures the old bounds first and animates toward the new layout.
            llPump1.visibility = View.GONE
        } else {
            ViewCompat.animate(arrow1).rotation(180f).setDuration(300L).setInterpolator(
                DecelerateInterpolator()
            )
                .start()
            val transition = ChangeBounds()
            transition.duration = 300
            TransitionManager.beginDelayedTransition(
                llPump1.parent.parent as ViewGroup,
                transition
            )
            llPump1.visibility = View.VISIBLE
            state1 = true
        }
        return state1
    }


    /**
     * Each handler feeds its own state field into animation and stores the result back. Any other
     * code that writes these fields would put the arrow and the panel out of step with the next
     * tap.
     */
    private fun setArrowClick(){
        mBinding.llArrow1.setOnClickListener {
            state1 = animation(state1, mBinding.arrow1, mBinding.llPump1)
        }

        mBinding.llArrow2.setOnClickListener {
            state2 = animation(state2, mBinding.arrow2, mBinding.llPump2)
        }

        mBinding.llArrow3.setOnClickListener {
            state3 = animation(state3, mBinding.arrow3, mBinding.llPump3)
        }

        mBinding.llArrow4.setOnClickListener {
            state4 = animation(state4, mBinding.arrow4, mBinding.llPump4)
        }

        mBinding.llArrow5.setOnClickListener {
            state5 = animation(state5, mBinding.arrow5, mBinding.llPump5)
        }

        mBinding.llArrow6.setOnClickListener {
            state6 = animation(state6, mBinding.arrow6, mBinding.llPump6)
        }

        mBinding.llArrow7.setOnClickListener {
            state7 = animation(state7, mBinding.arrow7, mBinding.llPump7)
        }

        mBinding.llArrow8.setOnClickListener {
            state8 = animation(state8, mBinding.arrow8, mBinding.llPump8)
        }

        mBinding.llArrow9.setOnClickListener {
            state9 = animation(state9, mBinding.arrow9, mBinding.llPump9)
        }

        mBinding.llArrow10.setOnClickListener {
            state10 = animation(state10, mBinding.arrow10, mBinding.llPump10)
        }
    }
}

/** fragment_real_time2's StateLayout, which FragmentRealTime2Binding does not bind. */
private val FragmentRealTime2Binding.container: StateLayout get() = root.findViewById(R.id.container)
