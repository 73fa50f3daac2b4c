package fenledex.hbqianze.him.waternews.him.cun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alipay.sdk.app.PayTask;

import java.lang.reflect.Field;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.RoleSteps;
import stubs.server.StandInServer;

/** The 村级管理员's main screen, its tabs and what its menu opens, against the stand-in. */
public class MainCunActivityTest extends RoleSteps {

    /** Four tabs switch the screen below; the menu names the user and the role. */
    @Test
    public void tabsSwitchScreensAndTheMenuNamesTheUser() throws Exception {
        TabActivity main = startAs("cun", "cun123");
        assertTrue(currentTab(main) instanceof CunIndexActivity);
        tap("购水");
        assertTrue(currentTab(main) instanceof CunBuyWaterActivity);
        tap("用水报表");
        assertTrue(currentTab(main) instanceof CunWaterReportActivity);
        tap("供水公示");
        assertTrue(currentTab(main) instanceof WaterPublicActivity);
        tap("菜单");
        assertTrue(screenText().contains("cun | 村级管理员 | 供水公示 | 主题 | 关于 | 注销 | 购水记录 | 收入"));
    }

    /** The own meters now; tapping a rank brings the singleTop main screen back on its 供水公示 tab. */
    @Test
    public void metersNowAndTheRankSwitchesToThePublicTab() throws Exception {
        TabActivity main = startAs("cun", "cun123");
        waitForText("NBF1002");
        String s = screenText();
        assertTrue(s, s.contains("NBF1001 | 72580.50m³ | 1320.00m³") && s.contains("张庄村 | 2"));
        tap("2");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainCunActivity.class.getName(), next.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, next);
        idle();
        assertTrue(currentTab(main) instanceof WaterPublicActivity);
    }

    /** An empty amount is refused; Alipay through the payment stand-in stays unpaid and CommitPay records it. */
    @Test
    public void buyingWaterWithAlipayStaysUnpaid() throws Exception {
        TabActivity main = startAs("cun", "cun123");
        tap("购水");
        waitForText("356.80");
        tap("提交");
        waitForText("请输入购买金额！");
        tap("确定");
        tap("支付宝");
        type(currentTab(main).findViewById(R.id.price), "12.5");
        waitForText("3.91");
        tap("提交");
        waitForText("支付未完成，订单已关闭");
        tap("确定");
        assertTrue(screenText().contains("张庄村 | 111.50 | 356.80"));
    }

    /** Paid (set by the test alone): ApliyPay hands the signed order to Alipay, CommitPay "1" raises the balance and records it. */
    @Test
    public void paidAlipayRaisesTheBalanceAndIsRecorded() throws Exception {
        StandInServer other = serverWith(db -> { });
        Field answer = PayTask.class.getDeclaredField("resultStatus");
        answer.setAccessible(true);
        answer.set(null, "9000");
        try {
            TabActivity main = startAs("cun", "cun123");
            tap("购水");
            waitForText("356.80");
            tap("支付宝");
            type(currentTab(main).findViewById(R.id.price), "12.5");
            tap("提交");
            waitForText("缴费成功，余额已更新");
            tap("确定");
            tap("菜单");
            tap("购水记录");
            followNext();
            waitForText("余额：369.30元");
        } finally {
            answer.set(null, PayTask.UNPAID);
            other.stop();
        }
    }

    /** The payment records of the own meters, newest first. */
    @Test
    public void paymentHistory() throws Exception {
        startAs("cun", "cun123");
        tap("菜单");
        tap("购水记录");
        followNext();
        waitForText("P2025031116200103");
        String s = screenText();
        assertTrue(s, s.indexOf("订单号：P2025050810000101") < s.indexOf("订单号：P2025031116200103") && s.contains("余额：356.80元"));
    }

    /** This month's water and fees of the village's station. */
    @Test
    public void waterFees() throws Exception {
        startAs("cun", "cun123");
        tap("菜单");
        tap("收入");
        followNext();
        waitForText("东川一号水站");
        assertTrue(screenText().contains("2830.0 | 9056.0 | 东川一号水站 | 2830.00 | 9056.0"));
    }

    /** Bills of a picked year, and the price detail popup of a row. */
    @Test
    public void usageBillsByYearAndPriceDetail() throws Exception {
        TabActivity main = startAs("cun", "cun123");
        tap("用水报表");
        waitForText("月份：" + YearMonth.now().minusMonths(1));
        tap(currentTab(main).findViewById(R.id.year));
        tap("确定");
        waitForText("张庄村 | " + YearMonth.now().getYear() + " | 表号：NBF1001");
        int before = windows().size();
        tap("2.50元/m³");
        waitUntil("the price detail", () -> windows().size() > before);
        assertTrue(screenText().endsWith("2.50元/m³ | 0.40元/m³ | 0.30元/m³\n"));
    }

    /** Per-capita supply of the station this month, ranked (the stand-in's day fixed, as the share grows by day). */
    @Test
    public void perCapitaSupply() throws Exception {
        StandInServer day17 = serverWith(db -> db.getAsJsonObject("clock").addProperty("today", YearMonth.now().atDay(17).toString()));
        try {
            TabActivity main = startAs("cun", "cun123");
            tap("供水公示");
            waitForText("村名：王家村");
            String s = screenText();
            assertTrue(s, s.indexOf("村名：李庄村") < s.indexOf("村名：张庄村") && s.contains("3.14 | 28.89%"));
            tap(currentTab(main).findViewById(R.id.choose_leftyear));
            List<NumberPicker> wheels = new ArrayList<>();
            pickers(windows().get(windows().size() - 1), wheels);
            YearMonth before = YearMonth.now().minusMonths(1);
            wheels.get(0).setValue(before.getYear());
            wheels.get(1).setValue(before.getMonthValue());
            tap("确定");
            waitForText("村名：李庄村 | " + before + " | 1");
        } finally {
            day17.stop();
        }
    }

    /** The feedback list, a detail, an empty feedback refused and a new one appearing in the list. */
    @Test
    public void feedbackListDetailAndNew() throws Exception {
        startAs("cun", "cun123");
        tap("菜单");
        tap("供水公示");
        Activity list = followNext();
        waitForText("早上六点前水压偏低，二楼用户出水慢。");
        tap("早上六点前水压偏低，二楼用户出水慢。");
        followNext();
        waitForText("早上六点前水压偏低，二楼用户出水慢。 | 已调整早间末端压力设定，请继续观察。");
        tap(list.findViewById(R.id.menu));
        Activity add = followNext();
        tap("提交");
        waitForText("请输入反馈信息");
        tap("确定");
        type(add.findViewById(R.id.info), "村东头管道漏水，请派人查看。");
        tap("提交");
        waitForText("提交成功！");
        launch("him.cun.CunFeedBackActivity");
        waitForText("村东头管道漏水，请派人查看。");
    }

    /** The menu's shared rows open the password, theme, about and 注销 screens. */
    @Test
    public void menuOpensTheSharedScreens() throws Exception {
        startAs("cun", "cun123");
        assertEquals("UpdatePwdActivity", menuOpens("修改密码"));
        assertEquals("ThemeActivity", menuOpens("主题"));
        assertEquals("AboutActivity", menuOpens("关于"));
        assertEquals("ZhuXiaoActivity", menuOpens("注销"));
    }

    private static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
    }
}
