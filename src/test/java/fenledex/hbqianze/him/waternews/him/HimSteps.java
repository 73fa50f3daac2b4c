package fenledex.hbqianze.him.waternews.him;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;

/**
 * Steps of the other version's tests: log in on its log-in screen, open the 总站管理员's menu, pick a
 * row of a single-choice list.
 */
public abstract class HimSteps extends SessionSteps {

    /** Logs in with the terms ticked and returns the screen the app asks for (not opened). */
    protected static Intent logInHim(String user, String password) throws Exception {
        Activity login = launch("him.LoginActivity");
        type(login.findViewById(R.id.username), user);
        type(login.findViewById(R.id.password), password);
        tap(login.findViewById(R.id.select));
        tap("登录");
        waitUntil("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs in as the 总站管理员 zong, opens the assessment tab of that role and its menu. */
    protected static Activity openZongMenu() throws Exception {
        logInHim("zong", "zong123");
        Activity tab = launch("him.zong.KaoHeZongActivity");
        tap("菜单");
        return tab;
    }

    /** Picks a row of the single-choice list on top, as a tap on it does. */
    protected static void choose(String text) {
        View row = findText(text);
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }
}
