/*
 * Resets the password through the log-in's 忘记密码 link, using the code the app received, which
 * RegisterActivityTest.smsCode reads. A repeated password that differs is refused. A matching one
 * resets the password and closes the screen; after that the old password is refused and only the
 * new one logs in.
 */
package fenledex.hbqianze.him.waternews.him.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;
import fenledex.hbqianze.him.waternews.him.RegisterActivityTest;
import fenledex.hbqianze.him.waternews.him.LoginActivityTest;
import fenledex.hbqianze.him.waternews.him.zong.MainZongActivity;

/** A forgotten password is reset with the SMS code, from the log-in's 忘记密码. */
public class ForgetPwdActivityTest extends SessionSteps {

    @Test
    public void theSmsCodeResetsThePasswordAndOnlyTheNewOneLogsIn() throws Exception {
        launch("him.LoginActivity");
        tap("忘记密码");
        Activity forget = follow();
        assertEquals(ForgetPwdActivity.class, forget.getClass());

        // This phone number belongs to the zong account, as the log-ins at the end show.
        type(forget.findViewById(R.id.phones), "13800000001");
        tap("获取验证码");
        waitUntil("the SMS code", () -> RegisterActivityTest.smsCode(forget) != null);
        type(forget.findViewById(R.id.yanzhengm), RegisterActivityTest.smsCode(forget));
        type(forget.findViewById(R.id.password), "zong456");
        type(forget.findViewById(R.id.password1), "zong457");
        tap("提交");
        waitForText("两次输入密码不一致");
        tap("确定");
        type(forget.findViewById(R.id.password1), "zong456");
        tap("提交");
        waitForToast("密码重置成功");
        assertTrue(forget.isFinishing());

        // The old password zong123 must now fail, and the new one must reach MainZongActivity.
        LoginActivityTest.himLogIn("zong", "zong123", true);
        waitForText("用户名或密码错误");
        tap("确定");
        LoginActivityTest.himLogIn("zong", "zong456", true);
        assertEquals(MainZongActivity.class.getName(), LoginActivityTest.nextScreen());
    }
}
