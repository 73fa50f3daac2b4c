/*
 * Checks a station's supply report and a meter's monthly report. The supply report's daily rows
 * for the current month follow the picked station. The monthly report shows a meter's bills for
 * the current year, switches meter when another village is picked, and shows 暂无数据 for a year three
 * back.
 */
package fenledex.hbqianze.him.waternews.pages.water_report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Year;
import java.time.YearMonth;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.pages.HomeTabSteps;

/** A station's supply report, a meter's monthly bills by year. */
public class WaterReportPagesTest extends HomeTabSteps {

    @Test
    public void dailySupplyAndMonthTotalOfThePickedStation() throws Exception {
        String month = YearMonth.now().toString();
        openTab("shui", "shui123", "供水报表", "日期：" + month + "-01 | 268.00m³");
        // The month total is matched as any run of digits, so the check does not depend on its
        // value.
        assertTrue(pageText(), pageText().matches("东川一号水站 \\| 本月供水量：\\d+m³ \\| .*"));
        pick("东川一号水站", "东川二号水站");
        waitForPage("日期：" + month + "-01 | 107.00m³");
        assertFalse(pageText().contains("268.00m³"));
    }

    @Test
    public void monthlyBillsOfThePickedMeterAndYearOrNone() throws Exception {
        String month = YearMonth.now().toString(), year = String.valueOf(Year.now().getValue());
        openTab("cun", "cun123", "用水月报", "水表编码：NBF1001");
        assertTrue(pageText(), pageText().startsWith("张庄村 | " + year + " | " + month + " | 水表编码：NBF1001 | 本月用水量 | 1320.00m³"));

        pick("张庄村", "李庄村");
        waitForPage("水表编码：NBF1002 | 本月用水量 | 1510.00m³");
        assertFalse(pageText().contains("NBF1001"));

        tapOnPage(year);
        // A year three back is picked as one with no bills; the header must then start with the
        // picked village and that year.
        pickDate(Year.now().getValue() - 3);
        waitForPage("暂无数据");
        assertTrue(pageText(), pageText().startsWith("李庄村 | " + (Year.now().getValue() - 3)));
    }
}
