// Backend stand-in: extension (promotion) and withdrawals, missions, material and articles, messages, product experience.
package com.melvotec.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.melvotec.stub.server.Json.d;
import static com.melvotec.stub.server.Json.money;
import static com.melvotec.stub.server.Json.o;
import static com.melvotec.stub.server.Json.s;

final class MoreRoutes {

    private MoreRoutes() {
    }

    static void register(BackendServer srv) {
        extension(srv);
        withdrawals(srv);
        mission(srv);
        articles(srv);
        messages(srv);
        experience(srv);
    }

    // ---------------------------------------------------------------- extension

    /** Profit of a user (optionally of one store): settled logs less withdrawals. */
    static JsonObject profitSummary(Store db, String userId, String storeId) {
        BigDecimal settled = BigDecimal.ZERO;
        BigDecimal unsettled = BigDecimal.ZERO;
        BigDecimal ext = BigDecimal.ZERO;
        BigDecimal ord = BigDecimal.ZERO;
        for (JsonObject log : db.where("profitLogs", x -> userId.equals(s(x, "userId")) && (storeId.isEmpty() || storeId.equals(s(x, "storeId"))))) {
            int st = Json.i(log, "status", 0);
            if (st == 1) {
                settled = settled.add(d(log, "money"));
            } else if (st == 0) {
                unsettled = unsettled.add(d(log, "money"));
            }
            if (st >= 0) {
                if ("2".equals(s(log, "type"))) {
                    ext = ext.add(d(log, "money"));
                } else {
                    ord = ord.add(d(log, "money"));
                }
            }
        }
        BigDecimal extracted = BigDecimal.ZERO;
        for (JsonObject w : db.where("withdrawals", x -> userId.equals(s(x, "userId")) && !"1".equals(s(x, "operateType")) && Json.i(x, "audit_status", 0) >= 0)) {
            extracted = extracted.add(d(w, "amount"));
        }
        return o("totalAmount", money(settled.add(unsettled)), "unsettled", money(unsettled), "unExtracted", money(settled.subtract(extracted).max(BigDecimal.ZERO)),
                "extracted", money(extracted), "extensionAmount", money(ext), "orderAmount", money(ord));
    }

    static String levelName(Store db, String levelId) {
        for (JsonElement e : db.config.getAsJsonArray("spreadLevels")) {
            if (levelId.equals(s(e.getAsJsonObject(), "levelId"))) {
                return s(e.getAsJsonObject(), "levelName");
            }
        }
        return "";
    }

    static JsonObject peopleView(Store db, JsonObject log) {
        JsonObject u = db.get("users", s(log, "memberUserId"));
        int st = Json.i(log, "status", 0);
        JsonObject reward = db.first("profitLogs", x -> !s(log, "logId").isEmpty() && s(log, "logId").equals(s(x, "logId")));
        return o("logId", s(log, "logId"), "userPhoto", u == null ? s(db.config, "defaultAvatar") : s(u, "userPhoto"),
                "companyName", s(log, "companyName").isEmpty() ? s(log, "contactUser") : s(log, "companyName"),
                "levelName", levelName(db, s(log, "spreadLevel")), "spreadAudit", st, "spreadAuditStr", st == 0 ? "待审核" : st == 1 ? "已通过" : "未通过",
                "endTime", s(log, "addTime"), "money", money(reward == null ? BigDecimal.ZERO : d(reward, "money")), "orderId", "", "orderAddTime", "",
                "mobile", s(log, "mobile"));
    }

    static void extension(BackendServer srv) {
        srv.route("api/extension/myExtension", c -> {
            String uid = c.uid();
            JsonArray out = new JsonArray();
            for (JsonElement e : c.db.config.getAsJsonArray("spreadLevels")) {
                String lid = s(e.getAsJsonObject(), "levelId");
                int n = c.db.where("spreadApplies", x -> uid.equals(s(x, "creatorId")) && lid.equals(s(x, "spreadLevel")) && Json.i(x, "status", 0) >= 0).size();
                out.add(o("levelId", lid, "levelName", s(e.getAsJsonObject(), "levelName"), "count", n));
            }
            return out;
        });
        srv.route("api/extension/myExtensionList", c -> {
            String uid = c.uid();
            String lvl = c.s("spreadLevel");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject log : c.db.where("spreadApplies", x -> (uid.equals(s(x, "creatorId")) || uid.equals(s(x, "examinerId")))
                    && (lvl.isEmpty() || "0".equals(lvl) || lvl.equals(s(x, "spreadLevel"))))) {
                out.add(peopleView(c.db, log));
            }
            Collections.reverse(out);
            return c.paged(out);
        });
        srv.route("api/extension/getProfitInfo", c -> profitSummary(c.db, c.uid(), ""));
        srv.route("api/extension/getExtensionProfitLog", c -> profitList(c, false));
        srv.route("api/extension/getExtensionProfitLogNew", c -> profitList(c, true));
        srv.route("api/extension/spreadLevel", c -> {
            JsonObject me = c.user();
            // Members may be opened at levels below the caller's own (level 1 ranks highest).
            int mine = Json.i(me, "spreadLevel", 99);
            JsonArray levels = new JsonArray();
            for (JsonElement e : c.db.config.getAsJsonArray("spreadLevels")) {
                if (Json.i(e.getAsJsonObject(), "levelId", 0) > mine || mine == 99) {
                    levels.add(e.deepCopy());
                }
            }
            return o("spreadLevels", levels);
        });
        srv.route("api/extension/creatUser", c -> {
            JsonObject me = c.user();
            if (!c.has("contactUser") || !c.s("mobile").matches("1\\d{10}") || !c.has("spreadLevel")) {
                throw c.fail("请填写联系人、手机号并选择级别");
            }
            if (!c.has("userId") && Routes.userByMobile(c.db, c.s("mobile")) != null) {
                throw c.fail("该手机号已注册");
            }
            JsonObject log = o("creatorId", s(me, "userId"), "examinerId", s(me, "parentId").isEmpty() ? s(me, "userId") : s(me, "parentId"),
                    "status", 0, "addTime", Json.now(), "memberUserId", c.s("userId"));
            Json.copy(c.data, log, "contactUser", "mobile", "spreadLevel", "companyName", "accId", "nickName", "trueName", "card",
                    "companyAddress", "password");
            c.db.add("spreadApplies", log);
            return c.msg("申请成功");
        });
        srv.route("api/extension/myExtensionInfo", c -> {
            JsonObject log = c.db.get("spreadApplies", c.s("logId"));
            String uid = c.uid();
            if (log == null || (!uid.equals(s(log, "creatorId")) && !uid.equals(s(log, "examinerId")))) {
                throw c.fail("记录不存在");
            }
            JsonObject u = c.db.get("users", s(log, "memberUserId"));
            return o("logId", s(log, "logId"), "contactUser", s(log, "contactUser"), "mobile", s(log, "mobile"),
                    "userName", u == null ? s(log, "nickName") : s(u, "userName"), "imagePath", u == null ? "" : s(u, "userPhoto"),
                    "spreadLevel", s(log, "spreadLevel"), "companyName", s(log, "companyName"), "status", Json.i(log, "status", 0),
                    "canExamine", uid.equals(s(log, "examinerId")) && Json.i(log, "status", 0) == 0 ? 1 : 0);
        });
        srv.route("api/extension/examineUser", c -> {
            JsonObject log = c.db.get("spreadApplies", c.s("logId"));
            if (log == null || !c.uid().equals(s(log, "examinerId"))) {
                throw c.fail("无权审核");
            }
            if (Json.i(log, "status", 0) != 0) {
                throw c.fail("已审核");
            }
            int status = c.i("status", 1) == 1 ? 1 : -1;
            log.addProperty("status", status);
            if (status == 1) {
                JsonObject u = c.db.get("users", s(log, "memberUserId"));
                if (u == null) {
                    u = Routes.newUser(c.db, s(log, "mobile"), s(log, "password"));
                    Routes.bindParent(u, c.db.get("users", s(log, "creatorId")));
                    log.addProperty("memberUserId", s(u, "userId"));
                }
                u.addProperty("spreadLevel", s(log, "spreadLevel"));
                u.addProperty("typeName", levelName(c.db, s(log, "spreadLevel")));
                if (!s(log, "nickName").isEmpty()) {
                    u.addProperty("userName", s(log, "nickName"));
                }
                c.db.add("profitLogs", o("userId", s(log, "creatorId"), "storeId", "", "orderId", "", "money",
                        s(c.db.config.getAsJsonObject("spreadRewards"), s(log, "spreadLevel")), "status", 1, "type", "2", "source", "2",
                        "addTime", Json.now(), "companyName", s(log, "companyName"), "mobile", s(log, "mobile"), "logId", s(log, "logId")));
            }
            return c.msg(status == 1 ? "审核通过" : "审核不通过");
        });
    }

    /** Profit logs of the caller; type "1" orders, "2" extension, else all; withdrawable = settled and not yet drawn. */
    static JsonArray profitList(BackendServer.Ctx c, boolean withdrawable) {
        String uid = c.uid();
        String type = c.s("type");
        String source = c.s("source");
        List<JsonObject> out = new ArrayList<>();
        BigDecimal drawn = withdrawable ? drawn(c, source) : BigDecimal.ZERO;
        for (JsonObject log : withdrawable ? pool(c, source, 1) : c.db.where("profitLogs", x -> uid.equals(s(x, "userId")))) {
            BigDecimal left = d(log, "money").subtract(drawn);
            drawn = drawn.subtract(d(log, "money")).max(BigDecimal.ZERO);
            if (!type.isEmpty() && !"0".equals(type) && !type.equals(s(log, "type"))) {
                continue;
            }
            if (withdrawable && (left.signum() <= 0 || (!source.isEmpty() && !"0".equals(source) && !"7".equals(source) && !source.equals(s(log, "source"))))) {
                continue;
            }
            JsonObject v = log.deepCopy();
            if (withdrawable) {
                v.addProperty("money", money(left));
            }
            v.addProperty("endTime", s(log, "addTime"));
            v.addProperty("levelName", s(log, "type").equals("2") ? "推广奖励" : "订单收益");
            v.addProperty("spreadAudit", Json.i(log, "status", 0));
            out.add(v);
        }
        Collections.reverse(out);
        return c.paged(out);
    }

    // ---------------------------------------------------------------- withdrawals

    static BigDecimal available(BackendServer.Ctx c, String operateType, String source) {
        if ("1".equals(operateType)) {
            return d(c.user(), "balance");
        }
        BigDecimal settled = BigDecimal.ZERO;
        for (JsonObject log : pool(c, source, 1)) {
            settled = settled.add(d(log, "money"));
        }
        return settled.subtract(drawn(c, source)).max(BigDecimal.ZERO);
    }

    /** Source 7 draws on the task earnings (profit type 3), any other source on the shop's and promotion profit. */
    static List<JsonObject> pool(BackendServer.Ctx c, String source, int status) {
        String uid = c.uid();
        boolean task = "7".equals(source);
        return c.db.where("profitLogs", x -> uid.equals(s(x, "userId")) && Json.i(x, "status", 0) == status && "3".equals(s(x, "type")) == task);
    }

    /** Withdrawals of the pool, except refused ones. */
    static BigDecimal drawn(BackendServer.Ctx c, String source) {
        String uid = c.uid();
        boolean task = "7".equals(source);
        BigDecimal out = BigDecimal.ZERO;
        for (JsonObject w : c.db.where("withdrawals", x -> uid.equals(s(x, "userId")) && !"1".equals(s(x, "operateType"))
                && Json.i(x, "audit_status", 0) >= 0 && "7".equals(s(x, "source")) == task)) {
            out = out.add(d(w, "amount"));
        }
        return out;
    }

    static JsonObject cashView(JsonObject w) {
        int st = Json.i(w, "audit_status", 0);
        return o("withdrawId", s(w, "withdrawId"), "money", s(w, "amount"), "amount", s(w, "amount"), "name", "提现",
                "source", s(w, "source"), "addTime", s(w, "addTime"), "status", st,
                "statusName", st == 0 ? "审核中" : st == 1 ? "已到账" : "已驳回", "type", Json.i(w, "type", 0),
                "typeName", "1".equals(s(w, "type")) ? "微信" : "2".equals(s(w, "type")) ? "支付宝" : "银行卡", "value", "-" + s(w, "amount"));
    }

    static void withdrawals(BackendServer srv) {
        srv.route("api/extension/getExtensionProfitMoneyLog", c -> {
            String uid = c.uid();
            String op = c.has("operateType") ? c.s("operateType") : "0";
            String type = c.s("type");
            List<JsonObject> out = new ArrayList<>();
            if ("1".equals(op)) {
                for (JsonObject l : c.db.where("balanceLogs", x -> uid.equals(s(x, "userId")))) {
                    if (type.isEmpty() || "0".equals(type) || type.equals(s(l, "type"))) {
                        JsonObject v = l.deepCopy();
                        v.addProperty("withdrawId", s(l, "id"));
                        v.addProperty("value", s(l, "money"));
                        out.add(v);
                    }
                }
            }
            if ("0".equals(op)) {
                // income rows: 2 promotion rewards, 3 order (purchase) profit, 4 not yet settled; tasks show under all
                for (JsonObject l : c.db.where("profitLogs", x -> uid.equals(s(x, "userId")) && Json.i(x, "status", 0) >= 0)) {
                    int kind = "2".equals(s(l, "type")) ? 2 : "1".equals(s(l, "type")) ? 3 : 5;
                    boolean unsettled = Json.i(l, "status", 0) == 0;
                    if (type.isEmpty() || "0".equals(type) || type.equals(String.valueOf(kind)) || ("4".equals(type) && unsettled)) {
                        out.add(o("withdrawId", s(l, "id"), "money", s(l, "money"), "amount", s(l, "money"), "value", "+" + s(l, "money"),
                                "addTime", s(l, "addTime"), "status", Json.i(l, "status", 0), "statusName", unsettled ? "待结算" : "已结算",
                                "type", kind, "typeName", kind == 2 ? "推广收益" : kind == 3 ? "采购收益" : "任务收益", "name", s(l, "companyName")));
                    }
                }
            }
            for (JsonObject w : c.db.where("withdrawals", x -> uid.equals(s(x, "userId")) && op.equals(s(x, "operateType")))) {
                if (type.isEmpty() || "0".equals(type) || "1".equals(type)) {
                    // record type 1 is a withdrawal: the records list opens its state screen
                    JsonObject v = cashView(w);
                    v.addProperty("type", 1);
                    out.add(v);
                }
            }
            out.sort((a, b) -> s(b, "addTime").compareTo(s(a, "addTime")));
            return c.paged(out);
        });
        srv.route("api/extension/withdrawalsInfo", c -> {
            JsonObject w = c.db.get("withdrawals", c.s("withdrawId"));
            if (w == null || !c.uid().equals(s(w, "userId"))) {
                throw c.fail("提现记录不存在");
            }
            JsonObject v = w.deepCopy();
            v.addProperty("statusName", s(cashView(w), "statusName"));
            // the record screen shows where the money goes in its source row
            v.addProperty("source", "1".equals(s(w, "type")) ? "微信" : "2".equals(s(w, "type")) ? "支付宝"
                    : s(w, "open_bank").replace("&", " ") + " " + tail(s(w, "bank_num")));
            return v;
        });
        srv.route("api/extension/defaultBankInfo", c -> {
            String uid = c.uid();
            List<JsonObject> list = c.db.where("withdrawals", x -> uid.equals(s(x, "userId")) && !s(x, "bank_num").isEmpty());
            if (list.isEmpty()) {
                return o("open_bank", "", "bank_num", "", "apply_name", Json.s(c.user(), "trueName"), "apply_moblie", Json.s(c.user(), "mobile"), "auditID", "");
            }
            JsonObject w = list.get(list.size() - 1);
            return o("open_bank", s(w, "open_bank"), "bank_num", s(w, "bank_num"), "apply_name", s(w, "apply_name"),
                    "apply_moblie", s(w, "mobile"), "auditID", s(w, "auditID"));
        });
        srv.route("api/extension/withdrawals", c -> {
            JsonObject u = c.user();
            String phone = c.has("mobile") ? c.s("mobile") : s(u, "mobile");
            Routes.checkSms(c, phone, c.s("code"));
            BigDecimal amount = d(c.data, "amount");
            String op = c.has("operateType") ? c.s("operateType") : "0";
            BigDecimal min = d(c.db.config, "withdrawMin");
            if (amount.signum() <= 0 || amount.compareTo(min) < 0) {
                throw c.fail("提现金额不能低于 ¥" + money(min));
            }
            if (amount.compareTo(available(c, op, c.s("source"))) > 0) {
                throw c.fail("可提现金额不足");
            }
            String type = c.s("type");
            if ("1".equals(type) && !c.has("openId") && !c.has("bank_num")) {
                throw c.fail("请先绑定微信");
            }
            if ("2".equals(type) && !c.has("aliLoginId") && !c.has("bank_num")) {
                throw c.fail("请先绑定支付宝");
            }
            if ("1".equals(op)) {
                u.addProperty("balance", money(d(u, "balance").subtract(amount)));
            }
            // Payout stand-in: the request waits in audit_status 0 (审核中).
            JsonObject w = o("userId", s(u, "userId"), "operateType", op, "amount", money(amount), "mobile", phone, "audit_status", 0,
                    "addTime", Json.now(), "source", c.s("source"), "from", c.s("from"), "type", type);
            Json.copy(c.data, w, "open_bank", "bank_num", "apply_name", "auditID", "openId", "aliLoginId");
            w.addProperty("taxAmount", money(amount.multiply(d(c.db.config, "withdrawTaxRate"))));
            c.db.add("withdrawals", w);
            return c.msg("申请成功");
        });
        srv.route("api/extension/getWithdrawalsRemindInfo", c ->
                "可提现金额 ¥" + money(available(c, "0", "")) + "，" + s(c.db.config, "withdrawRemind"));
        srv.route("api/extension/withdrawalsPageInfo", c -> {
            String uid = c.uid();
            String source = c.s("source");
            String op = "1".equals(source) ? "1" : "0";
            BigDecimal avail = available(c, op, source);
            // the page's history: withdrawals of the same earnings (source 7 the task earnings)
            List<JsonObject> list = c.db.where("withdrawals", x -> uid.equals(s(x, "userId")) && "7".equals(s(x, "source")) == "7".equals(source));
            Collections.reverse(list);
            JsonArray details = new JsonArray();
            for (JsonObject w : list) {
                details.add(cashView(w));
            }
            return o("totalAmount", money(avail), "maxAmount", money(avail.min(d(c.db.config, "withdrawMax"))),
                    "taxAmount", money(avail.multiply(d(c.db.config, "withdrawTaxRate"))), "count", list.size(),
                    "url", s(c.db.config, "withdrawRuleUrl"), "payMethod", c.db.config.get("withdrawChannels"), "withdrawalsList", details);
        });
        srv.route("api/extension/withdrawalPayInfo", c -> c.db.config.get("withdrawChannels"));
    }

    static String tail(String num) {
        return num.length() > 4 ? "尾号" + num.substring(num.length() - 4) : num;
    }

    // ---------------------------------------------------------------- missions

    /** Marks newly completed tasks and pays their reward once. */
    static List<JsonObject> tasks(BackendServer.Ctx c) {
        JsonObject u = c.user();
        String uid = s(u, "userId");
        String sid = s(u, "storeId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : c.db.all("tasks")) {
            boolean done;
            switch (s(t, "kind")) {
                case "openStore":
                    done = !sid.isEmpty();
                    break;
                case "addGoods":
                    done = !sid.isEmpty() && !c.db.where("storeGoods", x -> sid.equals(s(x, "storeId"))).isEmpty();
                    break;
                case "firstOrder":
                    done = !c.db.where("orders", x -> uid.equals(s(x, "userId")) && Json.i(x, "orderStatus", 0) >= 20).isEmpty();
                    break;
                case "invite":
                    done = !c.db.where("users", x -> uid.equals(s(x, "parentId"))).isEmpty();
                    break;
                default:
                    done = false;
            }
            boolean paid = c.db.first("taskMoneyLogs", x -> uid.equals(s(x, "userId")) && s(t, "taskId").equals(s(x, "taskId"))) != null;
            if (done && !paid) {
                c.db.add("taskMoneyLogs", o("userId", uid, "taskId", s(t, "taskId"), "mobile", s(u, "mobile"), "money", s(t, "money"),
                        "source", s(t, "title"), "status", 1, "addTime", Json.now(), "addTimeMs", System.currentTimeMillis()));
                c.db.add("profitLogs", o("userId", uid, "storeId", "", "orderId", "", "money", s(t, "money"), "status", 1, "type", "3",
                        "source", "3", "addTime", Json.now(), "companyName", s(t, "title")));
            }
            JsonObject v = t.deepCopy();
            v.addProperty("status", done ? 1 : 0);
            out.add(v);
        }
        return out;
    }

    static void mission(BackendServer srv) {
        srv.route("api/task/taskList", c -> Store.array(tasks(c)));
        srv.route("api/task/taskMoney", c -> {
            tasks(c);
            String uid = c.uid();
            long dayMs = 86400000L;
            long todayStart = System.currentTimeMillis() / dayMs * dayMs;
            BigDecimal today = BigDecimal.ZERO;
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject l : c.db.where("taskMoneyLogs", x -> uid.equals(s(x, "userId")))) {
                total = total.add(d(l, "money"));
                if (d(l, "addTimeMs").longValue() >= todayStart) {
                    today = today.add(d(l, "money"));
                }
            }
            return o("todayMoney", money(today), "totalMoney", money(total));
        });
        srv.route("api/task/taskGoodsList", c -> {
            JsonObject u = c.user();
            // The mission list sends orderBy 0 price up, 1 price down, 3 sales, -1 none.
            String order = c.s("orderBy");
            c.data.addProperty("orderBy", "0".equals(order) ? "1" : "1".equals(order) ? "2" : "3".equals(order) ? "4" : "");
            List<JsonObject> base = Routes.filter(Routes.onSaleGoods(c.db), g -> "1".equals(s(g, "isTask")));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject g : Routes.search(c, base)) {
                JsonObject v = Routes.goodsView(c.db, u, g);
                Routes.asPurchase(v, g, Routes.storeGoods(c.db, s(u, "storeId"), s(g, "goodsId")));
                v.addProperty("taskMoney", s(g, "taskMoney"));
                views.add(v);
            }
            return c.paged(views);
        });
        srv.route("api/task/taskMoneyList", c -> {
            String uid = c.uid();
            List<JsonObject> list = c.db.where("taskMoneyLogs", x -> uid.equals(s(x, "userId")));
            Collections.reverse(list);
            return c.paged(list);
        });
        srv.route("api/task/taskGoodsAdvert", c -> Store.array(Routes.adverts(c.db, "mission")));
    }

    // ---------------------------------------------------------------- material and business school

    static void articles(BackendServer srv) {
        srv.route("api/goods/getMaterialGoodsList", c -> {
            JsonArray groups = new JsonArray();
            for (JsonObject m : c.db.all("materials")) {
                JsonArray goods = new JsonArray();
                for (JsonElement e : m.getAsJsonArray("goodsIds")) {
                    JsonObject g = c.db.get("goods", e.getAsString());
                    if (g == null || Json.i(g, "goodsStatus", 0) != 0) {
                        continue;
                    }
                    BigDecimal diff = d(g, "recommendSellPrice").subtract(d(g, "goodsCurrentPrice")).max(BigDecimal.ZERO);
                    goods.add(o("goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"), "goodsMainPhoto", s(g, "imagePath"),
                            "goodsPhoto", s(g, "goodsBanner"), "goodsCurrentPrice", s(g, "goodsCurrentPrice"), "differentPrice", money(diff),
                            "goodsSaleNum", s(g, "goodsSaleNum"), "storeOwerRecommend", Json.i(g, "storeOwerRecommend", 0),
                            "goodsShareDescription", s(m, "wenzi"), "wenzi", s(m, "wenzi"), "description", s(m, "description"),
                            "hour", s(m, "hour"), "MaterialName", s(c.db.config, "materialName"), "MaterialIcon", s(c.db.config, "materialIcon")));
                }
                groups.add(o("hour", s(m, "hour"), "description", s(m, "description"), "wenzi", s(m, "wenzi"), "goodsList", goods));
            }
            return o("bottomText", s(c.db.config, "materialBottomText"), "setGoodsMap", groups);
        });
        srv.route("api/businessSchool/getArticleClassList", c ->
                o("businessBanner", Store.array(Routes.adverts(c.db, "business")), "businessSchoolClassList", Store.array(c.db.all("articleClasses"))));
        srv.route("api/businessSchool/list", c -> {
            String cls = c.s("infoClassId");
            String kw = c.s("keyWords");
            boolean fav = "1".equals(c.s("isFavorite"));
            String uid = fav ? c.uid() : "";
            List<JsonObject> list = c.db.where("articles", a -> (cls.isEmpty() || fav || cls.equals(s(a, "infoClassId")))
                    && (kw.isEmpty() || s(a, "title").contains(kw))
                    && (!fav || Routes.isFavorite(c.db, uid, "article", s(a, "articleId"))));
            if ("1".equals(c.s("orderBy"))) {
                list.sort((a, b) -> Json.i(b, "readCount", 0) - Json.i(a, "readCount", 0));
            }
            return c.paged(list);
        });
        srv.route("api/businessSchool/getArticleFavoriteStatus", c ->
                Routes.isFavorite(c.db, c.uid(), "article", c.s("articleId")) ? 1 : 0);
        srv.route("api/userFavorite/addFavoriteArticle", c -> {
            String uid = c.uid();
            if (c.db.get("articles", c.s("articleId")) == null) {
                throw c.fail("文章不存在");
            }
            if (!Routes.isFavorite(c.db, uid, "article", c.s("articleId"))) {
                c.db.add("favorites", o("userId", uid, "type", "article", "targetId", c.s("articleId"), "addTime", Json.now()));
            }
            return c.msg("收藏成功");
        });
        srv.route("api/userFavorite/deleteFavoriteArticle", c -> {
            String uid = c.uid();
            c.db.remove("favorites", x -> uid.equals(s(x, "userId")) && "article".equals(s(x, "type")) && c.s("articleId").equals(s(x, "targetId")));
            return c.msg("已取消收藏");
        });
    }

    // ---------------------------------------------------------------- messages

    /** Messages addressed to the user or to everyone, less the ones the user deleted. */
    static List<JsonObject> messagesOf(Store db, String uid) {
        return db.where("messages", m -> (s(m, "userId").isEmpty() || uid.equals(s(m, "userId")))
                && db.first("messageStates", x -> uid.equals(s(x, "userId")) && s(m, "messageId").equals(s(x, "messageId")) && Json.i(x, "deleted", 0) == 1) == null);
    }

    static boolean isRead(Store db, String uid, JsonObject m) {
        return db.first("messageStates", x -> uid.equals(s(x, "userId")) && s(m, "messageId").equals(s(x, "messageId")) && Json.i(x, "read", 0) == 1) != null;
    }

    static int unreadCount(Store db, String uid) {
        int n = 0;
        for (JsonObject m : messagesOf(db, uid)) {
            if (!isRead(db, uid, m)) {
                n++;
            }
        }
        return n;
    }

    static JsonObject messageState(BackendServer.Ctx c, String uid) {
        String id = c.s("messageId");
        JsonObject m = c.db.get("messages", id);
        if (m == null || (!s(m, "userId").isEmpty() && !uid.equals(s(m, "userId")))) {
            throw c.fail("消息不存在");
        }
        JsonObject st = c.db.first("messageStates", x -> uid.equals(s(x, "userId")) && id.equals(s(x, "messageId")));
        if (st == null) {
            st = o("userId", uid, "messageId", id, "read", 0, "deleted", 0);
            c.db.add("messageStates", st);
        }
        return st;
    }

    static void messages(BackendServer srv) {
        srv.route("api/message/getUnreadMessageCount", c -> String.valueOf(unreadCount(c.db, c.uid())));
        srv.route("api/message/list", c -> {
            String uid = c.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : messagesOf(c.db, uid)) {
                JsonObject v = m.deepCopy();
                v.addProperty("status", isRead(c.db, uid, m) ? 1 : 0);
                v.addProperty("addTimeStr", s(m, "addTime"));
                out.add(v);
            }
            Collections.reverse(out);
            return c.paged(out);
        });
        srv.route("api/message/deleteUserMessage", c -> {
            messageState(c, c.uid()).addProperty("deleted", 1);
            return c.msg("删除成功");
        });
        srv.route("api/message/updateUserMessageStatus", c -> {
            messageState(c, c.uid()).addProperty("read", 1);
            return c.msg("已读");
        });
    }

    // ---------------------------------------------------------------- product experience

    static JsonObject experienceOf(BackendServer.Ctx c, String id) {
        JsonObject e = c.db.get("experiences", id);
        if (e == null) {
            throw c.fail("体验活动不存在");
        }
        return e;
    }

    static int applied(Store db, JsonObject e) {
        return db.where("experienceOrders", x -> s(e, "experienceId").equals(s(x, "experienceId")) && Json.i(x, "auditStatus", 0) >= 0).size();
    }

    static JsonObject activityView(Store db, JsonObject e) {
        JsonObject g = db.get("goods", s(e, "goodsId"));
        int n = applied(db, e);
        int count = Json.i(e, "count", 0);
        long now = System.currentTimeMillis();
        // The app's states: 0 open for applications, 1 ended, 2 not started yet, 3 all places taken.
        int state = MarketingRoutes.timeMs(s(e, "startTime")) > now ? 2 : MarketingRoutes.timeMs(s(e, "endTime")) < now ? 1 : n >= count ? 3 : 0;
        return o("experience_id", s(e, "experienceId"), "goods_id", s(e, "goodsId"), "goods_name", s(g, "goodsName"), "spec_id", s(e, "specId"),
                "spec_name", Routes.specNames(g, s(e, "specId")), "path", s(g, "imagePath"), "price", s(e, "experiencePrice"),
                "goods_current_price", s(g, "goodsCurrentPrice"), "count", n, "number", count, "remain", Math.max(0, count - n), "state", state);
    }

    /** State 4 (no chance) when the caller already applied for it or still owes a report; else the activity's state. */
    static int detailState(BackendServer.Ctx c, JsonObject e, int state) {
        JsonObject u = Routes.optUser(c);
        if (state != 0 || u == null) {
            return state;
        }
        String uid = s(u, "userId");
        for (JsonObject eo : c.db.where("experienceOrders", x -> uid.equals(s(x, "userId")))) {
            int st = applyStatus(c.db, eo);
            if (st == 1 || (st >= 0 && s(e, "experienceId").equals(s(eo, "experienceId")))) {
                return 4;
            }
        }
        return state;
    }

    /** Experience application as an order (orderSource 7) at the experience price; answers OrderValue. */
    static Object experienceOrder(BackendServer.Ctx c) {
        JsonObject e = experienceOf(c, c.s("experienceId"));
        String uid = c.uid();
        JsonObject act = activityView(c.db, e);
        if (Json.i(act, "state", 0) != 0) {
            throw c.fail("活动未开始或名额已满");
        }
        if (c.db.first("experienceOrders", x -> uid.equals(s(x, "userId")) && s(e, "experienceId").equals(s(x, "experienceId"))
                && Json.i(x, "auditStatus", 0) >= 0) != null) {
            throw c.fail("您已申请过该体验");
        }
        if (!c.db.where("experienceOrders", x -> uid.equals(s(x, "userId")) && Json.i(x, "auditStatus", 0) == 1).isEmpty()) {
            throw c.fail("请先提交上一次的体验报告");
        }
        JsonObject ord = OrderRoutes.createOrder(c, 7);
        BigDecimal price = d(e, "experiencePrice");
        BigDecimal goodsAmount = BigDecimal.ZERO;
        for (JsonObject it : OrderRoutes.items(ord)) {
            it.addProperty("price", money(price));
            goodsAmount = goodsAmount.add(price.multiply(BigDecimal.valueOf(Json.i(it, "count", 1))));
        }
        // The experience price includes shipping.
        ord.addProperty("goodsAmount", money(goodsAmount));
        ord.addProperty("freight", "0.00");
        ord.addProperty("totalPrice", money(goodsAmount));
        ord.addProperty("experienceId", s(e, "experienceId"));
        c.db.add("experienceOrders", o("userId", uid, "experienceId", s(e, "experienceId"), "experienceGoodsId", c.s("experienceGoodsId"),
                "orderId", s(ord, "orderId"), "auditStatus", 0, "applyTime", Json.now(), "experienceReportId", ""));
        c.msg("申请成功");
        return o("orderId", s(ord, "orderId"), "totalPrice", s(ord, "totalPrice"));
    }

    /** An experience order that is paid (or free) makes the application successful. */
    static void onExperienceOrderDone(Store db, JsonObject ord) {
        JsonObject eo = db.first("experienceOrders", x -> s(ord, "orderId").equals(s(x, "orderId")));
        if (eo != null && Json.i(eo, "auditStatus", 0) == 0) {
            eo.addProperty("auditStatus", 1);
        }
    }

    static int applyStatus(Store db, JsonObject eo) {
        int st = Json.i(eo, "auditStatus", 0);
        JsonObject ord = db.get("orders", s(eo, "orderId"));
        if (st == 0 && ord != null && Json.i(ord, "orderStatus", 0) >= 20) {
            eo.addProperty("auditStatus", 1);
            return 1;
        }
        if (st == 0 && ord != null && Json.i(ord, "orderStatus", 0) == 0) {
            eo.addProperty("auditStatus", -1);
            return -1;
        }
        return st;
    }

    static int appStatus(int st) {
        return st == -1 ? 2 : st == 2 ? 3 : st;
    }

    static JsonObject applyView(Store db, JsonObject eo) {
        JsonObject e = db.get("experiences", s(eo, "experienceId"));
        JsonObject g = e == null ? null : db.get("goods", s(e, "goodsId"));
        JsonObject ord = db.get("orders", s(eo, "orderId"));
        int st = applyStatus(db, eo);
        String name = st == 0 ? "待审核" : st == 1 ? "申请成功" : st == 2 ? "已完成" : "申请失败";
        // The app's codes: 0 applying, 1 accepted, 2 failed, 3 finished (report written).
        int code = appStatus(st);
        return o("experienceOrderNo", ord == null ? "" : s(ord, "orderNo"), "experienceOrderNum", Json.i(eo, "id", 0),
                "experienceOrderId", s(eo, "id"), "experienceId", s(eo, "experienceId"), "experienceGoodsId", Json.i(eo, "experienceGoodsId", 0),
                "experienceReportId", Json.i(eo, "experienceReportId", 0), "orderId", s(eo, "orderId"), "goodsId", e == null ? "0" : s(e, "goodsId"),
                "specId", e == null ? 0 : Json.i(e, "specId", 0), "goodsName", g == null ? "" : s(g, "goodsName"), "imagePath", g == null ? "" : s(g, "imagePath"),
                "goodsCount", 1, "goodsPrice", g == null ? "" : s(g, "goodsPrice"), "goodsCurrentPrice", g == null ? "" : s(g, "goodsCurrentPrice"),
                "experiencePrice", e == null ? "" : s(e, "experiencePrice"), "auditStatus", code, "auditStatusName", name, "state", code,
                "refuse", st == -1 ? "订单已取消" : "", "button", st == 1 ? "1" : "", "applyTime", s(eo, "applyTime"), "applyUserId", s(eo, "userId"));
    }

    static JsonObject reportView(BackendServer.Ctx c, JsonObject r) {
        JsonObject v = r.deepCopy();
        JsonObject u = c.db.get("users", s(r, "experienceReportUserId"));
        JsonObject e = c.db.get("experiences", s(r, "experienceId"));
        JsonObject g = e == null ? null : c.db.get("goods", s(e, "goodsId"));
        String me = c.session == null ? "" : c.session.userId;
        v.addProperty("userName", u == null ? "" : s(u, "userName"));
        v.addProperty("userPhoto", u == null ? "" : s(u, "userPhoto"));
        v.addProperty("likeCount", c.db.where("reportLikes", x -> s(r, "experienceReportId").equals(s(x, "reportId"))).size());
        v.addProperty("likeState", c.db.first("reportLikes", x -> s(r, "experienceReportId").equals(s(x, "reportId")) && me.equals(s(x, "userId"))) == null ? 0 : 1);
        if (g != null) {
            v.addProperty("goodsId", s(g, "goodsId"));
            v.addProperty("goodsName", s(g, "goodsName"));
            v.addProperty("imagePath", s(g, "imagePath"));
            v.addProperty("goodsPrice", s(g, "goodsPrice"));
            v.addProperty("goodsCurrentPrice", s(g, "goodsCurrentPrice"));
            v.addProperty("specId", Json.i(e, "specId", 0));
        }
        v.addProperty("experienceGoodsId", e == null ? "" : s(e, "experienceId"));
        v.addProperty("experienceOrderNum", e == null ? 0 : applied(c.db, e));
        v.addProperty("experienceShowShareUrl", Routes.shareUrl(c, "experience", "experienceId=" + s(r, "experienceId")));
        v.addProperty("experienceShowShareDescription", s(r, "experienceReportDescription"));
        return v;
    }

    static void experience(BackendServer srv) {
        srv.route("api/experience/getHomeList", c -> {
            String uid = c.uid();
            List<JsonObject> mine = c.db.where("experienceOrders", x -> uid.equals(s(x, "userId")));
            int notReport = 0;
            JsonArray myList = new JsonArray();
            for (JsonObject eo : mine) {
                if (applyStatus(c.db, eo) == 1) {
                    notReport++;
                }
                myList.add(applyView(c.db, eo));
            }
            JsonArray acts = new JsonArray();
            for (JsonObject e : c.db.all("experiences")) {
                acts.add(activityView(c.db, e));
            }
            JsonArray shows = new JsonArray();
            for (JsonObject r : c.db.all("experienceReports")) {
                shows.add(reportView(c, r));
            }
            List<JsonObject> capsule = Routes.adverts(c.db, "experienceCapsule");
            return o("isTips", notReport > 0 ? 1 : 0, "isChance", notReport == 0, "experienceGoodCount", c.db.all("experiences").size(),
                    "myOrderCount", mine.size(), "notReportCount", notReport, "experienceHomeBanner", Store.array(Routes.adverts(c.db, "experience")),
                    "experienceCapsuleAdvert", capsule.isEmpty() ? null : capsule.get(0).deepCopy(), "experienceList", acts,
                    "showList", shows, "myExperienceList", myList);
        });
        srv.route("api/experience/getList", c -> {
            int type = c.i("type", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : c.db.all("experiences")) {
                JsonObject v = activityView(c.db, e);
                // type 1 ongoing, 2 coming, 3 ended; else all.
                int st = Json.i(v, "state", 0);
                if (type == 0 || (type == 1 && st == 0) || (type == 2 && st == 2) || (type == 3 && (st == 1 || st == 3))) {
                    out.add(v);
                }
            }
            return c.paged(out);
        });
        // true when an accepted application still waits for its report (the app then reminds the user).
        srv.route("api/experience/checkReportOrder", c -> {
            String uid = c.uid();
            for (JsonObject eo : c.db.where("experienceOrders", x -> uid.equals(s(x, "userId")))) {
                if (applyStatus(c.db, eo) == 1) {
                    return true;
                }
            }
            return false;
        });
        srv.route("api/experienceGoods/getExperienceGoodsInfo", c -> {
            JsonObject e = experienceOf(c, c.s("experienceId"));
            JsonObject g = Routes.goodsOr404(c, s(e, "goodsId"));
            JsonObject act = activityView(c.db, e);
            return o("experienceId", s(e, "experienceId"), "experienceGoodsId", s(e, "experienceId"), "goodsId", s(g, "goodsId"),
                    "goodsName", s(g, "goodsName"), "goodsBanner", s(g, "goodsBanner"), "imagePath", s(g, "imagePath"),
                    "goodsPrice", s(g, "goodsPrice"), "goodsCurrentPrice", s(g, "goodsCurrentPrice"), "experiencePrice", s(e, "experiencePrice"),
                    "recommendSellPrice", s(g, "recommendSellPrice"), "goodsLimitNum", 1, "goodsInventory", Json.i(act, "remain", 0),
                    "goodsAllowBuyNum", 1, "goodsSpecsIds", s(e, "specId"), "goodsSpecsName", Routes.specNames(g, s(e, "specId")),
                    "experienceRuleUrl", s(c.db.config, "experienceRule"),
                    "experienceGoodsShareUrl", Routes.shareUrl(c, "experience", "experienceId=" + s(e, "experienceId")),
                    "experienceShareDescription", s(g, "goodsName") + " 体验价¥" + s(e, "experiencePrice"), "state", detailState(c, e, Json.i(act, "state", 0)));
        });
        srv.route("api/experienceGoods/getExperienceShowInfoList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : c.db.all("experienceReports")) {
                out.add(reportView(c, r));
            }
            if ("2".equals(c.s("type"))) {
                out.sort((a, b) -> Json.i(b, "likeCount", 0) - Json.i(a, "likeCount", 0));
            } else {
                Collections.reverse(out);
            }
            out.sort((a, b) -> Json.i(b, "isTop", 0) - Json.i(a, "isTop", 0));
            return c.paged(out);
        });
        srv.route("api/experienceGoods/getExperienceShowInfo", c -> {
            JsonObject r = c.db.get("experienceReports", c.s("experienceReportId"));
            if (r == null) {
                throw c.fail("体验报告不存在");
            }
            return reportView(c, r);
        });
        srv.route("api/experienceGoods/updateExperienceShowLikeStatus", c -> {
            String uid = c.uid();
            String rid = c.s("experienceReportId");
            if (c.db.get("experienceReports", rid) == null) {
                throw c.fail("体验报告不存在");
            }
            c.db.remove("reportLikes", x -> rid.equals(s(x, "reportId")) && uid.equals(s(x, "userId")));
            if (c.i("status", 1) == 1) {
                c.db.add("reportLikes", o("reportId", rid, "userId", uid));
            }
            return c.msg(c.i("status", 1) == 1 ? "点赞成功" : "已取消点赞");
        });
        srv.route("api/experienceGoods/getSelfExperienceOrderListCount", c -> {
            JsonObject u = c.user();
            int[] n = new int[5];
            for (JsonObject eo : c.db.where("experienceOrders", x -> s(u, "userId").equals(s(x, "userId")))) {
                int st = applyStatus(c.db, eo);
                n[0]++;
                n[st == 0 ? 1 : st == 1 ? 2 : st == 2 ? 3 : 4]++;
            }
            return o("allStatusApply", n[0], "waitApply", n[1], "successApply", n[2], "finishApply", n[3], "failApply", n[4],
                    "userName", s(u, "userName"), "userPhoto", s(u, "userPhoto"), "description", s(c.db.config, "experienceDescription"));
        });
        srv.route("api/experienceGoods/getSelfExperienceOrderList", c -> {
            String uid = c.uid();
            int want = c.i("orderStatus", -1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject eo : c.db.where("experienceOrders", x -> uid.equals(s(x, "userId")))) {
                // orderStatus: -1 all, else the app's status code (see appStatus).
                if (want < 0 || want == appStatus(applyStatus(c.db, eo))) {
                    out.add(applyView(c.db, eo));
                }
            }
            Collections.reverse(out);
            return c.paged(out);
        });
        srv.route("api/experienceGoods/insertUserExperienceReport", c -> {
            String uid = c.uid();
            JsonObject eo = c.db.get("experienceOrders", c.s("experienceOrderId"));
            if (eo == null) {
                eo = c.db.first("experienceOrders", x -> c.s("experienceOrderId").equals(s(x, "orderId")));
            }
            if (eo == null || !uid.equals(s(eo, "userId")) || applyStatus(c.db, eo) != 1) {
                throw c.fail("当前不能提交体验报告");
            }
            if (!c.has("experienceReportDescription")) {
                throw c.fail("请填写体验内容");
            }
            StringBuilder paths = new StringBuilder();
            for (JsonElement e : Json.arr(c.data, "photoIds")) {
                JsonObject img = c.db.get("images", e.getAsString());
                if (img != null) {
                    paths.append(paths.length() == 0 ? "" : ",").append(s(img, "imageUrl"));
                }
            }
            String rid = c.db.add("experienceReports", o("experienceReportUserId", uid, "experienceId", s(eo, "experienceId"),
                    "experienceReportTime", Json.now(), "experienceReportDescription", c.s("experienceReportDescription"),
                    "reportImagePaths", paths.toString(), "isTop", 0));
            eo.addProperty("experienceReportId", rid);
            eo.addProperty("auditStatus", 2);
            return c.msg("提交成功");
        });
    }
}
