/*
 * Tests the control-command tab, where the station's state is read from the image resource that
 * the status ImageView's drawable was created from. A maintainer stops and then starts the first
 * station, each after a confirm dialog, and the icon follows each command. A station manager
 * switches to the other station, cancels a reset and sees the icon unchanged, then confirms the
 * reset and sees the reset icon. openTab waits until the icon has left send_cmd_top before any
 * check runs.
 */
package fenledex.hbqianze.him.waternews.pages.send_cmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;

/** 控制命令: the station's state, a confirmed start / stop / reset, the state the stand-in keeps. */
public class SendCmdFragmentTest extends SessionSteps {

    @Test
    public void maintainerStopsAndStartsTheStationAndTheStateFollows() throws Exception {
        View page = openTab("wei", "wei123");
        assertEquals("东川县城关镇一号水站", ((TextView) page.findViewById(R.id.tv_station)).getText().toString());
        assertState(page, R.mipmap.send_cmd_start_select);

        tap(page.findViewById(R.id.control_cl_end));
        assertTrue(screenText().contains("确定要发送停止命令么?"));
        tap("确定");
        waitForToast("命令下发成功");
        // The icon is polled rather than read right after the toast, since the new state shows
        // only once it has been reloaded.
        waitUntil("the stopped state", () -> state(page) == R.mipmap.send_cmd_stop_select);

        tap(page.findViewById(R.id.control_cl_start));
        tap("确定");
        waitUntil("the running state", () -> state(page) == R.mipmap.send_cmd_start_select);
    }

    @Test
    public void stationManagerCommandsHisOtherStationOnlyOnConfirm() throws Exception {
        View page = openTab("shui", "shui123");
        assertEquals("东川一号水站", ((TextView) page.findViewById(R.id.tv_station)).getText().toString());
        tap(page.findViewById(R.id.ll_search));
        tap("东川二号水站");
        waitUntil("the second station's stopped state", () -> state(page) == R.mipmap.send_cmd_stop_select);

        tap(page.findViewById(R.id.control_cl_reset));
        tap("取消");
        // Three idle rounds give a command sent by mistake time to show up before the unchanged
        // icon is checked.
        for (int i = 0; i < 3; i++) idle();
        assertState(page, R.mipmap.send_cmd_stop_select);

        tap(page.findViewById(R.id.control_cl_reset));
        assertTrue(screenText().contains("确定要发送复位命令么?"));
        tap("确定");
        waitUntil("the reset state", () -> state(page) == R.mipmap.send_cmd_reset_select);
    }

    private static View openTab(String user, String password) throws Exception {
        Activity main = logInAndFollow(user, password);
        tap("控制命令");
        View page = page(main, SendCmdFragment.class);
        // send_cmd_top is treated as the icon shown before the station's state arrives; waiting
        // past it keeps checks from reading that initial icon.
        waitUntil("the station's state", () -> state(page) != R.mipmap.send_cmd_top);
        return page;
    }

    private static int state(View page) {
        ImageView status = page.findViewById(R.id.control_iv_status);
        // The drawable's shadow reports the resource id it was created from, so states are
        // compared by resource id rather than by pixels.
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    private static void assertState(View page, int icon) {
        assertEquals(icon, state(page));
    }
}
