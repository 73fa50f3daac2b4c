/*
 * Stand-in for the water utility's backend, for local runs and tests: station endpoints. Real-time
 * data, alarms, assessment indexes, water fees, head-meter state pie and lists, per-capita ranks,
 * pump diagnosis, running plans (UploadRunningPlan reads, DownloadRunningPlan saves), supply report,
 * and SendCmd, which records the command and changes the station's running state in the data only.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.StandInServer.data;
import static stubs.server.StandInServer.done;
import static stubs.server.StandInServer.ext;
import static stubs.server.Store.Fail;
import static stubs.server.Store.level;
import static stubs.server.Store.money;
import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class StationApi {
    static final String[] DEVICE_LISTS = {"DeepPumpDatas", "PressurePumpDatas", "FirstWattHourMeterDatas", "SecondWattHourMeterDatas",
        "LifeWattHourMeterDatas", "FirstFlowMeterDatas", "SecondFlowMeterDatas", "PressureMeterDatas", "PoolWaterLines",
        "DeepPumpWaterLineDatas", "FrequencyConverterDatas"};
    static final String[] PLAN_PRESSURES = {"PowerSavingPeak", "PowerSavingValley", "PowerSavingFlat", "NormalPeak", "NormalValley", "NormalFlat"};
    static final String[] CMD_STATE = {"", "运行", "停止", "复位"};

    private StationApi() {}

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("GetStationRealTimeData", r -> data(realtime(r.store, r.store.stationFor(r.user(), r.s("stationCode"))), 1));
        routes.put("GetStationWarningData", StationApi::warnings);
        routes.put("GetMasterStationAssessmentIndex", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject st : companyStations(r, r.s("waterCompanyCode", "companyCode"))) list.add(assessment(st));
            return data(Store.toArray(list), list.size(), r.store.today().toString());
        });
        routes.put("GetStationAssessmentIndex", r -> data(assessment(r.store.stationFor(r.user(), r.s("stationCode"))), 1, r.store.today().toString()));
        routes.put("GetCompanyRealWaterFee", StationApi::waterFee);
        routes.put("GetPieChart", StationApi::pie);
        routes.put("GetWorkingStatList", StationApi::workingList);
        routes.put("GetStationSelectItemList", StationApi::stationSelect);
        routes.put("GetPerCapitaWaterConsumptionList", StationApi::perCapita);
        routes.put("GetTerminalDiagReport", StationApi::diagReport);
        routes.put("GetTerminalDiagPlot", StationApi::diagPlot);
        routes.put("UploadRunningPlan", r -> {
            JsonElement plan = r.store.stationFor(r.user(), r.s("stationCode")).get("plan");
            return plan != null && plan.isJsonObject() ? data(plan.deepCopy(), 1) : data(JsonNull.INSTANCE, 0);
        });
        routes.put("DownloadRunningPlan", StationApi::savePlan);
        routes.put("SendCmd", StationApi::sendCmd);
        routes.put("GetSupportingWaterReport", StationApi::supplyReport);
    }

    /** Stations of a company code ("" = all the user's stations). */
    static List<JsonObject> companyStations(StandInServer.Req r, String code) {
        JsonObject user = r.user();
        if (code.isEmpty()) return r.store.stationsOf(user);
        JsonObject c = r.store.companyFor(user, code);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject st : r.store.stationsOf(user)) if (str(st, "WC_CompanyCode").equals(str(c, "WC_CompanyCode"))) list.add(st);
        return list;
    }

    static JsonObject realtime(Store s, JsonObject st) {
        JsonObject rt = st.has("realtime") && st.get("realtime").isJsonObject() ? st.getAsJsonObject("realtime").deepCopy() : new JsonObject();
        for (String k : DEVICE_LISTS) if (!rt.has(k) || !rt.get(k).isJsonArray()) rt.add(k, new JsonArray());
        for (String k : new String[]{"DeepPumpDatas", "PressurePumpDatas"}) {
            for (JsonElement e : rt.getAsJsonArray(k)) {
                if (!e.getAsJsonObject().has("RunningStatList")) e.getAsJsonObject().add("RunningStatList", new JsonArray());
                if (!e.getAsJsonObject().has("RunningStatStrList")) e.getAsJsonObject().add("RunningStatStrList", new JsonArray());
            }
        }
        String state = str(st, "runningState").isEmpty() ? "运行" : str(st, "runningState");
        String t = str(rt, "CollectionTime");
        if (t.length() <= 8) rt.addProperty("CollectionTime", s.today() + " " + (t.isEmpty() ? "00:00:00" : t));
        rt.addProperty("RunningState", state);
        rt.addProperty("StationCode", str(st, "StationCode"));
        if (!"运行".equals(state)) {                       // stopped or reset: no pump runs, no water flows
            for (String k : new String[]{"DeepPumpDatas", "PressurePumpDatas"}) {
                for (JsonElement e : rt.getAsJsonArray(k)) {
                    e.getAsJsonObject().addProperty("RunningStat", 0);
                    e.getAsJsonObject().addProperty("RunningStatStr", "停止");
                    e.getAsJsonObject().addProperty("Ele", 0.0);
                }
            }
            for (String k : new String[]{"FirstFlowMeterDatas", "SecondFlowMeterDatas"}) {
                for (JsonElement e : rt.getAsJsonArray(k)) e.getAsJsonObject().addProperty("InstantFlow", 0.0);
            }
            for (JsonElement e : rt.getAsJsonArray("FrequencyConverterDatas")) e.getAsJsonObject().addProperty("RunFrequency", 0.0);
            for (String k : new String[]{"InstantFlow", "FirstInstantFlow", "SecondInstantFlow"}) rt.addProperty(k, "0");
            rt.addProperty("OperatingFrequency", 0.0);
        }
        return rt;
    }

    private static JsonObject warnings(StandInServer.Req r) {
        List<JsonObject> sts = r.store.stationsFor(r.user(), r.s("stationCode"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : r.store.all("alarms")) {
            for (JsonObject st : sts) {
                if (!str(a, "StationCode").equals(str(st, "StationCode"))) continue;
                JsonObject v = a.deepCopy();
                v.addProperty("StationName", str(st, "StationName"));
                list.add(v);
            }
        }
        list.sort((x, y) -> str(y, "AlarmStartTime").compareTo(str(x, "AlarmStartTime")));
        return data(Store.toArray(list), list.size());
    }

    private static JsonObject assessment(JsonObject st) {
        JsonObject v = st.has("assessment") ? st.getAsJsonObject("assessment").deepCopy() : new JsonObject();
        v.addProperty("StationCode", str(st, "StationCode"));
        v.addProperty("StationName", str(st, "StationName"));
        if (!v.has("StationId")) v.addProperty("StationId", (int) num(st, "ID"));
        return v;
    }

    private static JsonObject waterFee(StandInServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        YearMonth ym = r.store.thisMonth();
        for (JsonObject st : companyStations(r, r.s("companyCode", "waterCompanyCode"))) {
            double q = 0, fee = 0;
            for (JsonObject m : r.store.all("meters")) {
                if (!str(m, "StationCode").equals(str(st, "StationCode")) || r.store.usage(m, 0) < 0) continue;
                q += r.store.usage(m, 0);
                fee += r.store.usage(m, 0) * r.store.unitPrice(m);
            }
            JsonObject row = new JsonObject();
            row.addProperty("stationname", str(st, "StationName"));
            row.addProperty("statmonth", ym.toString());
            row.addProperty("quantity", money(q));
            row.addProperty("waterfee", Store.round2(fee));
            list.add(row);
        }
        return data(Store.toArray(list), list.size(), r.store.today().toString());
    }

    /** Head meters of a company code ("" = all the user's) that the user may see. */
    private static List<JsonObject> companyMeters(StandInServer.Req r, String code) {
        List<JsonObject> sts = companyStations(r, code), list = new ArrayList<>();
        for (JsonObject m : r.store.metersOf(r.user())) {
            for (JsonObject st : sts) if (str(m, "StationCode").equals(str(st, "StationCode"))) list.add(m);
        }
        return list;
    }

    private static JsonObject pie(StandInServer.Req r) {
        List<JsonObject> meters = companyMeters(r, r.s("waterCompanyCode", "companyCode"));
        int[] count = new int[Store.STAT_NAME.length];
        int online = 0;
        for (JsonObject m : meters) {
            count[Store.stat(m)]++;
            if (Store.flag(m, "online")) online++;
        }
        JsonArray pie = new JsonArray();
        for (int t = 1; t <= count.length; t++) {
            int st = t % count.length;                 // type 5 is stat 0
            if (count[st] == 0) continue;
            JsonObject e = new JsonObject();
            e.addProperty("name", Store.STAT_NAME[st]);
            e.addProperty("type", String.valueOf(t));
            e.addProperty("y", count[st]);
            pie.add(e);
        }
        JsonObject rows = new JsonObject();
        rows.addProperty("OnLineCount", String.valueOf(online));
        rows.addProperty("TotalCount", String.valueOf(meters.size()));
        rows.add("PieData", pie);
        return data(rows, meters.size());
    }

    private static JsonObject workingList(StandInServer.Req r) {
        String stat = r.s("stat", "type");
        if ("5".equals(stat)) stat = "0";                // a pie slice sends its type: 5 is 关阀
        boolean anyState = !stat.matches("[0-4]");       // no state chosen ("", "null"): every meter
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : companyMeters(r, r.s("waterCompanyCode", "companyCode"))) {
            if (!anyState && !stat.equals(String.valueOf(Store.stat(m)))) continue;
            JsonObject st = r.store.stationOfMeter(m);
            JsonObject v = new JsonObject();
            v.addProperty("ID", (int) num(m, "ID"));
            v.addProperty("FlowmeterID", (int) num(m, "ID"));
            v.addProperty("AccountID", (int) num(m, "AccountID"));
            v.addProperty("NBF_Code", str(m, "NBF_Code"));
            v.addProperty("CountryName", str(m, "CountryName"));
            v.addProperty("StationCode", str(st, "StationCode"));
            v.addProperty("StationID", (int) num(st, "ID"));
            v.addProperty("StationName", str(st, "StationName"));
            v.addProperty("UserName", str(m, "UserName"));
            v.addProperty("Phone", str(m, "Phone"));
            v.addProperty("Balance", num(m, "balance"));
            v.addProperty("MeterNumber", num(m, "meterNumber"));
            v.addProperty("InstantFlow", 0.0);
            v.addProperty("BatteryState", (int) num(m, "batteryState"));
            v.addProperty("BetteryV", (int) num(m, "batteryState") == 0 ? 3.6 : 3.1);
            v.addProperty("WorkState", (int) num(m, "workState"));
            v.addProperty("TapState", (int) num(m, "tapState"));
            v.addProperty("TapStateName", Store.tapName((int) num(m, "tapState")));
            v.addProperty("ExpectState", (int) num(m, "tapState"));
            v.addProperty("StateName", Store.STAT_NAME[Store.stat(m)]);
            v.addProperty("CollectTime", r.store.today() + " " + str(m, "collectTime"));
            v.addProperty("ServerTime", r.store.today() + " " + str(m, "collectTime"));
            all.add(v);
        }
        int page = Math.max(1, (int) num(r.p, "page")), size = (int) num(r.p, "rows");
        if (size <= 0) size = 10;
        List<JsonObject> slice = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return data(Store.toArray(slice), all.size());
    }

    private static JsonObject stationSelect(StandInServer.Req r) {
        JsonObject user = r.user();
        List<JsonObject> mine = r.store.metersOf(user);
        String selected = level(user) == 4 && !mine.isEmpty() ? str(mine.get(0), "StationCode") : "";
        JsonArray list = new JsonArray();
        for (JsonObject st : r.store.stationsOf(user)) {
            JsonObject e = new JsonObject();
            e.addProperty("Text", str(st, "StationName"));
            e.addProperty("Value", str(st, "StationCode"));
            e.addProperty("Selected", selected.equals(str(st, "StationCode")));
            e.addProperty("Disabled", false);
            e.add("Group", JsonNull.INSTANCE);
            list.add(e);
        }
        return ext(list);
    }

    /** "yyyy-MM" or "yyyy-M"; "" = this month. */
    static YearMonth month(Store s, String text) {
        if (text.isEmpty()) return s.thisMonth();
        try {
            String[] ym = text.split("-");
            return YearMonth.of(Integer.parseInt(ym[0].trim()), Integer.parseInt(ym[1].trim()));
        } catch (RuntimeException e) {
            throw new Fail("月份格式错误");
        }
    }

    private static JsonObject perCapita(StandInServer.Req r) {
        JsonObject user = r.user();
        String code = r.s("stationCode");
        JsonObject st;
        if (code.isEmpty()) {
            List<JsonObject> sts = r.store.stationsOf(user);
            if (sts.isEmpty()) throw new Fail("没有可查看的水站");
            st = sts.get(0);
        } else st = r.store.stationFor(user, code);
        List<JsonObject> rows = r.store.perCapita(st, month(r.store, r.s("endMonth", "month")));
        double q = 0, pop = 0;
        for (JsonObject row : rows) { q += num(row, "Quantity"); pop += num(row, "Population"); }
        JsonObject out = new JsonObject();
        out.add("List", Store.toArray(rows));
        out.addProperty("StationPerCapitaWaterConsumption", pop == 0 ? 0.0 : Store.round2(q / pop));
        return ext(out);
    }

    /** Diagnosis set of the data: "1" deep-well pumps, "2-35" / "2-34" booster pumps at that frequency. */
    private static JsonObject diagSet(JsonObject st, String key) {
        JsonElement d = st.get("diagnosis");
        if (d != null && d.isJsonObject() && d.getAsJsonObject().has(key)) return d.getAsJsonObject().getAsJsonObject(key);
        JsonObject none = new JsonObject();
        none.addProperty("DiagnosticResult", "暂无诊断数据");
        none.add("devices", new JsonArray());
        return none;
    }

    private static JsonObject diagHead(Store s, JsonObject st, JsonObject set, String key) {
        String[] k = key.split("-");
        JsonObject h = new JsonObject();
        h.addProperty("Id", (int) num(st, "ID"));
        h.addProperty("StationCode", str(st, "StationCode"));
        h.addProperty("CollectTime", s.today() + " 00:00:00");
        h.addProperty("DiagFrequency", num(set, "DiagFrequency"));
        h.addProperty("DiagnosticMarker", 0);
        h.addProperty("DiagnosticResult", str(set, "DiagnosticResult"));
        h.addProperty("FirstSecondTag", Integer.parseInt(k[0]));
        h.addProperty("LineVarFrequency", k.length > 1 ? Integer.parseInt(k[1]) : 0);
        h.addProperty("Kwt", num(set, "Kwt"));
        h.addProperty("Issue", "");
        h.add("Remark", JsonNull.INSTANCE);
        h.add("PointArray", new JsonArray());
        h.add("DiagnosisDeviceList", new JsonArray());
        return h;
    }

    private static String diagKey(String tag, String freq) {
        if (!"1".equals(tag) && !"2".equals(tag)) throw new Fail("诊断类型错误");
        return "1".equals(tag) ? "1" : "2-" + (freq.isEmpty() ? "35" : freq);
    }

    private static JsonObject diagReport(StandInServer.Req r) {
        JsonObject st = r.store.stationFor(r.user(), r.s("stationCode"));
        String key = diagKey(r.s("firstSecondTag"), r.s("lineVarFrequency"));
        JsonObject set = diagSet(st, key);
        JsonArray plot = new JsonArray();
        int row = 1;
        for (JsonElement e : set.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject(), p = new JsonObject();
            p.addProperty("Id", String.valueOf(row));
            p.addProperty("RowNumber", String.valueOf(row++));
            p.addProperty("DeviceName", str(d, "DeviceName"));         // a pattern: %s = last digit of DeviceOrder
            p.addProperty("DeviceOrder", str(d, "DeviceOrder"));
            p.addProperty("DeviceTypeId", str(d, "DeviceTypeId"));
            p.addProperty("DiagKwt", str(d, "DiagKwt"));
            p.addProperty("DiagFrequency", str(set, "DiagFrequency"));
            p.addProperty("FirstSecondTag", key.substring(0, 1));
            p.addProperty("LineVarFrequency", key.length() > 2 ? key.substring(2) : "0");
            p.addProperty("StationCode", str(st, "StationCode"));
            p.addProperty("CollectTime", r.store.today() + " 00:00:00");
            p.addProperty("ServerTime", r.store.today() + " 00:00:00");
            p.addProperty("Guid", str(st, "StationCode") + "-" + key + "-" + str(d, "DeviceOrder"));
            p.addProperty("Issue", "");
            plot.add(p);
        }
        JsonObject rows = new JsonObject();
        rows.add("DiagReport", diagHead(r.store, st, set, key));
        rows.add("Plot", plot);
        return data(rows, plot.size());
    }

    private static JsonObject diagPlot(StandInServer.Req r) {
        JsonObject st = r.store.stationFor(r.user(), r.s("stationCode"));
        String type = r.s("plotType"), key = "3".equals(type) ? "1" : "1".equals(type) ? "2-35" : "2".equals(type) ? "2-34" : null;
        if (key == null) throw new Fail("诊断类型错误");
        JsonObject set = diagSet(st, key), head = diagHead(r.store, st, set, key);
        JsonArray devices = head.getAsJsonArray("DiagnosisDeviceList");
        for (JsonElement e : set.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject(), dev = new JsonObject();
            String order = str(d, "DeviceOrder"), name = String.format(str(d, "DeviceName"), order.isEmpty() ? "" : order.substring(order.length() - 1));
            dev.addProperty("DeviceName", name);
            dev.addProperty("DeviceOrder", order);
            dev.addProperty("DeviceTypeId", str(d, "DeviceTypeId"));
            JsonArray points = new JsonArray();
            JsonArray curve = d.has("curve") ? d.getAsJsonArray("curve") : new JsonArray();
            for (int i = 0; i < curve.size(); i++) {
                JsonObject pt = new JsonObject();
                pt.addProperty("Id", i + 1);
                pt.addProperty("RowNumber", i + 1);
                pt.addProperty("DeviceName", name);
                pt.addProperty("DeviceOrder", (int) num(d, "DeviceOrder"));
                pt.addProperty("DeviceTypeId", (int) num(d, "DeviceTypeId"));
                pt.addProperty("DiagFrequency", num(set, "DiagFrequency"));
                pt.addProperty("DiagKwt", curve.get(i).getAsDouble());
                pt.addProperty("FirstSecondTag", head.get("FirstSecondTag").getAsInt());
                pt.addProperty("LineVarFrequency", head.get("LineVarFrequency").getAsInt());
                pt.addProperty("StationCode", str(st, "StationCode"));
                pt.addProperty("CollectTime", String.format("%s %02d:00:00", r.store.today(), (i * 3) % 24));
                pt.addProperty("ServerTime", String.format("%s %02d:00:00", r.store.today(), (i * 3) % 24));
                pt.addProperty("Guid", str(st, "StationCode") + "-" + key + "-" + order + "-" + i);
                pt.addProperty("Issue", "");
                points.add(pt);
            }
            dev.add("DiagnosisDetailList", points);
            dev.addProperty("Number", points.size());
            devices.add(dev);
        }
        JsonObject out = new JsonObject();
        out.add("DiagnosisData", head);
        return ext(out);
    }

    private static void mayOperate(JsonObject user, String what) {
        int lv = level(user);
        if (lv != 0 && lv != 2 && lv != 3) throw new Fail("当前角色无权" + what);
    }

    private static JsonObject savePlan(StandInServer.Req r) {
        JsonObject user = r.user();
        JsonObject st = r.store.stationFor(user, r.s("stationCode"));
        mayOperate(user, "修改运行计划");
        JsonObject sent;
        try {
            JsonElement e = r.p.get("runningPlanStr");
            e = e != null && e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()) : e;
            sent = e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException ex) {
            sent = null;
        }
        if (sent == null) throw new Fail("运行计划不能为空");
        for (String k : PLAN_PRESSURES) {
            if (!sent.has(k) || sent.get(k).isJsonNull()) continue;
            double v;
            try { v = Double.parseDouble(str(sent, k).trim()); } catch (NumberFormatException ex) { throw new Fail("压力值必须是数字"); }
            if (v < 0 || v > 1) throw new Fail("压力值必须在0-1之间");
        }
        JsonObject plan = st.has("plan") && st.get("plan").isJsonObject() ? st.getAsJsonObject("plan") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            if (!e.getValue().isJsonNull() && !"ID".equals(e.getKey()) && !"StationCode".equals(e.getKey())) plan.add(e.getKey(), e.getValue());
        }
        if (!plan.has("ID")) plan.addProperty("ID", str(st, "ID"));
        if (!plan.has("CreateTime")) plan.addProperty("CreateTime", r.store.nowText());
        plan.addProperty("StationCode", str(st, "StationCode"));
        plan.addProperty("UpdateTime", r.store.nowText());
        st.add("plan", plan);
        return done("运行计划已下发");
    }

    private static JsonObject sendCmd(StandInServer.Req r) {
        JsonObject user = r.user();
        JsonObject st = r.store.stationFor(user, r.s("stationCode"));
        mayOperate(user, "下发控制命令");
        String cmd = r.s("cmd"), device = r.s("deviceCode");
        int c = "1".equals(cmd) ? 1 : "2".equals(cmd) ? 2 : "3".equals(cmd) ? 3 : 0;
        if (c == 0) throw new Fail("无效的控制命令");
        if (!device.isEmpty()) {                                // the Java screens may keep another station's code: only unknown codes fail
            boolean known = false;
            for (JsonObject any : r.store.all("stations")) {
                JsonObject rt = realtime(r.store, any);
                for (String k : DEVICE_LISTS) for (JsonElement e : rt.getAsJsonArray(k)) known |= device.equals(str(e.getAsJsonObject(), "DeviceCode"));
            }
            if (!known) throw new Fail("设备编码不存在");
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("ID", r.store.nextId("commands", "ID"));
        rec.addProperty("StationCode", str(st, "StationCode"));
        rec.addProperty("Cmd", cmd);
        rec.addProperty("CmdParam", r.s("cmdParam"));
        rec.addProperty("DeviceCode", device);
        rec.addProperty("UserId", str(user, "UserId"));
        rec.addProperty("SendTime", r.store.nowText());
        rec.addProperty("StateBefore", str(st, "runningState"));
        r.store.arr("commands").add(rec);
        st.addProperty("runningState", CMD_STATE[c]);
        return done("命令下发成功");
    }

    private static JsonObject supplyReport(StandInServer.Req r) {
        JsonObject st = r.store.stationFor(r.user(), r.s("stationCode"));
        LocalDate today = r.store.today();
        JsonArray a = st.has("dailySupply") && st.get("dailySupply").isJsonArray() ? st.getAsJsonArray("dailySupply") : new JsonArray();
        JsonArray days = new JsonArray();
        for (int d = 1; a.size() > 0 && d <= today.getDayOfMonth(); d++) {
            JsonObject day = new JsonObject();
            day.addProperty("SD_StatisticsTime", today.withDayOfMonth(d).toString());
            day.addProperty("SD_SupplyOfDay", money(a.get((d - 1) % a.size()).getAsDouble()));
            days.add(day);
        }
        JsonObject rows = new JsonObject();
        rows.addProperty("Month", Store.round2(r.store.monthSupply(st, r.store.thisMonth())));
        rows.add("StatDay", days);
        return data(rows, days.size());
    }
}
