/*
 * Drives the splash screen's first-run consent sheet through its three outcomes: agreeing,
 * refusing and opening the two agreement links. Each test launches the splash activity and waits
 * for the 温馨提示 title. It then taps or clicks, and checks which activity follows and what the
 * "is_first" flag in MMKVUtils holds.
 */
package fenledex.hbqianze.him.waternews.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lw.common.utils.MMKVUtils;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.AppTest;

/** The first-run consent sheet. */
public class SplashTest extends AppTest {

    @Test
    public void agreeingOpensLoginAndIsRemembered() throws Exception {
        Activity splash = launch("pages.SplashActivity");
        waitForText("温馨提示");
        // A null follow() here shows that no next activity is started until a button on the sheet
        // is tapped.
        assertNull("nothing opens before the choice", follow());
        tap("同意");
        assertTrue(MMKVUtils.INSTANCE.getBoolean("is_first"));
        Activity next = follow();
        assertEquals("fenledex.hbqianze.him.waternews.pages.login.LoginActivity", next.getClass().getName());
        assertTrue(splash.isFinishing());

        // Relaunching after agreeing checks that the stored "is_first" flag keeps the sheet from
        // showing on later starts.
        launch("pages.SplashActivity");
        assertFalse("the sheet shows only once", screenText().contains("温馨提示"));
    }

    @Test
    public void disagreeingLeavesTheApp() throws Exception {
        Activity splash = launch("pages.SplashActivity");
        waitForText("温馨提示");
        tap("不同意");
        assertTrue(splash.isFinishing());
        assertNull(follow());
        // Refusing leaves "is_first" false, unlike agreeing, which sets it true.
        assertFalse(MMKVUtils.INSTANCE.getBoolean("is_first"));
    }

    @Test
    public void linksOpenTheAgreements() throws Exception {
        launch("pages.SplashActivity");
        waitForText("温馨提示");
        // Takes the first screen-text line containing 欢迎使用, splits it on " | " and looks up the
        // view by the second piece. Optional.get throws if no line matches, and the index fails if
        // the line has no separator.
        TextView tips = (TextView) findText(screenText().lines().filter(l -> l.contains("欢迎使用")).findFirst().get()
                .split(" \\| ")[1]);
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each of the two spans must start an activity; follow() takes it before waitForText
        // checks that screen's title.
        links[0].onClick(tips);
        follow();
        waitForText("用户协议");
        links[1].onClick(tips);
        follow();
        waitForText("隐私权政策");
    }
}
