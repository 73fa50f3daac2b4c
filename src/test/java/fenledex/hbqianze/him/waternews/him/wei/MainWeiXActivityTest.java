/*
 * Drives the 总站维修员 role's screens through the RoleScreenSteps helpers. Each test logs in as "wei",
 * taps tabs or menu rows, then waits until a screen's joined text holds the expected values and
 * asserts on that text. Tests that change data, such as the stop command or the pressure set
 * points, then reopen a screen to read the change back. One test replays the plan screen's
 * lifecycle to check that the picked station survives it. A private helper walks the view tree to
 * find the line chart that is shown.
 */
package fenledex.hbqianze.him.waternews.him.wei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.LoginActivity;
import fenledex.hbqianze.him.waternews.him.RoleScreenSteps;
import fenledex.hbqianze.him.waternews.him.ThemeActivity;
import fenledex.hbqianze.him.waternews.him.common.AboutActivity;
import fenledex.hbqianze.him.waternews.him.common.UpdatePwdActivity;
import fenledex.hbqianze.him.waternews.him.common.WebServiceActivity;
import fenledex.hbqianze.him.waternews.him.common.ZhuXiaoActivity;
import fenledex.hbqianze.him.waternews.him.cun.WaterPublicActivity;

/** The 总站维修员 screens against the stand-in (company 130535, two stations). */
public class MainWeiXActivityTest extends RoleScreenSteps {

    @Test
    public void mainScreenShowsItsFourTabsAndItsMenuOpensEachScreen() throws Exception {
        Activity main = logInAs("wei", "wei123");
        // logInAs returns the screen the login leads to, so this proves the "wei" role lands on
        // MainWeiXActivity and not on another role's main screen.
        assertEquals(MainWeiXActivity.class, main.getClass());
        String shown = waitOn(main, "东川一号水站");
        // endsWith pins the four tab titles as the last texts on screen, in this order, so a
        // reordered or extra tab fails.
        assertTrue(shown, shown.endsWith("实时数据 | 报警信息 | 控制命令 | 能耗诊断"));

        tap("菜单");
        waitForText("wei | 总站维修员 | 修改密码 | 供水公示 | 方案");
        // Each row pairs a menu title with the screen tapping it must ask for; the rows are tried
        // in order from the same main screen.
        Object[][] rows = {{"方案", WeiCmdPlanActivity.class}, {"供水公示", WaterPublicActivity.class},
                {"修改密码", UpdatePwdActivity.class}, {"主题", ThemeActivity.class}, {"关于", AboutActivity.class},
                {"《隐私政策》", WebServiceActivity.class}, {"注销", ZhuXiaoActivity.class}, {"退出登录", LoginActivity.class}};
        for (Object[] row : rows) {
            // The menu may be closed after the previous row opened its screen, so it is reopened
            // only when the row's title is not on screen.
            if (!screenText().contains((String) row[0])) tap("菜单");
            tap((String) row[0]);
            try {
                asked((Class<?>) row[1]);
            } catch (AssertionError e) {
                // Prefixing the row's title shows which of the eight rows failed.
                throw new AssertionError(row[0] + ": " + e.getMessage());
            }
        }
    }

    @Test
    public void realTimeDataShowsTheFirstStationsDevices() throws Exception {
        Activity main = logInAs("wei", "wei123");
        tap("实时数据");
        // "实时数据" opens the tab and "实时" switches it to the device rows, where the pump, meter and
        // tank readings are.
        tap("实时");
        String shown = waitOn(main, "1#深井泵 | ");
        assertTrue(shown, shown.contains("185420.6m³ | 12.3m³ | 一次流量计") && shown.contains("| 412μS/cm |"));
        assertTrue(shown, shown.contains("1#清水池 | 2.85m | 出水压力表 | 0.32MPa | 泵站功率：46.8kW | 一次功率：35.2kW | 二次功率：11.6kW | 东川一号水站"));
    }

    @Test
    public void alarmsTabListsTheAlarmsOfBothStations() throws Exception {
        Activity main = logInAs("wei", "wei123");
        tap("报警信息");
        String shown = waitOn(main, "报警时间");
        // One list holds the alarms of both stations the account covers.
        assertTrue(shown, shown.contains("水站名称：东川二号水站 | 报警类型：运行报警 | 1#清水池低水位"));
        assertTrue(shown, shown.contains("水站名称：东川一号水站 | 报警类型：运行报警 | 出水压力偏低,压力 0.12MPa，下限 0.15MPa"));
    }

    @Test
    public void stopSentAfterTheConfirmStopsTheStation() throws Exception {
        Activity main = logInAs("wei", "wei123");
        tap("控制命令");
        waitOn(main, "东川一号水站");
        // Stop is not sent at once: a confirm dialog comes first, then a success dialog, and both
        // are dismissed with "确定".
        tap("停止");
        waitForText("确定要发送该命令么?");
        tap("确定");
        waitForText("命令下发成功");
        tap("确定");

        // The change is read back twice: the summary shows the stopped state, and after "实时" each
        // pump row shows 停止 with 0.0A.
        tap("实时数据");
        waitOn(main, "运行状态：停止");
        tap("实时");
        waitOn(main, "1#深井泵 | 停止 | 0.0A | 1#加压泵 | 停止 | 0.0A");
    }

    @Test
    public void pressureSetPointsAreCheckedSavedAndShownInThePlan() throws Exception {
        logInAs("wei", "wei123");
        tap("菜单");
        tap("方案");
        Activity plan = followNext();
        String shown = waitOn(plan, "MPa");
        assertTrue(shown, shown.contains("08:00-11:00 | 18:00-21:00 | - | 23:00-07:00 | 05:30-10:00 | 11:30-14:00 | 17:00-22:00"
                + " | 0.30MPa | 0.20MPa | 0.25MPa | 0.35MPa | 0.30MPa | 0.25MPa | 定时运行 | 东川一号水站"));

        tap("设置压力");
        Activity set = followNext();
        // Waits until the current set points have loaded into the form before editing it.
        waitOn(set, "0.35");
        // Three submits in a row: empty is refused, then 1.5 as out of 0-1, then a valid value.
        // Each refusal's dialog is dismissed before the next try.
        type(set.findViewById(R.id.fengya), "");
        tap("提交");
        waitForText("压力不能为空");
        tap("确定");
        type(set.findViewById(R.id.fengya), "1.5");
        tap("提交");
        waitForText("压力值必须在0-1之间");
        tap("确定");
        type(set.findViewById(R.id.fengya), "0.45");
        type(set.findViewById(R.id.bendiguya), "0.15");
        tap("提交");
        // The form finishes itself only after a save, so isFinishing marks success.
        waitUntil("the saved plan", set::isFinishing);

        // A freshly launched plan reads the values back: only fengya (0.45) and bendiguya (0.15)
        // changed, and the other four keep 0.20, 0.25, 0.35 and 0.30.
        plan = launch("him.wei.WeiCmdPlanActivity");
        shown = waitOn(plan, "MPa");
        assertTrue(shown, shown.contains("0.45MPa | 0.20MPa | 0.25MPa | 0.35MPa | 0.30MPa | 0.15MPa"));
    }

    @Test
    public void stationPickedInThePlanStaysWhenThePlanScreenComesBack() throws Exception {
        logInAs("wei", "wei123");
        // Built with a controller rather than from the menu so the test can drive the lifecycle
        // calls itself.
        ActivityController<WeiCmdPlanActivity> plan = Robolectric.buildActivity(WeiCmdPlanActivity.class).setup();
        waitOn(plan.get(), "08:00-11:00");
        tap(plan.get().findViewById(R.id.check));
        choose("东川二号水站");
        // "07:00-10:00" appears once the second station's plan has replaced the first's
        // "08:00-11:00".
        waitOn(plan.get(), "07:00-10:00");
        tap("设置压力");
        Activity set = followNext();
        waitOn(set, "水站：东川二号水站");
        set.finish();
        // Replays the screen going to the background and coming back; letOpenRequestsEnd lets any
        // reload finish before the name and times are checked.
        plan.pause().stop().restart().start().resume();
        letOpenRequestsEnd();
        assertEquals("东川二号水站", ((TextView) plan.get().findViewById(R.id.stationname)).getText().toString());
        assertTrue(waitOn(plan.get(), "MPa").contains("07:00-10:00"));
    }

    @Test
    public void diagnosisShowsEachTabsPumpsListAndLines() throws Exception {
        Activity main = logInAs("wei", "wei123");
        tap("能耗诊断");
        String shown = waitOn(main, "吨水耗电");
        assertTrue(shown, shown.contains("01#深井泵 | 吨水耗电:0.46kWh/m³ | 02#深井泵 | 吨水耗电:0.36kWh/m³"));
        assertTrue(shown, shown.contains("1#深井泵吨水耗电偏高，建议检查叶轮磨损；2#深井泵运行正常。"));
        LineChart chart = lineChartIn(main.getWindow().getDecorView());
        // The chart is filled after the data arrives, so the test waits for its two datasets, one
        // per deep-well pump, before reading the first label.
        waitUntil("two lines", () -> chart.getData() != null && chart.getData().getDataSetCount() == 2);
        assertEquals("01#深井泵", ((LineData) chart.getData()).getDataSetByIndex(0).getLabel());

        tap("加压泵(变频)");
        shown = waitOn(main, "加压泵数据");
        assertTrue(shown, shown.contains("01#加压泵 | 吨水耗电:0.2kWh/m³"));
        assertTrue(shown, shown.contains("加压泵在35Hz工况下能效良好。"));
    }

    /**
     * Depth-first, returns the first LineChart that isShown reports visible, so a chart on a
     * hidden tab is skipped; returns null when none is found.
     */
    private static LineChart lineChartIn(View v) {
        if (v instanceof LineChart && v.isShown()) return (LineChart) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            LineChart found = lineChartIn(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
