/*
 * Stand-in for the water utility's backend, for local runs and tests: accounts and look-up lists.
 * Login, menu right, SMS codes, password reset / change, activation, the super-admin's run-as
 * lists (companies, accounts, stations, head meters), system notices and the app update answer.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.StandInServer.data;
import static stubs.server.StandInServer.done;
import static stubs.server.StandInServer.envelope;
import static stubs.server.StandInServer.ext;
import static stubs.server.StandInServer.rows;
import static stubs.server.Store.Fail;
import static stubs.server.Store.level;
import static stubs.server.Store.str;

final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long SMS_VALID_MS = 10 * 60 * 1000L;

    private AccountApi() {}

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("Login", AccountApi::login);
        routes.put("IsHasMaintenanceOrderMenuRight", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("hasRight", Store.flag(r.user(), "repairRight"));
            return data(o, 1);
        });
        routes.put("ReSendSmsVerificationCode", AccountApi::sendSms);
        routes.put("ResetPassword", AccountApi::resetPassword);
        routes.put("ChangePassword", AccountApi::changePassword);
        routes.put("ActivatUser", AccountApi::activate);
        routes.put("LoadCompany", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : r.store.companiesOf(r.user())) list.add(Store.pub(c));
            return data(Store.toArray(list), list.size());
        });
        routes.put("LoadCompanyUserByCompanyCode", r -> accounts(r, r.store.companyFor(r.user(), r.s("companyCode")), null, 1, 2));
        routes.put("LoadStationManagerByCompanyCode", r -> accounts(r, r.store.companyFor(r.user(), r.s("companyCode")), null, 3));
        routes.put("LoadNbfManagerByStationCode", r -> accounts(r, null, r.store.stationFor(r.user(), r.s("stationCode")), 4));
        routes.put("LoadStationByCompanyCode", r -> {
            JsonObject user = r.user();
            JsonObject c = r.store.companyFor(user, r.s("companyCode"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject st : r.store.stationsOf(user)) {
                if (str(st, "WC_CompanyCode").equals(str(c, "WC_CompanyCode"))) list.add(r.store.stationView(st));
            }
            return data(Store.toArray(list), list.size());
        });
        routes.put("LoadNbfByStationCode", r -> {
            JsonObject st = r.store.stationFor(r.user(), r.s("stationCode"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : r.store.all("meters")) if (str(m, "StationCode").equals(str(st, "StationCode"))) list.add(r.store.meterView(m));
            return data(Store.toArray(list), list.size());
        });
        routes.put("RunAsWaterCompany", AccountApi::runAs);
        routes.put("GetSysNewsTipsList", r -> {
            String type = r.s("type");
            JsonArray list = new JsonArray();
            for (JsonObject n : r.store.all("notices")) if (type.isEmpty() || type.equals(str(n, "Type"))) list.add(n.deepCopy());
            return ext(list);
        });
        routes.put("HttpDownLoadFile", AccountApi::update);
    }

    private static JsonObject login(StandInServer.Req r) {
        String name = r.s("username", "userName", "UserName"), pass = r.s("password");
        if (name.isEmpty() || pass.isEmpty()) throw new Fail("请输入用户名和密码");
        JsonObject u = r.store.userByName(name);
        if (u != null && !Store.flag(u, "activated")) throw new Fail("账号未激活，请先注册激活");
        if (u == null || !pass.equals(str(u, "password"))) throw new Fail("用户名或密码错误");
        u.addProperty("lastLogin", r.store.nowText());
        JsonObject env = data(r.store.userView(u), 1);
        env.addProperty("msg", "登录成功");
        return env;
    }

    private static JsonObject sendSms(StandInServer.Req r) {
        String phone = r.s("phoneNumber");
        if (phone.isEmpty()) throw new Fail("请输入手机号");
        JsonObject u = r.store.userByPhone(phone);
        if (u == null || !phone.equals(str(u, "mobile"))) throw new Fail("该手机号未绑定账号");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        r.store.smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        JsonObject env = ext(new com.google.gson.JsonPrimitive(code));
        env.addProperty("msg", "验证码已发送");
        return env;
    }

    /** The code last sent to this phone, if it is still valid. */
    private static String smsCode(StandInServer.Req r, String phone) {
        String[] c = r.store.smsCodes.get(phone);
        if (c == null || System.currentTimeMillis() - Long.parseLong(c[1]) > SMS_VALID_MS) throw new Fail("请先获取验证码");
        return c[0];
    }

    private static JsonObject resetPassword(StandInServer.Req r) {
        String phone = r.s("phoneNumber"), pass = r.s("newPassword");
        JsonObject u = phone.isEmpty() ? null : r.store.userByPhone(phone);
        if (u == null || !phone.equals(str(u, "mobile"))) throw new Fail("该手机号未绑定账号");
        if (pass.isEmpty()) throw new Fail("请输入新密码");
        if (!smsCode(r, phone).equals(r.s("checkCode"))) throw new Fail("验证码错误");
        u.addProperty("password", pass);
        r.store.smsCodes.remove(phone);
        return done("密码重置成功");
    }

    private static JsonObject changePassword(StandInServer.Req r) {
        JsonObject u = r.user();
        String name = r.s("username"), old = r.s("password"), pass = r.s("newpassword", "newPassword");
        if (!name.isEmpty() && !name.equals(str(u, "UserName")) && !name.equals(str(u, "Account"))) throw new Fail("用户名与登录账号不符");
        if (!old.equals(str(u, "password"))) throw new Fail("原密码错误");
        if (pass.isEmpty()) throw new Fail("请输入新密码");
        u.addProperty("password", pass);
        return done("密码修改成功");
    }

    private static JsonObject activate(StandInServer.Req r) {
        String who = r.s("idNumberOrPhoneNumber"), pass = r.s("password"), code = r.s("checkCode");
        JsonObject u = who.isEmpty() ? null : r.store.userByPhone(who);
        if (u == null) throw new Fail("账号不存在");
        if (pass.isEmpty()) throw new Fail("请输入密码");
        String phone = str(u, "mobile");
        if (!smsCode(r, phone).equals(code)) throw new Fail("验证码错误");
        u.addProperty("password", pass);
        u.addProperty("activated", true);
        r.store.smsCodes.remove(phone);
        return done("激活成功");
    }

    /** Accounts of the given levels in a company, or (level 4) the village managers of a station's meters. */
    private static JsonObject accounts(StandInServer.Req r, JsonObject company, JsonObject station, int... levels) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : r.store.all("users")) {
            boolean lv = false;
            for (int l : levels) lv |= level(u) == l;
            if (!lv) continue;
            if (company != null && !str(u, "companyCode").equals(str(company, "WC_CompanyCode"))) continue;
            if (station != null) {
                boolean has = false;
                for (JsonObject m : r.store.metersOf(u)) has |= str(m, "StationCode").equals(str(station, "StationCode"));
                if (!has) continue;
            }
            list.add(r.store.accountRow(u));
        }
        return data(Store.toArray(list), list.size());
    }

    private static JsonObject runAs(StandInServer.Req r) {
        if (level(r.user()) != 0) throw new Fail("无权限切换账号");
        String account = r.s("account"), type = r.s("accountType"), company = r.s("companyCode");
        if (company.isEmpty() || r.store.company(company) == null) throw new Fail("请选择供水公司");
        JsonObject u = account.isEmpty() ? null : r.store.userByName(account);
        if (u == null || level(u) == 0) throw new Fail("账号不存在");
        if (!type.isEmpty() && !type.equals(String.valueOf(level(u)))) throw new Fail("账号与所选角色不符");
        if (!company.equals(str(u, "companyCode"))) throw new Fail("账号不属于所选供水公司");
        u.addProperty("lastLogin", r.store.nowText());
        JsonObject env = data(r.store.userView(u), 1);
        env.addProperty("msg", "切换成功");
        return env;
    }

    /** Update info in dataExt (an object); code 2 when it is newer than the versionname sent (the Java menus' badge). */
    private static JsonObject update(StandInServer.Req r) {
        JsonObject info = r.store.db.has("update") ? r.store.db.getAsJsonObject("update").deepCopy() : new JsonObject();
        if (str(info, "URL").isEmpty()) info.addProperty("URL", r.baseUrl + "Download/" + str(info, "FileName"));
        boolean newer = compareVersions(str(info, "VersionName"), r.s("versionname", "versionName")) > 0;
        return envelope(true, newer ? 2 : 0, newer ? "发现新版本" : "已经是最新版本", rows(null, 0), info);
    }

    /** Compares dotted versions number by number: "1.10" is newer than "1.9". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? digits(x[i]) : 0, q = i < y.length ? digits(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int digits(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d.length() > 9 ? d.substring(0, 9) : d);
    }
}
