/*
 * Hosts the bottom-tab screen: initView builds the ordered tab list in fragments, then
 * initMagicIndicator wires that same list into both the MagicIndicator tab strip and a ViewPager2
 * with swiping turned off, and upgrade starts an update check. The list must be complete before
 * initMagicIndicator runs, because MainAdapter and the pager adapter both read fragments for their
 * counts and contents. A tab click moves the pager. Pager callbacks are passed back to the tab
 * strip, so the selection styling follows the current page.
 */
package fenledex.hbqianze.him.waternews.pages

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.lw.common.base.BaseActivity
import com.lw.common.network.UrlUtils
import com.lw.common.network.upgrade.CustomUpdateParser
import com.lw.common.utils.MMKVUtils
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker
import com.xuexiang.xupdate.utils.UpdateUtils
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.databinding.ActivityMainBinding
import fenledex.hbqianze.him.waternews.event.HomeEvent
import fenledex.hbqianze.him.waternews.pages.buy_water.BuyWaterFragment
import fenledex.hbqianze.him.waternews.pages.mine.MineFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus

/**
 * @Description 主界面
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    private lateinit var mainAdapter: MainAdapter
    /**
     * This ordered tab list is shared by MainAdapter and the pager adapter, so tab i in the strip
     * is always page i in the pager.
     */
    var fragments: MutableList<MainMenuModel> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {



        ImmersionBar.with(this@MainActivity).navigationBarColor(R.color.white).init()

        // Home is always added first, at index 0, which the click handler relies on when it posts
        // HomeEvent.
        fragments.add(MainMenuModel("首页",R.mipmap.main_home_off,R.mipmap.main_home__on,HomeFragment()))
        val usertype =MMKVUtils.getInt("usertype")
        // Only usertype 4 gets the middle 购水 tab, giving three tabs. Any other value leaves two
        // tabs, so 我的 moves from index 2 to index 1.
        when(usertype){
            4->{
                fragments.add(MainMenuModel("购水",R.mipmap.main_buy_off,R.mipmap.main_buy_on,
                    BuyWaterFragment()))
            }
            else ->{
            }
        }
        fragments.add(MainMenuModel("我的",R.mipmap.main_mine_off,R.mipmap.main_mine_on,MineFragment()))

        initMagicIndicator()
        upgrade()
    }

    private fun upgrade() {
        // The update URL ends with the installed app's version name. CustomUpdateParser interprets
        // the server response.
        XUpdate.newBuild(this)
            .updateUrl(UrlUtils.getBaseUrl()+"HttpDownLoadFile?regioncode=130632&currentversion=3&versionname="+UpdateUtils.getVersionName(this))
            .updateChecker(object : DefaultUpdateChecker() {
            /**
             * 版本检查前
             */
            public override fun onBeforeCheck() {
                super.onBeforeCheck()
                // The loading dialog shown here is dismissed in onAfterCheck, so both hooks must
                // stay paired.
                showLoading("正在检查更新...")
            }
            /**
             * 版本检查完
             *
             */
            public override fun onAfterCheck() {
                super.onAfterCheck()
                dismissLoading()
            }
        })
        .updateParser(CustomUpdateParser(this,false))
        .update();
    }


    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this@MainActivity)
        commonNavigator.isAdjustMode = true
        mainAdapter= MainAdapter(fragments)
        commonNavigator.adapter = mainAdapter
        mainAdapter.setItemClickListener(object : MainAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Passing false jumps to the page without a smooth scroll. Tab clicks are the only
                // way to change pages because swiping is disabled below.
                mBinding.viewpager.setCurrentItem(position, false)
                // Only the home tab posts HomeEvent, and it does so on every click, including a
                // click on the home tab when it is already selected.
                if (position == 0) {
                    EventBus.getDefault().post(HomeEvent(position))
                }
            }
        })
        mBinding.tabLayout.navigator = commonNavigator
        mBinding.viewpager.isUserInputEnabled = false
        mBinding.viewpager.adapter = object : FragmentStateAdapter(this@MainActivity) {
            override fun createFragment(position: Int): Fragment {
                // Returns the fragment instance stored in the model, so each page is the one
                // instance created in initView.
                return fragments[position].fragment
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Forwarding every pager callback keeps the tab strip's selected state and scale
        // animations in step with the pager.
        mBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mBinding.tabLayout.onPageScrollStateChanged(state)
            }
        })
    }



}
