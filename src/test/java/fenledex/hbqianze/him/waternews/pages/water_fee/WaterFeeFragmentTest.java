/*
 * Checks the water-fee tab. It lists today's date, then each company station with its usage and
 * fee. When the server stops answering, the tab shows an error view naming the local address it
 * failed to reach, and no station rows.
 */
package fenledex.hbqianze.him.waternews.pages.water_fee;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.time.LocalDate;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.pages.HomeTabSteps;
import stubs.server.StandInServer;

/** Water fees of the company's stations. */
public class WaterFeeFragmentTest extends HomeTabSteps {

    @Test
    public void eachStationOfTheCompanyWithItsUsageAndFee() throws Exception {
        openTab("zong", "zong123", "水费查询", "东川二号水站");
        assertTrue(pageText(), pageText().startsWith("当前日期：" + LocalDate.now() + " | 水站名称 | 用水量(m³) | 水费(元)"
                + " | 东川一号水站 | 2830.00 | 9056 | 东川二号水站 | 1470.00 | 4704"));
    }

    @Test
    public void unreachableServerShowsWhyInTheErrorView() throws Exception {
        // serverWith with unchanged data starts a server of its own. Stopping it after log-in
        // leaves the tab's request with nothing answering.
        StandInServer gone = serverWith(db -> { });
        openTab("zong", "zong123", "汇总数据", "出水压力");
        gone.stop();
        tap("水费查询");
        waitUntil("the error view", () -> {
            // page() can be null until the tab's page is attached, so it is guarded before the
            // error view is looked up.
            View why = page() == null ? null : page().findViewById(R.id.layout_error_content);
            return why != null && why.isShown();
        });
        TextView why = page().findViewById(R.id.layout_error_content);
        assertTrue(why.getText().toString(), why.getText().toString().contains("127.0.0.1"));
        assertFalse(pageText().contains("东川一号水站"));
    }
}
