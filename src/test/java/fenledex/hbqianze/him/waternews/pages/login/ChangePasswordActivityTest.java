/*
 * Walks the password change reached from 我的 as "shui". A mismatched repeat is refused at once, a
 * wrong old password is refused after the server answers and keeps the screen open, and the right
 * one closes it. After that, only the new password logs in.
 */
package fenledex.hbqianze.him.waternews.pages.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lw.common.utils.MMKVUtils;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;
import fenledex.hbqianze.him.waternews.pages.MainActivity;

/** The password is changed from Mine. */
public class ChangePasswordActivityTest extends SessionSteps {

    @Test
    public void wrongOldPasswordIsRefusedAndTheRightOneChangesIt() throws Exception {
        logInAndFollow("shui", "shui123");
        tap("我的");
        tap("修改密码");
        Activity change = follow();
        assertEquals(ChangePasswordActivity.class, change.getClass());
        type(change.findViewById(R.id.old_password), "shui000");
        type(change.findViewById(R.id.password), "shui456");
        type(change.findViewById(R.id.password2), "shui465");
        tap("确定");
        // The mismatch shows an immediate toast, whereas the wrong old password needs
        // waitForToast, as it depends on the server's reply.
        assertEquals("两次密码不一致", toast());

        type(change.findViewById(R.id.password2), "shui456");
        tap("确定");
        waitForToast("原密码错误");
        // A refused change leaves the screen open, so the fields can be corrected and sent again.
        assertFalse(change.isFinishing());

        type(change.findViewById(R.id.old_password), "shui123");
        tap("确定");
        waitForToast("密码修改成功");
        assertTrue(change.isFinishing());

        MMKVUtils.INSTANCE.removeKey("appToken"); // shui logged out
        // The old password now fails with the same message as any wrong password.
        logIn("shui", "shui123");
        waitForToast("用户名或密码错误");
        logIn("shui", "shui456");
        assertEquals(MainActivity.class, followNext().getClass());
    }
}
