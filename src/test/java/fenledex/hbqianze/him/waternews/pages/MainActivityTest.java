/*
 * Checks the main screen's tab strips for each role and the update prompt. homeTabs and bottomTabs
 * collect visible, non-empty titles in view order and fail when a title lacks its icon. assertTabs
 * clears the stored login keys before each role so that every login starts fresh. The update tests
 * run against a server reporting version 1.1, where the prompt appears at start, and against the
 * default data, where the check speaks only when asked.
 */
package fenledex.hbqianze.him.waternews.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.lw.common.utils.MMKVUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;
import stubs.server.StandInServer;

/** The main screen's tabs by role, the update check. */
public class MainActivityTest extends SessionSteps {

    @Test
    public void totalStationManagerGetsHisTabsAndTheRepairTab() throws Exception {
        Activity main = logInAndFollow("zong", "zong123");
        assertEquals(Arrays.asList("汇总数据", "实时数据", "报警信息", "考核指标", "水费查询", "村头表状态", "人均用水", "保外维修单"),
                homeTabs(main));
        assertEquals(Arrays.asList("首页", "我的"), bottomTabs(main));

        // The pager is taken from the HomeFragment's view.
        ViewPager2 pages = home(main).findViewById(R.id.viewpager);
        tap("考核指标");
        // 考核指标 is the fourth home tab, so the pager's index is 3.
        assertEquals(3, pages.getCurrentItem());
        tap("我的");
        tap("首页");
        // Leaving for 我的 and coming back must reset the pager to the first tab, not keep index 3.
        assertEquals("首页 goes back to the first home tab", 0, pages.getCurrentItem());
    }

    @Test
    public void everyOtherRoleGetsItsOwnTabs() throws Exception {
        // All three roles are checked in one test; assertTabs finishes each main screen before the
        // next login.
        assertTabs("wei", "wei123", Arrays.asList("首页", "我的"),
                "汇总数据", "实时数据", "报警信息", "控制命令", "诊断报告", "运行计划", "人均用水", "保外维修单");
        assertTabs("shui", "shui123", Arrays.asList("首页", "我的"),
                "汇总数据", "实时数据", "供水报表", "报警信息", "考核指标", "控制命令", "诊断报告", "运行计划", "村头表状态");
        assertTabs("cun", "cun123", Arrays.asList("首页", "购水", "我的"),
                "实时数据", "用水月报", "人均公示", "购水记录");
    }

    @Test
    public void newerVersionOnTheServerIsOfferedAtStartAndFromMine() throws Exception {
        // Only VersionName changes, so the server offers 1.1 while the app's own version stays
        // older.
        StandInServer newer = serverWith(db -> db.getAsJsonObject("update").addProperty("VersionName", "1.1"));
        try {
            logInAndFollow("zong", "zong123");
            waitForText("发现新版本");
            assertTrue(screenText().contains("新版本：1.1"));
            // Dismissing the prompt must remove it from the screen.
            tap("取消");
            assertFalse(screenText().contains("发现新版本"));

            tap("我的");
            tap("版本更新");
            waitForText("发现新版本");
        } finally {
            newer.stop();
        }
    }

    @Test
    public void sameVersionIsSaidToBeTheLatestOnlyWhenAsked() throws Exception {
        logInAndFollow("shui", "shui123");
        // Four idle passes give the check at start time to finish before asking for a toast.
        for (int i = 0; i < 4; i++) idle();
        assertNull("the check at start stays silent", toast());
        tap("我的");
        tap("版本更新");
        waitForToast("已经是最新版本！");
        assertFalse(screenText().contains("发现新版本"));
    }

    private static void assertTabs(String user, String password, List<String> bottom, String... home) throws Exception {
        MMKVUtils.INSTANCE.removeKey("appToken"); // the last user logged out
        // isHasMenu is removed with the token so the next role's menu is not carried over.
        MMKVUtils.INSTANCE.removeKey("isHasMenu");
        Activity main = logInAndFollow(user, password);
        assertEquals(user, Arrays.asList(home), homeTabs(main));
        assertEquals(user, bottom, bottomTabs(main));
        main.finish();
    }

    /**
     * Returns the view of the first HomeFragment found; without one the test fails.
     */
    private static View home(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return f.getView();
        }
        throw new AssertionError("no home tab");
    }

    /** The titles of the home tab strip; each must show its icon. */
    private static List<String> homeTabs(Activity main) {
        List<TextView> titles = new ArrayList<>();
        textViews(home(main).findViewById(R.id.tabLayout), titles);
        List<String> list = new ArrayList<>();
        for (TextView t : titles) {
            // Index 0 of getCompoundDrawables is the drawable on the left of the title.
            assertNotNull(t.getText() + " has its icon", t.getCompoundDrawables()[0]);
            list.add(t.getText().toString());
        }
        return list;
    }

    /** The titles of the bottom tabs; each must show its icon. */
    private static List<String> bottomTabs(Activity main) {
        List<TextView> titles = new ArrayList<>();
        textViews(main.findViewById(R.id.main), titles);
        List<String> list = new ArrayList<>();
        for (TextView t : titles) {
            // Only title_text views count, so other texts inside R.id.main are skipped; the icon
            // is the title_img beside it in the same parent.
            if (t.getId() != R.id.title_text) continue;
            ImageView icon = ((View) t.getParent()).findViewById(R.id.title_img);
            assertNotNull(t.getText() + " has its icon", icon.getDrawable());
            list.add(t.getText().toString());
        }
        return list;
    }

    private static void textViews(View v, List<TextView> out) {
        // Stops on a missing view, such as a null findViewById result, and on hidden branches, so
        // their titles are not collected.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).length() > 0) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) textViews(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
