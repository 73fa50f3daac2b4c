/*
 * Walks the out-of-warranty repair order tab from end to end: paging and refresh, the search
 * popup's rules, adding an order with its priced total, viewing an audited order, editing a count,
 * uploading a gallery photo, auditing from the detail, a role refused audit, and deleting. Most
 * tests start with openList as the head-station account. Screens opened for a result go back
 * through returnResult before the list is checked again. The private helpers find cards among the
 * list's laid-out children, find views in the newest windows first, wait for bottom-list rows
 * after the server answers, and flatten view trees into " | "-joined text for matching.
 */
package fenledex.hbqianze.him.waternews.pages.repair_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.lw.common.camera.SelectPictureAdapter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;
import stubs.server.StandInServer;

/** Out-of-warranty repair orders: list, search, add, view, edit, audit, delete. */
public class RepairOrderFragmentTest extends SessionSteps {

    @Test
    public void listLoadsPageByPageAndRefreshesFromTheFirst() throws Exception {
        // Ten copies of the second stored order get ids 100 to 109 and registration days 10 to 19
        // of April. The first page then holds 10 items, and the second brings the count to 14,
        // after which no more data is shown.
        StandInServer more = serverWith(db -> {
            JsonArray orders = db.getAsJsonArray("repairOrders");
            for (int i = 0; i < 10; i++) {
                JsonObject o = orders.get(1).getAsJsonObject().deepCopy();
                o.addProperty("Id", 100 + i);
                o.addProperty("RegistDate", "2025-04-" + (10 + i));
                orders.add(o);
            }
        });
        try {
            Activity main = openList();
            RecyclerView list = page(main).findViewById(R.id.recyclerView);
            assertEquals(10, list.getAdapter().getItemCount());
            assertTrue("newest first", screenText().contains("登记日期：2025-06-25"));

            SmartRefreshLayout refresh = page(main).findViewById(R.id.refreshLayout);
            // autoLoadMore triggers the footer as a pull would. The list must grow to 14, and the
            // footer must show no more data and come back to rest before a refresh starts.
            refresh.autoLoadMore();
            waitUntil("the second page", () -> list.getAdapter().getItemCount() == 14);
            waitForText("No More Data");
            waitUntil("the footer back at rest", () -> refresh.getState() == RefreshState.None);

            waitUntil("the footer to settle", () -> refresh.getState() == RefreshState.None);
            // A refresh reloads from the first page, so the count drops back to 10 instead of
            // growing past 14.
            refresh.autoRefresh();
            waitUntil("the first page again", () -> list.getAdapter().getItemCount() == 10);
        } finally {
            more.stop();
        }
    }

    @Test
    public void searchByStationVillageAndDates() throws Exception {
        Activity main = openList();
        tap("请选择查询条件");
        // The station field tapped before any company is chosen must be refused with a toast;
        // company, then station, then village is the order the popup requires.
        tap(findInPopup(R.id.search_station));
        assertEquals("a station needs its company first", "请先选择供水公司", toast());
        tap(findInPopup(R.id.search_company));
        choose("东川县农村供水公司");
        tap(findInPopup(R.id.search_station));
        choose("东川一号水站");
        tap(findInPopup(R.id.search_village));
        choose("王家村");
        tap("确定");
        // screenText(main) reads only the list's cards, so text in the still-open popup can
        // neither satisfy nor break this check.
        waitUntil("only 王家村", () -> !screenText(main).contains("河口村"));
        assertTrue(screenText(main).contains("王家村压力变送器损坏，更换一只。"));

        tap("请选择查询条件");
        // 重置 clears the company, station and village chosen above, so only dates filter the next
        // search.
        tap("重置");
        tap(findInPopup(R.id.search_start_date));
        // The start is set after the end, June 20 against June 1, and 确定 must refuse it with a
        // toast. The range is then set to June 1 to 10, which keeps the June 3 order and drops
        // both the May 12 order and the 王家村 order registered on June 18.
        pickDate(2025, 6, 20);
        tap(findInPopup(R.id.search_end_date));
        pickDate(2025, 6, 1);
        tap("确定");
        assertEquals("开始日期不能晚于结束日期", toast());
        tap(findInPopup(R.id.search_start_date));
        pickDate(2025, 6, 1);
        tap(findInPopup(R.id.search_end_date));
        pickDate(2025, 6, 10);
        tap("确定");
        waitUntil("only June 1-10", () -> !screenText(main).contains("王家村"));
        assertTrue(screenText(main).contains("登记日期：2025-06-03"));
        assertFalse(screenText(main).contains("登记日期：2025-05-12"));
    }

    @Test
    public void addedOrderIsListedWithItsTotal() throws Exception {
        Activity main = openList();
        tap("新增");
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity add = follow();
        tap("提交");
        // An empty form is refused by naming its first missing field, the station.
        assertEquals("请选择水站", toast());

        tap(add.findViewById(R.id.ll_station));
        choose("东川一号水站");
        tap(add.findViewById(R.id.ll_village));
        choose("李庄村");
        type(add.findViewById(R.id.tv_remark), "李庄村头表后主管道漏水，更换深井泵。");
        tap(add.findViewById(R.id.device_name));
        choose("深井泵");
        tap(add.findViewById(R.id.device_brand));
        choose("泉力");
        tap(add.findViewById(R.id.device_model));
        choose("200QJ32-65");
        // A unit price of 6900.00 times a count of 2 gives the 13800.0 subtotal and the 13800
        // total checked below; the idle round lets the total update after typing.
        type(add.findViewById(R.id.device_count), "2");
        idle();
        assertTrue(screenText().contains("单价(元) | 6900.00 | 数量 | 2 | 小计(元) | 13800.0 | 合计：13800元"));
        tap("提交");
        waitUntil("the add screen to close", add::isFinishing);
        returnResult(main, started, add);
        waitUntil("the new order listed", () -> screenText(main).contains("李庄村头表后主管道漏水，更换深井泵。"));
        // The new order is listed as 待审核, with the logged-in account's name as repairman and the
        // computed total as its fee.
        assertTrue(screenText(main).contains("待审核 | 供水公司 | 东川县农村供水公司 | 水站名称 | 东川一号水站 | 村庄名称 | 李庄村 | 维修人员 | 赵总站 | 维修费用(元) | 13800.0"));
    }

    @Test
    public void audittedOrderOpensForViewingOnly() throws Exception {
        Activity main = openList();
        RecyclerView list = page(main).findViewById(R.id.recyclerView);
        // Scrolling and an idle round lay out the last card, so its text exists on screen to be
        // tapped.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the oldest, at the end
        idle();
        tap("张庄村头表阀门卡死，更换电动阀。");
        follow();
        waitForText("DN50");
        assertTrue(screenText().contains("保外维修单详情 | 供水公司 | 东川县农村供水公司 | 水站 | 东川一号水站 | 村庄 | 张庄村 | 登记日期 | 2025-05-12"));
        assertTrue(screenText().contains("单价(元) | 680 | 数量 | 1 | 小计(元) | 680.00 | 合计：680元"));
        assertFalse("no 操作 on an audited order", screenText().contains("操作"));
    }

    @Test
    public void editedCountChangesTheTotal() throws Exception {
        Activity main = openList();
        tapMore(main, "河口村");
        tap("编辑");
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity edit = follow();
        waitForText("编辑保外维修单");
        waitForText("DN40");
        // Changing this order's count to 3 brings the total to 1850, and the list must then show
        // that same figure as the order's fee.
        type(edit.findViewById(R.id.device_count), "3");
        idle();
        assertTrue(screenText().contains("合计：1850元"));
        tap("提交");
        waitUntil("the edit screen to close", edit::isFinishing);
        returnResult(main, started, edit);
        waitUntil("the new total listed", () -> screenText(main).contains("维修费用(元) | 1850.0"));
    }

    @Test
    public void photoFromTheGalleryIsUploadedAndKeptWithTheOrder() throws Exception {
        // A seven-byte temporary file is written as the picked photo; its length is later compared
        // with the bytes served at the uploaded URL.
        File photo = File.createTempFile("leak", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9});
        photo.deleteOnExit();
        Activity main = openList();
        tapMore(main, "河口村");
        tap("编辑");
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity edit = follow();
        waitForText("DN40");
        RecyclerView photos = edit.findViewById(R.id.rv_img);
        // Before any photo is added, child 0 of the photo list is the add slot. Tapping its image
        // offers 从相册选择, and choosing it must start the picture selector's activity.
        tap(photos.getChildAt(0).findViewById(com.lw.common.R.id.select_img));
        tap("从相册选择");
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The phone's gallery answers with the photo the person picked.
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(photo.getAbsolutePath());
        // Calling the selector config's result listener directly delivers the pick without running
        // the selector's own screen.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(picked)));
        // After the upload, the adapter holds the photo plus the add slot, two items, and its
        // first data entry is the photo's URL.
        waitUntil("the uploaded photo", () -> photos.getAdapter().getItemCount() == 2);
        String url = ((SelectPictureAdapter) photos.getAdapter()).getData().get(0);
        HttpURLConnection image = (HttpURLConnection) new URL(url).openConnection();
        // Fetching the URL and comparing lengths shows that the server serves as many bytes as
        // were picked.
        assertEquals(photo.length(), image.getInputStream().readAllBytes().length);
        tap("提交");
        waitUntil("the edit screen to close", edit::isFinishing);
        returnResult(main, started, edit);

        waitForText("登记日期：");
        tap(card(main, "河口村"));
        Activity detail = follow();
        RecyclerView shown = detail.findViewById(R.id.rv_img);
        waitUntil("the order's photo", () -> !((SelectPictureAdapter) shown.getAdapter()).getData().isEmpty());
        // The detail must show exactly the URL uploaded during editing, which shows it was saved
        // with the order.
        assertEquals(Arrays.asList(url), ((SelectPictureAdapter) shown.getAdapter()).getData());
        assertEquals("no add slot when viewing", 1, shown.getAdapter().getItemCount());
    }

    @Test
    public void auditFromTheDetailMarksTheOrderAudited() throws Exception {
        Activity main = openList();
        tap("王家村压力变送器损坏，更换一只。");
        // The detail is opened for a result; it closes after the audit, and its result lets the
        // list show 已审核 beside that order's date.
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity detail = follow();
        waitForText("0-1.6MPa");
        tap("操作");
        tap("审核");
        tap("确定");
        waitUntil("the detail to close", detail::isFinishing);
        returnResult(main, started, detail);
        waitUntil("王家村 audited", () -> screenText(main).contains("登记日期：2025-06-18 | 已审核"));
    }

    @Test
    public void repairmanMayNotAudit() throws Exception {
        Activity main = logInAndFollow("wei", "wei123");
        tap("保外维修单");
        waitForText("登记日期：");
        tapMore(main, "河口村");
        // For the maintainer, 审核 opens the audit screen, but confirming the audit is refused with
        // a toast and the screen stays open.
        tap("审核");
        Activity audit = follow();
        waitForText("审核保外维修单");
        waitForText("DN40");
        tap("审核");
        tap("确定");
        waitForToast("当前角色无审核权限");
        assertFalse(audit.isFinishing());
    }

    @Test
    public void deletedOrderLeavesTheList() throws Exception {
        Activity main = openList();
        tapMore(main, "南坡村");
        tap("删除");
        tap("确定");
        // Deleting must remove only this order; the 河口村 order must stay listed.
        waitUntil("南坡村 gone", () -> !screenText(main).contains("南坡村"));
        assertTrue(screenText(main).contains("河口村"));
    }

    private static Activity openList() throws Exception {
        Activity main = logInAndFollow("zong", "zong123");
        tap("保外维修单");
        waitForText("登记日期：");
        return main;
    }

    /** Taps the card's 查看详情 of the order of this village. */
    private static void tapMore(Activity main, String village) {
        tap(card(main, village).findViewById(R.id.more));
    }

    /** Picks a row of the bottom list once the server's answer has opened it. */
    private static void choose(String row) {
        // Bottom lists fill only after the server answers, so this polls the newest window. The
        // trailing separator means a text that merely begins with the row does not count.
        waitUntil("a list with " + row, () -> {
            List<View> roots = windows();
            // The last root in windows() is taken to be the newest window, the bottom list just
            // opened.
            return texts(roots.get(roots.size() - 1)).contains(row + " | ");
        });
        tap(row);
    }

    /** The list's card showing this text. */
    private static View card(Activity main, String text) {
        RecyclerView list = page(main).findViewById(R.id.recyclerView);
        // Only children currently laid out are searched, so a card scrolled off screen is not
        // found; the error then lists the visible cards' text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no card with " + text + ": " + screenText(main));
    }

    private static View findInPopup(int id) {
        List<View> roots = windows();
        // Windows are searched from the last root back, so a popup's view is found before a view
        // with the same id underneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no such view on screen: " + screenText());
    }

    private static void pickDate(int year, int month, int day) {
        // The picker row's first three children are taken as the year, month and day
        // NumberPickers; for example, (2025, 6, 20) sets them to 2025, 6 and 20, and 确定 then
        // confirms.
        ViewGroup row = (ViewGroup) findInPopup(com.lxj.xpopup.R.id.ll_pickers);
        ((NumberPicker) row.getChildAt(0)).setValue(year);
        ((NumberPicker) row.getChildAt(1)).setValue(month);
        ((NumberPicker) row.getChildAt(2)).setValue(day);
        tap("确定");
    }

    /** The repair-order tab's page. */
    private static View page(Activity main) {
        return page(main, RepairOrderFragment.class);
    }

    /**
     * Unlike the inherited screenText(), this reads only the list's laid-out cards, one line per
     * card.
     */
    private static String screenText(Activity main) {
        StringBuilder sb = new StringBuilder();
        RecyclerView list = page(main).findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) sb.append(texts(list.getChildAt(i))).append("\n");
        return sb.toString();
    }

    private static String texts(View v) {
        // A TextView gives its text plus " | ", a ViewGroup joins its children's texts depth
        // first, and any other view gives nothing, so a card reads like "待审核 | 供水公司 | ...".
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + " | ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
