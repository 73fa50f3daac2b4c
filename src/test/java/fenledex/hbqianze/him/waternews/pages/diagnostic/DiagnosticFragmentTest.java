/*
 * Checks the 诊断报告 tab: each pump tab shows per-pump report rows and a conclusion, and the line
 * chart holds one data set per pump. openTab logs in and returns the fragment's view. lines
 * renders the chart as a bracketed list of "label count" strings, so a whole chart compares as one
 * string. Checks poll both text and chart, since both update after each tab tap.
 */
package fenledex.hbqianze.him.waternews.pages.diagnostic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;

/** 诊断报告: each tab's report rows and conclusion, and one chart line per pump. */
public class DiagnosticFragmentTest extends SessionSteps {

    @Test
    public void eachTabShowsItsPumpsReportAndOneLinePerPump() throws Exception {
        View page = openTab("wei", "wei123");
        waitUntil("the deep-well report", () -> textOf(page).contains("1#深井泵吨水耗电偏高"));
        assertTrue(textOf(page), textOf(page).contains("1#深井泵 | 吨水耗电:0.46kWh/m³ | 2#深井泵 | 吨水耗电:0.36kWh/m³"));
        // "[1#深井泵 8, 2#深井泵 8]" means two data sets of eight points each.
        waitUntil("two deep-well lines", () -> "[1#深井泵 8, 2#深井泵 8]".equals(lines(page)));

        tap("加压泵(变频)");
        waitUntil("the 35 Hz report", () -> textOf(page).contains("加压泵在35Hz工况下能效良好。"));
        assertTrue(textOf(page), textOf(page).contains("1#加压泵 | 吨水耗电:0.2kWh/m³"));
        // The deep-well rows must be gone after the tab switch, so the report is replaced, not
        // appended to.
        assertFalse(textOf(page).contains("2#深井泵"));
        waitUntil("one booster line", () -> "[1#加压泵 8]".equals(lines(page)));

        tap("加压泵(工频)");
        waitUntil("the 34 Hz report", () -> textOf(page).contains("1#加压泵 | 吨水耗电:0.23kWh/m³"));
    }

    @Test
    public void stationWithoutBoosterDataShowsNoneAndAnEmptyChart() throws Exception {
        View page = openTab("shui", "shui123");
        waitUntil("the first station's report", () -> textOf(page).contains("2#深井泵"));
        tap(page.findViewById(R.id.ll_search));
        tap("东川二号水站");
        // Text and chart are tested in one condition, so the wait cannot pass while the chart
        // still shows the first station's two lines.
        waitUntil("the second station's report", () -> textOf(page).contains("吨水耗电:0.42kWh/m³") && "[1#深井泵 8]".equals(lines(page)));
        tap("加压泵(变频)");
        waitUntil("no data", () -> textOf(page).contains("暂无诊断数据"));
        assertFalse(textOf(page).contains("吨水耗电:"));
        // With no booster data the chart has no data sets; lines yields "[]" both for null chart
        // data and for an empty set list.
        waitUntil("an empty chart", () -> "[]".equals(lines(page)));
    }

    private static View openTab(String user, String password) throws Exception {
        Activity main = logInAndFollow(user, password);
        tap("诊断报告");
        return page(main, DiagnosticFragment.class);
    }

    /** The chart's lines: name and number of points. */
    private static String lines(View page) {
        LineData data = ((LineChart) page.findViewById(R.id.chart)).getData();
        List<String> lines = new ArrayList<>();
        // The null check sits in the loop condition, so a chart with no data gives an empty list
        // instead of throwing.
        for (int i = 0; data != null && i < data.getDataSetCount(); i++) {
            lines.add(data.getDataSetByIndex(i).getLabel() + " " + data.getDataSetByIndex(i).getEntryCount());
        }
        return lines.toString();
    }
}
