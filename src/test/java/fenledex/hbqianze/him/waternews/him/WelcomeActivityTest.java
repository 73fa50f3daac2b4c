/*
 * Checks the start screen. On a first run it shows the terms sheet: 同意 stores is_first as true and
 * opens the log-in, while 不同意 only closes the start screen. With is_first true and a stored token
 * and usertype, the start skips the sheet and, after a wait, asks for the role's main screen.
 */
package fenledex.hbqianze.him.waternews.him;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.detong.apputils.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import fenledex.hbqianze.him.waternews.SessionSteps;
import fenledex.hbqianze.him.waternews.him.cun.MainCunActivity;

/** The other version's start, its first-run terms sheet and its routing by the stored session. */
public class WelcomeActivityTest extends SessionSteps {

    @Test
    public void firstRunAgreeingToTheTermsOpensTheLogIn() throws Exception {
        Activity welcome = launch("him.WelcomeActivity");
        waitForText("您需要同意并接受全部条款后再开始我们的服务。");
        tap("同意");
        assertEquals(LoginActivity.class, follow().getClass());
        assertTrue(welcome.isFinishing());
        // is_first reads false when it is unset, so a true value here was written by the 同意 tap.
        assertEquals(true, SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "is_first", false));
    }

    @Test
    public void disagreeingLeavesAndALaterStartGoesToTheStoredRolesScreen() throws Exception {
        Activity welcome = launch("him.WelcomeActivity");
        tap("不同意");
        assertTrue(welcome.isFinishing());

        // The session is set as the 村级管理员's log-in leaves it (token U0104, usertype 4), so the
        // start must route to MainCunActivity.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "is_first", true);
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "token", "U0104");
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "usertype", 4);
        launch("him.WelcomeActivity");
        waitUntil("the start after a second", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainCunActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
