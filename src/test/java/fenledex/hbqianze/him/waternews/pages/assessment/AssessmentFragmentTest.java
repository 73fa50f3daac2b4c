/*
 * Checks the 考核指标 tab for two logins. "zong" sees every station's four rates with no station
 * picker. "shui" sees one station behind a 水站： picker and can switch to the other. Rows are
 * matched as " | "-joined page text, so the value-then-label order inside each station row is part
 * of the expected output.
 */
package fenledex.hbqianze.him.waternews.pages.assessment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.pages.HomeTabSteps;

/** Assessment indexes: the company's stations, or the station manager's own. */
public class AssessmentFragmentTest extends HomeTabSteps {

    @Test
    public void companyManagerSeesTheFourRatesOfEachStation() throws Exception {
        openTab("zong", "zong123", "考核指标", "东川二号水站");
        assertTrue(pageText(), pageText().contains(
                "东川一号水站 | 6.2 | 日漏损率(%) | 7.5 | 月漏损率(%) | 98.6 | 月供水保证率(%) | 0.59 | 月吨水耗电(kWh/m³)"));
        assertTrue(pageText(), pageText().contains(
                "东川二号水站 | 8.9 | 日漏损率(%) | 9.4 | 月漏损率(%) | 96.2 | 月供水保证率(%) | 0.42 | 月吨水耗电(kWh/m³)"));
        assertFalse("no station picker", pageText().contains("水站："));
    }

    @Test
    public void stationManagerSeesHisStationAndPicksAnother() throws Exception {
        openTab("shui", "shui123", "考核指标", "月吨水耗电");
        assertTrue(pageText(), pageText().contains("水站： | 东川一号水站 | 东川一号水站 | 6.2 | 日漏损率(%)"));
        // Before picking, the station manager's page holds no trace of the other station.
        assertFalse(pageText().contains("东川二号水站"));
        pick("东川一号水站", "东川二号水站");
        waitForPage("东川二号水站 | 8.9 | 日漏损率(%) | 9.4");
    }
}
