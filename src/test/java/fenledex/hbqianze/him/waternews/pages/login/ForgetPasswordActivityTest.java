/*
 * Covers the 忘记密码？ flow from LoginActivity: requesting an SMS code for a phone number, checking
 * phone and code, and resetting the password so that only the new one logs in. The code sent is
 * read through the activity's getCode. Time on the main Looper is advanced to run the 60-second
 * resend countdown.
 */
package fenledex.hbqianze.him.waternews.pages.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;
import fenledex.hbqianze.him.waternews.pages.MainActivity;

/** A forgotten password is reset with the SMS code. */
public class ForgetPasswordActivityTest extends SessionSteps {

    @Test
    public void smsCodeResetsThePasswordAndOnlyTheNewOneLogsIn() throws Exception {
        ForgetPasswordActivity forget = openForget();
        type(forget.findViewById(R.id.phone), "13800000002");
        tap(forget.findViewById(R.id.get_auth_code));
        // getCode stays empty until the code request is answered, so waiting on it syncs with the
        // server.
        waitUntil("the SMS code", () -> !forget.getCode().isEmpty());
        type(forget.findViewById(R.id.auth_code), forget.getCode()); // as the SMS read it
        type(forget.findViewById(R.id.password), "wei456");
        type(forget.findViewById(R.id.password2), "wei456");
        tap("重置密码");
        waitForToast("密码重置成功");
        assertTrue(forget.isFinishing());

        logIn("wei", "wei123");
        // The old password is refused after the reset, with the generic wrong-password message.
        waitForToast("用户名或密码错误");
        logIn("wei", "wei456");
        assertEquals(MainActivity.class, followNext().getClass());
    }

    @Test
    public void phoneAndCodeAreCheckedAndTheButtonWaitsSixtySeconds() throws Exception {
        ForgetPasswordActivity forget = openForget();
        TextView getCode = forget.findViewById(R.id.get_auth_code);
        tap(getCode);
        assertEquals("请输入手机号", toast());
        // Ten digits are rejected as a bad format; the eleven-digit numbers used elsewhere are
        // accepted.
        type(forget.findViewById(R.id.phone), "1380000000");
        tap(getCode);
        assertEquals("手机号格式不正确", toast());

        type(forget.findViewById(R.id.phone), "13800000003");
        tap(getCode);
        waitUntil("the countdown", () -> getCode.getText().toString().endsWith("重新发送") && !getCode.isClickable());
        String first = forget.getCode();
        // Types whichever of 000000 and 111111 differs from the real code, so the entry is wrong
        // in every case.
        type(forget.findViewById(R.id.auth_code), first.equals("000000") ? "111111" : "000000");
        type(forget.findViewById(R.id.password), "shui456");
        type(forget.findViewById(R.id.password2), "shui456");
        tap("重置密码");
        assertEquals("验证码有误", toast());
        assertFalse(forget.isFinishing());

        // idleFor runs the whole 60-second countdown at once. Afterwards the button reads 重新发送 and
        // is clickable again, and a second tap starts a new countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", getCode.getText().toString());
        assertTrue(getCode.isClickable());
        tap(getCode);
        waitUntil("the second countdown", () -> !getCode.isClickable());
    }

    private static ForgetPasswordActivity openForget() throws Exception {
        launch("pages.login.LoginActivity");
        tap("忘记密码？");
        return (ForgetPasswordActivity) follow();
    }
}
