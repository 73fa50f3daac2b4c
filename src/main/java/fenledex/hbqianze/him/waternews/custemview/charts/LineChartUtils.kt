/*
 * Wraps one LineChart to show several colored curves plotted against an x index, with a left Y
 * axis, optional limit lines and a description. The constructor captures the axes and styles the
 * chart, legend and axes. setLines then creates one empty LineDataSet per name in lineDataSets,
 * and addEntry fills the set at a given index; the first time set 0 is still empty, addEntry
 * attaches all sets to a new LineData. The remaining setters adjust the view and redraw, and clear
 * empties the set list and the chart's values.
 */
package fenledex.hbqianze.him.waternews.custemview.charts

import android.graphics.Color
import android.graphics.Typeface

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import fenledex.hbqianze.him.waternews.model.DiagnosticPlotModel

import java.text.SimpleDateFormat

class LineChartUtils {
    private var rightAxis: YAxis
    private var leftAxis: YAxis
    private var lineChart: LineChart
    private var lineDataSet: LineDataSet? = null
    private var lineData: LineData? = null
    private var lineDataSets: MutableList<ILineDataSet> = ArrayList()
    private val df1 = SimpleDateFormat("HH:mm:ss")
    private var xAxis: XAxis

    private var timeList: MutableList<String> = ArrayList()
    private var entryList: MutableList<Entry?> = ArrayList()
    /**
     * Number of random test points that initEntry puts into entryList.
     */
    private val maxEntry = 10


    constructor(mLineChart: LineChart) {
        lineChart = mLineChart
        //  Y轴
        leftAxis = mLineChart.axisLeft
        rightAxis = mLineChart.axisRight
        //  X轴
        xAxis = mLineChart.xAxis
        // modifyingAxis, which runs inside initLineChart, sets this color to black.
        xAxis.textColor = Color.parseColor("#333333")
        rightAxis.isEnabled = false
        leftAxis.isEnabled = true
        // The axis fields must be assigned before this call, because initLineChart styles them.
        initLineChart()
        initEntry()
    }


    fun setLines(names: List<String>, colors: List<Int>) {
        initLineDataSet(names, colors)
    }

    /**
     * 测试数据
     */
    fun initEntry() {
        for (i in 0 until maxEntry) {
            // Both x and y are random values in [0, 5).
            val entry = Entry((Math.random() * 5).toFloat(), (Math.random() * 5).toFloat())
            entryList.add(entry)
        }
    }

    // line style
    private fun initLineChart() {
        /***图表设置***/
        //是否展示网格背景
        lineChart.setDrawGridBackground(false)
        //是否显示边界
        lineChart.setDrawBorders(false)

        /***折线图例 标签 设置***/
        val legend = lineChart.legend
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.form = Legend.LegendForm.LINE
        legend.textSize = 10f
        //显示位置 左下方
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        //是否绘制在图表里面
        legend.setDrawInside(false)
        legend.isWordWrapEnabled = true
        drawAxis(xAxis)
        drawAxis(leftAxis!!)
        modifyingAxis(xAxis)
        modifyingAxis(leftAxis)
        xAxis.setDrawLabels(true)
        xAxis.axisMinimum = 0f
        //设置字符间的间隔
        xAxis.granularity = 1f
        //将X轴的数值显示在下方，默认是上方
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置最小的间距
        xAxis.spaceMin = 1f
        //用来设置Y轴的显示格式
        leftAxis.valueFormatter = CustomYValueFormatter()
        leftAxis.axisMinimum = 0f
        rightAxis.axisMinimum = 0f
    }

    private fun drawAxis(mAxis: AxisBase) {
        // Axis是否可用
        mAxis.isEnabled = true
        // 轴上刻度值是否绘制
        mAxis.setDrawLabels(true)
        // 是否绘制坐标轴线
        mAxis.setDrawAxisLine(true)
        // 是否绘制网格线
        mAxis.setDrawGridLines(false)
    }

    /**
     * drawAxis turns grid lines off, so the grid color, width and dash settings here only show if
     * grid lines are enabled again.
     */
    private fun modifyingAxis(mAxis: AxisBase) {
        // 刻度文字颜色
        mAxis.textColor = Color.BLACK
        // 设置轴label的字体大小
        mAxis.textSize = 10f
        mAxis.typeface = Typeface.DEFAULT_BOLD
        // 网格线颜色
        mAxis.gridColor = Color.BLACK
        // 网格线的宽度
        mAxis.gridLineWidth = 0.5f
        // 坐标轴颜色
        mAxis.axisLineColor = Color.BLACK
        // 坐标轴线宽度
        mAxis.axisLineWidth = 0.5f
        // 网格线虚线样式
        mAxis.enableGridDashedLine(40f, 2f, 20f)

    }


    /**
     * 每条线属性 一般在初始化数据的时候设置
     */
    private fun initLineDataSet(names: List<String>, colors: List<Int>) {

        for (i in names.indices) {
            // A data set created with null entries starts empty. Each name takes the color at the
            // same index, so colors needs at least as many items as names.
            lineDataSet = LineDataSet(null, names[i])
            //设置曲线颜色
            lineDataSet?.color = colors[i]
            lineDataSet?.lineWidth = 1.5f

            //设置拐点的颜色
            lineDataSet?.setCircleColor(colors[i])
            //绘制 点的半径
            lineDataSet?.circleRadius = 2f
            lineDataSet?.setDrawFilled(false)
            //设置显示圆点
            lineDataSet?.setDrawCircles(true)
            //可以 选中 拐点 即突出显示
            lineDataSet?.isHighlightEnabled = true
            //设置 点击 拐点之点 显示的线的颜色
            lineDataSet?.setHighLightColor(colors[i])
            //折线样式
            lineDataSet?.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineDataSet?.valueTextSize = 10f
            val dataSet = lineDataSet

            lineDataSets.add(dataSet!!)

        }

        // 添加到图表中
        lineData = LineData()
        lineChart.data = lineData
        lineChart.invalidate()

        lineData?.setValueFormatter(CustomYValueFormatter())
    }

    /**
     * After clear, setLines must run again before addEntry, because addEntry reads
     * lineDataSets[0].
     */
    fun clear() {
        lineDataSets.clear()
        lineData?.clearValues()
        lineChart.data = lineData
        lineChart.notifyDataSetChanged()
    }

    /**
     * 添加一条波浪线
     */
    fun addEntry(key: Int, numbers: List<DiagnosticPlotModel.DataExt.DiagnosisDataRow.DiagnosisDevice.DiagnosisDetail?>) {
        // 首次添加时用已有的 lineDataSet 重建 LineData
        if (lineDataSets[0].entryCount == 0) {
            // The new LineData holds the same set objects as lineDataSets, so entries added
            // through it raise entryCount and later calls skip this rebuild.
            lineData = LineData(lineDataSets)
            lineChart.data = lineData
        }
        // Only the set at index key receives points; if key is out of range, nothing is added.
        for (i in lineDataSets.indices) {
            if (i == key) {

                for ((index, num) in numbers.withIndex()) {
                    // X 坐标从1开始
                    if (num == null) continue

                    // The y value comes from DiagKwt. A null item is skipped but its index still
                    // counts, so [a, null, c] gives x = 1 and x = 3, leaving a gap at 2.
                    val entry = Entry((index + 1).toFloat(), num.DiagKwt)

                    lineData?.addEntry(entry, i)


                }
                // Hides value labels for every set in the chart data.
                lineData?.setDrawValues(false)
                lineData?.notifyDataChanged()

                // The chart is notified after the data so it recomputes its ranges before
                // redrawing.
                lineChart.notifyDataSetChanged()
            }
        }
    }

    /**
     * 设置Y轴值
     */
    fun setYAxis(max: Float, min: Float, labelCount: Int) {
        // Equal bounds are accepted; if max is below min, nothing changes.
        if (max < min) {
            return
        }
        leftAxis.axisMaximum = max
        leftAxis.axisMinimum = min
        // With force off, labelCount is only approximate and the library picks the label
        // positions.
        leftAxis.setLabelCount(labelCount, false)
        // The right axis gets the same range even though it is disabled.
        rightAxis.axisMaximum = max
        rightAxis.axisMinimum = min
        rightAxis.setLabelCount(labelCount, false)
        lineChart.invalidate()
    }

    /**
     * 设置高限制线
     */
    fun setHighLimitLine(high: Float, name1: String?, color: Int) {
        // A null name falls back to the default label.
        val name = name1 ?: "高限制线"
        val highLimit = LimitLine(high, name)
        highLimit.lineWidth = 4f
        highLimit.textSize = 10f
        highLimit.lineColor = color
        highLimit.textColor = color
        leftAxis.addLimitLine(highLimit)
        //画线
        lineChart.invalidate()
    }

    /**
     * 设置低限制线
     */
    fun setLowLimitLine(low: Int, name1: String?) {
        val name = name1 ?: "低限制线"
        // The Int is converted to a float. Unlike setHighLimitLine, no color is set here.
        val lowLimit = LimitLine(low.toFloat(), name)
        lowLimit.lineWidth = 4f
        lowLimit.textSize = 10f
        leftAxis.addLimitLine(lowLimit)
        //画线
        lineChart.invalidate()
    }

    /**
     * 设置 描述信息
     *
     * @param str
     */
    fun setDescription(str: String?) {
        // Each call creates a new Description, which replaces the previous one.
        val description = Description()
        description.text = str
        lineChart.description = description
        lineChart.invalidate()
    }
}
