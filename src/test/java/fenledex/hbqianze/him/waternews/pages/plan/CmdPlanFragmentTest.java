/*
 * Exercises the run-plan tab and its setting screen. A station manager reads the plan's peak
 * periods and its six end and local pressures, then opens the settings. An empty value and an
 * out-of-range value are each rejected with a toast, the new values are saved, and after the
 * result is handed back the plan shows them. A second test removes the first station's plan from
 * the server's data, opens the setting screen directly with a station code, saves all six fields
 * and checks that the tab shows them. A third checks that a maintainer who switches station sees
 * that station's plan with automatic start-stop instead of timed periods.
 */
package fenledex.hbqianze.him.waternews.pages.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;
import stubs.server.StandInServer;

/** 运行计划: the station's plan, the six pressures edited and saved, read back after returning. */
public class CmdPlanFragmentTest extends SessionSteps {

    @Test
    public void savedPressuresAreReadBackOnThePlan() throws Exception {
        Activity main = logInAndFollow("shui", "shui123");
        tap("运行计划");
        View page = page(main, CmdPlanFragment.class);
        // The plan is drawn after the server answers, so the test polls for it; reading the text
        // at once could catch an empty or half-filled page.
        waitUntil("the plan", () -> textOf(page).contains("峰时段一： | 08:00-11:00"));
        assertTrue(textOf(page), textOf(page).contains("末端峰压力： | 0.30 | 末端谷压力： | 0.20 | 末端平压力： | 0.25"
                + " | 本地峰压力： | 0.35 | 本地谷压力： | 0.25 | 本地平压力： | 0.30"));

        tap(page.findViewById(R.id.plan_setting));
        // The setting screen is looked up among the application's started activities, not as a
        // for-result start of main. The intent is still kept, so returnResult can pass the result
        // back to main.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity setting = follow();
        EditText peak = setting.findViewById(R.id.set_high_time);
        assertEquals("0.30", peak.getText().toString());
        // The empty field is checked first and 1.5 second; the screen must stay open after both,
        // since 1.5 lies outside the 0 to 1 range.
        type(peak, "");
        tap("保存");
        assertEquals("请输入末端峰压力值", toast());
        type(peak, "1.5");
        tap("保存");
        waitForToast("压力值必须在0-1之间");
        assertFalse(setting.isFinishing());

        type(peak, "0.42");
        type(setting.findViewById(R.id.set_local_flat_time), "0.33");
        tap("保存");
        waitUntil("the saved plan", setting::isFinishing);
        returnResult(main, started, setting);
        waitUntil("the plan read back", () -> textOf(page).contains("末端峰压力： | 0.42"));
        assertTrue(textOf(page), textOf(page).contains("本地平压力： | 0.33"));
    }

    @Test
    public void pressuresTypedWithoutAPlanAreSaved() throws Exception {
        // serverWith starts a server whose data lacks the first station's plan object; it is
        // stopped in the finally block whatever the outcome.
        StandInServer noPlan = serverWith(db -> db.getAsJsonArray("stations").get(0).getAsJsonObject().remove("plan"));
        try {
            Activity main = logInAndFollow("shui", "shui123");
            // The setting screen is opened directly with a station code in its code extra, without
            // going through the plan tab.
            Activity setting = launch("pages.plan.CmdPlanSettingActivity", new Intent().putExtra("code", "13053501"));
            int[] ids = {R.id.set_high_time, R.id.set_low_time, R.id.set_flat_time, R.id.set_local_high_time, R.id.set_local_low_time, R.id.set_local_flat_time};
            // Each field gets 0.41 to 0.46 in id order, so every pressure on the plan can be
            // traced to its field; for example, index 2, the end flat pressure, gets "0.4" + 3 =
            // "0.43".
            for (int i = 0; i < ids.length; i++) type(setting.findViewById(ids[i]), "0.4" + (i + 1));
            tap("保存");
            waitUntil("the saved plan", setting::isFinishing);
            tap("运行计划");
            View page = page(main, CmdPlanFragment.class);
            waitUntil("the plan", () -> textOf(page).contains("末端峰压力： | 0.41 | 末端谷压力： | 0.42 | 末端平压力： | 0.43"
                    + " | 本地峰压力： | 0.44 | 本地谷压力： | 0.45 | 本地平压力： | 0.46"));
        } finally {
            noPlan.stop();
        }
    }

    @Test
    public void eachStationShowsItsOwnPlanAndStartStopWay() throws Exception {
        Activity main = logInAndFollow("wei", "wei123");
        tap("运行计划");
        View page = page(main, CmdPlanFragment.class);
        waitUntil("the first station's plan", () -> textOf(page).contains("定时时段一： | 05:30-10:00"));
        assertEquals("东川县城关镇一号水站", ((TextView) page.findViewById(R.id.tv_station)).getText().toString());

        tap(page.findViewById(R.id.ll_search));
        tap("东川县河口镇二号水站");
        waitUntil("the second station's plan", () -> textOf(page).contains("峰时段一： | 07:00-10:00"));
        assertTrue(textOf(page), textOf(page).contains("末端峰压力： | 0.28"));
        assertTrue(textOf(page).contains("自动启停"));
        // The timed-period rows must be gone for an automatic station, so the first station's
        // timed rows cannot be left on the page.
        assertFalse(textOf(page).contains("定时时段一"));
    }
}
