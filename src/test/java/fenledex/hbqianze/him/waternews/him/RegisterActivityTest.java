/*
 * Activates an account through the log-in's 注册激活 link, using the code the app received, which
 * smsCode reads. The log-in refuses the account first. The register screen asks for a phone
 * number; a wrong code is refused, and the right one leads back to the log-in, where the account
 * now logs in.
 */
package fenledex.hbqianze.him.waternews.him;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;
import fenledex.hbqianze.him.waternews.him.cun.MainCunActivity;

/** An account not yet activated is activated with the SMS code, from the log-in's 注册激活. */
public class RegisterActivityTest extends SessionSteps {

    /** The code the app got back for the phone, as the SMS would show it to the person. */
    public static String smsCode(Activity screen) {
        // Reads the screen's private field nums by reflection; it stays null until the app has the
        // code, which is why callers poll it. getDeclaredField looks only at the screen's own
        // class, and any reflection failure becomes an IllegalStateException.
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField("nums");
            f.setAccessible(true);
            return (String) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theSmsCodeActivatesTheAccountWhichThenLogsIn() throws Exception {
        LoginActivityTest.himLogIn("cun2", "cun2pass", true);
        waitForText("账号未激活，请先注册激活");
        tap("确定");
        tap("注册激活");
        Activity register = follow();
        assertEquals(RegisterActivity.class, register.getClass());

        tap("获取验证码");
        waitForText("请输入手机号/身份证号");
        tap("确定");
        type(register.findViewById(R.id.phones), "13800000014");
        tap("获取验证码");
        waitUntil("the SMS code", () -> smsCode(register) != null);
        type(register.findViewById(R.id.password), "cun2pass");
        // A code sure to differ from the real one: 111111 when the real code is 000000, and 000000
        // otherwise.
        type(register.findViewById(R.id.yanzhengm), smsCode(register).equals("000000") ? "111111" : "000000");
        tap("提交");
        waitForText("验证码不正确");
        tap("确定");
        type(register.findViewById(R.id.yanzhengm), smsCode(register));
        tap("提交");
        assertEquals(LoginActivity.class, followNext().getClass());

        LoginActivityTest.himLogIn("cun2", "cun2pass", true);
        assertEquals(MainCunActivity.class.getName(), LoginActivityTest.nextScreen());
    }
}
