/*
 * Exercises the 购水 tab as the village manager "cun": choosing a meter loads its balance, and the
 * amount and instalment period are checked before an order is placed. The payment's answer then
 * decides whether the balance rises and a record appears in 购水记录. openTab logs in and waits for
 * the first meter's balance to load; balance reads the shown figure. The paid case sets PayTask's
 * static resultStatus field by reflection and restores it in a finally block, because a static
 * value would otherwise carry into later tests.
 */
package fenledex.hbqianze.him.waternews.pages.buy_water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonElement;

import java.lang.reflect.Field;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;
import fenledex.hbqianze.him.waternews.wxapi.WXPayEntryActivity;
import stubs.server.StandInServer;

/** 购水: the meter's balance, the checked amount and instalment period, the order and the payment's answer. */
public class BuyWaterFragmentTest extends SessionSteps {

    @Test
    public void wechatPaymentIsAnsweredUnpaidAndTheBalanceStays() throws Exception {
        View page = page(openTab(), BuyWaterFragment.class);
        tap(page.findViewById(R.id.choose_meter));
        tap("李庄村");
        waitUntil("the second meter's balance", () -> "￥42.50".equals(balance(page)));

        tap(page.findViewById(R.id.pay));
        assertEquals("请输入金额", toast());
        // A lone "." is refused with the same message as an empty field, so a dot by itself does
        // not count as an amount.
        type(page.findViewById(R.id.amount), ".");
        tap(page.findViewById(R.id.pay));
        assertEquals("请输入金额", toast());
        type(page.findViewById(R.id.amount), "20");
        tap(page.findViewById(R.id.pay));
        // The WXPayEntryActivity opens and closes itself with the unpaid message, and the balance
        // read after refresh must still be ￥42.50.
        Activity wechat = followNext();
        assertTrue(wechat instanceof WXPayEntryActivity);
        waitForToast("支付未完成，订单已关闭");
        assertTrue(wechat.isFinishing());

        tap(page.findViewById(R.id.refresh));
        // Three idle passes let the refresh round trip settle before the unchanged balance is
        // compared.
        for (int i = 0; i < 3; i++) idle();
        assertEquals("￥42.50", balance(page));
    }

    @Test
    public void paidInstalmentNeedsAPeriodThenRaisesTheBalanceAndIsRecorded() throws Exception {
        // Sets PayTask's private static resultStatus to "9000", so the payment call returns this
        // code; this test expects that code to end in 缴费成功.
        Field answer = PayTask.class.getDeclaredField("resultStatus");
        answer.setAccessible(true);
        answer.set(null, "9000");
        Activity main = openTab();
        View page = page(main, BuyWaterFragment.class);
        try {
            tap("花呗分期");
            type(page.findViewById(R.id.amount), "30");
            tap(page.findViewById(R.id.pay));
            // With 花呗分期 picked, an amount alone is not enough: a period must be chosen before the
            // order goes out.
            assertEquals("请选择分期周期", toast());

            tap("6期");
            tap(page.findViewById(R.id.pay));
            waitForToast("缴费成功，余额已更新");
            waitUntil("the raised balance", () -> "￥386.80".equals(balance(page)));
            // The amount field is cleared after a successful payment.
            assertEquals("", ((TextView) page.findViewById(R.id.amount)).getText().toString());
        } finally {
            answer.set(null, PayTask.UNPAID);
        }
        tap("首页");
        tap("购水记录");
        View records = page(main, BuyWaterListFragment.class);
        tap(records.findViewById(R.id.ll_search));
        tap("张庄村");
        // Picking 张庄村 in the record list filters to the first meter; the new payment is listed
        // with method and period joined as 花呗分期6期.
        waitUntil("the recorded payment", () -> textOf(records).contains("花呗分期6期"));
        // ￥386.80 is the balance after the 30.00 payment, so the meter stood at 386.80 − 30.00 =
        // 356.80 before it.
        assertTrue(textOf(records), textOf(records).contains("购水金额(元) | 30.00 | 购水后余额(元) | 386.80"));
    }

    @Test
    public void instalmentsAreOfferedOnlyWhereTheCompanyAllowsThem() throws Exception {
        // serverWith takes an edit of the server's JSON data. Here each company's alipayFq is set
        // to false, and the page must then hide the instalment option but keep 支付宝支付.
        StandInServer noInstalments = serverWith(db -> {
            for (JsonElement c : db.getAsJsonArray("companies")) c.getAsJsonObject().addProperty("alipayFq", false);
        });
        try {
            View page = page(openTab(), BuyWaterFragment.class);
            assertFalse(textOf(page).contains("花呗分期"));
            assertTrue(textOf(page).contains("支付宝支付"));
        } finally {
            // Stopping it in finally releases the server even when an assertion above fails.
            noInstalments.stop();
        }
    }

    /** Logs in as the village manager and opens the 购水 bottom tab on the first meter. */
    private static Activity openTab() throws Exception {
        Activity main = logInAndFollow("cun", "cun123");
        tap("购水");
        View page = page(main, BuyWaterFragment.class);
        // Any balance other than ￥0.00 counts as loaded, so a meter whose real balance is zero
        // would make this wait time out.
        waitUntil("the balance", () -> !"￥0.00".equals(balance(page)));
        assertEquals("张庄村", ((TextView) page.findViewById(R.id.choose_meter)).getText().toString());
        return main;
    }

    private static String balance(View page) {
        return ((TextView) page.findViewById(R.id.balance)).getText().toString();
    }
}
