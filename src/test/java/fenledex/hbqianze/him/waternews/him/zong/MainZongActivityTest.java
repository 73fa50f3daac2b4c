/*
 * Runs the 总站管理员 role through its main screen: each test logs in as "zong", opens a tab or menu
 * row, waits for the expected joined text and asserts on it. Menu rows are checked by the screen
 * they ask for, and 供水公示 also by its "name" extra. The work-state tests follow a pie slice to a
 * filtered meter list and then open the full list. The paging test starts its own server with
 * eleven extra meters, so the list needs a second page.
 */
package fenledex.hbqianze.him.waternews.him.zong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.detong.apputils.utils.SharedPreferencesUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.LoginActivity;
import fenledex.hbqianze.him.waternews.him.RoleScreenSteps;
import fenledex.hbqianze.him.waternews.him.ThemeActivity;
import fenledex.hbqianze.him.waternews.him.common.AboutActivity;
import fenledex.hbqianze.him.waternews.him.common.UpdatePwdActivity;
import fenledex.hbqianze.him.waternews.him.common.WebServiceActivity;
import fenledex.hbqianze.him.waternews.him.common.ZhuXiaoActivity;
import fenledex.hbqianze.him.waternews.him.cun.WaterPublicActivity;
import stubs.server.StandInServer;

/** The 总站管理员 screens against the stand-in (company 130535, two stations). */
public class MainZongActivityTest extends RoleScreenSteps {

    @Test
    public void mainScreenShowsItsFourTabsAndItsMenuOpensEachScreen() throws Exception {
        Activity main = logInAs("zong", "zong123");
        assertEquals(MainZongActivity.class, main.getClass());
        String shown = waitOn(main, "东川一号水站");
        // The four tab titles must be the last texts on screen, in this order.
        assertTrue(shown, shown.endsWith("实时数据 | 报警信息 | 考核指标 | 水费查询"));

        tap("菜单");
        waitForText("zong | 总站管理员 | 修改密码");
        // Class names are kept as strings and resolved with Class.forName when each row is
        // checked.
        String[][] rows = {{"修改密码", UpdatePwdActivity.class.getName()}, {"供水公示", WaterPublicActivity.class.getName()},
                {"工作状态", CunWorkStateActivity.class.getName()}, {"主题", ThemeActivity.class.getName()},
                {"关于", AboutActivity.class.getName()}, {"《用户协议》", WebServiceActivity.class.getName()},
                {"注销", ZhuXiaoActivity.class.getName()}, {"退出登录", LoginActivity.class.getName()}};
        for (String[] row : rows) {
            if (!screenText().contains(row[0])) tap("菜单");
            tap(row[0]);
            try {
                // 供水公示 must also be started with the extra "name" set to "2".
                if (row[0].equals("供水公示")) assertEquals("2", asked(WaterPublicActivity.class).getStringExtra("name"));
                else asked(Class.forName(row[1]));
            } catch (AssertionError e) {
                throw new AssertionError(row[0] + ": " + e.getMessage());
            }
        }
        // The default "x" comes back only when the key is absent, so this requires 退出登录, the last
        // row, to store the token as an empty string rather than remove it.
        assertEquals("", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "token", "x"));
    }

    @Test
    public void realTimeDataShowsTheChosenStationsDevices() throws Exception {
        Activity main = logInAs("zong", "zong123");
        // Before "实时" the tab shows the station summary and no pump currents.
        String shown = waitOn(main, "柜体状态：正常　运行状态：运行\n压力：0.32MPa　瞬时流量：32.5m³/h");
        assertTrue(shown, !shown.contains("18.6A"));
        // "实时" swaps the summary for device rows, so "柜体状态" must be gone.
        tap("实时");
        shown = waitOn(main, "1#深井泵 | 运行 | 18.6A");
        assertTrue(shown, shown.contains("1#清水池 | 2.85m | 出水压力表 | 0.32MPa"));
        assertTrue(shown, !shown.contains("柜体状态"));

        // Tapping the shown station name opens the picker; the second station reads a stopped pump
        // at 0.0A and 二次功率 0kW.
        tap("东川一号水站");
        choose("东川二号水站");
        shown = waitOn(main, "1#深井泵 | 停止 | 0.0A");
        assertTrue(shown, shown.contains("1#清水池 | 0.65m | 出水压力表 | 0.28MPa | 泵站功率：15.8kW | 一次功率：15.8kW | 二次功率：0kW | 东川二号水站"));
    }

    @Test
    public void alarmsTabListsTheAlarmsOfBothStationsNewestFirst() throws Exception {
        Activity main = logInAs("zong", "zong123");
        tap("报警信息");
        String shown = waitOn(main, "报警时间");
        // The second station's alarm, the later one, is listed before the first station's, so the
        // list runs newest first.
        assertTrue(shown, shown.contains("报警时间：2025-06-17 06:05:00 | 水站名称：东川二号水站 | 报警类型：运行报警 | 1#清水池低水位,水位 0.65m，下限 0.8m"
                + " | 报警时间：2025-06-16 09:12:00 | 水站名称：东川一号水站 | 报警类型：设备报警 | 1#深井泵电流过高"));
    }

    @Test
    public void assessmentTabShowsEachStationsIndexes() throws Exception {
        Activity main = logInAs("zong", "zong123");
        tap("考核指标");
        String shown = waitOn(main, "名称：东川二号水站");
        assertTrue(shown, shown.contains("名称：东川一号水站 | 日水损：6.2 % | 月水损：7.5 % | 吨水耗电：0.59 kWh/m³ | 保障率：98.6 %"
                + " | 名称：东川二号水站 | 日水损：8.9 % | 月水损：9.4 % | 吨水耗电：0.42 kWh/m³ | 保障率：96.2 %"));
    }

    @Test
    public void waterFeeTabShowsEachStationAndTheTotals() throws Exception {
        Activity main = logInAs("zong", "zong123");
        tap("水费查询");
        String shown = waitOn(main, "13760");
        // The totals row sums both stations: 2830.00 + 1470.00 = 4300 and 9056.0 + 4704.0 = 13760,
        // so waiting on "13760" waits for that row.
        assertTrue(shown, shown.contains("东川一号水站 | 2830.00 | 9056.0 | 东川二号水站 | 1470.00 | 4704.0 | 4300 | 13760"));
    }

    @Test
    public void workStatePieOpensTheMetersInTheTappedState() throws Exception {
        Activity main = logInAs("zong", "zong123");
        tap("菜单");
        tap("工作状态");
        Activity state = followNext();
        String shown = waitOn(state, "列表");
        assertTrue(shown, shown.contains("正常 | 关阀 | 限制 | 预警 | 离线 | 列表"));
        // Tapping a slice opens the list of that state only: just NBF1003, with no 张庄村 row.
        tap("关阀");
        Activity list = followNext();
        shown = waitOn(list, "表号");
        assertTrue(shown, shown.contains("关阀状态列表 | 水站：东川一号水站 | 村名：王家村 | 表号：NBF1003 | 状态：关阀 | 用户：王福来"));
        assertTrue(shown, !shown.contains("张庄村"));
        // "列表" opens the list of every state, so meters of both villages appear.
        tap("列表");
        shown = waitOn(followNext(), "表号");
        assertTrue(shown, shown.contains("村名：张庄村") && shown.contains("村名：王家村"));
    }

    @Test
    public void workStateListLoadsTheNextPageBelowTheFirst() throws Exception {
        // Adds eleven copies of the third meter, with IDs 101 to 111 and codes NBF9101 to NBF9111,
        // so they share its state and village; the list of type "0" then holds twelve meters.
        StandInServer more = serverWith(db -> {
            JsonArray meters = db.getAsJsonArray("meters");
            JsonObject shut = meters.get(2).getAsJsonObject();
            for (int i = 1; i <= 11; i++) {
                JsonObject m = shut.deepCopy();
                m.addProperty("ID", 100 + i);
                m.addProperty("NBF_Code", "NBF9" + (100 + i));
                meters.add(m);
            }
        });
        try {
            logInAs("zong", "zong123");
            Activity list = launch("him.cun.CunWorkListActivity", new Intent().putExtra("type", "0"));
            RecyclerView rows = list.findViewById(R.id.list);
            // The first page stops at ten rows.
            waitUntil("the first page", () -> rows.getAdapter().getItemCount() == 10);
            ((SmartRefreshLayout) list.findViewById(R.id.m_refresh_product_case)).autoLoadMore();
            waitUntil("the second page below it", () -> rows.getAdapter().getItemCount() == 12);
        } finally {
            // Stopped in finally so this server does not outlive the test when a wait fails.
            more.stop();
        }
    }
}
