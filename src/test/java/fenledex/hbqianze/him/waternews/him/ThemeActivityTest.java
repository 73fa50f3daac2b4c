/*
 * Picks themes on the menu's 主题 page and checks the colour of the screens' top bar, the stored
 * theme and the night mode. openZongMenu opens the tab and menu of the 总站管理员, and HimSteps.choose
 * taps a row of the theme list.
 */
package fenledex.hbqianze.him.waternews.him;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

/** The menu's 主题 page picks one of MyThemeUtil's themes, and the screens take it. */
public class ThemeActivityTest extends HimSteps {

    /**
     * Reads the colour of the top bar's background, which must be a ColorDrawable or the cast
     * fails.
     */
    private static int barColour(Activity screen) {
        return ((ColorDrawable) screen.findViewById(R.id.top).getBackground()).getColor();
    }

    @Test
    public void pickedThemeColoursTheScreens() throws Exception {
        Activity tab = openZongMenu();
        assertEquals(tab.getColor(R.color.zhihuBlueColor), barColour(tab));
        tap("主题");
        Activity themes = follow();
        assertEquals(ThemeActivity.class, themes.getClass());
        assertTrue(screenText().contains("知乎蓝 | 酷安绿"));

        choose("酷安绿");
        // 酷安绿 is stored as theme 2.
        assertEquals(2, MyThemeUtil.getTheme(tab));
        themes.finish();
        // The tab is resumed through the instrumentation, as it would be when the theme page
        // closes, and must then show the new colour; a newly launched screen must take it as well.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(tab);
        assertEquals(tab.getColor(R.color.kuanGreenColor), barColour(tab));
        assertEquals(tab.getColor(R.color.kuanGreenColor), barColour(launch("him.common.ZhuXiaoActivity")));
    }

    @Test
    public void nightModeIsTheTenthTheme() throws Exception {
        openZongMenu();
        tap("主题");
        follow();
        choose("夜间模式");
        assertEquals(10, MyThemeUtil.getTheme(org.robolectric.RuntimeEnvironment.getApplication()));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(MyThemeUtil.getNightMode(org.robolectric.RuntimeEnvironment.getApplication()));
        // Picking 知乎蓝 while night mode is on turns the default night mode back off.
        choose("知乎蓝");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
