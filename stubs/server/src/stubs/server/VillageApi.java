/*
 * Stand-in for the water utility's backend, for local runs and tests: village head-meter endpoints.
 * Meters now, monthly bills and prices, payment records, buying water (a prepay order, then the
 * app's CommitPay: only payResult "1" adds to the balance and records a payment; no money moves),
 * and feedback.
 */
package stubs.server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.StandInServer.data;
import static stubs.server.StandInServer.done;
import static stubs.server.StandInServer.ext;
import static stubs.server.Store.Fail;
import static stubs.server.Store.money;
import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class VillageApi {
    private static int orderSeq;

    private VillageApi() {}

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("GetVillageRealTimeData", VillageApi::villageNow);
        routes.put("GetUsingWaterReportV2", r -> {
            List<JsonObject> list = r.store.bills(r.store.meterFor(r.user(), r.s("nbfcode", "nbfCode")), year(r));
            return data(Store.toArray(list), list.size());
        });
        routes.put("GetUsingWaterReport", r -> {
            JsonObject user = r.user();
            String code = r.s("stationCode");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : r.store.metersOf(user)) {
                if (code.isEmpty() || code.equals(str(m, "StationCode"))) list.addAll(r.store.bills(m, year(r)));
            }
            list.sort((a, b) -> str(b, "statmonth").compareTo(str(a, "statmonth")));
            return data(Store.toArray(list), list.size());
        });
        routes.put("GetWaterPriceDetail", VillageApi::priceDetail);
        routes.put("QueryVillageManagerPaymentRecord", VillageApi::payments);
        routes.put("BuyWaterRatio", r -> {
            JsonObject m = r.store.meterFor(r.user(), r.s("nbfCode"));
            double unit = r.store.unitPrice(m), bal = num(m, "balance");
            JsonObject rows = new JsonObject();
            rows.addProperty("NbfCode", str(m, "NBF_Code"));
            rows.addProperty("CurrentLeft", money(bal));
            rows.addProperty("CurrentWaterQuality", money(unit > 0 ? bal / unit : 0));
            rows.addProperty("IsSupportAlipayFq", Store.flag(r.store.companyOfStation(r.store.stationOfMeter(m)), "alipayFq"));
            return data(rows, 1, money(unit));
        });
        routes.put("CreatePrePayOrder", VillageApi::prePay);
        routes.put("CommitPay", VillageApi::commitPay);
        routes.put("QueryFeedBack", VillageApi::feedback);
        routes.put("AppendAFeedBack", VillageApi::addFeedback);
    }

    private static int year(StandInServer.Req r) {
        String y = r.s("year");
        if (y.isEmpty()) return r.store.today().getYear();
        try { return Integer.parseInt(y.length() > 4 ? y.substring(0, 4) : y); } catch (NumberFormatException e) { throw new Fail("年份格式错误"); }
    }

    /** A head meter, a village manager's code (ExtendAttr.Code), a station, or "" for all the user's meters. */
    private static JsonObject villageNow(StandInServer.Req r) {
        JsonObject user = r.user();
        String code = r.s("villageCode", "nbfCode");
        List<JsonObject> mine = r.store.metersOf(user), list = new ArrayList<>();
        for (JsonObject m : mine) {
            if (code.isEmpty() || code.equals(str(m, "NBF_Code")) || code.equals(str(m, "StationCode"))) list.add(m);
        }
        if (list.isEmpty()) {
            for (JsonObject u : r.store.all("users")) {
                if (!code.equals(str(u.getAsJsonObject("ExtendAttr"), "Code")) || Store.level(u) != 4) continue;
                for (JsonObject m : r.store.metersOf(u)) if (mine.contains(m)) list.add(m);
            }
        }
        if (list.isEmpty() && !code.isEmpty()) throw new Fail("村庄不存在或无权查看");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : list) rows.add(meterNow(r.store, m));
        return data(Store.toArray(rows), rows.size());
    }

    private static JsonObject meterNow(Store s, JsonObject m) {
        JsonObject bill = s.bill(m, 0), rank = null;
        for (JsonObject row : s.perCapita(s.stationOfMeter(m), s.thisMonth())) if (str(row, "NBF_Code").equals(str(m, "NBF_Code"))) rank = row;
        int work = (int) num(m, "workState"), tap = (int) num(m, "tapState"), battery = (int) num(m, "batteryState");
        double unit = s.unitPrice(m), bal = num(m, "balance");
        JsonObject v = new JsonObject();
        v.addProperty("nbf_code", str(m, "NBF_Code"));
        v.addProperty("countryname", str(m, "CountryName"));
        v.addProperty("username", str(m, "UserName"));
        v.addProperty("phone", str(m, "Phone"));
        v.addProperty("collecttime", s.today() + " " + str(m, "collectTime"));
        v.addProperty("meternumber", money(num(m, "meterNumber")));
        v.addProperty("quantity", str(bill, "quantity"));
        v.addProperty("costamount", str(bill, "costamount"));
        v.addProperty("latefee", str(bill, "latefee"));
        v.addProperty("balance", money(bal));
        v.addProperty("price", money(unit));
        v.addProperty("LessWater", money(unit > 0 ? bal / unit : 0));
        v.addProperty("VillagePerCapitaWaterConsumption", rank == null ? "0.00" : str(rank, "VillagePerCapitaWaterConsumption"));
        v.addProperty("Rank", rank == null ? "-" : str(rank, "Rank"));
        v.addProperty("workstate", String.valueOf(work));
        v.addProperty("WorkStateName", Store.flag(m, "online") ? Store.workName(work) : "离线");
        v.addProperty("tapstate", String.valueOf(tap));
        v.addProperty("TapStateName", Store.tapName(tap));
        v.addProperty("batterystate", String.valueOf(battery));
        return v;
    }

    private static JsonObject priceDetail(StandInServer.Req r) {
        JsonObject user = r.user();
        String id = r.s("FlowmeterID", "flowmeterId", "nbfCode");
        JsonObject m = r.store.meter(id);
        if (m == null) m = r.store.find("meters", "ID", id);
        if (m == null || !r.store.metersOf(user).contains(m)) throw new Fail("村头表不存在或无权查看");
        JsonObject p = r.store.prices(m), rows = new JsonObject();
        rows.addProperty("nbf_code", str(m, "NBF_Code"));
        rows.addProperty("statmonth", r.s("Month", "month"));
        rows.addProperty("waterprice", money(num(p, "waterprice")));
        rows.addProperty("resoucetaxprice", money(num(p, "resoucetaxprice")));
        rows.addProperty("swagetreatmentprice", money(num(p, "swagetreatmentprice")));
        return data(rows, 1);
    }

    /** nbfCode is a head meter; the Java screen sends the user name instead, meaning all the user's meters. */
    private static JsonObject payments(StandInServer.Req r) {
        JsonObject user = r.user();
        String code = r.s("nbfCode");
        List<String> codes = new ArrayList<>();
        if (code.isEmpty() || code.equals(str(user, "UserName"))) for (JsonObject m : r.store.metersOf(user)) codes.add(str(m, "NBF_Code"));
        else codes.add(str(r.store.meterFor(user, code), "NBF_Code"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject pay : r.store.all("payments")) if (codes.contains(str(pay, "nbf_code"))) list.add(pay.deepCopy());
        list.sort((a, b) -> str(b, "addtime").compareTo(str(a, "addtime")));
        int total = list.size();
        if (!r.s("pageIndex").isEmpty()) {
            int page = Math.max(1, (int) num(r.p, "pageIndex"));
            list = list.subList(Math.min(total, (page - 1) * 10), Math.min(total, page * 10));
        }
        return data(Store.toArray(list), total);
    }

    private static JsonObject prePay(StandInServer.Req r) {
        JsonObject user = r.user();
        JsonObject m = r.store.meterFor(user, r.s("nbfCode"));
        JsonObject company = r.store.companyOfStation(r.store.stationOfMeter(m));
        String type = r.s("payType"), fq = r.s("fqNum"), sell = r.s("sellNo"), count = r.s("payCount");
        if (!"1".equals(type) && !"2".equals(type)) throw new Fail("请选择支付方式");
        long fen;
        try { fen = Long.parseLong(count); } catch (NumberFormatException e) { fen = 0; }
        if (fen <= 0) throw new Fail("请输入正确的购水金额");
        if (!fq.isEmpty()) {
            if (!"3".equals(fq) && !"6".equals(fq) && !"12".equals(fq)) throw new Fail("分期期数错误");
            if (!"1".equals(type) || !Store.flag(company, "alipayFq")) throw new Fail("该供水公司不支持花呗分期");
        }
        if (!sell.isEmpty() && !sell.equals(str(company, "WC_CompanyCode"))) throw new Fail("收款单位与村头表不符");
        String no = "P" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++orderSeq);
        JsonObject order = new JsonObject();
        order.addProperty("outTradeNo", no);
        order.addProperty("nbfCode", str(m, "NBF_Code"));
        order.addProperty("payType", type);
        order.addProperty("payCount", fen);
        order.addProperty("fqNum", fq);
        order.addProperty("userId", str(user, "UserId"));
        order.addProperty("state", "0");
        order.addProperty("createTime", r.store.nowText());
        r.store.arr("orders").add(order);
        JsonObject result = new JsonObject();                    // what the pay SDK gets; placeholders, no real merchant
        if ("2".equals(type)) {
            result.addProperty("appid", "standin-appid");
            result.addProperty("partnerid", "standin-mch");
            result.addProperty("prepayid", "wx" + no);
            result.addProperty("package", "Sign=WXPay");
            result.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            result.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            result.addProperty("sign", "STANDIN");
        } else {
            String amount = String.format("%.2f", fen / 100.0);
            result.addProperty("Body", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + amount
                + (fq.isEmpty() ? "" : "&hb_fq_num=" + fq) + "&sign=STANDIN");
            result.addProperty("OutTradeNo", no);
            result.addProperty("TotalAmount", amount);
            result.addProperty("IsError", false);
            result.addProperty("Code", "10000");
            result.addProperty("Msg", "Success");
            result.add("SubCode", JsonNull.INSTANCE);
            result.add("SubMsg", JsonNull.INSTANCE);
            result.add("SellerId", JsonNull.INSTANCE);
            result.add("TradeNo", JsonNull.INSTANCE);
        }
        JsonObject out = new JsonObject();
        out.addProperty("configType", Integer.parseInt(type));
        out.addProperty("outTradeNo", no);
        out.addProperty("result", result.toString());          // a JSON text: the Kotlin model types it String
        JsonObject env = ext(out);
        env.addProperty("msg", "下单成功");
        return env;
    }

    private static JsonObject commitPay(StandInServer.Req r) {
        JsonObject user = r.user();
        JsonObject order = r.store.find("orders", "outTradeNo", r.s("orderNo"));
        if (order == null) throw new Fail("订单不存在");
        if (!"0".equals(str(order, "state"))) throw new Fail("订单已处理");
        String nbf = r.s("nbfCode"), result = r.s("payResult");
        if (!nbf.isEmpty() && !nbf.equals(str(order, "nbfCode"))) throw new Fail("订单与村头表不符");
        if (!"1".equals(result) && !"0".equals(result)) throw new Fail("支付结果无效");
        JsonObject m = r.store.meterFor(user, str(order, "nbfCode"));
        order.addProperty("payResult", result);
        order.addProperty("commitTime", r.store.nowText());
        if (!"1".equals(result)) {
            order.addProperty("state", "2");
            return done("支付未完成，订单已关闭");
        }
        order.addProperty("state", "1");
        double unit = r.store.unitPrice(m), before = num(m, "balance"), paid = num(order, "payCount") / 100.0, after = before + paid;
        m.addProperty("balance", Store.round2(after));
        JsonObject st = r.store.stationOfMeter(m);
        String fq = str(order, "fqNum");
        JsonObject pay = new JsonObject();
        pay.addProperty("id", String.valueOf(r.store.nextId("payments", "id")));
        pay.addProperty("ordercode", str(order, "outTradeNo"));
        pay.addProperty("nbf_code", str(m, "NBF_Code"));
        pay.addProperty("countryname", str(m, "CountryName"));
        pay.addProperty("stationname", str(st, "StationName"));
        pay.addProperty("stationid", str(st, "ID"));
        pay.addProperty("flowmeterid", str(m, "ID"));
        pay.addProperty("premoney", money(before));
        pay.addProperty("paymoney", money(paid));
        pay.addProperty("aftermoney", money(after));
        pay.addProperty("buywater", money(unit > 0 ? paid / unit : 0));
        pay.addProperty("afterwater", money(unit > 0 ? after / unit : 0));
        pay.addProperty("PayName", "2".equals(str(order, "payType")) ? "微信支付" : fq.isEmpty() ? "支付宝支付" : "花呗分期" + fq + "期");
        pay.addProperty("paystyle", str(order, "payType"));
        pay.addProperty("addtime", r.store.nowText());
        pay.addProperty("state", "1");
        pay.addProperty("sysusername", str(user, "UserName"));
        pay.addProperty("sysusersid", str(user, "UserId"));
        pay.addProperty("sellno", str(st, "WC_CompanyCode"));
        pay.addProperty("transferway", "线上");
        r.store.arr("payments").add(pay);
        return done("缴费成功，余额已更新");
    }

    private static JsonObject feedback(StandInServer.Req r) {
        JsonObject user = r.user();
        List<String> stationIds = new ArrayList<>();
        for (JsonObject st : r.store.stationsOf(user)) stationIds.add(str(st, "ID"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : r.store.all("feedback")) {
            boolean mine = Store.level(user) == 4 ? str(f, "UserID").equals(str(user, "UserId")) : stationIds.contains(str(f, "StationID"));
            if (mine) list.add(f.deepCopy());
        }
        list.sort((a, b) -> str(b, "AddTime").compareTo(str(a, "AddTime")));
        int total = list.size();
        if (!r.s("pageIndex").isEmpty()) {
            int page = Math.max(1, (int) num(r.p, "pageIndex"));
            list = list.subList(Math.min(total, (page - 1) * 10), Math.min(total, page * 10));
        }
        return data(Store.toArray(list), total);
    }

    private static JsonObject addFeedback(StandInServer.Req r) {
        JsonObject user = r.user();
        String content = r.s("content");
        if (content.isEmpty()) throw new Fail("请输入反馈内容");
        List<JsonObject> meters = r.store.metersOf(user);
        JsonObject m = meters.isEmpty() ? null : meters.get(0);
        JsonObject st = m != null ? r.store.stationOfMeter(m) : r.store.stationsOf(user).isEmpty() ? null : r.store.stationsOf(user).get(0);
        JsonObject f = new JsonObject();
        f.addProperty("ID", r.store.nextId("feedback", "ID"));
        f.addProperty("UserID", str(user, "UserId"));
        f.addProperty("UserName", str(user, "UserName"));
        f.addProperty("Phone", str(user, "mobile"));
        f.addProperty("FlowmeterID", m == null ? 0 : (int) num(m, "ID"));
        f.addProperty("CountryName", m == null ? "" : str(m, "CountryName"));
        f.addProperty("StationID", st == null ? 0 : (int) num(st, "ID"));
        f.addProperty("StationName", st == null ? "" : str(st, "StationName"));
        f.addProperty("AccountID", st == null ? 0 : (int) num(st, "AccountID"));
        f.add("Title", JsonNull.INSTANCE);
        f.addProperty("FeedBackContent", content);
        f.addProperty("AddTime", r.store.nowText());
        f.addProperty("Stat", 0);
        for (String k : new String[]{"ReplyContent", "ReplyTime", "ReplyUserID", "ReplyUserName", "Remark"}) f.add(k, JsonNull.INSTANCE);
        r.store.arr("feedback").add(f);
        return done("反馈提交成功");
    }
}
