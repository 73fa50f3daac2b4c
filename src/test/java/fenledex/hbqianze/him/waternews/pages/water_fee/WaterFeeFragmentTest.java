package fenledex.hbqianze.him.waternews.pages.water_fee;

import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.pages.HomeTabSteps;

/** K14 water fees of the company's stations. */
public class WaterFeeFragmentTest extends HomeTabSteps {

    @Test
    public void eachStationOfTheCompanyWithItsUsageAndFee() throws Exception {
        openTab("zong", "zong123", "水费查询", "东川二号水站");
        assertTrue(pageText(), pageText().startsWith("当前日期：" + LocalDate.now() + " | 水站名称 | 用水量(m³) | 水费(元)"
                + " | 东川一号水站 | 2830.00 | 9056 | 东川二号水站 | 1470.00 | 4704"));
    }
}
