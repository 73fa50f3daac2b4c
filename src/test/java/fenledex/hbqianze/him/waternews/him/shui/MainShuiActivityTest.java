package fenledex.hbqianze.him.waternews.him.shui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TabActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.time.LocalDate;

import com.detong.apputils.utils.SharedPreferencesUtils;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.RoleSteps;

/** The 水站管理员's main screen, its tabs and what its menu opens, against the stand-in. */
public class MainShuiActivityTest extends RoleSteps {

    /** Four tabs switch the screen below; the warning poll shows the alarm badge and hides it when refused; the menu names the user. */
    @Test
    public void tabsSwitchScreensAndThePollShowsTheAlarmBadge() throws Exception {
        TabActivity main = startAs("shui", "shui123");
        assertTrue(currentTab(main) instanceof SSShuJuStationActivity);
        tap("供水报表");
        assertTrue(currentTab(main) instanceof ShuiWaterReportActivity);
        tap("考核指标");
        assertTrue(currentTab(main) instanceof ShuiKaoHeActivity);
        waitUntil("the alarm badge", () -> main.findViewById(R.id.msg).getVisibility() == View.VISIBLE);
        SharedPreferencesUtils.setParam(main, "token", "U9999");
        waitUntil("the badge hidden on a refused poll", () -> main.findViewById(R.id.msg).getVisibility() == View.GONE);
        SharedPreferencesUtils.setParam(main, "token", "U0103");
        tap("菜单");
        assertTrue(screenText().contains("shui | 水站管理员 | 控制 | 方案 | 诊断 | 供水公示"));
    }

    /** The first of the user's own stations with its readings and device rows; the picker offers both own stations. */
    @Test
    public void realTimeDataOfTheOwnStations() throws Exception {
        TabActivity main = startAs("shui", "shui123");
        waitForText("1#深井泵");
        String s = screenText();
        assertTrue(s, s.contains("东川一号水站") && s.contains("压力：0.32MPa") && s.contains("1#清水池 | 2.85m"));
        assertTrue(s, s.contains("泵站功率：46.8kW | 一次功率：35.2kW | 二次功率：11.6kW"));
        tap(currentTab(main).findViewById(R.id.rlchoose));
        ListView choices = (ListView) findText("东川二号水站").getParent();
        choices.performItemClick(findText("东川二号水站"), 1, 1);
        waitForText("1#清水池 | 0.65m");
        assertTrue(screenText().contains("压力：0.28MPa"));
    }

    /** The station's alarms, newest first. */
    @Test
    public void alarmsOfTheStation() throws Exception {
        startAs("shui", "shui123");
        tap("报警信息");
        waitForText("出水压力偏低");
        String s = screenText();
        assertTrue(s, s.indexOf("1#深井泵电流过高") < s.indexOf("出水压力偏低") && !s.contains("1#清水池低水位"));
    }

    /** A command is confirmed, sent, and changes the station's running state. */
    @Test
    public void stopCommandIsSentAndStopsTheStation() throws Exception {
        startAs("shui", "shui123");
        tap("菜单");
        tap("控制");
        followNext();
        tap("停止");
        tap("确定");
        waitForText("命令下发成功");
        tap("确定");
        launch("him.shui.SSShuJuStationActivity");
        waitForText("运行状态：停止");
    }

    /** The running plan, then the pressures: one out of 0-1 is refused, six valid ones saved and read back; the keyboard takes no unit. */
    @Test
    public void pressuresAreCheckedSavedAndReadBack() throws Exception {
        startAs("shui", "shui123");
        tap("菜单");
        tap("方案");
        followNext();
        waitForText("0.30MPa | 0.20MPa | 0.25MPa");
        tap("设置压力");
        Activity set = followNext();
        waitForText("水站：东川一号水站");
        int[] ids = {R.id.fengya, R.id.guya, R.id.pingya, R.id.bendifengya, R.id.bendipingya, R.id.bendiguya};
        String[] values = {"0.41", "0.22", "0.33", "0.44", "0.35", "1.5"};
        for (int i = 0; i < ids.length; i++) type(set.findViewById(ids[i]), values[i]);
        ((EditText) set.findViewById(R.id.fengya)).getText().append("MPa");
        tap("提交");
        waitForText("压力值必须在0-1之间");
        tap("确定");
        type(set.findViewById(R.id.bendiguya), "0.26");
        type(set.findViewById(R.id.fengya), ".");
        tap("提交");
        waitForText("压力值必须在0-1之间");
        tap("确定");
        type(set.findViewById(R.id.fengya), "0.41");
        tap("提交");
        waitUntil("the screen closes", set::isFinishing);
        tap("菜单");
        tap("方案");
        followNext();
        waitForText("0.41MPa | 0.22MPa | 0.33MPa | 0.44MPa | 0.35MPa | 0.26MPa");
    }

    /** Pump diagnosis of the station, deep-well pumps first, then the pressure pumps' tab, then another station's. */
    @Test
    public void pumpDiagnosis() throws Exception {
        startAs("shui", "shui123");
        tap("菜单");
        tap("诊断");
        Activity diag = followNext();
        waitForText("01#深井泵 | 吨水耗电:0.46kWh/m³ | 02#深井泵 | 吨水耗电:0.36kWh/m³");
        assertTrue(screenText().contains("1#深井泵吨水耗电偏高"));
        tap("加压泵(变频)");
        waitForText("加压泵在35Hz工况下能效良好。");
        assertTrue(screenText().contains("加压泵数据"));
        tap("深井泵");
        waitForText("1#深井泵吨水耗电偏高");
        tap(diag.findViewById(R.id.rlchoose));
        ListView choices = (ListView) findText("东川二号水站").getParent();
        choices.performItemClick(findText("东川二号水站"), 1, 1);
        waitForText("深井泵运行正常。");
    }

    /** The month's supply and one row a day up to today. */
    @Test
    public void supplyReport() throws Exception {
        startAs("shui", "shui123");
        tap("供水报表");
        waitForText("本月供水量：");
        LocalDate today = LocalDate.now();
        String s = screenText();
        assertTrue(s, s.contains("日期：" + today.withDayOfMonth(1) + " | 268.00m³") && s.contains("日期：" + today + " | "));
    }

    /** The station's assessment figures of today. */
    @Test
    public void assessment() throws Exception {
        startAs("shui", "shui123");
        tap("考核指标");
        waitForText("当前日期：");
        String s = screenText();
        assertTrue(s, s.contains("6.2% | 7.5% | 0.59kWh/m³ | 98.6%"));
    }

    /** The menu's shared rows open the password, theme, about and 注销 screens. */
    @Test
    public void menuOpensTheSharedScreens() throws Exception {
        startAs("shui", "shui123");
        org.junit.Assert.assertEquals("UpdatePwdActivity", menuOpens("修改密码"));
        org.junit.Assert.assertEquals("ThemeActivity", menuOpens("主题"));
        org.junit.Assert.assertEquals("AboutActivity", menuOpens("关于"));
        org.junit.Assert.assertEquals("ZhuXiaoActivity", menuOpens("注销"));
    }
}
