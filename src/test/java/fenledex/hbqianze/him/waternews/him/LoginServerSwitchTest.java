/*
 * Switches the app's server from the log-in screen's logo and checks the URLs the app then uses.
 * tapLogoFourTimes opens the server picker; the test first picks 测试服务器, then types an address and
 * a port into the 自定义服务器 fields. A typed address is not taken while any field is empty; once
 * complete it is stored under "URL" and the next log-in goes through it.
 */
package fenledex.hbqianze.him.waternews.him;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lw.common.R;

import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.detong.apputils.utils.SharedPreferencesUtils;

import fenledex.hbqianze.him.waternews.SessionSteps;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.him.cun.MainCunActivity;

/** Four quick taps on the logo switch the server: release, test, or an address typed in. */
public class LoginServerSwitchTest extends SessionSteps {

    private static void tapLogoFourTimes(Activity login) {
        View logo = login.findViewById(fenledex.hbqianze.him.waternews.R.id.logo);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the taps before are over a second ago
        for (int i = 0; i < 4; i++) {
            logo.performClick();
            shadowOf(Looper.getMainLooper()).idle(); // lets the binding take the next tap, the clock standing
        }
        idle();
    }

    @Test
    public void theTestServerThenATypedInAddressAreUsedForLogIn() throws Exception {
        Activity login = launch("him.LoginActivity");
        tapLogoFourTimes(login);
        tap("测试服务器");
        // Removing "Login" from the log-in URL must leave the test base URL, which shows that
        // picking 测试服务器 points the log-in at that server.
        assertEquals(UrlUtil.baseUrlTest, UrlUtil.login.replace("Login", ""));

        tapLogoFourTimes(login);
        tap("自定义服务器");
        View ip = findText("修改服务器IP地址").getRootView().findViewById(fenledex.hbqianze.him.waternews.R.id.et_network);
        // The four octet fields take their ids from com.lw.common.R, while the dialog's containers
        // use the app's own R.
        EditText last = ip.findViewById(R.id.edit4);
        type(last, "300");
        assertEquals("a pasted octet over 255 is refused", "", last.getText().toString());
        String[] parts = {"127", "0", "0", ""};
        int[] fields = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4};
        for (int i = 0; i < 4; i++) type((EditText) ip.findViewById(fields[i]), parts[i]);
        EditText port = ip.getRootView().findViewById(fenledex.hbqianze.him.waternews.R.id.et_port);
        // The port is read from the running server's base URL; with the last octet still empty, 确定
        // must leave the log-in URL on the test server.
        type(port, String.valueOf(URI.create(server.baseUrl()).getPort()));
        tap("确定");
        assertEquals("an empty field is not taken", UrlUtil.baseUrlTest + "Login", UrlUtil.login);

        type((EditText) ip.findViewById(R.id.edit4), "1");
        tap("确定");
        waitForToast("修改成功");
        assertEquals(server.baseUrl(), SharedPreferencesUtils.getStringValue(RuntimeEnvironment.getApplication(), "URL", ""));

        // The log-in on the same screen then reaches MainCunActivity through the typed address.
        LoginActivityTest.himLogIn(login, "cun", "cun123", true);
        assertEquals(MainCunActivity.class.getName(), LoginActivityTest.nextScreen());
    }
}
