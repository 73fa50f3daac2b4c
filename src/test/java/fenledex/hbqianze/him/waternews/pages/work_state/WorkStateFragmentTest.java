/*
 * Checks the head-meter state page through the inherited HomeTabSteps helpers, and each test opens
 * the 村头表状态 tab through openTab. Two tests reach a state's meter list. One taps a legend row; the
 * other taps the 关阀 pie slice at a point worked out from the chart's private geometry. The third
 * test seeds twelve normal meters on its own server and checks that the list pages ten rows, then
 * the rest.
 */
package fenledex.hbqianze.him.waternews.pages.work_state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.pages.HomeTabSteps;
import stubs.server.StandInServer;

/** The head-meter state pie and the meters in one state. */
public class WorkStateFragmentTest extends HomeTabSteps {

    @Test
    public void legendRowOpensTheMetersInThatState() throws Exception {
        openTab("zong", "zong123", "村头表状态", "正常：1");
        assertEquals("村头表状态统计 | 关阀：1 | 正常：1 | 限制：1 | 预警：1 | 离线：1", pageText());
        tapOnPage("限制：1");
        Activity list = followNext();
        waitForText("NBF1002");
        String shown = screenText();
        assertTrue(shown, shown.contains("限制状态列表"));
        assertTrue(shown, shown.contains("李庄村 | 所属水站：东川一号水站"));
        list.finish();
    }

    @Test
    public void sliceOpensTheMetersInItsState() throws Exception {
        openTab("shui", "shui123", "村头表状态", "关阀：1");
        PieChart pie = page().findViewById(R.id.mPieChart);
        // Draws the chart once into an off-screen bitmap before its slice geometry is read from
        // private fields below.
        pie.draw(new Canvas(Bitmap.createBitmap(pie.getWidth(), pie.getHeight(), Bitmap.Config.ARGB_8888)));
        float[] starts = (float[]) field(pie, "startAngles"), sweeps = (float[]) field(pie, "sweepAngles");
        int last = starts.length - 1;                                   // the 关阀 slice, type 5
        // This is the middle angle of the slice in degrees. For example, a start of 288 and a
        // sweep of 72 give 324, which is turned into radians for cos and sin.
        double mid = Math.toRadians(starts[last] + sweeps[last] / 2);
        float r = (float) field(pie, "radius") * 0.8f;
        // Converts the angle to a screen point, where y grows downward. For example, centre (540,
        // 400) and radius 300 give r 240, so x ≈ 540 + 194 = 734 and y ≈ 400 − 141 = 259.
        float x = (float) field(pie, "centerX") + (float) Math.cos(mid) * r, y = (float) field(pie, "centerY") + (float) Math.sin(mid) * r;
        long t = SystemClock.uptimeMillis();
        pie.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the downTime t, with the up 50 ms after the down, so the chart sees
        // one short tap at the same point.
        pie.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        followNext();
        waitForText("NBF1003");
        assertTrue(screenText(), screenText().contains("王家村 | 所属水站：东川一号水站") && screenText().contains("关阀状态列表"));
    }

    @Test
    public void listLoadsTenMetersAPageAndTheRestOnLoadMore() throws Exception {
        StandInServer more = serverWith(db -> {
            JsonArray meters = db.getAsJsonArray("meters");
            JsonObject normal = meters.get(0).getAsJsonObject();
            for (int i = 1; i <= 11; i++) {
                JsonObject m = normal.deepCopy();
                // Codes run NBF1901 to NBF1911, zero-padded below 10; with the original meter
                // these make the twelve normal ones the legend shows.
                m.addProperty("NBF_Code", "NBF19" + (i < 10 ? "0" : "") + i);
                meters.add(m);
            }
        });
        try {
            openTab("zong", "zong123", "村头表状态", "正常：12");
            tapOnPage("正常：12");
            Activity list = followNext();
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            waitUntil("the first page", () -> rows.getAdapter().getItemCount() == 10);
            ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
            // After load more the list should hold all twelve: ten from the first page and two
            // from the next.
            waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 12);
        } finally {
            // Stopped in finally so that a failed wait does not leave this extra server running.
            more.stop();
        }
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on PieChart itself, not inherited ones, so an
        // unknown name throws NoSuchFieldException.
        Field f = PieChart.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
