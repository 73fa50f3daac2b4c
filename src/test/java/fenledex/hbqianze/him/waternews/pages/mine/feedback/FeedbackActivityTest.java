/*
 * Covers the feedback screen that the village account reaches from the Mine tab. The list shows
 * each entry's reply state with its village, author, phone, time and content. Adding feedback with
 * empty content is refused with a toast. Typed text is submitted, and once the add screen's result
 * is handed back, the list shows the new entry as unreplied. openFeedback is the shared route into
 * the list and returns the list activity.
 */
package fenledex.hbqianze.him.waternews.pages.mine.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;

/** The feedback list, adding feedback. */
public class FeedbackActivityTest extends SessionSteps {

    @Test
    public void listShowsTheAccountsFeedbackWithItsState() throws Exception {
        openFeedback();
        waitForText("反馈内容：");
        String list = screenText();
        assertTrue(list.contains("未回复 | 村庄名称： | 李庄村 | 反馈人： | cun | 联系电话： | 13800000004 | 反馈时间： | 2025-06-12 15:42:00 | 反馈内容： | 李庄村头表电池欠压提示，请安排更换。"));
        assertTrue(list.contains("已回复 | 村庄名称： | 张庄村 | 反馈人： | cun"));
    }

    @Test
    public void emptyContentIsCheckedAndSubmittedTextIsListedAfterReturning() throws Exception {
        Activity list = openFeedback();
        waitForText("反馈内容：");
        tap("+新增");
        // The for-result intent is read before following the new screen, so that returnResult can
        // later hand the add screen's result back to the list that started it.
        Intent started = shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity add = follow();
        tap("提交");
        assertEquals("请输入反馈信息", toast());
        assertFalse(add.isFinishing());

        type(add.findViewById(R.id.content), "村东头主管道漏水，请派人查看。");
        tap("提交");
        // The add screen finishing shows that the submit was accepted; only then is its result
        // handed back, and the new entry is expected in the list afterwards.
        waitUntil("the add screen to close", add::isFinishing);
        returnResult(list, started, add);
        waitForText("反馈内容： | 村东头主管道漏水，请派人查看。");
        assertTrue(screenText().contains("所属水站：东川一号水站 | 未回复 | 村庄名称： | 张庄村 | 反馈人： | cun"));
    }

    private static Activity openFeedback() throws Exception {
        logInAndFollow("cun", "cun123");
        tap("我的");
        tap("问题反馈");
        return follow();
    }
}
