/*
 * Drives LoginActivity through its field checks and the agreement prompt shown while the box is
 * unticked. It also covers a failed log-in that stores no token, remember-password auto log-in on
 * the next start, and the server list opened by five taps on the title row. Successful log-ins
 * store the server's token and usertype in MMKVUtils and start MainActivity. After the base URL is
 * set directly through UrlUtils, Api.Companion.reset is called so that later requests use the new
 * address.
 */
package fenledex.hbqianze.him.waternews.pages.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lw.common.network.UrlUtils;
import com.lw.common.utils.MMKVUtils;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;
import fenledex.hbqianze.him.waternews.api.Api;
import fenledex.hbqianze.him.waternews.pages.MainActivity;

/** Log in and switch server, on the log-in screen. */
public class LoginActivityTest extends SessionSteps {

    @Test
    public void villageManagerAgreesLogsInAndGetsTheMainScreen() throws Exception {
        Activity login = launch("pages.login.LoginActivity");
        type(login.findViewById(R.id.username), "cun");
        type(login.findViewById(R.id.password), "cun123");
        tap("登录");
        waitForText("同意并登录");
        // peekNextStartedActivity leaves the queue as it is, so the later followNext still finds
        // MainActivity.
        assertNull("the unticked agreement is asked first", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        tap("同意并登录");

        Activity main = followNext();
        assertEquals(MainActivity.class, main.getClass());
        waitForText("购水");
        assertEquals("the server's token", "U0104", MMKVUtils.INSTANCE.getToken());
        assertEquals(4, MMKVUtils.INSTANCE.getInt("usertype"));
        // Tapping 同意并登录 also ticks the login_agree box.
        assertTrue(((CheckBox) login.findViewById(R.id.login_agree)).isChecked());
    }

    @Test
    public void emptyFieldsAreCheckedAndAWrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = launch("pages.login.LoginActivity");
        tap("登录");
        assertEquals("请输入账号", toast());
        type(login.findViewById(R.id.username), "zong");
        tap("登录");
        assertEquals("请输入密码", toast());

        type(login.findViewById(R.id.password), "zong000");
        tap("登录");
        tap("同意并登录");
        waitForToast("用户名或密码错误");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // An empty token shows that nothing was stored after the refused log-in.
        assertEquals("", MMKVUtils.INSTANCE.getToken());
    }

    @Test
    public void rememberedPasswordFillsTheFormAndTheNextStartLogsInBySelf() throws Exception {
        Activity login = launch("pages.login.LoginActivity");
        // Ticking 记住密码 before logging in is what makes the next start fill in and submit the form.
        tap("记住密码");
        type(login.findViewById(R.id.username), "shui");
        type(login.findViewById(R.id.password), "shui123");
        tap("登录");
        tap("同意并登录");
        // Both activities are finished so that the next launch starts from the splash screen
        // alone.
        followNext().finish();
        login.finish();

        MMKVUtils.INSTANCE.put("is_first", true); // the consent sheet was agreed to before
        launch("pages.SplashActivity");
        Activity again = follow();
        assertEquals(LoginActivity.class, again.getClass());
        assertEquals("shui", ((EditText) again.findViewById(R.id.username)).getText().toString());
        assertEquals("shui123", ((EditText) again.findViewById(R.id.password)).getText().toString());
        // The filled form submits itself with no tap, so followNext reaches MainActivity; "shui"
        // gets 供水报表 where "cun" got 购水.
        Activity main = followNext();
        assertEquals(MainActivity.class, main.getClass());
        waitForText("供水报表");
    }

    @Test
    public void fiveTapsOnTheTitleSwitchToACustomServer() throws Exception {
        int deadPort;
        // Binding port 0 yields a free port; closing the socket leaves it unbound, so requests to
        // it fail to connect.
        try (ServerSocket s = new ServerSocket(0)) {
            deadPort = s.getLocalPort();
        }
        UrlUtils.INSTANCE.setCustomUrl("http://127.0.0.1:" + deadPort + "/wses18/v1/api/services/");
        Api.Companion.reset();
        Activity login = launch("pages.login.LoginActivity");
        // Ticking the box first skips the agreement prompt, so 登录 sends the request straight away.
        tap(login.findViewById(R.id.login_agree));
        type(login.findViewById(R.id.username), "wei");
        type(login.findViewById(R.id.password), "wei123");
        tap("登录");
        // Only the presence of some toast is checked, not its text, for the refused connection.
        waitUntil("the failed request", () -> toast() != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        tapTitleFiveTimes(login);
        tap("自定义环境");
        View popup = findText("IP地址：").getRootView();
        type(popup.findViewById(com.lw.common.R.id.edit1), "127");
        type(popup.findViewById(com.lw.common.R.id.edit2), "0");
        type(popup.findViewById(com.lw.common.R.id.edit3), "0");
        type(popup.findViewById(com.lw.common.R.id.edit4), "1");
        type(popup.findViewById(com.lw.common.R.id.et_port), String.valueOf(server.port()));
        tap("确定");
        assertEquals("修改成功", toast());
        assertEquals(server.baseUrl(), UrlUtils.INSTANCE.getBaseUrl());

        tap("登录");
        assertEquals(MainActivity.class, followNext().getClass());
    }

    @Test
    public void serverListMarksTheServerInUse() throws Exception {
        Activity login = launch("pages.login.LoginActivity");
        tapTitleFiveTimes(login);
        assertTrue("the stand-in counts as a custom server", checked("自定义环境"));
        tap("测试环境");
        // After picking 测试环境, the 自定义环境 row is no longer on screen.
        assertFalse(screenText().contains("自定义环境"));

        tapTitleFiveTimes(login);
        assertTrue(checked("测试环境"));
        assertFalse(checked("自定义环境"));
        tap("正式环境");
        tapTitleFiveTimes(login);
        assertTrue(checked("正式环境"));
    }

    /** Five quick taps on the title row, more than a second after the last five. */
    private static void tapTitleFiveTimes(Activity login) {
        // The idle calls before the clicks separate this series from the previous one, and the one
        // after lets the list open before the caller taps a row.
        idle();
        idle();
        idle();
        for (int i = 0; i < 5; i++) login.findViewById(R.id.ll_text).performClick();
        idle();
    }

    private static boolean checked(String row) {
        // The check mark is looked up among the siblings of the row's label, through its parent,
        // so each row is judged by its own check_view.
        View check = ((View) findText(row).getParent()).findViewById(com.lxj.xpopup.R.id.check_view);
        return check.getVisibility() == View.VISIBLE;
    }
}
