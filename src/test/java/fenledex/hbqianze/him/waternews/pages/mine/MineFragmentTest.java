/*
 * Drives the Mine tab through the inherited session steps. One test logs in two accounts in turn
 * and checks that each sees its name, its role label and the menu rows of its role; the village
 * account has a feedback row that the head-station account lacks. The other test opens the log-out
 * dialog and cancels it, leaving the token in MMKV. It then confirms log-out and checks that the
 * token, user info and user type are cleared, that the main and log-in screens both finish, and
 * that a fresh log-in screen opens. Last, it relaunches the splash screen and expects the log-in
 * screen again.
 */
package fenledex.hbqianze.him.waternews.pages.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lw.common.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import fenledex.hbqianze.him.waternews.SessionSteps;
import fenledex.hbqianze.him.waternews.pages.login.LoginActivity;

/** The Mine page, log out. */
public class MineFragmentTest extends SessionSteps {

    @Test
    public void mineShowsTheUserHisRoleAndTheRowsOfHisRole() throws Exception {
        logInAndFollow("cun", "cun123");
        tap("我的");
        assertTrue(screenText().contains("cun | 村级管理员 | 关于我们 | 问题反馈 | 修改密码 | 版本更新 | 用户协议 | 隐私政策 | 退出登录"));

        // Removing the token gives the second log-in a start with no session, without going
        // through the log-out flow that the next test covers.
        MMKVUtils.INSTANCE.removeKey("appToken"); // cun logged out
        logInAndFollow("zong", "zong123");
        tap("我的");
        assertTrue(screenText().contains("zong | 总站管理员 | 关于我们 | 修改密码 | 版本更新 | 用户协议 | 隐私政策 | 退出登录"));
    }

    @Test
    public void logOutIsConfirmedClearsTheSessionAndOpensLogIn() throws Exception {
        Activity login = logIn("wei", "wei123");
        Activity main = followNext();
        tap("我的");
        tap("退出登录");
        waitForText("确定退出登录吗？");
        tap("取消");
        assertEquals("U0102", MMKVUtils.INSTANCE.getToken());
        assertFalse(main.isFinishing());

        tap("退出登录");
        tap("确定");
        assertEquals("", MMKVUtils.INSTANCE.getToken());
        assertEquals("", MMKVUtils.INSTANCE.getString("userInfo"));
        assertEquals(0, MMKVUtils.INSTANCE.getInt("usertype"));
        assertTrue(main.isFinishing());
        assertTrue(login.isFinishing());
        Activity again = follow();
        assertEquals(LoginActivity.class, again.getClass());
        // Several idle rounds give queued work time to run, so a null next started activity shows
        // that the new log-in screen did not start anything by itself.
        for (int i = 0; i < 4; i++) idle();
        assertNull("no log-in by itself", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // With consent already agreed, the splash screen has no sheet to show, and with the token
        // now empty it is expected to open log-in.
        MMKVUtils.INSTANCE.put("is_first", true); // the consent sheet was agreed to before
        launch("pages.SplashActivity");
        assertEquals(LoginActivity.class, follow().getClass());
    }
}
