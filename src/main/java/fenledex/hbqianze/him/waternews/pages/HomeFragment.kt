/*
 * Builds the home screen's tab bar and pager from the user type and menu flag stored in MMKV.
 * initView applies a theme to the tab container and then calls setTab. setTab picks one fixed list
 * of TabModel entries for that user type, may append a repair-order tab, and binds the list to the
 * tab layout and ViewPager2. A main-thread EventBus handler lets other code send the pager back to
 * its first page.
 */
package fenledex.hbqianze.him.waternews.pages

import android.os.Bundle

import com.lw.common.base.BaseFragment
import com.lw.common.ext.tablayout.TabModel
import com.lw.common.ext.tablayout.bindViewPager2
import com.lw.common.utils.MMKVUtils
import com.lw.common.utils.MyThemeUtil

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.databinding.FragmentHomeBinding
import fenledex.hbqianze.him.waternews.event.HomeEvent
import fenledex.hbqianze.him.waternews.pages.assessment.AssessmentFragment
import fenledex.hbqianze.him.waternews.pages.buy_water.BuyWaterListFragment
import fenledex.hbqianze.him.waternews.pages.diagnostic.DiagnosticFragment
import fenledex.hbqianze.him.waternews.pages.per_public.PerPublicFragment
import fenledex.hbqianze.him.waternews.pages.plan.CmdPlanFragment
import fenledex.hbqianze.him.waternews.pages.realtime.RealTime2Fragment
import fenledex.hbqianze.him.waternews.pages.realtime.RealTimeFragment
import fenledex.hbqianze.him.waternews.pages.realtime.SummaryDataFragment
import fenledex.hbqianze.him.waternews.pages.repair_order.RepairOrderFragment
import fenledex.hbqianze.him.waternews.pages.send_cmd.SendCmdFragment
import fenledex.hbqianze.him.waternews.pages.warn.WarnFragment
import fenledex.hbqianze.him.waternews.pages.water_fee.WaterFeeFragment
import fenledex.hbqianze.him.waternews.pages.water_report.WaterMonthReportFragment
import fenledex.hbqianze.him.waternews.pages.water_report.WaterReportFragment
import fenledex.hbqianze.him.waternews.pages.work_state.WorkStateFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    private lateinit var binding: FragmentHomeBinding

    override fun initView(savedInstanceState: Bundle?) {
        //主题
        MyThemeUtil.setTheme(requireActivity(), 8, mBinding.clTab)
        binding = FragmentHomeBinding.inflate(layoutInflater)
        setTab()
    }

    /**
     * Starts empty and is replaced wholesale by setTab, so a user type that no branch matches
     * keeps it empty.
     */
    private var fragments: MutableList<TabModel> = mutableListOf()
    /**
     * 设置tab
     */
    private fun setTab() {
        // Read before the list is built because it only decides whether one extra tab is appended
        // after the type-specific list.
        val hasMenu = MMKVUtils.getBoolean("isHasMenu")
        // Types 1, 2 and 3 get 7, 7 and 9 tabs, and type 4 gets 4. Any other stored value matches
        // no branch, so the list stays empty and only the repair tab can appear.
        when(MMKVUtils.getInt("usertype")){
            1 -> fragments = mutableListOf(
                TabModel(SummaryDataFragment(), "汇总数据", R.mipmap.tab_summary),
                TabModel(RealTime2Fragment(), "实时数据", R.mipmap.tab_realtime),
                TabModel(WarnFragment(), "报警信息", R.mipmap.tab_warn),
                TabModel(AssessmentFragment(), "考核指标", R.mipmap.tab_assessment),
                TabModel(WaterFeeFragment(), "水费查询", R.mipmap.tab_water_fee),
                TabModel(WorkStateFragment(), "村头表状态", R.mipmap.tab_work_state),
                TabModel(PerPublicFragment(), "人均用水", R.mipmap.tab_per_public)
            )
            2 -> fragments = mutableListOf(
                TabModel(SummaryDataFragment(), "汇总数据", R.mipmap.tab_summary),
                TabModel(RealTime2Fragment(), "实时数据", R.mipmap.tab_realtime),

                TabModel(WarnFragment(), "报警信息", R.mipmap.tab_warn),
                TabModel(SendCmdFragment(), "控制命令", R.mipmap.tab_cmd_send),
                TabModel(DiagnosticFragment(), "诊断报告", R.mipmap.tab_diagnostic),
                TabModel(CmdPlanFragment(), "运行计划", R.mipmap.tab_plan),
                TabModel(PerPublicFragment(), "人均用水", R.mipmap.tab_per_public)
            )
            3 -> fragments = mutableListOf(
                TabModel(SummaryDataFragment(), "汇总数据", R.mipmap.tab_summary),
                TabModel(RealTime2Fragment(), "实时数据", R.mipmap.tab_realtime),
                TabModel(WaterReportFragment(), "供水报表", R.mipmap.tab_water_report),
                TabModel(WarnFragment(), "报警信息", R.mipmap.tab_warn),
                TabModel(AssessmentFragment(), "考核指标", R.mipmap.tab_assessment),
                TabModel(SendCmdFragment(), "控制命令", R.mipmap.tab_cmd_send),
                TabModel(DiagnosticFragment(), "诊断报告", R.mipmap.tab_diagnostic),
                TabModel(CmdPlanFragment(), "运行计划", R.mipmap.tab_plan),
                TabModel(WorkStateFragment(), "村头表状态", R.mipmap.tab_work_state)
            )
            // This is the only branch whose first tab is given the pager itself, and it is also
            // the only one without the summary tab.
            4-> fragments = mutableListOf(
                TabModel(RealTimeFragment(mBinding.viewpager), "实时数据", R.mipmap.tab_realtime),
                TabModel(WaterMonthReportFragment(), "用水月报", R.mipmap.tab_month_report),
                TabModel(PerPublicFragment(), "人均公示", R.mipmap.tab_per_public1),
                TabModel(BuyWaterListFragment(), "购水记录", R.mipmap.tab_water_buy)
            )

        }
        // Always appended last. For example, usertype 2 with the flag set gives 7 + 1 = 8 tabs.
        if (hasMenu) fragments.add(TabModel(RepairOrderFragment(), "保外维修单", R.mipmap.tab_repair_order))
        // Tab titles, icons and pages come from the same list, so their order here is the order of
        // the tabs on screen.
        mBinding.tabLayout.bindViewPager2(requireActivity(), mBinding.viewpager, fragments)
        //viewpager
        if (fragments.isNotEmpty()) mBinding.viewpager.offscreenPageLimit = fragments.size

    }

    /**
     * EventBus calls this on the main thread, which is required because it changes the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrent(event: HomeEvent) {
        // Only position 0 is handled. Any other position in the event is ignored and leaves the
        // current page unchanged.
        if (event.position == 0)
            mBinding.viewpager.currentItem = 0
    }

    /**
     * onCurrent is only reached while this fragment is registered with EventBus.
     */
    override fun isRegisterEvent() = true

}
