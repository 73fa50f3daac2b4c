/*
 * Stand-in for the water utility's backend (/wses18/v1/api/services/), for local runs and tests:
 * the data of stubs/server/data.json held in memory, the lookups by code, what each user may see,
 * and the values computed from the data (user objects, bills, per-capita ranks, real-time views).
 * Changes made through the endpoints stay in memory while the server runs; the file is not written.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    /** A refused request: its message goes back with success false. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(1, msg); }
    }

    static final String[] WORK_STATE = {"关阀", "正常", "限制"};
    static final String[] STAT_NAME = {"关阀", "正常", "限制", "预警", "离线"};

    final JsonObject db;
    final Map<String, String[]> smsCodes = new HashMap<>();     // phone -> {code, issued millis}
    final Map<String, byte[]> images = new LinkedHashMap<>();   // uploaded file name -> bytes

    Store(JsonObject db) { this.db = db; }

    /** Reads the data from the path given, else stubs/server/data.json under the working directory, else the class path. */
    static Store load(String path) throws IOException {
        List<Path> tries = new ArrayList<>();
        if (path != null && !path.isEmpty()) tries.add(Paths.get(path));
        String prop = System.getProperty("standin.data");
        if (prop != null && !prop.isEmpty()) tries.add(Paths.get(prop));
        tries.add(Paths.get("stubs", "server", "data.json"));
        for (Path p : tries) {
            if (Files.isRegularFile(p)) {
                return new Store(JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
        for (String res : new String[]{"/stubs/server/data.json", "/server/data.json", "/data.json"}) {
            InputStream in = Store.class.getResourceAsStream(res);
            if (in != null) {
                try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new Store(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        }
        throw new IOException("data.json not found (tried " + tries + " and the class path)");
    }

    // ---- plain helpers -------------------------------------------------------------------------

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try { return Double.parseDouble(str(o, k).trim()); } catch (NumberFormatException e) { return 0; }
    }

    static boolean flag(JsonObject o, String k) { return "true".equals(str(o, k)) || "1".equals(str(o, k)); }

    static double round2(double v) { return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    static String money(double v) { return String.format("%.2f", v); }

    /** Copy of the keys that start with a capital letter: the fields the apps read. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().isEmpty() && Character.isUpperCase(e.getKey().charAt(0))) c.add(e.getKey(), e.getValue().deepCopy());
        }
        return c;
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    JsonArray arr(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(name)) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        return list;
    }

    JsonObject find(String name, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : all(name)) if (value.equals(str(o, key))) return o;
        return null;
    }

    int nextId(String name, String key) {
        int max = 0;
        for (JsonObject o : all(name)) max = Math.max(max, (int) num(o, key));
        return max + 1;
    }

    // ---- clock ---------------------------------------------------------------------------------

    LocalDate today() {
        String t = db.has("clock") ? str(db.getAsJsonObject("clock"), "today") : "";
        return t.isEmpty() ? LocalDate.now() : LocalDate.parse(t);
    }

    String nowText() {
        return today() + " " + LocalTime.now().withNano(0).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    YearMonth thisMonth() { return YearMonth.from(today()); }

    // ---- entities ------------------------------------------------------------------------------

    JsonObject company(String code) { return find("companies", "WC_CompanyCode", code); }
    JsonObject station(String code) { return find("stations", "StationCode", code); }
    JsonObject meter(String code) { return find("meters", "NBF_Code", code); }
    JsonObject userById(String id) { return find("users", "UserId", id); }

    JsonObject userByName(String name) {
        for (JsonObject u : all("users")) if (name.equals(str(u, "UserName")) || name.equals(str(u, "Account"))) return u;
        return null;
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : all("users")) if (!phone.isEmpty() && (phone.equals(str(u, "mobile")) || phone.equals(str(u, "idNumber")))) return u;
        return null;
    }

    static int level(JsonObject user) { return (int) num(user.getAsJsonObject("ExtendAttr"), "Level"); }

    JsonObject companyOfStation(JsonObject st) { return company(str(st, "WC_CompanyCode")); }

    JsonObject stationOfMeter(JsonObject m) { return station(str(m, "StationCode")); }

    // ---- what a user may see -------------------------------------------------------------------

    List<JsonObject> stationsOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        int lv = level(user);
        for (JsonObject st : all("stations")) {
            boolean mine;
            if (lv == 0) mine = true;
            else if (lv == 3) mine = contains(user, "stations", str(st, "StationCode"));
            else if (lv == 4) {
                mine = false;
                for (JsonObject m : metersOf(user)) mine |= str(m, "StationCode").equals(str(st, "StationCode"));
            } else mine = str(user, "companyCode").equals(str(st, "WC_CompanyCode"));
            if (mine) list.add(st);
        }
        return list;
    }

    List<JsonObject> metersOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        if (level(user) == 4) {
            for (JsonObject m : all("meters")) if (contains(user, "meters", str(m, "NBF_Code"))) list.add(m);
            return list;
        }
        List<JsonObject> sts = stationsOf(user);
        for (JsonObject m : all("meters")) for (JsonObject st : sts) if (str(m, "StationCode").equals(str(st, "StationCode"))) list.add(m);
        return list;
    }

    List<JsonObject> companiesOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : all("companies")) {
            if (level(user) == 0 || str(user, "companyCode").equals(str(c, "WC_CompanyCode"))) list.add(c);
        }
        return list;
    }

    private static boolean contains(JsonObject o, String key, String value) {
        if (!o.has(key) || !o.get(key).isJsonArray()) return false;
        for (JsonElement e : o.getAsJsonArray(key)) if (value.equals(e.getAsString())) return true;
        return false;
    }

    /** The stations a code names for this user: "" = all the user's, a station code, or a company code. */
    List<JsonObject> stationsFor(JsonObject user, String code) {
        List<JsonObject> mine = stationsOf(user);
        if (code == null || code.isEmpty()) return mine;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject st : mine) {
            if (code.equals(str(st, "StationCode")) || code.equals(str(st, "WC_CompanyCode"))) list.add(st);
        }
        if (list.isEmpty()) throw new Fail("水站不存在或无权查看");
        return list;
    }

    JsonObject stationFor(JsonObject user, String code) {
        if (code == null || code.isEmpty()) throw new Fail("请选择水站");
        JsonObject st = station(code);
        if (st == null || !stationsOf(user).contains(st)) throw new Fail("水站不存在或无权查看");
        return st;
    }

    JsonObject companyFor(JsonObject user, String code) {
        if (code == null || code.isEmpty()) code = str(user, "companyCode");
        JsonObject c = company(code);
        if (c == null || !companiesOf(user).contains(c)) throw new Fail("供水公司不存在或无权查看");
        return c;
    }

    JsonObject meterFor(JsonObject user, String code) {
        if (code == null || code.isEmpty()) throw new Fail("请选择村头表");
        JsonObject m = meter(code);
        if (m == null || !metersOf(user).contains(m)) throw new Fail("村头表不存在或无权查看");
        return m;
    }

    // ---- views ---------------------------------------------------------------------------------

    /** The user object of Login and RunAsWaterCompany (model Rows). */
    JsonObject userView(JsonObject user) {
        JsonObject v = pub(user);
        v.addProperty("Password", "");
        v.add("Code", JsonNull.INSTANCE);
        v.addProperty("LogTime", str(user, "lastLogin").isEmpty() ? nowText() : str(user, "lastLogin"));
        JsonArray ext = new JsonArray();
        int lv = level(user);
        if (lv == 4) for (JsonObject m : metersOf(user)) ext.add(meterView(m));
        else if (lv != 0) for (JsonObject st : stationsOf(user)) ext.add(stationAttr(st));
        v.add("ExtendAttrValue", ext);
        return v;
    }

    /** A head meter in the shape of ExtendAttrValue / LoadNbfByStationCode rows. */
    JsonObject meterView(JsonObject m) {
        JsonObject v = pub(m);
        JsonObject st = stationOfMeter(m);
        JsonObject c = companyOfStation(st);
        v.addProperty("StationName", str(st, "StationName"));
        v.addProperty("StationID", (int) num(st, "ID"));
        v.addProperty("StationID1", (int) num(st, "ID"));
        v.addProperty("WC_CompanyCode", str(c, "WC_CompanyCode"));
        v.addProperty("WC_CompanyName", str(c, "WC_CompanyName"));
        v.addProperty("WC_Id", (int) num(c, "WC_Id"));
        return v;
    }

    /** A station in the shape of ExtendAttrValue (a station manager's or company user's entry). */
    JsonObject stationAttr(JsonObject st) {
        JsonObject c = companyOfStation(st);
        JsonObject v = new JsonObject();
        v.addProperty("ID", (int) num(st, "ID"));
        v.addProperty("NBF_Code", "");
        v.addProperty("CountryName", "");
        v.addProperty("StationCode", str(st, "StationCode"));
        v.addProperty("StationName", str(st, "StationName"));
        v.addProperty("StationID", (int) num(st, "ID"));
        v.addProperty("WC_CompanyCode", str(c, "WC_CompanyCode"));
        v.addProperty("WC_CompanyName", str(c, "WC_CompanyName"));
        v.addProperty("WC_Id", (int) num(c, "WC_Id"));
        v.addProperty("Phone", str(st, "Phone"));
        v.addProperty("PersonNum", (int) num(st, "PersonNum"));
        v.addProperty("FamilyNum", (int) num(st, "FamilyNum"));
        return v;
    }

    /** A station in the shape of LoadStationByCompanyCode rows. */
    JsonObject stationView(JsonObject st) {
        JsonObject v = pub(st);
        JsonObject c = companyOfStation(st);
        v.addProperty("WC_CompanyName", str(c, "WC_CompanyName"));
        v.addProperty("WC_Id", (int) num(c, "WC_Id"));
        return v;
    }

    /** Account list rows (model Row of LoadStationManager / LoadNbfManager, WG_* of LoadCompanyUser). */
    JsonObject accountRow(JsonObject u) {
        JsonObject v = new JsonObject();
        v.addProperty("UserId", str(u, "UserId"));
        v.addProperty("Account", str(u, "Account"));
        v.addProperty("RealName", str(u, "RealName"));
        v.addProperty("WG_Code", str(u, "Account"));
        v.addProperty("WG_Name", str(u, "RealName"));
        v.addProperty("Mobile", str(u, "mobile"));
        v.addProperty("CompanyId", str(u, "companyCode"));
        v.addProperty("Enabled", flag(u, "activated") ? 1 : 0);
        v.addProperty("RoleName", str(u, "RoleName"));
        return v;
    }

    // ---- water, money and months ---------------------------------------------------------------

    JsonObject prices(JsonObject m) {
        JsonObject c = companyOfStation(stationOfMeter(m));
        return c != null && c.has("prices") ? c.getAsJsonObject("prices") : new JsonObject();
    }

    /** Price of one cubic metre, all parts together. */
    double unitPrice(JsonObject m) {
        JsonObject p = prices(m);
        return num(p, "waterprice") + num(p, "resoucetaxprice") + num(p, "swagetreatmentprice");
    }

    int offsetOf(YearMonth ym) {
        YearMonth now = thisMonth();
        return (now.getYear() - ym.getYear()) * 12 + now.getMonthValue() - ym.getMonthValue();
    }

    /** Cubic metres of the month, or -1 where the data has none. */
    double usage(JsonObject m, int offset) {
        JsonArray u = m.has("usage") ? m.getAsJsonArray("usage") : new JsonArray();
        return offset < 0 || offset >= u.size() ? -1 : u.get(offset).getAsDouble();
    }

    /** One monthly bill row (GetUsingWaterReport rows; lower-case and Java's capitalised sewage keys). */
    JsonObject bill(JsonObject m, int offset) {
        double q = usage(m, offset);
        JsonObject p = prices(m);
        double unit = unitPrice(m);
        double end = num(m, "meterNumber"), later = 0;
        for (int k = 0; k < offset; k++) {
            end -= Math.max(0, usage(m, k));
            later += Math.max(0, usage(m, k)) * unit;
        }
        JsonObject b = new JsonObject();
        b.addProperty("nbf_code", str(m, "NBF_Code"));
        b.addProperty("countryname", str(m, "CountryName"));
        b.addProperty("flowmeterid", str(m, "ID"));
        b.addProperty("statmonth", thisMonth().minusMonths(offset).toString());
        b.addProperty("beginnumber", money(end - q));
        b.addProperty("endnumber", money(end));
        b.addProperty("quantity", money(q));
        b.addProperty("waterprice", money(num(p, "waterprice")));
        b.addProperty("resoucetaxprice", money(num(p, "resoucetaxprice")));
        b.addProperty("resoucetax", money(q * num(p, "resoucetaxprice")));
        b.addProperty("swagetreatmentprice", money(num(p, "swagetreatmentprice")));
        b.addProperty("swagetreatment", money(q * num(p, "swagetreatmentprice")));
        b.addProperty("SwageTreatmentPrice", money(num(p, "swagetreatmentprice")));
        b.addProperty("SwageTreatment", money(q * num(p, "swagetreatmentprice")));
        b.addProperty("costamount", money(q * unit));
        b.addProperty("latefee", money(offset == 0 ? num(m, "latefee") : 0));
        b.addProperty("balance", money(num(m, "balance") + later));
        return b;
    }

    /** Bills of one meter in a year, newest month first. */
    List<JsonObject> bills(JsonObject m, int year) {
        List<JsonObject> list = new ArrayList<>();
        for (int month = 12; month >= 1; month--) {
            int off = offsetOf(YearMonth.of(year, month));
            if (usage(m, off) >= 0) list.add(bill(m, off));
        }
        return list;
    }

    /** Cubic metres a station supplied in a month (the current month up to today). */
    double monthSupply(JsonObject st, YearMonth ym) {
        JsonArray d = st.has("dailySupply") && st.get("dailySupply").isJsonArray() ? st.getAsJsonArray("dailySupply") : new JsonArray();
        if (d.size() == 0 || ym.isAfter(thisMonth())) return 0;
        int days = ym.equals(thisMonth()) ? today().getDayOfMonth() : ym.lengthOfMonth();
        double sum = 0;
        for (int day = 1; day <= days; day++) sum += d.get((day - 1) % d.size()).getAsDouble();
        return sum;
    }

    /** Per-capita rows of a station's villages in a month, ranked by use per person, highest first. */
    List<JsonObject> perCapita(JsonObject st, YearMonth ym) {
        int off = offsetOf(ym);
        List<JsonObject> rows = new ArrayList<>();
        double total = 0, people = 0;
        for (JsonObject m : all("meters")) {
            if (!str(m, "StationCode").equals(str(st, "StationCode")) || usage(m, off) < 0) continue;
            double q = usage(m, off), pop = Math.max(1, num(m, "PersonNum"));
            total += q;
            people += pop;
            JsonObject r = new JsonObject();
            r.addProperty("NBF_Code", str(m, "NBF_Code"));
            r.addProperty("CountryName", str(m, "CountryName"));
            r.addProperty("StatMonth", ym.toString());
            r.addProperty("Quantity", money(q));
            r.addProperty("Population", String.valueOf((int) pop));
            r.addProperty("VillagePerCapitaWaterConsumption", money(q / pop));
            rows.add(r);
        }
        rows.sort((a, b) -> Double.compare(num(b, "VillagePerCapitaWaterConsumption"), num(a, "VillagePerCapitaWaterConsumption")));
        double supply = monthSupply(st, ym), avg = people == 0 ? 0 : total / people;
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i);
            double pc = num(r, "VillagePerCapitaWaterConsumption");
            String type = avg > 0 && pc > avg * 1.5 ? "3" : avg > 0 && pc > avg * 1.2 ? "2" : "1";
            r.addProperty("Rank", String.valueOf(i + 1));
            r.addProperty("NbfStationRatio", supply > 0 ? money(num(r, "Quantity") * 100 / supply) : "0.00");
            r.addProperty("SupplyWaterExceptionType", type);
            r.addProperty("SupplyWaterExceptionTypeValue", "1".equals(type) ? "正常" : "2".equals(type) ? "偏高" : "异常");
        }
        return rows;
    }

    /** Category of a head meter in the state pie, as both apps read it (0 关阀, 1 正常, 2 限制, 3 预警: valve not in place, 4 离线). */
    static int stat(JsonObject m) {
        if (!flag(m, "online")) return 4;
        int tap = (int) num(m, "tapState");
        if (tap == 0) return 0;
        if (tap != 1) return 3;
        return (int) num(m, "workState") == 2 ? 2 : 1;
    }

    static String tapName(int tap) { return tap == 0 ? "关阀" : tap == 1 ? "开阀" : "不到位"; }

    static String workName(int w) { return w >= 0 && w < WORK_STATE.length ? WORK_STATE[w] : "未知"; }
}
