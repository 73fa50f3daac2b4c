/*
 * Checks the per-capita page for two accounts. The head-station account sees villages ranked by
 * usage for the current month, switches to the second station, and then switches to the previous
 * month with the date picker. The village account's station is fixed, so tapping the station name
 * must open no new window.
 */
package fenledex.hbqianze.him.waternews.pages.per_public;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.YearMonth;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.pages.HomeTabSteps;

/** Per-capita water by station and month. */
public class PerPublicFragmentTest extends HomeTabSteps {

    @Test
    public void villagesOfThePickedStationAndMonthAreRanked() throws Exception {
        // Both months come from the clock in the yyyy-MM form that YearMonth.toString gives, so
        // the expected rows follow whatever month the test runs in.
        String now = YearMonth.now().toString(), before = YearMonth.now().minusMonths(1).toString();
        openTab("zong", "zong123", "人均用水", "NO.1 | 李庄村 | " + now + " | 1510.00 | 用水量(m³) | 380 | 人口(人)");
        assertTrue(pageText(), pageText().contains("2 | 张庄村 | " + now + " | 1320.00"));

        pick("东川一号水站", "东川二号水站");
        waitForPage("NO.1 | 河口村 | " + now + " | 830.00");
        assertTrue(pageText(), pageText().contains("2 | 南坡村 | " + now + " | 640.00"));

        tapOnPage(now);
        pickDate(YearMonth.now().minusMonths(1).getYear(), YearMonth.now().minusMonths(1).getMonthValue());
        waitForPage("NO.1 | 河口村 | " + before + " | 1640.00");
        assertTrue(pageText(), pageText().startsWith("东川二号水站 | " + before));
    }

    @Test
    public void aSelectedStationLocksThePicker() throws Exception {
        openTab("cun", "cun123", "人均公示", "NO.1 | 李庄村");
        // Counting root windows before and after the tap shows whether any station list popup
        // opened.
        int windows = windows().size();
        tapOnPage("东川一号水站");
        assertEquals("no station list opens", windows, windows().size());
    }
}
