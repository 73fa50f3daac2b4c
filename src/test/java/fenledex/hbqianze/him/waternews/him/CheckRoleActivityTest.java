package fenledex.hbqianze.him.waternews.him;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.common.WebServiceActivity;
import fenledex.hbqianze.him.waternews.him.cun.MainCunActivity;
import fenledex.hbqianze.him.waternews.him.shui.MainShuiActivity;

/** The super-admin runs as a customer's account of a role and lands on that role's main screen. */
public class CheckRoleActivityTest extends HimSteps {

    /**
     * The log-in only asks for the next screen, so this opens it by class name and fails unless it
     * is the role picker.
     */
    private static Activity logInAsAdmin() throws Exception {
        Activity role = launch(logInHim("admin", "admin123").getComponent().getClassName());
        assertEquals(CheckRoleActivity.class, role.getClass());
        return role;
    }

    /**
     * An absent key yields the default "", which is what the back test compares against.
     */
    private static Object stored(String key) {
        return SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), key, "");
    }

    /** Taps the middle of a word of a text with links, as a finger does. */
    private static void tapLink(TextView view, String word) {
        Layout layout = view.getLayout();
        // For "用户协议" (length 4) the offset is indexOf + 2, the third character, so the tap lands
        // inside the link and not on its edge.
        int offset = view.getText().toString().indexOf(word) + word.length() / 2;
        float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        int line = layout.getLineForOffset(offset);
        // The y coordinate is halfway between the top and bottom of the line holding the offset,
        // measured in the view's own coordinates, which is what dispatchTouchEvent expects.
        float y = view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        // A down event followed by an up event 50 ms later at the same point counts as a click on
        // the link span. idle then lets the resulting activity start be recorded.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void adminRunsAsAVillageManagerAndLandsOnTheVillageScreen() throws Exception {
        Activity role = logInAsAdmin();
        waitForText("运维提示");
        assertTrue(screenText().contains("切换账号后操作将以所选账号身份记录，请谨慎下发控制命令。"));
        tap("确定");
        tap("提交");
        // Submitting before any role is picked is refused with this toast.
        assertEquals("请选择角色", toast());

        tap(role.findViewById(R.id.kehu));
        choose("西岭县水务公司");
        // A second customer is picked; this later pick is the one in effect when the role is
        // chosen.
        tap(role.findViewById(R.id.kehu));
        choose("东川县农村供水公司");
        tap(role.findViewById(R.id.role));
        choose("村级管理员");
        waitForText("李村长");
        assertEquals("东川一号水站", ((TextView) role.findViewById(R.id.shuiinfo)).getText().toString());
        tap("提交");
        waitUntil("the run-as answer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainCunActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("U0104", stored("token"));
        // The role level is stored as an int, and 4 is the one saved for this village manager.
        assertEquals(4, SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "usertype", -1));
        assertEquals("李村长", JSONObject.parseObject((String) stored("userinfo")).getString("RealName"));
    }

    @Test
    public void eachRoleListsItsOwnAccountsAndBackClearsTheSession() throws Exception {
        Activity role = logInAsAdmin();
        tap("确定");
        tap(role.findViewById(R.id.kehu));
        choose("东川县农村供水公司");
        tap(role.findViewById(R.id.role));
        choose("村级管理员");
        waitForText("李村长");
        tap(role.findViewById(R.id.shui));
        choose("东川二号水站");
        // The second station has no accounts, so a notice dialog appears instead of a list.
        waitForText("没有账号信息");
        tap("确定");

        // the agreement link opens its page; back on this screen, the customer picked stays
        tap(role.findViewById(R.id.kehu));
        choose("西岭县水务公司");
        tapLink(role.findViewById(R.id.user_Agreement), "用户协议");
        Activity page = follow();
        assertEquals(WebServiceActivity.class, page.getClass());
        assertTrue(screenText().contains("用户协议"));
        page.finish();
        // Finishing the page and resuming this screen by hand replays the return to it.
        // letOpenRequestsEnd lets any requests started on resume finish before the customer field
        // is read.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(role);
        letOpenRequestsEnd();
        assertEquals("西岭县水务公司", ((TextView) role.findViewById(R.id.kehuinfo)).getText().toString());
        tap(role.findViewById(R.id.kehu));
        choose("东川县农村供水公司");

        tap(role.findViewById(R.id.role));
        choose("水站管理员");
        waitForText("孙站长");
        // Once the station-manager role is chosen, the station picker is hidden.
        assertEquals(View.GONE, role.findViewById(R.id.shui).getVisibility());
        tap("提交");
        waitUntil("the run-as answer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainShuiActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("U0103", stored("token"));

        // A fresh role screen is opened, so its back button is checked against a newly stored
        // session.
        role = logInAsAdmin();
        tap(role.findViewById(R.id.back));
        assertTrue(role.isFinishing());
        assertEquals("", stored("token"));
        assertEquals("", stored("userinfo"));
    }
}
