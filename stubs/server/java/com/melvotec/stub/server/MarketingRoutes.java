// Backend stand-in: marketing tools (distribution, lottery, groupon, shop popups, integral orders) and store points.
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

final class MarketingRoutes {

    private MarketingRoutes() {
    }

    static void register(BackendServer srv) {
        distribution(srv);
        lottery(srv);
        groupon(srv);
        popups(srv);
        points(srv);
        srv.route("api/popup/getMarketingTools", c -> c.db.config.get("marketingTools"));
        srv.route("api/order/getOrderListStatus", c -> c.db.config.get("integralOrderStatuses"));
    }

    // ---------------------------------------------------------------- distribution

    /** Approved distributors of the store. */
    static List<JsonObject> distributors(Store db, String storeId) {
        return db.where("distributionApplies", x -> storeId.equals(s(x, "storeId")) && Json.i(x, "status", 0) == 1);
    }

    /** Store orders placed by customers a distributor brought in; the distributor is the sponsor. */
    static List<JsonObject> distributionOrders(Store db, String storeId, String sponsor) {
        List<String> ids = new ArrayList<>();
        for (JsonObject dist : distributors(db, storeId)) {
            ids.add(s(dist, "userId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ord : db.where("orders", x -> storeId.equals(s(x, "storeId")) && Json.i(x, "orderStatus", 0) >= 20)) {
            JsonObject buyer = db.get("users", s(ord, "userId"));
            String parent = buyer == null ? "" : s(buyer, "parentId");
            if (ids.contains(parent) && (sponsor.isEmpty() || sponsor.equals(parent))) {
                out.add(ord);
            }
        }
        return out;
    }

    /**
     * The distributor's commission of an order: each shop goods' commission is a percentage of what the shop earns on it,
     * the sale price less the platform purchase price (PromoteMoneyDialog: rate 12 on a ¥20 margin is ¥2.40).
     */
    static BigDecimal commission(Store db, JsonObject ord) {
        BigDecimal m = BigDecimal.ZERO;
        for (JsonObject it : OrderRoutes.items(ord)) {
            JsonObject sg = Routes.storeGoods(db, s(ord, "storeId"), s(it, "goodsId"));
            JsonObject g = db.get("goods", s(it, "goodsId"));
            BigDecimal rate = sg == null ? BigDecimal.ZERO : d(sg, "commission");
            BigDecimal margin = g == null || !s(g, "selfStoreId").isEmpty() ? d(it, "price") : d(it, "price").subtract(d(g, "goodsCurrentPrice")).max(BigDecimal.ZERO);
            m = m.add(margin.multiply(rate).multiply(BigDecimal.valueOf(Json.i(it, "count", 0))).divide(BigDecimal.valueOf(100), 2, java.math.RoundingMode.HALF_UP));
        }
        return m;
    }

    static void distribution(BackendServer srv) {
        srv.route("api/distribution/getDistributionInfo", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            String sid = s(st, "storeId");
            BigDecimal amount = BigDecimal.ZERO;
            BigDecimal money = BigDecimal.ZERO;
            List<JsonObject> orders = distributionOrders(c.db, sid, "");
            for (JsonObject ord : orders) {
                amount = amount.add(d(ord, "totalPrice"));
                money = money.add(commission(c.db, ord));
            }
            int pending = c.db.where("distributionApplies", x -> sid.equals(s(x, "storeId")) && Json.i(x, "status", 0) == 0).size();
            return o("userCount", distributors(c.db, sid).size(), "applyCount", pending, "orderCount", orders.size(),
                    "totalAmount", money(amount), "totalMoney", money(money), "tagName", s(st, "distributionTagName"),
                    "status", Json.i(st, "distributionTagStatus", 0));
        });
        srv.route("api/distribution/getDistributionInfoForOne", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            String sid = s(st, "storeId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject dist : distributors(c.db, sid)) {
                String uid = s(dist, "userId");
                BigDecimal amount = BigDecimal.ZERO;
                BigDecimal money = BigDecimal.ZERO;
                for (JsonObject ord : distributionOrders(c.db, sid, uid)) {
                    amount = amount.add(d(ord, "totalPrice"));
                    money = money.add(commission(c.db, ord));
                }
                JsonObject u = c.db.get("users", uid);
                out.add(o("sponsor", uid, "userName", u == null ? s(dist, "userName") : s(u, "userName"),
                        "userCount", c.db.where("users", x -> uid.equals(s(x, "parentId"))).size(),
                        "totalAmount", money(amount), "totalMoney", money(money)));
            }
            return c.paged(out);
        });
        srv.route("api/distribution/orderList", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            List<JsonObject> orders = distributionOrders(c.db, s(st, "storeId"), c.s("sponsor"));
            Collections.reverse(orders);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ord : orders) {
                JsonObject v = OrderRoutes.listView(c.db, ord, 1);
                JsonObject buyer = c.db.get("users", s(ord, "userId"));
                v.addProperty("sponsor", buyer == null ? "" : s(buyer, "parentId"));
                v.addProperty("commission", money(commission(c.db, ord)));
                out.add(v);
            }
            return c.paged(out);
        });
        srv.route("api/distribution/getDistributionTagStatus", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            return o("name", s(st, "distributionTagName"), "status", Json.i(st, "distributionTagStatus", 0));
        });
        srv.route("api/distribution/updateDistributionTagName", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            if (!c.has("name")) {
                throw c.fail("请填写标签名称");
            }
            st.addProperty("distributionTagName", c.s("name"));
            st.addProperty("distributionTagStatus", c.i("status", 0));
            return c.msg("保存成功");
        });
        srv.route("api/distribution/getDistributionApplyList", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : c.db.where("distributionApplies", x -> s(st, "storeId").equals(s(x, "storeId")))) {
                JsonObject v = a.deepCopy();
                int status = Json.i(a, "status", 0);
                v.addProperty("statusStr", status == 0 ? "待审核" : status == 1 ? "已通过" : "已拒绝");
                out.add(v);
            }
            Collections.reverse(out);
            return c.paged(out);
        });
        srv.route("api/distribution/examineApply", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            JsonObject a = c.db.get("distributionApplies", c.s("applyId"));
            if (a == null || !s(st, "storeId").equals(s(a, "storeId"))) {
                throw c.fail("申请不存在");
            }
            if (Json.i(a, "status", 0) != 0) {
                throw c.fail("该申请已审核");
            }
            a.addProperty("status", c.i("status", 1) == 1 ? 1 : -1);
            a.addProperty("examineTime", Json.now());
            return c.msg("审核成功");
        });
        srv.route("api/distribution/updateStoreGoodsCommission", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            JsonObject sg = Routes.storeGoods(c.db, s(st, "storeId"), c.s("goodsId"));
            if (sg == null) {
                throw c.fail("店铺中没有该商品");
            }
            if (d(c.data, "commission").compareTo(BigDecimal.valueOf(100)) > 0 || d(c.data, "commission").signum() < 0) {
                throw c.fail("比例不能大于100%");
            }
            sg.addProperty("commission", money(d(c.data, "commission")));
            return c.msg("设置成功");
        });
    }

    // ---------------------------------------------------------------- lottery

    static JsonObject lotteryView(JsonObject l) {
        JsonObject v = l.deepCopy();
        long now = System.currentTimeMillis();
        int st = Json.i(l, "status", 1);
        if (st == 1 && d(l, "endTime").longValue() < now) {
            st = 2;
        }
        v.addProperty("status", st);
        return v;
    }

    static long timeMs(String v) {
        if (v.matches("\\d{10,}")) {
            return Long.parseLong(v);
        }
        try {
            String f = v.length() <= 10 ? "yyyy-MM-dd" : v.length() <= 16 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd HH:mm:ss";
            return new java.text.SimpleDateFormat(f).parse(v).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static void lottery(BackendServer srv) {
        srv.route("api/storeLottery/insertStoreLotteryInfo", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            long start = timeMs(c.s("startTime"));
            long end = timeMs(c.s("endTime"));
            if (!c.has("name") || start == 0 || end <= start) {
                throw c.fail("请填写活动名称和正确的起止时间");
            }
            JsonElement prizes = Json.parsed(c.data, "prizeInfos");
            if (!prizes.isJsonArray() || prizes.getAsJsonArray().size() == 0) {
                throw c.fail("请设置奖品");
            }
            for (JsonObject old : c.db.where("storeLotteries", x -> s(st, "storeId").equals(s(x, "storeId")) && Json.i(x, "status", 0) == 1)) {
                old.addProperty("status", -1);
            }
            c.db.add("storeLotteries", o("storeId", s(st, "storeId"), "name", c.s("name"), "startTime", start, "endTime", end,
                    "ruleType", c.i("ruleType", 0), "count", c.i("count", 1), "status", 1, "prizeInfosList", prizes, "addTime", Json.now()));
            return c.msg("发布成功");
        });
        srv.route("api/storeLottery/selectStoreLotteryInfo", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            List<JsonObject> list = c.db.where("storeLotteries", x -> s(st, "storeId").equals(s(x, "storeId")) && Json.i(x, "status", 0) != -1);
            return list.isEmpty() ? null : lotteryView(list.get(list.size() - 1));
        });
        srv.route("api/storeLottery/updateStoreLotteryStatus", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            JsonObject l = c.db.get("storeLotteries", c.s("storeLotteryId"));
            if (l == null || !s(st, "storeId").equals(s(l, "storeId"))) {
                throw c.fail("活动不存在");
            }
            l.addProperty("status", c.i("status", -1));
            return c.msg(c.i("status", -1) == -1 ? "关闭成功" : "操作成功");
        });
        srv.route("api/storeLottery/selectUserStoreLotteryList", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            List<JsonObject> list = c.db.where("lotteryWins", x -> s(st, "storeId").equals(s(x, "storeId")));
            Collections.reverse(list);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : list) {
                JsonObject v = w.deepCopy();
                JsonObject u = c.db.get("users", s(w, "userId"));
                v.addProperty("userName", u == null ? "" : s(u, "userName"));
                v.addProperty("userPhoto", u == null ? "" : s(u, "userPhoto"));
                v.addProperty("mobile", u == null ? "" : s(u, "mobile"));
                out.add(v);
            }
            return c.paged(out);
        });
    }

    /** Order for a won goods prize (orderSource 6): the prize is free, only freight may be due. */
    static Object prizeOrder(BackendServer.Ctx c) {
        JsonObject win = c.db.get("lotteryWins", c.s("userStoreLotteryId"));
        // StoreLRecord.type: 1 goods prize, 2 coupon, 3 points (MineLotteryRecordVM item types).
        if (win == null || !c.uid().equals(s(win, "userId")) || !"1".equals(s(win, "type"))) {
            throw c.fail("奖品不存在");
        }
        if (Json.i(win, "isSubmit", 0) == 1) {
            throw c.fail("奖品已领取");
        }
        JsonObject ord = OrderRoutes.createOrder(c, 6);
        BigDecimal freight = d(ord, "freight");
        ord.addProperty("goodsAmount", "0.00");
        ord.addProperty("totalPrice", money(freight));
        for (JsonObject it : OrderRoutes.items(ord)) {
            it.addProperty("price", "0.00");
        }
        win.addProperty("orderId", s(ord, "orderId"));
        c.msg("下单成功");
        return s(ord, "orderId");
    }

    static void onPrizeOrderDone(Store db, JsonObject ord) {
        JsonObject win = db.get("lotteryWins", s(ord, "userStoreLotteryId"));
        if (win != null && s(ord, "orderId").equals(s(win, "orderId"))) {
            win.addProperty("isSubmit", 1);
            win.addProperty("status", 1);
        }
    }

    // ---------------------------------------------------------------- groupon

    static final String[] GROUP_FIELDS = {"goodsId", "goodsName", "goodsImg", "specsId", "specsName", "specsInfo", "price", "originalPrice",
            "groupNum", "limitNum", "inventory", "startTime", "endTime", "remarks"};

    static JsonObject groupView(JsonObject g) {
        JsonObject v = g.deepCopy();
        long now = System.currentTimeMillis();
        int st = Json.i(g, "status", 1);
        // GroupGoods.status as the set screen reads it: 1 running, 2 not started, 3 over, 4 closed
        if (st == 1 && timeMs(s(g, "endTime")) > 0 && timeMs(s(g, "endTime")) < now) {
            st = 3;
        } else if (st == 1 && timeMs(s(g, "startTime")) > now) {
            st = 2;
        }
        v.addProperty("status", st);
        v.addProperty("statusStr", st == 1 ? "进行中" : st == 2 ? "未开始" : st == 3 ? "已结束" : "已关闭");
        v.addProperty("startTimeStr", Json.date(timeMs(s(g, "startTime"))));
        v.addProperty("entTimeStr", Json.date(timeMs(s(g, "endTime"))));
        return v;
    }

    /** Start and end are kept in ms (GroupGoods reads them as numbers), the spec as JSON text (GroupGoods.specsInfo). */
    static void groupTimes(BackendServer.Ctx c, JsonObject g) {
        g.addProperty("startTime", timeMs(c.s("startTime")));
        g.addProperty("endTime", timeMs(c.s("endTime")));
        if (g.has("specsInfo") && !g.get("specsInfo").isJsonPrimitive()) {
            g.addProperty("specsInfo", g.get("specsInfo").toString());
        }
    }

    static JsonObject myGroup(BackendServer.Ctx c) {
        JsonObject st = ShopRoutes.myStore(c);
        JsonObject g = c.db.get("groupGoods", c.s("id"));
        if (g == null || !s(st, "storeId").equals(s(g, "storeId")) || Json.i(g, "deleteStatus", 0) == 1) {
            throw c.fail("拼团活动不存在");
        }
        return g;
    }

    static void checkGroupFields(BackendServer.Ctx c) {
        if (!c.has("goodsId") || d(c.data, "price").signum() <= 0 || c.i("groupNum", 0) < 2) {
            throw c.fail("请选择商品并填写拼团价和成团人数");
        }
        if (timeMs(c.s("endTime")) <= timeMs(c.s("startTime"))) {
            throw c.fail("结束时间须晚于开始时间");
        }
    }

    static void groupon(BackendServer srv) {
        srv.route("api/fightGroupsGoods/creatFightGroups", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            checkGroupFields(c);
            Routes.goodsOr404(c, c.s("goodsId"));
            JsonObject g = o("storeId", s(st, "storeId"), "userId", c.uid(), "status", 1, "deleteStatus", 0, "participationCount", 0,
                    "orderCount", 0, "addtime", System.currentTimeMillis());
            Json.copy(c.data, g, GROUP_FIELDS);
            groupTimes(c, g);
            c.db.add("groupGoods", g);
            return c.msg("发布成功");
        });
        srv.route("api/fightGroupsGoods/list", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : c.db.where("groupGoods", x -> s(st, "storeId").equals(s(x, "storeId")) && Json.i(x, "deleteStatus", 0) == 0)) {
                out.add(groupView(g));
            }
            Collections.reverse(out);
            return c.paged(out);
        });
        srv.route("api/fightGroupsGoods/updateFightGroups", c -> {
            JsonObject g = myGroup(c);
            checkGroupFields(c);
            Json.copy(c.data, g, GROUP_FIELDS);
            groupTimes(c, g);
            g.addProperty("status", 1);
            return c.msg("重新发布成功");
        });
        srv.route("api/fightGroupsGoods/closeFightGroups", c -> {
            myGroup(c).addProperty("status", 4);
            return c.msg("关闭成功");
        });
        srv.route("api/fightGroupsGoods/deleteFightGroups", c -> {
            myGroup(c).addProperty("deleteStatus", 1);
            return c.msg("删除成功");
        });
        srv.route("api/fightGroupsGoods/getOrderInfoByList", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            // the list filters by 1 (forming) and 2 (formed); the orders hold 0 (forming) and 1 (formed)
            String gs = c.s("groupStatus").isEmpty() || "-1".equals(c.s("groupStatus")) ? "" : String.valueOf(c.i("groupStatus", 0) - 1);
            String os = c.s("orderStatus");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : c.db.where("groupOrders", x -> s(st, "storeId").equals(s(x, "storeId")))) {
                // the record's id is the shop order's id (shipping and the order detail open it): its status is that order's
                JsonObject go = rec.deepCopy();
                JsonObject ord = c.db.get("orders", s(rec, "id"));
                if (ord != null) {
                    go.addProperty("orderStatus", Json.i(ord, "orderStatus", 0));
                }
                if ((gs.isEmpty() || "-1".equals(gs) || gs.equals(s(go, "groupStatus"))) && (os.isEmpty() || "-1".equals(os) || os.equals(s(go, "orderStatus")))) {
                    out.add(go);
                }
            }
            Collections.reverse(out);
            return c.paged(out);
        });
        srv.route("api/fightGroupsGoods/getOrderInfoDetail", c -> {
            JsonObject go = c.db.first("groupOrders", x -> c.s("orderId").equals(s(x, "orderId")));
            if (go == null) {
                throw c.fail("拼团订单不存在");
            }
            JsonObject grp = c.db.get("groupGoods", s(go, "groupId"));
            long end = grp == null ? 0 : timeMs(s(grp, "endTime"));
            JsonArray members = new JsonArray();
            for (JsonObject m : c.db.where("groupOrders", x -> s(go, "teamId").equals(s(x, "teamId")))) {
                JsonObject u = c.db.get("users", s(m, "userId"));
                members.add(o("userId", s(m, "userId"), "userName", u == null ? "" : s(u, "userName"),
                        "userPhoto", u == null ? "" : s(u, "userPhoto"), "isHead", Json.i(m, "isHead", 0)));
            }
            return o("groupStatus", s(go, "groupStatus"), "groupNum", grp == null ? 0 : Json.i(grp, "groupNum", 0), "paymentName", s(go, "paymentName"),
                    "remarks", grp == null ? "" : s(grp, "remarks"),
                    "timeDiff", Math.min(Integer.MAX_VALUE, Math.max(0, end - System.currentTimeMillis())), "userInfo", members);
        });
    }

    // ---------------------------------------------------------------- shop popups

    static void popups(BackendServer srv) {
        // Type 3 is the goods link: WebShopPopupSetFragment opens the goods chooser for it and saves the chosen goodsId.
        srv.route("api/popup/getJumpType", c -> c.db.config.getAsJsonArray("popupJumpTypes").deepCopy());
        srv.route("api/popup/getPopupByStoreId", c -> {
            JsonObject st = c.db.get("stores", c.s("storeId")) != null ? c.db.get("stores", c.s("storeId")) : ShopRoutes.myStore(c);
            List<JsonObject> list = c.db.where("storePopups", x -> s(st, "storeId").equals(s(x, "storeId")));
            list.sort((a, b) -> Json.i(a, "sequence", 0) - Json.i(b, "sequence", 0));
            return o("count", Json.i(c.db.config, "popupSlots", 3), "popupList", Store.array(list));
        });
        srv.route("api/popup/defaultImage", c -> c.db.config.get("popupDefaultImages"));
        srv.route("api/popup/addPopup", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            JsonArray rows = Json.arr(c.data, "popup");
            if (rows.size() > Json.i(c.db.config, "popupSlots", 3)) {
                throw c.fail("弹窗数量超出上限");
            }
            c.db.remove("storePopups", x -> s(st, "storeId").equals(s(x, "storeId")));
            for (JsonElement e : rows) {
                JsonObject row = e.getAsJsonObject();
                JsonObject g = c.db.get("goods", s(row, "goodsId"));
                String type = s(row, "type");
                String name = "";
                for (JsonElement t : c.db.config.getAsJsonArray("popupJumpTypes")) {
                    if (type.equals(s(t.getAsJsonObject(), "type"))) {
                        name = s(t.getAsJsonObject(), "name");
                    }
                }
                c.db.add("storePopups", o("storeId", s(st, "storeId"), "type", type, "imageId", s(row, "imageId"),
                        "imageUrl", ShopRoutes.imageUrl(c, s(row, "imageId")), "goodsId", s(row, "goodsId"),
                        "name", g == null ? name : s(g, "goodsName"), "text", s(row, "text"),
                        "data", s(row, "goodsId"), "sequence", Json.i(row, "sequence", 0)));
            }
            return c.msg("保存成功");
        });
    }

    // ---------------------------------------------------------------- points (store integral, lottery wins)

    static void points(BackendServer srv) {
        srv.route("api/yqs/storeLottery/selectYqsStoreIntegralList", c -> {
            JsonObject st = ShopRoutes.myStore(c);
            int type = c.i("type", 0);
            List<JsonObject> logs = c.db.where("integralLogs", x -> s(st, "storeId").equals(s(x, "storeId"))
                    && (type == 0 || type == Json.i(x, "type", 0)));
            Collections.reverse(logs);
            List<JsonObject> ads = Routes.adverts(c.db, "lottery");
            return o("storeIntegralAmount", String.valueOf(Json.i(st, "integralAmount", 0)), "lotteryRuleUrl", s(c.db.config, "lotteryRuleUrl"),
                    "lotteryAdvert", ads.isEmpty() ? null : ads.get(0).deepCopy(), "integralList", c.paged(logs));
        });
        srv.route("api/yqs/storeLottery/selectYqsStoreLotteryWinningList", c -> {
            String uid = c.uid();
            String sid = c.s("storeId");
            List<JsonObject> list = c.db.where("lotteryWins", x -> uid.equals(s(x, "userId")) && (sid.isEmpty() || sid.equals(s(x, "storeId"))));
            Collections.reverse(list);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : list) {
                JsonObject v = w.deepCopy();
                v.addProperty("yqsStoreLotteryId", s(w, "id"));
                v.addProperty("orderId", Json.i(w, "orderId", 0));
                out.add(v);
            }
            return c.paged(out);
        });
    }
}
