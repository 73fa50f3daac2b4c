/*
 * Sets up a pie chart in one static call that shows each slice's share as a percentage outside the
 * slice on a connector line. init applies the chart options and then builds a PieDataSet from
 * entries and colors. It wraps that set in PieData with a formatter, attaches it, clears
 * highlights, starts the animation and finally configures a legend that stays disabled.
 */
package fenledex.hbqianze.him.waternews.custemview.charts

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF

import fenledex.hbqianze.him.waternews.R

/**
 * 饼图
 */
class PieChartUtils {

    /**
     * 初始化图表控件
     * */
    companion object {
        fun init(
                context: Context,
                mCharts: PieChart,
                entries:List<PieEntry>?,
                colors:List<Int>?,
                label:String?
        ) {
            // Slice values become shares of the total, so entries of 30 and 90 show as 25.0% and
            // 75.0% once formatted.
            mCharts.setUsePercentValues(true)
            mCharts.description.isEnabled = false
            mCharts.setDrawEntryLabels(false)
            // Adds padding on the left, top, right and bottom to leave room for the outside
            // labels.
            mCharts.setExtraOffsets(20f, 8f, 25f, 8f)

            mCharts.dragDecelerationFrictionCoef = 0.5f



            mCharts.centerText = label


            // With the hole off, the hole and transparent circle settings below are not visible.
            mCharts.isDrawHoleEnabled = false
            mCharts.setHoleColor(ContextCompat.getColor(context, R.color.theme_window_bg))

            mCharts.setTransparentCircleColor(Color.WHITE)
            mCharts.setTransparentCircleAlpha(110)

            mCharts.holeRadius = 38f
            mCharts.transparentCircleRadius = 41f

            mCharts.setDrawCenterText(true)

            mCharts.rotationAngle = 0f
            // disable rotation of the mCharts by touch
            mCharts.isRotationEnabled = false
            mCharts.isHighlightPerTapEnabled = true

            val dataSet = PieDataSet(entries,"")

            dataSet.setDrawIcons(false)
            dataSet.sliceSpace = 3f
            dataSet.iconsOffset = MPPointF(0f, 40f)
            dataSet.selectionShift = 5f


            // set the slice colors

            dataSet.setColors(colors)
            dataSet.valueLinePart1OffsetPercentage = 80f
            dataSet.valueTextColor = Color.BLACK
            // Values are drawn outside the slices. The two part lengths size the connector line,
            // which takes each slice's color.
            dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            dataSet.valueLinePart1Length = 0.6f
            dataSet.valueLinePart2Length = 0.3f
            dataSet.isUsingSliceColorAsValueLineColor = true


            val data = PieData(dataSet)
            data.setValueFormatter(PercentFormatter())
            data.setValueTextSize(11f)
            data.setValueTextColor(ContextCompat.getColor(context, R.color.theme_text))
            // This is set after PercentFormatter, so it is the formatter applied, and it adds the
            // percent sign to each value.
            data.setValueFormatter(CustomYValue1Formatter())
            mCharts.data = data

            // undo all highlights
            mCharts.highlightValues(null)

            // Animates the slices in over 1400 ms.
            mCharts.animateY(1400)

            val l = mCharts.legend
            // The legend is disabled, so the placement settings after it have no visible effect
            // unless it is enabled again.
            l.isEnabled = false
            l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            l.orientation = Legend.LegendOrientation.HORIZONTAL
            l.setDrawInside(true)
            l.xEntrySpace = 20f
            l.yEntrySpace = 0f
            l.yOffset = 10f


            // Entry labels are turned off above, so this size only applies if they are enabled.
            mCharts.setEntryLabelTextSize(12f)
            mCharts.invalidate()
        }
    }
    /**
     * Builds a two-line styled text. The first 14 characters are enlarged 1.7 times, the middle
     * part is grey at 0.8 size, and the last 14 characters are italic in holo blue.
     */
    private fun generateCenterSpannableText(): SpannableString {
        val s = SpannableString("MPAndroidChart\ndeveloped by Jonas Marklund")
        s.setSpan(RelativeSizeSpan(1.7f), 0, 14, 0)
        s.setSpan(StyleSpan(Typeface.NORMAL), 14, s.length - 15, 0)
        s.setSpan(ForegroundColorSpan(Color.GRAY), 14, s.length - 15, 0)
        s.setSpan(RelativeSizeSpan(.8f), 14, s.length - 15, 0)
        s.setSpan(StyleSpan(Typeface.ITALIC), s.length - 14, s.length, 0)
        s.setSpan(ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length - 14, s.length, 0)
        return s
    }
}
