/*
 * Builds the bottom tab views for a CommonNavigator from a list of MainMenuModel. Each tab
 * inflates adapter_main, shows the model's title, and swaps its icon and text color when selected
 * or deselected. Tabs shrink slightly while being left and grow back when entered. A click is
 * passed to the listener from setItemClickListener, which must be set before any tab is clicked.
 * setBadgeCount stores a badge text and calls notifyDataSetChanged so the navigator rebuilds the
 * titles.
 */
package fenledex.hbqianze.him.waternews.pages

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import fenledex.hbqianze.him.waternews.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MainAdapter(private val fragments: List<MainMenuModel>) : CommonNavigatorAdapter() {
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * An empty string means no badge is shown. Any other text appears only on the 购水 tab.
     */
    private var badgeCount = ""
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = CommonPagerTitleView(context)
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_main, null)
        val titleImg = view.findViewById<ImageView>(R.id.title_img)
        val titleText = view.findViewById<TextView>(R.id.title_text)
        val titleCount = view.findViewById<TextView>(R.id.title_count)
        titleText.text = fragments[index].title
        // The badge is matched by title rather than by index, because the 购水 tab exists only for
        // some users and its position can change.
        if (fragments[index].title == "购水" && badgeCount != "") {
            titleCount.visibility = View.VISIBLE
            titleCount.text = badgeCount
        } else {
            titleCount.visibility = View.GONE
        }
        simplePagerTitleView.setContentView(view)
        simplePagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                titleText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                // Uses the index passed to the callback to choose the model. Selected tabs get
                // iconSelect and colorPrimary text, and deselected tabs get iconNormal and grey
                // text.
                titleImg.setImageResource(fragments[index].iconSelect)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                titleText.setTextColor(Color.parseColor("#545454"))
                titleImg.setImageResource(fragments[index].iconNormal)
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                // The scale runs from 1.0 when leavePercent is 0 down to 0.9 when it is 1. For
                // example, 0.5 gives 1.0 - 0.1 × 0.5 = 0.95.
                ViewCompat.animate(simplePagerTitleView).scaleX(1.0f + (0.9f - 1.0f) * leavePercent).scaleY(1.0f + (0.9f - 1.0f) * leavePercent)
                        .setDuration(300).setInterpolator(DecelerateInterpolator()).start()
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                // This mirrors onLeave: the scale runs from 0.9 when enterPercent is 0 up to 1.0,
                // so 0.5 gives 0.95. Each call starts a new 300 ms animation toward that scale.
                ViewCompat.animate(simplePagerTitleView).scaleX(0.9f + (1.0f - 0.9f) * enterPercent).scaleY(0.9f + (1.0f - 0.9f) * enterPercent)
                        .setDuration(300).setInterpolator(DecelerateInterpolator()).start()
            }
        }
        // Reports the index captured when this title view was built.
        simplePagerTitleView.setOnClickListener { mOnItemClickListener!!.onItemClick(index); }
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // No indicator bar is drawn, so selection is shown only by each title's icon and text
        // color.
        return null
    }

    fun setBadgeCount(badgeCount: String) {
        this.badgeCount = badgeCount
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

}
