/*
 * Checks that 购水记录 shows one meter's payments at a time for "cun". First come NBF1001's payments;
 * after 李庄村 is picked from the ll_search row, only NBF1002's remain. The long expected row pins a
 * record's field order: meter code and time, then the before, amount and after balances, then
 * method and order number.
 */
package fenledex.hbqianze.him.waternews.pages.buy_water;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;

/** 购水记录: the payments of the picked meter only. */
public class BuyWaterListFragmentTest extends SessionSteps {

    @Test
    public void pickedMeterShowsOnlyItsPayments() throws Exception {
        Activity main = logInAndFollow("cun", "cun123");
        tap("购水记录");
        View page = page(main, BuyWaterListFragment.class);
        waitUntil("the first meter's payments", () -> textOf(page).contains("P2025031116200103"));
        // The balances in the row must add up: 156.80 before plus 200.00 bought gives 356.80
        // after.
        assertTrue(textOf(page), textOf(page).contains("水表编码：NBF1001 | 2025-05-08 10:00:01 | 购水前余额(元) | 156.80 | 购水金额(元) | 200.00"
                + " | 购水后余额(元) | 356.80 | 支付方式 | 微信支付 | 订单编号 | P2025050810000101"));
        assertFalse(textOf(page).contains("NBF1002"));

        tap(page.findViewById(R.id.ll_search));
        tap("李庄村");
        waitUntil("the second meter's payment", () -> textOf(page).contains("水表编码：NBF1002"));
        assertTrue(textOf(page), textOf(page).contains("支付宝支付"));
        assertFalse(textOf(page).contains("NBF1001"));
    }
}
