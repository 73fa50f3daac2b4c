/*
 * Stand-in for the water utility's backend, for local runs and tests: out-of-warranty repair
 * orders (list with search and paging, form, add / edit, audit, delete), photo upload (kept in
 * memory and served back under Images/) and the device pickers (names, brands, models with price).
 * These calls carry the token only in the "token" header.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.StandInServer.data;
import static stubs.server.StandInServer.done;
import static stubs.server.StandInServer.ext;
import static stubs.server.Store.Fail;
import static stubs.server.Store.level;
import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class RepairApi {
    private RepairApi() {}

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("MaintenanceOrderLoadData", RepairApi::list);
        routes.put("MaintenanceOrderGetForm", r -> ext(view(r.store, order(r, r.pathArg), true)));
        routes.put("SubmitForms", RepairApi::submit);
        routes.put("MaintenanceOrderAudit", r -> {
            JsonObject o = order(r, r.pathArg);
            if (level(r.user()) > 1) throw new Fail("当前角色无审核权限");
            if ((int) num(o, "OrderState") == 1) throw new Fail("该维修单已审核");
            o.addProperty("OrderState", 1);
            o.addProperty("UpdateDate", r.store.nowText());
            return done("审核成功");
        });
        routes.put("MaintenanceOrderDelete", r -> {
            JsonObject o = order(r, r.pathArg);
            if ((int) num(o, "OrderState") == 1) throw new Fail("已审核的维修单不能删除");
            r.store.arr("repairOrders").remove(o);
            return done("删除成功");
        });
        routes.put("UploadImage", RepairApi::upload);
        routes.put("GetDeviceSelectListItems", RepairApi::devices);
    }

    /** An order the user may see (by its station), by id. */
    private static JsonObject order(StandInServer.Req r, String id) {
        JsonObject user = r.user();
        JsonObject o = r.store.find("repairOrders", "Id", id.isEmpty() ? r.s("id", "Id") : id);
        if (o == null || !r.store.stationsOf(user).contains(r.store.station(str(o, "StationCode")))) throw new Fail("维修单不存在");
        return o;
    }

    private static JsonObject view(Store s, JsonObject o, boolean form) {
        JsonObject st = s.station(str(o, "StationCode")), m = s.meter(str(o, "VillageCode")), c = s.company(str(o, "WaterCompanyCode"));
        String date = str(o, "RegistDate");
        int state = (int) num(o, "OrderState");
        double total = 0;
        JsonArray items = new JsonArray();
        StringBuilder summary = new StringBuilder();
        for (JsonElement e : o.getAsJsonArray("Items")) {
            JsonObject it = e.getAsJsonObject().deepCopy();
            double cost = num(it, "RepairPrice") * num(it, "ItemCount");
            total += cost;
            it.addProperty("TotalCost", Store.money(cost));
            it.addProperty("OrderId", str(o, "Id"));
            it.addProperty("Operator", str(o, "Operator"));
            it.addProperty("CreateDate", str(o, "CreateDate"));
            it.addProperty("UpdateDate", str(o, "UpdateDate"));
            if (!it.has("Remark")) it.addProperty("Remark", "");
            items.add(it);
            summary.append(summary.length() == 0 ? "" : "，").append(str(it, "DeviceName")).append("×").append(str(it, "ItemCount"));
        }
        JsonObject v = o.deepCopy();
        v.addProperty("WaterCompanyName", str(c, "WC_CompanyName"));
        v.addProperty("StationName", str(st, "StationName"));
        v.addProperty("VillageName", str(m, "CountryName"));
        v.addProperty("OrderStateDesc", state == 1 ? "已审核" : "待审核");
        v.addProperty("RegistDateDesc", date.length() >= 10 ? date.substring(0, 10) : date);
        v.addProperty("StatMonth", date.length() >= 7 ? date.substring(0, 7) : date);
        v.addProperty("StatMonthDesc", date.length() >= 7 ? date.substring(0, 4) + "年" + date.substring(5, 7) + "月" : date);
        v.addProperty("TotalCost", Store.round2(total));
        v.addProperty("MantenanceName", str(o, "MaintenanceMan"));
        v.addProperty("IsPage", false);
        for (String k : new String[]{"No", "OrderCode", "Page", "QueryBeginTime", "QueryEndTime", "Remark"}) if (!v.has(k)) v.add(k, JsonNull.INSTANCE);
        if (form) v.add("Items", items);
        else v.addProperty("Items", summary.toString());            // the list model types Items as a String
        return v;
    }

    private static JsonObject list(StandInServer.Req r) {
        JsonObject user = r.user();
        String company = r.s("WaterCompanyCode"), station = r.s("StationCode"), village = r.s("VillageCode");
        String from = r.s("QueryBeginTime"), to = r.s("QueryEndTime");
        List<JsonObject> sts = r.store.stationsOf(user), all = new ArrayList<>();
        for (JsonObject o : r.store.all("repairOrders")) {
            String date = str(o, "RegistDate");
            if (!sts.contains(r.store.station(str(o, "StationCode")))) continue;
            if (!company.isEmpty() && !company.equals(str(o, "WaterCompanyCode"))) continue;
            if (!station.isEmpty() && !station.equals(str(o, "StationCode"))) continue;
            if (!village.isEmpty() && !village.equals(str(o, "VillageCode"))) continue;
            if (!from.isEmpty() && date.compareTo(from.length() > 10 ? from.substring(0, 10) : from) < 0) continue;
            if (!to.isEmpty() && date.compareTo(to.length() > 10 ? to.substring(0, 10) : to) > 0) continue;
            all.add(view(r.store, o, false));
        }
        all.sort((a, b) -> str(b, "RegistDate").compareTo(str(a, "RegistDate")) != 0
            ? str(b, "RegistDate").compareTo(str(a, "RegistDate")) : Double.compare(num(b, "Id"), num(a, "Id")));
        int page = Math.max(1, (int) num(r.p, "PageIndex")), size = (int) num(r.p, "PageSize");
        if (size <= 0) size = 10;
        JsonObject rows = new JsonObject();
        rows.add("Items", Store.toArray(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
        return data(rows, all.size());
    }

    private static String field(JsonObject o, String lower, String upper) {
        return !str(o, lower).isEmpty() ? str(o, lower).trim() : str(o, upper).trim();
    }

    private static JsonObject submit(StandInServer.Req r) {
        JsonObject user = r.user();
        if (!Store.flag(user, "repairRight")) throw new Fail("当前账号无维修单权限");
        String companyCode = r.s("WaterCompanyCode"), stationCode = r.s("StationCode"), village = r.s("VillageCode");
        if (companyCode.isEmpty()) throw new Fail("请选择供水公司");
        if (stationCode.isEmpty()) throw new Fail("请选择水站");
        if (village.isEmpty()) throw new Fail("请选择村庄");
        JsonObject st = r.store.stationFor(user, stationCode), m = r.store.meter(village);
        if (!companyCode.equals(str(st, "WC_CompanyCode"))) throw new Fail("水站不属于所选供水公司");
        if (m == null || !stationCode.equals(str(m, "StationCode"))) throw new Fail("村庄不属于所选水站");
        String date = r.s("RegistDate");
        if (date.isEmpty()) throw new Fail("请选择登记日期");
        try { LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date); } catch (RuntimeException e) { throw new Fail("登记日期格式错误"); }
        String fault = r.s("FaultDescription");
        if (fault.isEmpty()) throw new Fail("请填写故障描述");
        JsonElement sent = r.p.get("Items");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) throw new Fail("请添加维修设备");
        JsonArray items = new JsonArray();
        int itemId = 1;
        for (JsonObject o : r.store.all("repairOrders")) for (JsonElement e : o.getAsJsonArray("Items")) itemId = Math.max(itemId, (int) num(e.getAsJsonObject(), "Id") + 1);
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject(), it = new JsonObject();
            String name = field(in, "deviceName", "DeviceName"), count = field(in, "itemCount", "ItemCount"), price = field(in, "repairPrice", "RepairPrice");
            if (name.isEmpty()) throw new Fail("请选择设备名称");
            int n;
            double p;
            try { n = Integer.parseInt(count); } catch (NumberFormatException ex) { n = 0; }
            if (n <= 0) throw new Fail("设备数量必须大于0");
            try { p = Double.parseDouble(price); } catch (NumberFormatException ex) { p = -1; }
            if (p < 0) throw new Fail("维修单价格式错误");
            String id = field(in, "id", "Id");
            it.addProperty("Id", id.isEmpty() || "0".equals(id) ? String.valueOf(itemId++) : id);
            it.addProperty("DeviceName", name);
            it.addProperty("Brand", field(in, "brand", "Brand"));
            it.addProperty("DeviceModel", field(in, "deviceModel", "DeviceModel"));
            it.addProperty("ItemCount", String.valueOf(n));
            it.addProperty("RepairPrice", p);
            items.add(it);
        }
        String id = r.s("Id", "id");
        JsonObject o;
        if (id.isEmpty() || "0".equals(id)) {
            o = new JsonObject();
            o.addProperty("Id", r.store.nextId("repairOrders", "Id"));
            o.addProperty("OrderState", 0);
            o.addProperty("MaintenanceMan", str(user, "RealName"));
            o.addProperty("Operator", str(user, "UserName"));
            o.addProperty("CreateDate", r.store.nowText());
            o.addProperty("ClientConfirmPhoto", "");
            r.store.arr("repairOrders").add(o);
        } else {
            o = order(r, id);
            if ((int) num(o, "OrderState") == 1) throw new Fail("已审核的维修单不能修改");
        }
        o.addProperty("WaterCompanyCode", companyCode);
        o.addProperty("StationCode", stationCode);
        o.addProperty("VillageCode", village);
        o.addProperty("RegistDate", date.length() > 10 ? date.substring(0, 10) : date);
        o.addProperty("FaultDescription", fault);
        o.addProperty("ScenePotho", r.s("ScenePotho"));
        o.addProperty("UpdateDate", r.store.nowText());
        o.add("Items", items);
        return done(id.isEmpty() || "0".equals(id) ? "维修单已提交" : "维修单已修改");
    }

    private static JsonObject upload(StandInServer.Req r) {
        r.user();
        String part = r.files.containsKey("image") ? "image" : r.files.isEmpty() ? null : r.files.keySet().iterator().next();
        if (part == null || r.files.get(part).length == 0) throw new Fail("请选择图片");
        String original = r.fileNames.get(part), ext = original != null && original.lastIndexOf('.') >= 0 ? original.substring(original.lastIndexOf('.')) : ".jpg";
        String name = "img" + (r.store.images.size() + 1) + "_" + System.currentTimeMillis() + ext.replaceAll("[^.A-Za-z0-9]", "");
        r.store.images.put(name, r.files.get(part));
        JsonObject rows = new JsonObject();
        rows.addProperty("Url", r.baseUrl + "Images/" + name);
        JsonObject env = data(rows, 1);
        env.addProperty("msg", "上传成功");
        return env;
    }

    /** SearchType 1: device names; 2: brands of a device; 3: models of a device and brand, Value = unit price. */
    private static JsonObject devices(StandInServer.Req r) {
        String type = r.s("SearchType", "searchType"), name = r.s("DeviceName", "deviceName"), brand = r.s("Brand", "brand");
        if ("2".equals(type) && name.isEmpty()) throw new Fail("请先选择设备名称");
        if ("3".equals(type) && (name.isEmpty() || brand.isEmpty())) throw new Fail(name.isEmpty() ? "请先选择设备名称" : "请先选择品牌");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) throw new Fail("查询类型错误");
        Set<String> seen = new LinkedHashSet<>();
        JsonArray list = new JsonArray();
        for (JsonObject d : r.store.all("deviceCatalog")) {
            String text, value;
            if ("1".equals(type)) { text = str(d, "DeviceName"); value = text; }
            else if ("2".equals(type)) {
                if (!name.equals(str(d, "DeviceName"))) continue;
                text = str(d, "Brand"); value = text;
            } else {
                if (!name.equals(str(d, "DeviceName")) || !brand.equals(str(d, "Brand"))) continue;
                text = str(d, "DeviceModel"); value = Store.money(num(d, "Price"));
            }
            if (!seen.add(text)) continue;
            JsonObject e = new JsonObject();
            e.addProperty("Text", text);
            e.addProperty("Value", value);
            e.addProperty("Selected", false);
            e.addProperty("Disabled", false);
            e.add("Group", JsonNull.INSTANCE);
            list.add(e);
        }
        return ext(list);
    }
}
