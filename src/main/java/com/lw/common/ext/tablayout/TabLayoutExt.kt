/*
 * Connects a MagicIndicator tab strip to a ViewPager2. bindViewPager2 builds both the pager's
 * FragmentStateAdapter and a CommonNavigator from one TabModel list, so page i and tab i always
 * come from the same entry. It then registers a page-change callback that passes scroll, selection
 * and scroll-state events to the indicator and reports each selected position to action. A tab tap
 * only moves the pager, and the resulting selection event then updates the highlight.
 * bindViewPager does the event forwarding alone and sets neither an adapter nor a navigator, so
 * both must be set up before it is called.
 */
package com.lw.common.ext.tablayout

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lw.common.R
import com.lw.common.ext.drawableLeft
import com.lw.common.utils.ScreenUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 绑定ViewPager2
 * @receiver MagicIndicator
 * @param context FragmentActivity
 * @param viewPager ViewPager2
 * @param fragments List<TabModel>
 * @param isAdjustMode Boolean
 * @param isUserInputEnabled Boolean
 * @param action Function1<Int, Unit>
 */
fun MagicIndicator.bindViewPager2(
    context: FragmentActivity,
    viewPager: ViewPager2,
    fragments: MutableList<TabModel> = mutableListOf(),
    isAdjustMode: Boolean = false,
    isUserInputEnabled: Boolean = true,
    action: (Int) -> Unit = {},
) {
    // Kept in a local because inside the anonymous objects below, this refers to the adapter or
    // callback rather than the MagicIndicator.
    val indicator = this
    viewPager.isUserInputEnabled = isUserInputEnabled
    viewPager.adapter = object : FragmentStateAdapter(context) {
        override fun getItemCount(): Int = fragments.size
        // Returns the fragment instance held in the model, not a new one, each time the adapter
        // asks for the page at that position.
        override fun createFragment(position: Int): Fragment = fragments[position].fragment
    }

    // This is the same list object as fragments, not a copy, so titles and pages stay aligned by
    // index.
    val titleDataList: MutableList<TabModel> = fragments //标题数据源
    val commonNavigator = CommonNavigator(context)
    commonNavigator.isAdjustMode = isAdjustMode //自适应模式,如果自己定义了title的宽度可以去掉，否则建议保留

    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        // Reads the same list size as the pager adapter's getItemCount, so the number of tabs
        // matches the number of pages.
        override fun getCount(): Int = fragments.size
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
            //设置文本左侧icon
            colorTransitionPagerTitleView.apply {
                // The icon resource id from the model is drawn left of the title, scaled to a 16dp
                // square converted to pixels.
                drawableLeft(
                    titleDataList[index].icon,
                    width = ScreenUtils.dp2px(context, 16),
                    height = ScreenUtils.dp2px(context, 16),
                )
                compoundDrawablePadding = 5
                text = titleDataList[index].title
                textSize = 14f
                setNormalColor(ContextCompat.getColor(context, R.color.white))
                setSelectedColor(ContextCompat.getColor(context, R.color.white))
                // A tap calls action here only when the page stays the same; otherwise
                // onPageSelected calls it.
                setOnClickListener {
                    // This must be read before currentItem is assigned, because afterward it
                    // always equals index and every tap would look like a reselect.
                    val reselected = viewPager.currentItem == index
                    //点击切换
                    viewPager.currentItem = index
                    //回调TAG的位置
                    if (reselected) action(index)
                }
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val linePagerIndicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed lineWidth of 20dp instead of the tab width,
            // 3dp tall with rounded ends.
            linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
            linePagerIndicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
            linePagerIndicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
            linePagerIndicator.roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
            // The line's leading edge accelerates and its trailing edge decelerates, so the line
            // stretches and then shrinks while it moves between tabs.
            linePagerIndicator.startInterpolator = AccelerateInterpolator()
            linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
            linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.white))
            return linePagerIndicator
        }
    }

    indicator.navigator = commonNavigator
    //-----------导航器绑定到viewpager----------
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The indicator is updated before action runs, so the highlight has already moved when
            // the caller sees the new position.
            indicator.onPageSelected(position)
            action(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            indicator.onPageScrollStateChanged(state)
        }

    })

}

/**
 * 绑定ViewPager
 * @receiver MagicIndicator
 * @param viewPager ViewPager2
 * @param isUserInputEnabled Boolean
 * @param action Function1<Int, Unit>
 */
fun MagicIndicator.bindViewPager(
    viewPager: ViewPager2,
    isUserInputEnabled: Boolean = true,
    action: (Int) -> Unit = {},
) {
    val indicator = this

    /*------------viewPager滑动————------*/
    viewPager.isUserInputEnabled = isUserInputEnabled
    // Each call registers a new callback and none is removed, so binding the same pager twice
    // forwards every event twice.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicator.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            indicator.onPageScrollStateChanged(state)

        }
    })
}
