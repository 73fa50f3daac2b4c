/*
 * Checks the rows of the 总站管理员's menu. It opens the about and 注销 screens, then the agreement and
 * privacy screens along with the text file each web view loads. It runs the update check against
 * the default data and then against a server offering version 1.2. Finally it logs out and checks
 * that the saved session is cleared. Each test starts from openZongMenu; open taps a menu row and
 * returns the screen that row started.
 */
package fenledex.hbqianze.him.waternews.him.zong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.detong.apputils.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;
import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.HimSteps;
import fenledex.hbqianze.him.waternews.him.LoginActivity;
import fenledex.hbqianze.him.waternews.him.common.AboutActivity;
import fenledex.hbqianze.him.waternews.him.common.WebServiceActivity;
import fenledex.hbqianze.him.waternews.him.common.ZhuXiaoActivity;
import stubs.server.StandInServer;

/** What the 总站管理员's menu opens: about, 注销, agreement, privacy, the update check, log out. */
public class PopIndexZongMenuTest extends HimSteps {

    /**
     * Reopens the menu each time, since the previous row's screen has taken its place.
     */
    private static Activity open(String item) throws Exception {
        tap("菜单");
        tap(item);
        return follow();
    }

    @Test
    public void menuOpensAboutCancellationAgreementAndPrivacy() throws Exception {
        openZongMenu();
        assertTrue(screenText().contains("zong | 总站管理员"));
        tap("关于");
        Activity about = follow();
        assertEquals(AboutActivity.class, about.getClass());
        assertTrue(screenText().contains("1.0"));
        // Finished so the next row is tapped from the screen below it.
        about.finish();

        assertEquals(ZhuXiaoActivity.class, open("注销").getClass());

        Activity agreement = open("《用户协议》");
        assertEquals(WebServiceActivity.class, agreement.getClass());
        assertTrue(screenText().contains("用户协议"));
        // Only the end of the URL is checked: the file name the agreement page loads.
        assertTrue(shadowOf((WebView) agreement.findViewById(R.id.show_service_content_web_view)).getLastLoadedUrl().endsWith("软件用户协议.txt"));
        agreement.finish();

        Activity privacy = open("《隐私政策》");
        assertTrue(screenText().contains("用户隐私协议"));
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.show_service_content_web_view)).getLastLoadedUrl().endsWith("隐私声明.txt"));
    }

    @Test
    public void updateCheckSaysNothingNewThenOffersTheNewerVersion() throws Exception {
        openZongMenu();
        tap("检查更新");
        waitForToast("没有新版本");

        // A second server whose update record names version 1.2 and its apk file.
        StandInServer newer = serverWith(db -> {
            db.getAsJsonObject("update").addProperty("VersionName", "1.2");
            db.getAsJsonObject("update").addProperty("FileName", "waternews-1.2.apk");
        });
        try {
            // A screen launched now builds its own menu, whose 检查更新 row should get the new-version
            // badge.
            launch("him.zong.KaoHeZongActivity");
            tap("菜单");
            BGABadgeRelativeLayout menuBadge = (BGABadgeRelativeLayout) findText("检查更新").getParent().getParent();
            // The badge is read from BGABadgeRelativeLayout's private "badge" field by reflection;
            // a non-null value counts as the badge being there.
            Field shown = BGABadgeRelativeLayout.class.getDeclaredField("badge");
            shown.setAccessible(true);
            waitUntil("the new-version badge", () -> {
                try {
                    return shown.get(menuBadge) != null;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
            tap("检查更新");
            waitForText("是否升级到1.2版本？");
            // With checking off, Robolectric does not throw when no activity resolves the started
            // intent.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false); // a browser takes the download
            tap("升级");
            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            // The download URL is the server's base URL, then "Download/", then the FileName from
            // the update record.
            assertEquals(newer.baseUrl() + "Download/waternews-1.2.apk", download.getDataString());
        } finally {
            newer.stop();
        }
    }

    @Test
    public void logOutClearsTheSessionAndOpensTheLogIn() throws Exception {
        Activity tab = openZongMenu();
        tap("退出登录");
        // Logging out finishes the menu's screen, empties the stored token and user info, and
        // starts LoginActivity.
        assertTrue(tab.isFinishing());
        assertEquals("", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "token", ""));
        assertEquals("", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "userinfo", ""));
        assertEquals(LoginActivity.class, follow().getClass());
    }
}
