/*
 * Wraps a LineChartUtils built on the given chart and forwards the description, line, axis and
 * clear calls to it unchanged. Only addEntry converts data: it writes the fastjson array back out
 * as JSON text, then parses that text with Gson into DiagnosisDetail objects before handing them
 * to the chosen line.
 */
package fenledex.hbqianze.him.waternews.utils;

import com.alibaba.fastjson.JSONArray;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fenledex.hbqianze.him.waternews.custemview.charts.LineChartUtils;
import fenledex.hbqianze.him.waternews.model.DiagnosticPlotModel;

import java.util.List;

/**
 * The diagnosis screens' line chart: the app's LineChartUtils, fed with the plot's fastjson rows.
 */
public class DynamicLineChartManager {
    private final LineChartUtils chart;

    public DynamicLineChartManager(LineChart lineChart) {
        chart = new LineChartUtils(lineChart);
    }

    public void setDescription(String str) {
        chart.setDescription(str);
    }

    public void setLines(List<String> names, List<Integer> colors) {
        chart.setLines(names, colors);
    }

    public void setYAxis(float max, float min, int labelCount) {
        chart.setYAxis(max, min, labelCount);
    }

    public void clear() {
        chart.clear();
    }

    public void addEntry(int line, JSONArray details) {
        // The round trip through toJSONString lets Gson map the rows onto the model type. The
        // anonymous TypeToken keeps the generic list type at run time, which List.class alone
        // would lose.
        List<DiagnosticPlotModel.DataExt.DiagnosisDataRow.DiagnosisDevice.DiagnosisDetail> numbers = new Gson().fromJson(details.toJSONString(),
                new TypeToken<List<DiagnosticPlotModel.DataExt.DiagnosisDataRow.DiagnosisDevice.DiagnosisDetail>>() { }.getType());
        chart.addEntry(line, numbers);
    }
}
