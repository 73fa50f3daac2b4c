package fenledex.hbqianze.him.waternews.him;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fenledex.hbqianze.him.waternews.SessionSteps;

/**
 * Steps of the other version's role screens: log in on its log-in screen (terms ticked) and open the
 * role's main screen; read what one screen shows; check which screen a tap asks for.
 */
public abstract class RoleScreenSteps extends SessionSteps {

    /** Logs in as a person does and opens the main screen the log-in routes to. */
    protected static Activity logInAs(String user, String password) throws Exception {
        Intent next = HimSteps.logInHim(user, password);
        return launch(next.getComponent().getClassName(), next);
    }

    /** Waits until this screen shows the text, and returns all it shows. */
    protected static String waitOn(Activity screen, String text) {
        waitUntil("\"" + text + "\" on " + screen.getClass().getSimpleName(), () -> textOf(screen.getWindow().getDecorView()).contains(text));
        return textOf(screen.getWindow().getDecorView());
    }

    /** Picks this item of the list dialog on top (a person's tap on the row). */
    protected static void choose(String item) {
        ListView rows = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < rows.getCount(); i++) {
            if (item.equals(String.valueOf(rows.getItemAtPosition(i)))) {
                rows.performItemClick(rows.getChildAt(i), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no \"" + item + "\" to choose: " + screenText());
    }

    /** The screen the app asked for last (it is not opened). */
    protected static Intent asked(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }
}
