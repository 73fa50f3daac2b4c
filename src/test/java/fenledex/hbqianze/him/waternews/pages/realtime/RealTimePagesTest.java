/*
 * Covers the summary, real-time and village meter pages on the home tabs. The head-station account
 * sees the first station's readings, and the company's station list is expected to be stored in
 * MMKV under StationList. Picking the second station shows its stopped readings, and station
 * managers choose among their own stations. Real-time sections expand on tap, list pumps by kind,
 * show 暂无数据 for a kind with none, and fold when tapped again. The village account sees its meter,
 * and the rank link opens the per-capita page, including after the main screen is recreated.
 */
package fenledex.hbqianze.him.waternews.pages.realtime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lw.common.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import fenledex.hbqianze.him.waternews.pages.HomeTabSteps;
import fenledex.hbqianze.him.waternews.pages.MainActivity;

/** Summary data, station real-time data, village meters now. */
public class RealTimePagesTest extends HomeTabSteps {

    @Test
    public void summaryShowsThePickedStationsReadingsAndStoresTheCompanysStations() throws Exception {
        openTab("zong", "zong123", "汇总数据", "出水压力(MPa)： | 0.32");
        assertTrue(pageText().contains("水站： | 东川县城关镇一号水站"));
        assertTrue(pageText().contains("一级泵站 | 总电量(kWh)： | 35.2 | 瞬时流量(m³/h)： | 32.5 | 吨水耗电(kWh/m³)： | 0.38"));
        String stored = MMKVUtils.INSTANCE.getString("StationList");
        // Both a code and the second station's name are checked, so the stored list must hold more
        // than the station shown first.
        assertTrue(stored, stored.contains("13053501") && stored.contains("东川县河口镇二号水站"));

        pick("东川县城关镇一号水站", "东川县河口镇二号水站");
        waitForPage("运行状态： | 停止 | 出水压力(MPa)： | 0.28 | 瞬时流量(m³/h)： | 0");
        assertTrue(pageText(), pageText().contains("一级泵站 | 总电量(kWh)： | 15.8 | 瞬时流量(m³/h)： | 0 | 吨水耗电(kWh/m³)： | 0.42"));
    }

    @Test
    public void stationManagerPicksAmongHisOwnStations() throws Exception {
        openTab("shui", "shui123", "汇总数据", "出水压力(MPa)： | 0.32");
        assertTrue(pageText().contains("水站： | 东川一号水站"));
        pick("东川一号水站", "东川二号水站");
        waitForPage("出水压力(MPa)： | 0.28");
    }

    @Test
    public void realTimeSectionsFillFromThePickedStationFoldAndShowEmptyKinds() throws Exception {
        openTab("zong", "zong123", "汇总数据", "出水压力(MPa)： | 0.32");
        tap("实时数据");
        waitForPage("水站： | 东川县城关镇一号水站");
        tapOnPage("深井泵");
        waitForPage("1#深井泵");
        assertTrue(pageText(), pageText().contains("2#深井泵"));
        tapOnPage("加压泵");
        assertTrue(pageText(), pageText().contains("1#加压泵"));

        pick("东川县城关镇一号水站", "东川县河口镇二号水站");
        // Waiting for the second deep-well pump to vanish shows that the sections reloaded for the
        // new station, which has only one such pump.
        waitUntil("station 2's pumps", () -> !pageText().contains("2#深井泵"));
        assertTrue(pageText(), pageText().contains("深井泵 | 1#深井泵"));
        assertTrue("station 2 has no booster pump", pageText().contains("加压泵 | 暂无数据"));

        tapOnPage("深井泵");
        // One idle round lets the fold take effect before the text is read.
        idle();
        assertFalse("the deep-well section folded", pageText().contains("1#深井泵"));
    }

    @Test
    public void villageManagerSeesHisMeterAndItsRankOpensThePerCapitaPage() throws Exception {
        openTab("cun", "cun123", "实时数据", "水表编码 | NBF1001");
        assertTrue(pageText(), pageText().contains("村庄名称：张庄村"));
        assertTrue(pageText(), pageText().contains("余额(元) | 356.80"));
        assertTrue(pageText(), pageText().contains("工作状态 | 正常 | 阀门状态 | 开阀 | 电池状态 | 正常"));
        tapOnPage("排名：");
        waitForPage("人均用水(m³)");
    }

    @Test
    public void villageManagersPagesComeBackWhenTheSystemRecreatesTheScreen() throws Exception {
        logInAndFollow("cun", "cun123");
        // The main screen is built directly and recreated, as the system does when it destroys and
        // restores it. The recreated instance is assigned to main so that the inherited page
        // helpers read from it.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.recreate();
        main = screen.get();
        waitForPage("水表编码 | NBF1001");
        tapOnPage("排名：");
        waitForPage("人均用水(m³)");
    }
}
