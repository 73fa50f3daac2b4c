/*
 * Covers the super-admin "admin", who lands on ChooseRoleActivity after logging in and then picks
 * company, role, station where needed, and account. The first test checks that the chosen
 * account's token and usertype are stored, that the main screen shows that role's entries, and
 * that a later start goes straight to MainActivity. The second checks the order of the validation
 * toasts and that station and account choices depend on the role. pick opens a row's list, waits
 * for its title and entry, taps the entry and checks that the row now shows it.
 */
package fenledex.hbqianze.him.waternews.pages.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lw.common.utils.MMKVUtils;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;
import fenledex.hbqianze.him.waternews.pages.MainActivity;

/** The super-admin runs as an account of a company, role and station. */
public class ChooseRoleActivityTest extends SessionSteps {

    @Test
    public void superAdminRunsAsAVillageManager() throws Exception {
        Activity choose = logInAndFollow("admin", "admin123");
        assertEquals(ChooseRoleActivity.class, choose.getClass());
        pick(choose, R.id.choose_company, "选择客户", "东川县农村供水公司");
        pick(choose, R.id.choose_role, "选择角色", "村级管理员");
        pick(choose, R.id.choose_station, "选择水站", "东川县城关镇一号水站");
        pick(choose, R.id.choose_account, "选择账号", "李村长");
        tap("确定");

        Activity main = followNext();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(choose.isFinishing());
        // "U0104" is the same token "cun" receives on a direct log-in, so running as 李村长 matches
        // that account.
        assertEquals("the account's token", "U0104", MMKVUtils.INSTANCE.getToken());
        assertEquals(4, MMKVUtils.INSTANCE.getInt("usertype"));
        assertTrue(screenText().contains("实时数据 | 用水月报 | 人均公示 | 购水记录"));
        assertTrue(screenText().contains("首页 | 购水 | 我的"));

        MMKVUtils.INSTANCE.put("is_first", true); // the consent sheet was agreed to before
        launch("pages.SplashActivity");
        // With is_first preset and the stored token, the splash screen goes straight to
        // MainActivity without the log-in form.
        assertEquals("the next start runs as that account again", MainActivity.class, follow().getClass());
    }

    @Test
    public void choicesAreCheckedInOrderAndTheAccountsFollowTheRole() throws Exception {
        Activity choose = logInAndFollow("admin", "admin123");
        tap("确定");
        assertEquals("请选择供水公司", toast());
        pick(choose, R.id.choose_company, "选择客户", "西岭县水务公司");
        tap("确定");
        assertEquals("请选择角色", toast());
        // Before a role is chosen, the station row is GONE.
        assertEquals(View.GONE, choose.findViewById(R.id.choose_station).getVisibility());

        pick(choose, R.id.choose_role, "选择角色", "水站管理员");
        tap(choose.findViewById(R.id.choose_account));
        // For 水站管理员 under 西岭县水务公司, the account list holds the single entry 吴站长; cancelling leaves
        // no account chosen.
        waitForText("选择账号 | 吴站长 | 取消");
        tap("取消");
        tap("确定");
        assertEquals("请选择账号", toast());

        pick(choose, R.id.choose_role, "选择角色", "村级管理员");
        tap("确定");
        // Switching to 村级管理员 adds the station requirement, which 水站管理员 did not have.
        assertEquals("请选择水站", toast());

        pick(choose, R.id.choose_role, "选择角色", "总站管理员");
        pick(choose, R.id.choose_account, "选择账号", "周总站");
        tap("确定");
        assertEquals(MainActivity.class, followNext().getClass());
        // usertype is 1 for 总站管理员, against 4 for 村级管理员 in the first test.
        assertEquals(1, MMKVUtils.INSTANCE.getInt("usertype"));
        assertTrue(screenText().contains("汇总数据 | 实时数据 | 报警信息 | 考核指标 | 水费查询 | 村头表状态 | 人均用水"));
    }

    /** Taps a choice row, waits for its list from the server and picks one entry. */
    private static void pick(Activity choose, int row, String title, String entry) {
        tap(choose.findViewById(row));
        waitForText(title);
        waitForText(entry);
        tap(entry);
        assertEquals(entry, ((android.widget.TextView) choose.findViewById(row)).getText().toString());
    }
}
