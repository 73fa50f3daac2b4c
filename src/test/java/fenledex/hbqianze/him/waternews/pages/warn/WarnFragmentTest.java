/*
 * Checks the alarm tab. The head-station account sees the first station's alarms, newest first,
 * and picking the second station replaces them with that station's alarms. With a server whose
 * data drops every alarm of one station code, picking that station shows the empty view.
 */
package fenledex.hbqianze.him.waternews.pages.warn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.pages.HomeTabSteps;
import stubs.server.StandInServer;

/** Alarms of the picked station. */
public class WarnFragmentTest extends HomeTabSteps {

    @Test
    public void alarmsOfThePickedStationNewestFirst() throws Exception {
        openTab("zong", "zong123", "报警信息", "报警时间：");
        // The later alarm time must come before the earlier one, and the station heading must sit
        // above both.
        assertTrue(pageText(), pageText().contains("水站： | 东川县城关镇一号水站 | 东川一号水站 | 报警时间：2025-06-16 09:12:00"
                + " | 设备报警：1#深井泵电流过高,电流 42.5A，上限 40A | 东川一号水站 | 报警时间：2025-06-14 18:40:00"));
        pick("东川县城关镇一号水站", "东川县河口镇二号水站");
        waitForPage("东川二号水站 | 报警时间：2025-06-17 06:05:00");
        assertFalse(pageText().contains("东川一号水站"));
    }

    @Test
    public void stationWithoutAlarmsShowsTheEmptyView() throws Exception {
        StandInServer quiet = serverWith(db -> {
            // An iterator lets entries be removed while walking the JsonArray.
            java.util.Iterator<JsonElement> it = db.getAsJsonArray("alarms").iterator();
            while (it.hasNext()) if (it.next().getAsJsonObject().get("StationCode").getAsString().equals("13053502")) it.remove();
        });
        try {
            openTab("shui", "shui123", "报警信息", "报警时间：");
            pick("东川一号水站", "东川二号水站");
            waitForPage("暂无数据");
            assertFalse(pageText().contains("报警时间："));
        } finally {
            // The server is stopped in finally whatever the outcome.
            quiet.stop();
        }
    }
}
