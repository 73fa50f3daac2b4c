/*
 * Changes the password on the page that the 总站管理员's menu opens, and checks the page's refusals in
 * order before the change. fill types the three fields and taps 提交. The page answers an empty old
 * password, mismatched new ones and a wrong old one with a notice each, and a success with a toast
 * and by closing.
 */
package fenledex.hbqianze.him.waternews.him.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.HimSteps;
import fenledex.hbqianze.him.waternews.him.zong.MainZongActivity;

/** Change the password from the menu; the server refuses a wrong old one, the new one logs in. */
public class UpdatePwdActivityTest extends HimSteps {

    private static void fill(Activity page, String old, String news, String again) {
        type(page.findViewById(R.id.old), old);
        type(page.findViewById(R.id.news), news);
        type(page.findViewById(R.id.news1), again);
        tap("提交");
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        openZongMenu();
        tap("修改密码");
        Activity page = follow();
        assertEquals(UpdatePwdActivity.class, page.getClass());

        fill(page, "", "zong456", "zong456");
        waitForText("旧密码不能为空");
        tap("确定");
        fill(page, "zong123", "zong456", "zong457");
        waitForText("两次输入新密码不一致");
        tap("确定");
        // All fields are filled and match here, so 原密码错误 comes from the check of the old password
        // itself.
        fill(page, "zong000", "zong456", "zong456");
        waitForText("原密码错误");
        tap("确定");
        fill(page, "zong123", "zong456", "zong456");
        waitForToast("密码修改成功");
        assertTrue(page.isFinishing());

        // The old password is tried by hand, with the terms ticked, so that its refusal notice can
        // be awaited; logInHim would wait for a screen start that never comes.
        Activity login = launch("him.LoginActivity");
        type(login.findViewById(R.id.username), "zong");
        type(login.findViewById(R.id.password), "zong123");
        tap(login.findViewById(R.id.select));
        tap("登录");
        waitForText("用户名或密码错误");
        // logInHim returns the intent the app asked for without opening it, so the class name is
        // read from the intent's component.
        assertEquals(MainZongActivity.class.getName(), logInHim("zong", "zong456").getComponent().getClassName());
    }
}
