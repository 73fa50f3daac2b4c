/*
 * Drives the log-in screen through its fields and its 登录 button, then checks where the app goes
 * and what it stores. himLogIn fills the form and taps the button, nextScreen waits for the screen
 * the app asks for and takes it, and the tests combine them with the steps inherited from
 * SessionSteps. The tests cover the stored session of the 村级管理员, the form's checks in order, the
 * remembered password and the main screen that each account's role is routed to.
 */
package fenledex.hbqianze.him.waternews.him;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.detong.apputils.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;
import fenledex.hbqianze.him.waternews.him.cun.MainCunActivity;
import fenledex.hbqianze.him.waternews.him.shui.MainShuiActivity;
import fenledex.hbqianze.him.waternews.him.wei.MainWeiXActivity;
import fenledex.hbqianze.him.waternews.him.zong.MainZongActivity;

/** Log in on the other version's log-in screen. */
public class LoginActivityTest extends SessionSteps {

    /** Types the account and password, ticks the terms when asked to and taps 登录. */
    public static Activity himLogIn(String user, String password, boolean tickTerms) throws Exception {
        return himLogIn(launch("him.LoginActivity"), user, password, tickTerms);
    }

    /**
     * Works on a log-in screen that is already open, so a test can change the screen first, as
     * ticking the remember box does; the terms box is tapped only when tickTerms is true.
     */
    public static Activity himLogIn(Activity login, String user, String password, boolean tickTerms) {
        type(login.findViewById(R.id.username), user);
        type(login.findViewById(R.id.password), password);
        if (tickTerms) tap(login.findViewById(R.id.select));
        tap("登录");
        return login;
    }

    /**
     * Waits until a start is queued, then takes it off the queue (getNextStartedActivity removes
     * it, peekNextStartedActivity does not), so a later call sees only a newer start. Only the
     * class name is returned; the screen is not opened.
     */
    public static String nextScreen() {
        waitUntil("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void villageManagerLogsInAndSeesTheirMetersOnTheMainScreen() throws Exception {
        himLogIn("cun", "cun123", true);
        assertEquals(MainCunActivity.class, followNext().getClass());
        waitForText("NBF1002");
        // Both values are read back from the shared preferences that the log-in wrote: U0104 as
        // the token and 4 as the usertype.
        assertEquals("U0104", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "token", ""));
        assertEquals(4, SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "usertype", -1));
    }

    @Test
    public void emptyFieldsUntickedTermsAndAWrongPasswordAreChecked() throws Exception {
        // With both fields empty and the terms unticked, the account prompt shows first; each
        // notice is dismissed with 确定 before the next field is filled.
        Activity login = himLogIn("", "", false);
        waitForText("请输入手机号或者身份证号");
        tap("确定");
        type(login.findViewById(R.id.username), "zong");
        tap("登录");
        waitForText("密码不能为空");
        tap("确定");

        type(login.findViewById(R.id.password), "zong000");
        tap("登录");
        // With both fields filled but the terms still unticked, the terms notice shows; the test
        // then expects 用户名或密码错误 for the wrong password, and no screen asked for.
        waitForText("请阅读并同意用户协议和隐私政策");
        tap("确定");
        waitForText("用户名或密码错误");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void theRememberedPasswordFillsTheFormAndTheNoticesShowOnTheNextVisit() throws Exception {
        Activity login = launch("him.LoginActivity");
        // The check box is tapped before the log-in so that the account and password are kept; the
        // fresh log-in screen below must show both filled in, along with the notice text.
        tap(login.findViewById(R.id.check));
        himLogIn(login, "shui", "shui123", true);
        assertEquals(MainShuiActivity.class.getName(), nextScreen());

        Activity again = launch("him.LoginActivity");
        assertEquals("shui", ((EditText) again.findViewById(R.id.username)).getText().toString());
        assertEquals("shui123", ((EditText) again.findViewById(R.id.password)).getText().toString());
        waitForText("本月起村头表数据每日8点前完成采集，请各村级管理员及时查看余额。");
    }

    @Test
    public void eachRoleGetsItsOwnMainScreen() throws Exception {
        String[][] users = {{"zong", "zong123"}, {"wei", "wei123"}, {"admin", "admin123"}};
        Class<?>[] screens = {MainZongActivity.class, MainWeiXActivity.class, CheckRoleActivity.class};
        for (int i = 0; i < users.length; i++) {
            // Each log-in screen is finished before the next pass opens a new one, and nextScreen
            // removes the start from the queue, so each pass waits for its own start. The user
            // name is the assertion message, which names the account that failed.
            himLogIn(users[i][0], users[i][1], true).finish();
            assertEquals(users[i][0], screens[i].getName(), nextScreen());
        }
    }
}
