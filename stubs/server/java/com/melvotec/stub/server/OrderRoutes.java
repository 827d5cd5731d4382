// Backend stand-in: orders, after-sale, comments, invoices, addresses, coupons, payments and recharge.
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

final class OrderRoutes {

    /** Minutes an unpaid order stays open. */
    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    private OrderRoutes() {
    }

    static void register(BackendServer srv) {
        order(srv);
        afterSale(srv);
        comments(srv);
        invoice(srv);
        address(srv);
        coupon(srv);
        pay(srv);
    }

    static String statusStr(int st) {
        switch (st) {
            case 10:
                return "待付款";
            case 20:
                return "待发货";
            case 21:
                return "待成团";
            case 30:
                return "待收货";
            case 50:
                return "已完成";
            case 60:
                return "售后中";
            case 0:
                return "已取消";
            default:
                return "处理中";
        }
    }

    static JsonObject orderOf(BackendServer.Ctx c, String orderId) {
        JsonObject ord = c.db.get("orders", orderId);
        if (ord == null) {
            throw c.fail("订单不存在");
        }
        return ord;
    }

    static JsonObject myOrder(BackendServer.Ctx c, String orderId) {
        JsonObject ord = orderOf(c, orderId);
        if (!c.uid().equals(s(ord, "userId"))) {
            throw c.fail("订单不存在");
        }
        return ord;
    }

    static boolean isShopOwner(BackendServer.Ctx c, JsonObject ord) {
        String sid = Json.s(c.user(), "storeId");
        return !sid.isEmpty() && sid.equals(s(ord, "storeId"));
    }

    static List<JsonObject> items(JsonObject ord) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ord.getAsJsonArray("items")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject item(BackendServer.Ctx c, JsonObject ord, String goodsId, String specId) {
        for (JsonObject it : items(ord)) {
            if (s(it, "goodsId").equals(goodsId) && (specId.isEmpty() || specId.equals(s(it, "specId")))) {
                return it;
            }
        }
        throw c.fail("订单商品不存在");
    }

    /** Buttons of the order row: see OrderButtonFactory (0 cancel, 1 pay, 2 receive, 3/7 invoice, 4/5 after-sale, 6 logistics, 8 remittance, 9 ship, 10/11 audit). */
    static String buttons(Store db, JsonObject ord, int viewType) {
        int st = Json.i(ord, "orderStatus", 0);
        List<String> b = new ArrayList<>();
        boolean hasInvoice = db.first("invoices", x -> s(ord, "orderId").equals(s(x, "orderId"))) != null;
        if (viewType == 0) {
            if (st == 10) {
                b.add("0");
                b.add(s(ord, "offlinePay").equals("1") ? "8" : "1");
            }
            if (st == 30) {
                b.add("2");
            }
            if (st >= 20 && st != 21 && d(ord, "totalPrice").signum() > 0) {
                b.add(hasInvoice ? "7" : "3");
            }
            if (st == 60) {
                b.add("4");
            }
        } else if (viewType == 1) {
            if (st == 20 && "1".equals(s(ord, "selfGoods"))) {
                b.add("9");
            }
            if (st == 30 || st == 50) {
                b.add("6");
            }
        } else {
            for (JsonObject it : items(ord)) {
                if (it.has("afterSale") && Json.i(it.getAsJsonObject("afterSale"), "examineStatus", -9) == 0) {
                    b.add("10");
                    b.add("11");
                    break;
                }
            }
            b.add("4");
        }
        return String.join(",", b);
    }

    /** Per goods: after-sale (4 detail / 5 apply) and, once shipped, 6 logistics (the detail opens the parcel per goods). */
    static String itemButton(JsonObject ord, JsonObject it) {
        int st = Json.i(ord, "orderStatus", 0);
        String track = s(ord, "shipCode").isEmpty() ? "" : ",6";
        if (it.has("afterSale")) {
            return "4" + track;
        }
        return (st == 20 || st == 30 || st == 50 ? "5" : "") + (st == 30 || st == 50 ? track : "");
    }

    static JsonObject listView(Store db, JsonObject ord, int viewType) {
        List<JsonObject> its = items(ord);
        JsonObject first = its.get(0);
        JsonArray imgs = new JsonArray();
        List<String> paths = new ArrayList<>();
        int count = 0;
        for (JsonObject it : its) {
            imgs.add(s(it, "imagePath"));
            paths.add(s(it, "imagePath"));
            count += Json.i(it, "count", 0);
        }
        int st = Json.i(ord, "orderStatus", 0);
        return o("orderId", s(ord, "orderId"), "orderNo", s(ord, "orderNo"), "addTime", s(ord, "addTime"),
                "totalPrice", s(ord, "totalPrice"), "orderStatus", String.valueOf(st), "statusStr", statusStr(st),
                "goodsImage", String.join(",", paths), "goodsName", s(first, "goodsName"), "goodsCount", String.valueOf(count),
                "goodsSpecVal", s(first, "specName"), "button", buttons(db, ord, viewType), "isManyGoods", its.size() > 1 ? 1 : 0,
                "imgList", imgs, "images", imgs.deepCopy(), "integralAmount", Json.i(ord, "integralAmount", 0),
                "integralAmountStr", s(ord, "integralAmount").isEmpty() ? "" : s(ord, "integralAmount") + "积分",
                "orderSource", s(ord, "orderSource"), "storeId", s(ord, "storeId"));
    }

    static JsonArray goodsInfo(JsonObject ord) {
        JsonArray a = new JsonArray();
        for (JsonObject it : items(ord)) {
            BigDecimal all = d(it, "price").multiply(BigDecimal.valueOf(Json.i(it, "count", 0)));
            a.add(o("id", s(it, "id"), "goods_id", s(it, "goodsId"), "goods_name", s(it, "goodsName"), "goods_gsp_ids", s(it, "specId"),
                    "goods_gsp_val", s(it, "specName"), "goods_price", s(it, "price"), "goods_count", s(it, "count"),
                    "goods_all_price", money(all), "goods_mainphoto_path", s(it, "imagePath"), "goods_status", String.valueOf(Json.i(ord, "orderStatus", 0)),
                    "goods_type", s(it, "selfStoreId").isEmpty() ? "0" : "1", "goods_choice_type", "0",
                    "isReturn", it.has("afterSale") ? 1 : 0, "button", itemButton(ord, it), "advance_type", "0",
                    "integralAmountStr", "", "deliverNum", s(it, "count"), "goodsFreight", s(it, "freight")));
        }
        return a;
    }

    static JsonObject detailView(BackendServer.Ctx c, JsonObject ord) {
        int st = Json.i(ord, "orderStatus", 0);
        // After-sale is per goods (their buttons); the detail page shows the delivery state the order had.
        st = st == 60 ? Json.i(ord, "statusBeforeAfterSale", 50) : st;
        int viewType = c.uid().equals(s(ord, "userId")) ? 0 : 1;
        JsonObject addr = ord.getAsJsonObject("address");
        long left = st == 10 ? Math.max(0, Json.d(ord, "addTimeMs").longValue() + PAY_WINDOW_MS - System.currentTimeMillis()) : 0;
        JsonObject buyer = c.db.get("users", s(ord, "userId"));
        return o("orderId", s(ord, "orderId"), "orderNo", s(ord, "orderNo"), "orderStatus", String.valueOf(st), "statusStr", statusStr(st),
                "orderSource", s(ord, "orderSource"), "addTime", s(ord, "addTime"), "payTime", s(ord, "payTime"),
                "paymentName", s(ord, "paymentName"), "button", buttons(c.db, ord, viewType),
                "receiverName", s(addr, "trueName"), "receiverTelephone", s(addr, "telephone"), "address", s(addr, "addressInfo"),
                "idCard", s(ord, "idCard"), "goodsInfo", goodsInfo(ord), "goodsAmount", s(ord, "goodsAmount"),
                "freight", s(ord, "freight"), "voucherMoney", s(ord, "voucherMoney"), "integralAmountStr", s(ord, "integralAmount"),
                "totalPrice", s(ord, "totalPrice"), "timeDiff", left, "storeId", Json.i(ord, "storeId", 0), "msg", s(ord, "msg"),
                "shipCode", s(ord, "shipCode"), "shipName", s(ord, "shipName"),
                "buyerName", buyer == null ? "" : s(buyer, "userName"), "buyerMobile", buyer == null ? "" : s(buyer, "mobile"),
                "value", s(ord, "totalPrice"));
    }

    // ---------------------------------------------------------------- pricing

    /** Totals of a checkout: goods j[{goodsId, count, specId}], optional userVoucherId. */
    static JsonObject price(BackendServer.Ctx c, JsonArray goods, String voucherId, boolean strict) {
        if (goods.size() == 0) {
            throw c.fail("请选择商品");
        }
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        JsonObject perItem = new JsonObject();
        JsonArray lines = new JsonArray();
        boolean idCard = false;
        for (JsonElement e : goods) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = Routes.goodsOr404(c, s(line, "goodsId"));
            String spec = s(line, "specId");
            int count = Math.max(1, Json.i(line, "count", 1));
            JsonObject sku = Routes.sku(g, spec);
            int stock = sku != null ? Json.i(sku, "count", 0) : Routes.inventory(g);
            if (strict && (Json.i(g, "goodsStatus", 0) != 0 || count > stock)) {
                throw c.fail(s(g, "goodsName") + " 库存不足");
            }
            BigDecimal p = Routes.price(g, spec);
            amount = amount.add(p.multiply(BigDecimal.valueOf(count)));
            BigDecimal f = d(g, "freight");
            freight = freight.add(f);
            perItem.addProperty(s(g, "goodsId") + "_" + spec, money(f));
            idCard |= "1".equals(s(g, "crossBorder"));
            lines.add(o("id", c.db.newId(), "goodsId", s(g, "goodsId"), "specId", spec, "goodsName", s(g, "goodsName"),
                    "imagePath", s(g, "imagePath"), "specName", Routes.specNames(g, spec), "price", money(p), "count", count,
                    "freight", money(f), "commission", s(g, "commission"), "selfStoreId", s(g, "selfStoreId")));
        }
        BigDecimal free = d(c.db.config, "freeFreightAmount");
        if (free.signum() > 0 && amount.compareTo(free) >= 0) {
            freight = BigDecimal.ZERO;
        }
        BigDecimal voucher = BigDecimal.ZERO;
        if (!voucherId.isEmpty() && !"0".equals(voucherId)) {
            JsonObject v = c.db.get("userVouchers", voucherId);
            if (v == null || !c.uid().equals(s(v, "userId")) || !usable(v, amount)) {
                throw c.fail("代金券不可用");
            }
            voucher = d(v, "money").min(amount);
        }
        BigDecimal total = amount.add(freight).subtract(voucher).max(BigDecimal.ZERO);
        String uid = c.uid();
        BigDecimal amt = amount;
        boolean haveVoucher = !c.db.where("userVouchers", v -> uid.equals(s(v, "userId")) && usable(v, amt)).isEmpty();
        return o("freight", money(freight), "goodsFreight", perItem, "goodsAmount", money(amount), "voucherMoney", money(voucher),
                "orderAmount", money(total), "isIdCard", idCard ? 1 : 0, "isHaveVoucher", haveVoucher ? 1 : 0, "lines", lines);
    }

    static boolean usable(JsonObject v, BigDecimal amount) {
        return Json.i(v, "status", 0) == 0 && amount.compareTo(d(v, "startMoney")) >= 0
                && (s(v, "endTimeMs").isEmpty() || Long.parseLong(s(v, "endTimeMs")) > System.currentTimeMillis());
    }

    static JsonObject addressOf(BackendServer.Ctx c, String addressId) {
        JsonObject a = c.db.get("addresses", addressId);
        if (a == null || !c.uid().equals(s(a, "userId"))) {
            throw c.fail("请选择收货地址");
        }
        return a;
    }

    /** Creates an unpaid order from the checkout fields; stock is taken at once and given back on cancel. */
    static JsonObject createOrder(BackendServer.Ctx c, int orderSource) {
        JsonObject u = c.user();
        JsonObject addr = addressOf(c, c.s("addressId"));
        String voucherId = c.s("userVoucherId");
        JsonObject p = price(c, Json.arr(c.data, "goods"), voucherId, true);
        if (p.get("isIdCard").getAsInt() == 1 && !c.has("idCard")) {
            throw c.fail("请填写身份证号");
        }
        String selfStore = "";
        for (JsonElement e : p.getAsJsonArray("lines")) {
            String ss = s(e.getAsJsonObject(), "selfStoreId");
            if (!ss.isEmpty()) {
                selfStore = ss;
            }
        }
        String storeId = selfStore;
        if (storeId.isEmpty() && !s(u, "parentId").isEmpty()) {
            JsonObject parent = c.db.get("users", s(u, "parentId"));
            storeId = parent == null ? "" : s(parent, "storeId");
        }
        long now = System.currentTimeMillis();
        JsonObject ord = o("orderNo", "YQ" + now, "userId", s(u, "userId"), "storeId", storeId, "selfGoods", selfStore.isEmpty() ? "0" : "1",
                "items", p.get("lines"), "goodsAmount", s(p, "goodsAmount"), "freight", s(p, "freight"), "voucherMoney", s(p, "voucherMoney"),
                "userVoucherId", voucherId, "totalPrice", s(p, "orderAmount"), "orderStatus", 10, "orderSource", orderSource,
                "address", addr.deepCopy(), "idCard", c.s("idCard"), "msg", c.s("msg"), "addTime", Json.date(now), "addTimeMs", now,
                "payTime", "", "paymentName", "", "userStoreLotteryId", c.s("userStoreLotteryId"));
        c.db.add("orders", ord);
        for (JsonObject it : items(ord)) {
            Routes.changeStock(c.db.get("goods", s(it, "goodsId")), s(it, "specId"), -Json.i(it, "count", 0));
        }
        if (!voucherId.isEmpty() && !"0".equals(voucherId)) {
            c.db.get("userVouchers", voucherId).addProperty("status", 1);
        }
        String uid = s(u, "userId");
        for (JsonObject it : items(ord)) {
            c.db.remove("carts", x -> uid.equals(s(x, "userId")) && s(it, "goodsId").equals(s(x, "goodsId")) && s(it, "specId").equals(s(x, "specId")));
        }
        return ord;
    }

    static boolean markOrderPaid(Store db, String orderId, String paymentName) {
        JsonObject ord = db.get("orders", orderId);
        if (ord == null || Json.i(ord, "orderStatus", 0) != 10) {
            return false;
        }
        ord.addProperty("orderStatus", 20);
        ord.addProperty("payTime", Json.now());
        ord.addProperty("paymentName", paymentName);
        for (JsonObject p : db.where("payments", x -> orderId.equals(s(x, "targetId")) && "order".equals(s(x, "kind")))) {
            p.addProperty("status", 1);
        }
        onPaid(db, ord);
        MarketingRoutes.onPrizeOrderDone(db, ord);
        MoreRoutes.onExperienceOrderDone(db, ord);
        return true;
    }

    /** Commission for the shop the buyer belongs to, unsettled until receipt; shop-opening goods open the shop. */
    static void onPaid(Store db, JsonObject ord) {
        String storeId = s(ord, "storeId");
        JsonObject st = db.get("stores", storeId);
        int source = Json.i(ord, "orderSource", 1);
        // Prize (6) and experience (7) orders earn the shop nothing.
        if (st != null && !s(st, "userId").equals(s(ord, "userId")) && source != 6 && source != 7) {
            BigDecimal money = BigDecimal.ZERO;
            for (JsonObject it : items(ord)) {
                BigDecimal per = "1".equals(s(ord, "selfGoods")) ? d(it, "price") : d(it, "commission");
                money = money.add(per.multiply(BigDecimal.valueOf(Json.i(it, "count", 0))));
            }
            if (money.signum() > 0) {
                JsonObject buyer = db.get("users", s(ord, "userId"));
                db.add("profitLogs", o("userId", s(st, "userId"), "storeId", storeId, "orderId", s(ord, "orderId"),
                        "money", money(money), "status", 0, "type", "1", "source", "1", "addTime", Json.now(), "orderAddTime", s(ord, "addTime"),
                        "mobile", buyer == null ? "" : s(buyer, "mobile"), "userPhoto", buyer == null ? "" : s(buyer, "userPhoto"),
                        "companyName", buyer == null ? "" : s(buyer, "userName")));
            }
        }
        for (JsonObject it : items(ord)) {
            JsonObject g = db.get("goods", s(it, "goodsId"));
            if (g != null && "1".equals(s(g, "openStoreGoods"))) {
                JsonObject buyer = db.get("users", s(ord, "userId"));
                if (buyer != null) {
                    buyer.addProperty("storeLevel", "1");
                    buyer.addProperty("canOpenStore", 1);
                    // The paid shop package opens the buyer's shop (getStoreIdByUserId answers its id).
                    ShopRoutes.createStore(db, buyer, s(buyer, "userName") + "的小店", s(buyer, "userName"), s(buyer, "mobile"));
                }
            }
        }
    }

    static void settle(Store db, JsonObject ord) {
        for (JsonObject log : db.where("profitLogs", x -> s(ord, "orderId").equals(s(x, "orderId")) && Json.i(x, "status", 0) == 0)) {
            log.addProperty("status", 1);
            JsonObject owner = db.get("users", s(log, "userId"));
            if (owner != null) {
                owner.addProperty("profit", money(d(owner, "profit").add(d(log, "money"))));
            }
        }
    }

    static boolean markPaymentPaid(Store db, String paymentId) {
        JsonObject p = db.get("payments", paymentId);
        if (p == null || Json.i(p, "status", 0) == 1) {
            return false;
        }
        p.addProperty("status", 1);
        String target = s(p, "targetId");
        switch (s(p, "kind")) {
            case "order":
                return markOrderPaid(db, target, s(p, "channelName"));
            case "invoice": {
                JsonObject inv = db.get("invoices", target);
                if (inv != null) {
                    inv.addProperty("payStatus", "1");
                    inv.addProperty("invoiceStatus", 0);
                }
                return true;
            }
            case "recharge": {
                JsonObject u = db.get("users", s(p, "userId"));
                if (u != null) {
                    u.addProperty("balance", money(d(u, "balance").add(d(p, "rechargeAmount"))));
                    db.add("balanceLogs", o("userId", s(u, "userId"), "money", s(p, "rechargeAmount"), "type", "1", "typeName", "充值",
                            "status", "1", "statusName", "成功", "addTime", Json.now()));
                }
                return true;
            }
            case "storeIntegral": {
                JsonObject st = db.get("stores", target);
                if (st != null) {
                    int rate = Json.i(p, "integralRate", Json.i(db.config, "integralRate", 1));
                    int add = d(p, "amount").multiply(BigDecimal.valueOf(Math.max(1, rate))).intValue();
                    st.addProperty("integralAmount", Json.i(st, "integralAmount", 0) + add);
                    db.add("integralLogs", o("storeId", target, "type", 1, "amount", add, "amountStr", "+" + add, "title", "积分充值",
                            "source", 1, "statusNName", "成功", "orderStatusName", "", "addTime", Json.now()));
                }
                return true;
            }
            default:
                return true;
        }
    }

    // ---------------------------------------------------------------- order endpoints

    static void order(BackendServer srv) {
        srv.route("api/order/getOrderPriceByAddressId", c -> {
            JsonObject p = price(c, Json.arr(c.data, "goods"), c.s("userVoucherId"), false);
            p.remove("lines");
            // FreightCallback compares orderAmount with its own goods total minus voucher (freight is shown apart).
            p.addProperty("orderAmount", money(d(p, "goodsAmount").subtract(d(p, "voucherMoney"))));
            if (c.i("orderSource", 1) == 6) {
                // A won prize is free; only the freight is due.
                p.addProperty("goodsAmount", "0.00");
                p.addProperty("voucherMoney", "0.00");
                p.addProperty("orderAmount", s(p, "freight"));
            }
            return p;
        });
        srv.route("api/order/submitOrder", c -> {
            int source = c.i("orderSource", 1);
            if (source == 7) {
                return MoreRoutes.experienceOrder(c);
            }
            if (source == 6) {
                return MarketingRoutes.prizeOrder(c);
            }
            JsonObject ord = createOrder(c, source);
            c.msg("下单成功");
            return s(ord, "orderId");
        });
        srv.route("api/yqs/storeLottery/getDealWithOrderOfZeroAmount", c -> {
            JsonObject ord = myOrder(c, c.s("orderId"));
            if (d(ord, "totalPrice").signum() != 0) {
                throw c.fail("订单需要支付");
            }
            markOrderPaid(c.db, s(ord, "orderId"), "免支付");
            return c.msg("提交成功");
        });
        srv.route("api/order/cancelOrder", c -> {
            JsonObject ord = myOrder(c, c.s("orderId"));
            if (Json.i(ord, "orderStatus", 0) != 10) {
                throw c.fail("订单当前状态不能取消");
            }
            cancel(c.db, ord, c.s("msg"));
            return c.msg("取消成功");
        });
        srv.route("api/order/confirmReceipt", c -> {
            JsonObject ord = myOrder(c, c.s("orderId"));
            if (Json.i(ord, "orderStatus", 0) != 30) {
                throw c.fail("订单当前状态不能确认收货");
            }
            ord.addProperty("orderStatus", 50);
            ord.addProperty("finishTime", Json.now());
            settle(c.db, ord);
            return c.msg("收货成功");
        });
        srv.route("api/order/getOrderList", c -> {
            String uid = c.uid();
            int type = c.i("type", 0);
            String myStore = Json.s(c.user(), "storeId");
            String status = c.has("orderStatus") ? c.s("orderStatus") : "-1";
            String source = c.s("orderSource");
            List<JsonObject> list = c.db.where("orders", ord -> {
                if (type == 0 && !uid.equals(s(ord, "userId"))) {
                    return false;
                }
                if (type != 0 && (myStore.isEmpty() || !myStore.equals(s(ord, "storeId")))) {
                    return false;
                }
                if (type == 2 && !"5".equals(source) && items(ord).stream().noneMatch(it -> it.has("afterSale"))) {
                    return false;
                }
                if (!source.isEmpty() && !source.equals(s(ord, "orderSource"))) {
                    return false;
                }
                return "-1".equals(status) || status.equals(String.valueOf(Json.i(ord, "orderStatus", 0)));
            });
            Collections.reverse(list);
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject ord : list) {
                views.add(listView(c.db, ord, type));
            }
            return c.paged(views);
        });
        srv.route("api/order/getOrderDetail", c -> {
            JsonObject ord = orderOf(c, c.s("orderId"));
            if (!c.uid().equals(s(ord, "userId")) && !isShopOwner(c, ord)) {
                throw c.fail("订单不存在");
            }
            return detailView(c, ord);
        });
        srv.route("api/personalCenter/getDifferentOrderStatusCount", c -> {
            String uid = c.uid();
            int[] n = new int[3];
            for (JsonObject ord : c.db.where("orders", x -> uid.equals(s(x, "userId")))) {
                int st = Json.i(ord, "orderStatus", 0);
                if (st == 10) {
                    n[0]++;
                } else if (st == 20) {
                    n[1]++;
                } else if (st == 30) {
                    n[2]++;
                }
            }
            return o("WaitPaymentCount", n[0], "WaitShipCount", n[1], "WaitReceiptCount", n[2]);
        });
        srv.route("api/order/synQueryData", c -> {
            JsonObject ord = orderOf(c, c.s("orderId"));
            if (s(ord, "shipCode").isEmpty()) {
                throw c.fail("暂无物流信息");
            }
            // Courier stand-in: the parcel's stored scans (seed "parcels", by waybill number), else the order's own events.
            JsonObject company = c.db.first("expressCompanies", x -> s(ord, "shipCode").equals(s(x, "code")));
            JsonObject parcel = c.db.get("parcels", s(ord, "shipName"));
            JsonArray trace = new JsonArray();
            if (parcel != null) {
                for (JsonElement e : parcel.getAsJsonArray("scans")) {
                    trace.add(scan(s(e.getAsJsonObject(), "time"), s(e.getAsJsonObject(), "context")));
                }
            } else {
                if (!s(ord, "finishTime").isEmpty()) {
                    trace.add(scan(s(ord, "finishTime"), "已签收，感谢使用"));
                }
                trace.add(scan(s(ord, "shipTime"), "商家已发货，运单号 " + s(ord, "shipName")));
                trace.add(scan(s(ord, "payTime"), "订单已支付，等待发货"));
            }
            JsonArray out = new JsonArray();
            out.add(o("com", s(ord, "shipCode"), "nu", s(ord, "shipName"), "companyName", company == null ? s(ord, "shipCode") : s(company, "name"),
                    "companyIcon", company == null ? "" : s(company, "icon"), "companyTel", company == null ? "" : s(company, "tel"),
                    "status", "200", "state", s(ord, "finishTime").isEmpty() ? "1" : "3", "data", trace));
            return out;
        });
    }

    /** One courier scan as the app reads it: date, time of day, text (newest first). */
    static JsonObject scan(String time, String context) {
        int sp = time.indexOf(' ');
        return o("time", time, "date", sp < 0 ? time : time.substring(0, sp), "dateTime", sp < 0 ? "" : time.substring(sp + 1, Math.min(time.length(), sp + 6)),
                "context", context);
    }

    static void cancel(Store db, JsonObject ord, String reason) {
        ord.addProperty("orderStatus", 0);
        ord.addProperty("cancelReason", reason);
        for (JsonObject it : items(ord)) {
            JsonObject g = db.get("goods", s(it, "goodsId"));
            if (g != null) {
                Routes.changeStock(g, s(it, "specId"), Json.i(it, "count", 0));
                g.addProperty("goodsSaleNum", Math.max(0, Json.i(g, "goodsSaleNum", 0) - Json.i(it, "count", 0)));
            }
        }
        JsonObject v = db.get("userVouchers", s(ord, "userVoucherId"));
        if (v != null) {
            v.addProperty("status", 0);
        }
        // A cancelled prize order gives the prize back for a new order.
        for (JsonObject win : db.where("lotteryWins", x -> s(ord, "orderId").equals(s(x, "orderId")))) {
            win.addProperty("orderId", "");
        }
    }

    // ---------------------------------------------------------------- after-sale

    static void afterSale(BackendServer srv) {
        srv.route("api/order/reasonsList", c -> c.db.config.get("returnReasons"));
        srv.route("api/order/returnGoods", OrderRoutes::applyReturn);
        srv.route("api/order/auditOrder", c -> {
            JsonObject ord = orderOf(c, c.s("orderId"));
            if (!isShopOwner(c, ord)) {
                throw c.fail("无权审核该订单");
            }
            int status = c.i("status", 0);
            boolean any = false;
            for (JsonObject it : items(ord)) {
                JsonObject as = it.has("afterSale") ? it.getAsJsonObject("afterSale") : null;
                if (as != null && Json.i(as, "examineStatus", -9) == 0) {
                    any = true;
                    if (status == 1) {
                        as.addProperty("examineStatus", 6);
                        as.addProperty("statusStr", "审核通过，请寄回商品");
                        as.addProperty("adopt", true);
                    } else {
                        as.addProperty("examineStatus", -1);
                        as.addProperty("statusStr", "审核不通过");
                        as.addProperty("refusalReasons", c.s("msg"));
                        as.addProperty("adopt", false);
                    }
                }
            }
            if (!any) {
                throw c.fail("没有待审核的售后申请");
            }
            if (status != 1) {
                ord.addProperty("orderStatus", Json.i(ord, "statusBeforeAfterSale", 50));
            }
            return c.msg("审核成功");
        });
        srv.route("api/order/returnGoodsInfo", c -> {
            JsonObject ord = orderOf(c, c.s("orderId"));
            JsonObject it = item(c, ord, c.s("goodsId"), c.s("goods_gsp_ids"));
            if (!it.has("afterSale")) {
                throw c.fail("没有售后记录");
            }
            JsonObject v = it.getAsJsonObject("afterSale").deepCopy();
            v.addProperty("return_order_id", s(ord, "orderId"));
            v.addProperty("return_goods_id", s(it, "goodsId"));
            v.addProperty("return_goods_name", s(it, "goodsName"));
            v.addProperty("return_goods_image", s(it, "imagePath"));
            v.addProperty("return_goods_price", s(it, "price"));
            v.addProperty("return_goods_count_all", s(it, "count"));
            v.addProperty("return_goods_specInfo", s(it, "specName"));
            v.addProperty("return_goods_commission_rate", "0");
            v.addProperty("goods_gsp_ids", s(it, "specId"));
            return v;
        });
        srv.route("api/order/submitShipCode", c -> {
            JsonObject ord = myOrder(c, c.s("orderId"));
            JsonObject it = item(c, ord, c.s("goodsId"), c.s("goods_gsp_ids"));
            JsonObject as = it.has("afterSale") ? it.getAsJsonObject("afterSale") : null;
            if (as == null || Json.i(as, "examineStatus", -9) != 6) {
                throw c.fail("当前售后状态不能提交物流信息");
            }
            if (!c.has("shipCode")) {
                throw c.fail("请填写物流单号");
            }
            as.addProperty("shipName", c.s("shipName"));
            as.addProperty("shipCode", c.s("shipCode"));
            // Refund once the return parcel is on its way: the paid price goes back to the balance.
            BigDecimal refund = d(it, "price").multiply(BigDecimal.valueOf(Json.i(as, "return_goods_count", 1)));
            JsonObject u = c.user();
            u.addProperty("balance", money(d(u, "balance").add(refund)));
            as.addProperty("examineStatus", 1);
            as.addProperty("statusStr", "退款成功，¥" + money(refund) + " 已退回余额");
            c.db.add("balanceLogs", o("userId", c.uid(), "money", money(refund), "type", "3", "typeName", "售后退款",
                    "status", "1", "statusName", "成功", "addTime", Json.now()));
            // The shop's earning on the returned goods is taken back.
            List<JsonObject> logs = c.db.where("profitLogs", x -> s(ord, "orderId").equals(s(x, "orderId")) && Json.i(x, "status", 0) >= 0
                    && d(x, "money").signum() > 0);
            if (!logs.isEmpty()) {
                JsonObject log = logs.get(0);
                BigDecimal per = "1".equals(s(ord, "selfGoods")) ? d(it, "price") : d(it, "commission");
                BigDecimal back = per.multiply(BigDecimal.valueOf(Json.i(as, "return_goods_count", 1)));
                if (back.signum() > 0) {
                    JsonObject neg = log.deepCopy();
                    neg.remove("id");
                    neg.addProperty("money", money(back.negate()));
                    neg.addProperty("addTime", Json.now());
                    c.db.add("profitLogs", neg);
                }
            }
            ord.addProperty("orderStatus", Json.i(ord, "statusBeforeAfterSale", 50));
            return c.msg("提交成功");
        });
    }

    /** After-sale application (api/order/returnGoods). */
    static Object applyReturn(BackendServer.Ctx c) {
        JsonObject ord = myOrder(c, c.s("orderId"));
        int st = Json.i(ord, "orderStatus", 0);
        if (st != 20 && st != 30 && st != 50) {
            throw c.fail("订单当前状态不能申请售后");
        }
        JsonObject it = item(c, ord, c.s("goodsId"), c.s("goods_gsp_ids"));
        if (it.has("afterSale") && Json.i(it.getAsJsonObject("afterSale"), "examineStatus", -9) != -1) {
            throw c.fail("该商品已申请售后");
        }
        if (!c.has("reasons")) {
            throw c.fail("请选择售后原因");
        }
        int count = Math.min(Math.max(1, c.i("count", 1)), Json.i(it, "count", 1));
        JsonArray imgs = new JsonArray();
        StringBuilder paths = new StringBuilder();
        for (JsonElement e : Json.arr(c.data, "image")) {
            JsonObject img = c.db.get("images", e.getAsString());
            if (img != null) {
                paths.append(paths.length() == 0 ? "" : ",").append(s(img, "imageUrl"));
            }
        }
        it.add("afterSale", o("examineStatus", 0, "statusStr", "等待商家审核", "title", "售后申请已提交", "adopt", false,
                "reasons", c.s("reasons"), "explain", c.s("explain"), "contacts", c.s("contacts"), "contactInfo", c.s("contactInfo"),
                "image", paths.toString(), "shipName", "", "shipCode", "", "refusalReasons", "", "return_goods_count", count,
                "addTime", Json.now()));
        if (st != 60) {
            ord.addProperty("statusBeforeAfterSale", st);
        }
        ord.addProperty("orderStatus", 60);
        return c.msg("申请成功");
    }

    // ---------------------------------------------------------------- comments

    static void comments(BackendServer srv) {
        srv.route("api/goodsComment/selectUserOrderGoods", c -> {
            String uid = c.uid();
            String want = c.has("commentStatus") ? c.s("commentStatus") : "-1";
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> orders = c.db.where("orders", x -> uid.equals(s(x, "userId")) && Json.i(x, "orderStatus", 0) == 50);
            Collections.reverse(orders);
            for (JsonObject ord : orders) {
                for (JsonObject it : items(ord)) {
                    String commentId = s(it, "goodsCommentId");
                    String status = commentId.isEmpty() ? "0" : "1";
                    if (!"-1".equals(want) && !want.equals(status)) {
                        continue;
                    }
                    out.add(o("id", s(it, "id"), "goodsCommentId", commentId, "goods_name", s(it, "goodsName"),
                            "goods_mainphoto_path", s(it, "imagePath"), "goods_price", s(it, "price"), "button", status,
                            "goods_gsp_val", s(it, "specName"), "orderId", s(ord, "orderId")));
                }
            }
            return c.paged(out);
        });
        srv.route("api/goodsComment/insertGoodsComment", c -> {
            String uid = c.uid();
            JsonObject found = null;
            JsonObject ordFound = null;
            for (JsonObject ord : c.db.where("orders", x -> uid.equals(s(x, "userId")))) {
                for (JsonObject it : items(ord)) {
                    if (c.s("orderDetailGoodsId").equals(s(it, "id"))) {
                        found = it;
                        ordFound = ord;
                    }
                }
            }
            if (found == null || Json.i(ordFound, "orderStatus", 0) != 50) {
                throw c.fail("订单商品不存在或未完成");
            }
            if (!s(found, "goodsCommentId").isEmpty()) {
                throw c.fail("已评价");
            }
            if (!c.has("commentContent")) {
                throw c.fail("请输入评价内容");
            }
            StringBuilder imgs = new StringBuilder();
            for (JsonElement e : Json.arr(c.data, "commentImageIds")) {
                JsonObject img = c.db.get("images", e.getAsString());
                if (img != null) {
                    imgs.append(imgs.length() == 0 ? "" : ",").append(s(img, "imageUrl"));
                }
            }
            JsonObject u = c.user();
            JsonObject cm = o("goodsId", s(found, "goodsId"), "userId", uid, "userName", s(u, "userName"), "userPhoto", s(u, "userPhoto"),
                    "commentUserName", s(u, "userName"), "commentUserPhoto", s(u, "userPhoto"), "commentTime", Json.now(),
                    "goodsGspVal", s(found, "specName"), "replyContent", "",
                    "orderDetailGoodsId", s(found, "id"), "commentContent", c.s("commentContent"), "commentsImages", imgs.toString(),
                    "goodsDetatilsScore", c.i("goodsDetatilsScore", 5), "serviceScore", c.i("serviceScore", 5),
                    "deliveryScore", c.i("deliveryScore", 5), "goodsMainPhotoPath", s(found, "imagePath"), "specInfo", s(found, "specName"),
                    "addTime", Json.now());
            found.addProperty("goodsCommentId", c.db.add("goodsComments", cm));
            return c.msg("评价成功");
        });
        srv.route("api/goodsComment/selectUserGoodsCommentInfo", c -> {
            JsonObject cm = c.db.get("goodsComments", c.s("goodsCommentId"));
            if (cm == null) {
                throw c.fail("评价不存在");
            }
            return cm.deepCopy();
        });
    }

    // ---------------------------------------------------------------- invoice

    static final String[] INVOICE_FIELDS = {"receiverArea", "receiverAreaInfo", "receiverTelephone", "receiverName", "invoiceType", "invoice",
            "taxCode", "invoiceCName", "invoiceCAddress", "telephone", "bank", "bankCode", "invoiceOpenChannel", "emailAddress"};

    static JsonObject invoiceView(BackendServer.Ctx c, JsonObject inv) {
        JsonObject v = inv.deepCopy();
        JsonObject ord = c.db.get("orders", s(inv, "orderId"));
        int st = Json.i(inv, "invoiceStatus", 0);
        // As BillEntity reads it: -1 fee unpaid, 0 awaiting review, 1 issued, -2 refused.
        v.addProperty("invoiceStatusStr", st == -1 ? "未支付" : st == 0 ? "待审核" : st == 1 ? "已开票" : "审核不通过");
        boolean unpaid = "0".equals(s(inv, "payStatus"));
        // BillDetailFragment: 3 pays the tax fee, 8 shows the transfer account once offline transfer was chosen.
        boolean offline = c.db.first("payments", x -> "invoice".equals(s(x, "kind")) && s(inv, "invoiceId").equals(s(x, "targetId"))
                && "3".equals(s(x, "channel"))) != null;
        v.addProperty("button", unpaid ? (offline ? "3,8" : "3") : "");
        v.addProperty("showBotton", unpaid);
        v.addProperty("showGoods", ord != null);
        if (ord != null) {
            v.addProperty("orderNo", s(ord, "orderNo"));
            JsonArray goods = new JsonArray();
            for (JsonObject it : items(ord)) {
                goods.add(o("goodsId", s(it, "goodsId"), "goodsPrice", s(it, "price"), "goodsMainPhoto", s(it, "imagePath"),
                        "goodsName", s(it, "goodsName")));
            }
            v.add("goodsInfo", goods);
            v.addProperty("goodsAmount", s(ord, "goodsAmount"));
        }
        return v;
    }

    static void invoice(BackendServer srv) {
        srv.route("api/invoice/AddInvoiceInfo", c -> {
            JsonObject ord = myOrder(c, c.s("orderId"));
            if (Json.i(ord, "orderStatus", 0) < 20) {
                throw c.fail("订单未支付，不能申请发票");
            }
            if (c.db.first("invoices", x -> s(ord, "orderId").equals(s(x, "orderId"))) != null) {
                throw c.fail("该订单已申请发票");
            }
            if (!c.has("invoice") && !c.has("invoiceCName")) {
                throw c.fail("请填写发票抬头");
            }
            JsonObject inv = o("orderId", s(ord, "orderId"), "userId", c.uid(), "addTime", Json.now());
            Json.copy(c.data, inv, INVOICE_FIELDS);
            // ApplyBillVM sends the title kind (0 personal, 1 company) as invoiceType and the invoice type's name as invoice.
            String kind = "0".equals(c.s("invoiceType")) ? "0" : "增值税专用发票".equals(c.s("invoice")) ? "2" : "1";
            BigDecimal rate = d(c.db.config.getAsJsonObject("invoiceTaxRates"), kind);
            BigDecimal fee = d(ord, "totalPrice").multiply(rate);
            inv.addProperty("taxRate", rate.toPlainString());
            inv.addProperty("invoiceAmount", money(fee));
            inv.addProperty("payStatus", fee.signum() > 0 ? "0" : "1");
            inv.addProperty("invoiceStatus", fee.signum() > 0 ? -1 : 0);
            c.db.add("invoices", inv);
            // The last title of each kind pre-fills the next application.
            c.user().add("lastInvoice" + kind, inv.deepCopy());
            return c.msg("提交成功");
        });
        srv.route("api/invoice/getInvoiceInfo", c -> {
            JsonObject inv = c.db.first("invoices", x -> c.s("orderId").equals(s(x, "orderId")));
            if (inv == null || !c.uid().equals(s(inv, "userId"))) {
                throw c.fail("发票不存在");
            }
            return invoiceView(c, inv);
        });
        srv.route("api/invoice/getDefaultInvoiceInfo", c -> {
            JsonObject u = c.user();
            String[] kinds = {"personalInvoice", "companyGeneralInvoice", "companySpecialInvoice"};
            JsonObject out = new JsonObject();
            for (int k = 0; k < kinds.length; k++) {
                out.add(kinds[k], u.has("lastInvoice" + k) ? u.get("lastInvoice" + k).deepCopy() : o("invoiceType", String.valueOf(k)));
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- address

    static JsonObject areaPath(Store db, String areaId) {
        List<JsonObject> chain = new ArrayList<>();
        JsonObject a = db.get("areas", areaId);
        while (a != null) {
            chain.add(0, a);
            a = db.get("areas", s(a, "parentId"));
        }
        String[] names = {"province", "city", "area", "street"};
        JsonObject area = new JsonObject();
        StringBuilder full = new StringBuilder();
        for (int k = 0; k < chain.size() && k < names.length; k++) {
            area.addProperty(names[k], s(chain.get(k), "areaName"));
            area.addProperty(names[k] + "Id", s(chain.get(k), "areaId"));
            full.append(s(chain.get(k), "areaName"));
        }
        area.addProperty("areaId", areaId);
        area.addProperty("fullName", full.toString());
        return area;
    }

    static void address(BackendServer srv) {
        srv.route("api/UserInfo/addressList", c -> {
            String uid = c.uid();
            List<JsonObject> list = c.db.where("addresses", x -> uid.equals(s(x, "userId")));
            list.sort((a, b) -> Json.i(b, "defaultVal", 0) - Json.i(a, "defaultVal", 0));
            return Store.array(list);
        });
        srv.route("api/UserInfo/updateAddress", c -> {
            String uid = c.uid();
            if (!c.has("trueName") || !c.has("telephone") || !c.has("areaInfo")) {
                throw c.fail("请填写完整的收货信息");
            }
            if (c.db.get("areas", c.s("areaId")) == null) {
                throw c.fail("请选择所在地区");
            }
            JsonObject a;
            if (c.has("addressId")) {
                a = c.db.get("addresses", c.s("addressId"));
                if (a == null || !uid.equals(s(a, "userId"))) {
                    throw c.fail("地址不存在");
                }
            } else {
                a = o("userId", uid);
                c.db.add("addresses", a);
            }
            JsonObject area = areaPath(c.db, c.s("areaId"));
            boolean first = c.db.where("addresses", x -> uid.equals(s(x, "userId"))).size() == 1;
            int def = first ? 1 : c.i("defaultVal", 0);
            if (def == 1) {
                for (JsonObject x : c.db.where("addresses", x -> uid.equals(s(x, "userId")))) {
                    x.addProperty("defaultVal", 0);
                }
            }
            a.addProperty("trueName", c.s("trueName"));
            a.addProperty("telephone", c.s("telephone"));
            a.addProperty("idCard", c.s("idCard"));
            a.addProperty("areaId", c.s("areaId"));
            a.add("area", area);
            a.addProperty("areaInfo", c.s("areaInfo"));
            a.addProperty("addressInfo", s(area, "fullName") + c.s("areaInfo"));
            a.addProperty("defaultVal", def);
            return c.msg("保存成功");
        });
        srv.route("api/UserInfo/deleteAddress", c -> {
            String uid = c.uid();
            JsonObject a = c.db.get("addresses", c.s("addressId"));
            if (a == null || !uid.equals(s(a, "userId"))) {
                throw c.fail("地址不存在");
            }
            c.db.remove("addresses", x -> x == a);
            if (Json.i(a, "defaultVal", 0) == 1) {
                JsonObject next = c.db.first("addresses", x -> uid.equals(s(x, "userId")));
                if (next != null) {
                    next.addProperty("defaultVal", 1);
                }
            }
            return c.msg("删除成功");
        });
        srv.route("api/order/getDefaultAddress", c -> {
            String uid = c.uid();
            JsonObject a = c.db.first("addresses", x -> uid.equals(s(x, "userId")) && Json.i(x, "defaultVal", 0) == 1);
            if (a == null) {
                a = c.db.first("addresses", x -> uid.equals(s(x, "userId")));
            }
            return a == null ? null : a.deepCopy();
        });
        srv.route("api/UserInfo/getAreaInfo", c -> {
            String parent = c.has("areaId") ? c.s("areaId") : "0";
            return Store.array(c.db.where("areas", x -> parent.equals(s(x, "parentId"))));
        });
    }

    // ---------------------------------------------------------------- coupon

    static JsonObject voucherView(JsonObject v, BigDecimal amount) {
        JsonObject out = v.deepCopy();
        int st = Json.i(v, "status", 0);
        if (st == 0 && !s(v, "endTimeMs").isEmpty() && Long.parseLong(s(v, "endTimeMs")) < System.currentTimeMillis()) {
            st = 2;
        }
        out.addProperty("status", st);
        // At checkout (amount given) CouponVM lets only isUsable 2 be chosen; 1 shows the "short by" limit text.
        out.addProperty("isUsable", amount == null ? (st == 0 ? 1 : 0) : (usable(v, amount) ? 2 : 1));
        return out;
    }

    static void coupon(BackendServer srv) {
        srv.route("api/userVoucher/getUserVoucherCount", c -> {
            String uid = c.uid();
            int[] n = new int[3];
            for (JsonObject v : c.db.where("userVouchers", x -> uid.equals(s(x, "userId")))) {
                n[Math.min(2, Math.max(0, Json.i(voucherView(v, null), "status", 0)))]++;
            }
            JsonArray a = new JsonArray();
            String[] names = {"未使用", "已使用", "已过期"};
            for (int k = 0; k < 3; k++) {
                a.add(o("status", String.valueOf(k), "name", names[k], "count", n[k]));
            }
            return a;
        });
        srv.route("api/userVoucher/getUserVoucherList", c -> {
            String uid = c.uid();
            String status = c.s("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : c.db.where("userVouchers", x -> uid.equals(s(x, "userId")))) {
                JsonObject view = voucherView(v, null);
                if (status.isEmpty() || status.equals(s(view, "status"))) {
                    out.add(view);
                }
            }
            return c.paged(out);
        });
        srv.route("api/userVoucher/getUsableUserVoucherList", c -> {
            String uid = c.uid();
            JsonObject p = price(c, Json.arr(c.data, "goods"), "", false);
            BigDecimal amount = d(p, "goodsAmount");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : c.db.where("userVouchers", x -> uid.equals(s(x, "userId")) && usable(x, amount))) {
                out.add(voucherView(v, amount));
            }
            return c.paged(out);
        });
        srv.route("api/userVoucher/addUserVoucher", c -> {
            String uid = c.uid();
            JsonObject iss = c.db.get("voucherIssues", c.s("issuingId"));
            if (iss == null) {
                throw c.fail("代金券不存在");
            }
            if (c.db.first("userVouchers", x -> uid.equals(s(x, "userId")) && c.s("issuingId").equals(s(x, "issuingId"))) != null) {
                throw c.fail("您已领取过该代金券");
            }
            long now = System.currentTimeMillis();
            long end = now + Json.i(iss, "days", 30) * 86400000L;
            JsonObject v = o("userId", uid, "issuingId", s(iss, "issuingId"), "name", s(iss, "name"), "money", s(iss, "money"),
                    "startMoney", s(iss, "startMoney"), "startTime", Json.date(now), "endTime", Json.date(end), "endTimeMs", String.valueOf(end),
                    "status", 0, "description", s(iss, "description"), "releaseSourceName", "首页领取", "differentPrice", "0",
                    "goodsClassId", s(iss, "goodsClassId"));
            c.db.add("userVouchers", v);
            for (JsonObject a : Routes.adverts(c.db, "popup")) {
                if (c.s("issuingId").equals(s(Json.parsed(a, "jumpValue").isJsonObject() ? a.getAsJsonObject("jumpValue") : null, "issuingId"))) {
                    c.db.add("popupOpened", o("userId", uid, "advertId", s(a, "advertId")));
                }
            }
            c.msg("领取成功");
            return s(iss, "name");
        });
    }

    // ---------------------------------------------------------------- pay / recharge

    static JsonObject newPayment(BackendServer.Ctx c, String kind, String targetId, BigDecimal amount, String channel) {
        JsonObject p = o("userId", c.uid(), "kind", kind, "targetId", targetId, "amount", money(amount), "channel", channel,
                "channelName", "1".equals(channel) ? "微信支付" : "2".equals(channel) ? "支付宝" : "3".equals(channel) ? "线下转账" : "余额支付",
                "status", 0, "addTime", Json.now());
        c.db.add("payments", p);
        return p;
    }

    /** WeChat Pay stand-in: the prepay id is the payment id that a test marks paid. */
    static JsonObject wxEntity(BackendServer.Ctx c, JsonObject p) {
        String appId = s(c.db.config, "wxAppId");
        String nonce = Crypto.md5(s(p, "paymentId") + System.nanoTime()).substring(0, 16);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // Unlike WeChat Pay, which signs the sorted key=value parameters together with the
        // merchant key, this sign is just an upper-cased MD5 of the app id, payment id, nonce and
        // timestamp.
        String sign = Crypto.md5(appId + s(p, "paymentId") + nonce + ts).toUpperCase();
        return o("appid", appId, "partnerid", s(c.db.config, "wxPartnerId"), "prepayid", s(p, "paymentId"), "package", "Sign=WXPay",
                "packageX", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", sign, "paymentId", s(p, "paymentId"));
    }

    /** Alipay stand-in: an order string whose out_trade_no is the payment id. */
    static String aliOrder(BackendServer.Ctx c, JsonObject p) {
        String appId = s(c.db.config, "alipayAppId");
        String biz = "{\"out_trade_no\":\"" + s(p, "paymentId") + "\",\"total_amount\":\"" + s(p, "amount") + "\",\"subject\":\"订单支付\"}";
        // The string says sign_type RSA2, yet the sign is an MD5 of the app id and biz content.
        // Unlike Alipay's order string, neither biz_content nor the other values are URL-encoded
        // here.
        return "app_id=" + appId + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + Json.now() + "&version=1.0&sign=" + Crypto.md5(appId + biz);
    }

    static Object payWith(BackendServer.Ctx c, String kind, String targetId, BigDecimal amount, String channel) {
        switch (channel) {
            case "1":
                return wxEntity(c, newPayment(c, kind, targetId, amount, channel));
            case "2":
                return aliOrder(c, newPayment(c, kind, targetId, amount, channel));
            case "3":
                newPayment(c, kind, targetId, amount, channel);
                if ("order".equals(kind)) {
                    c.db.get("orders", targetId).addProperty("offlinePay", "1");
                }
                return c.msg("请线下转账，财务确认后订单生效");
            case "4": {
                JsonObject u = c.user();
                if (d(u, "balance").compareTo(amount) < 0) {
                    throw c.fail("余额不足");
                }
                u.addProperty("balance", money(d(u, "balance").subtract(amount)));
                c.db.add("balanceLogs", o("userId", c.uid(), "money", money(amount.negate()), "type", "2", "typeName", "余额支付",
                        "status", "1", "statusName", "成功", "addTime", Json.now()));
                JsonObject p = newPayment(c, kind, targetId, amount, channel);
                markPaymentPaid(c.db, s(p, "paymentId"));
                return c.msg("支付成功");
            }
            default:
                throw c.fail("不支持的支付方式");
        }
    }

    static void pay(BackendServer srv) {
        srv.route("api/order/paymentMethod", c -> {
            JsonObject ways = c.db.config.getAsJsonObject("payWays");
            String op = c.has("operateType") ? c.s("operateType") : "0";
            return ways.has(op) ? ways.get(op) : ways.get("0");
        });
        srv.route("api/order/payOrder", c -> {
            String channel = c.s("type");
            if ("1".equals(c.s("from")) && !c.has("orderId")) {
                // Store points recharge: from "1" with the store id.
                JsonObject st = c.store();
                BigDecimal amount = d(c.data, "amount").signum() > 0 ? d(c.data, "amount") : d(c.db.config, "storeRechargeAmount");
                return payWith(c, "storeIntegral", s(st, "storeId"), amount, channel);
            }
            JsonObject ord = myOrder(c, c.s("orderId"));
            if (Json.i(ord, "orderStatus", 0) != 10) {
                throw c.fail("订单已支付或已关闭");
            }
            if (Json.d(ord, "addTimeMs").longValue() + PAY_WINDOW_MS < System.currentTimeMillis()) {
                cancel(c.db, ord, "超时未支付");
                throw c.fail("订单已超时关闭");
            }
            return payWith(c, "order", s(ord, "orderId"), d(ord, "totalPrice"), channel);
        });
        srv.route("api/smallProgram/payOrder", c -> {
            String orderId = c.has("orderId") ? c.s("orderId") : c.s("orderNo");
            JsonObject ord = c.db.get("orders", orderId);
            if (ord == null) {
                ord = c.db.first("orders", x -> orderId.equals(s(x, "orderNo")));
            }
            if (ord != null && c.uid().equals(s(ord, "userId")) && Json.i(ord, "orderStatus", 0) == 10) {
                return payWith(c, "order", s(ord, "orderId"), d(ord, "totalPrice"), c.s("type"));
            }
            BigDecimal amount = d(c.data, "totalPrice").signum() > 0 ? d(c.data, "totalPrice") : d(c.data, "amount");
            if (amount.signum() <= 0) {
                throw c.fail("支付金额错误");
            }
            return payWith(c, "web", orderId, amount, c.s("type"));
        });
        srv.route("api/order/unLinePayInfo", c -> {
            JsonObject ord = myOrder(c, c.s("orderId"));
            JsonObject bank = c.db.config.getAsJsonObject("offlineBank").deepCopy();
            bank.addProperty("totalPrice", s(ord, "totalPrice"));
            bank.addProperty("describe", "请转账 ¥" + s(ord, "totalPrice") + "，备注订单号 " + s(ord, "orderNo"));
            return bank;
        });
        srv.route("api/invoice/unLinePayInfo", c -> c.db.config.getAsJsonObject("offlineBank").deepCopy());
        srv.route("api/invoice/payInvoice", c -> {
            JsonObject inv = c.db.get("invoices", c.s("invoiceId"));
            if (inv == null || !c.uid().equals(s(inv, "userId"))) {
                throw c.fail("发票不存在");
            }
            if (!"0".equals(s(inv, "payStatus"))) {
                throw c.fail("税费已支付");
            }
            return payWith(c, "invoice", s(inv, "invoiceId"), d(inv, "invoiceAmount"), c.s("type"));
        });
        srv.route("api/preDeposit/getRechargeList", OrderRoutes::preDeposit);
        srv.route("api/preDeposit/recharge", c -> {
            if (!c.has("payType")) {
                return preDeposit(c);
            }
            BigDecimal amount = d(c.data, "rechargeAmount");
            if (amount.signum() <= 0) {
                throw c.fail("请选择充值金额");
            }
            BigDecimal pay = d(c.data, "payAmount").signum() > 0 ? d(c.data, "payAmount") : amount;
            JsonObject p;
            if ("1".equals(c.s("from"))) {
                // Store points recharge (pointmarket RechargeFragment): points = amount x integralRate.
                p = newPayment(c, "storeIntegral", s(ShopRoutes.myStore(c), "storeId"), pay, c.s("payType"));
                p.addProperty("integralRate", Math.max(1, c.i("integralRate", Json.i(c.db.config, "integralRate", 1))));
            } else {
                p = newPayment(c, "recharge", c.uid(), pay, c.s("payType"));
            }
            p.addProperty("rechargeAmount", money(amount));
            return "2".equals(c.s("payType")) ? aliOrder(c, p) : wxEntity(c, p);
        });
    }

    static Object preDeposit(BackendServer.Ctx c) {
        JsonObject u = c.user();
        return o("preDepositBalance", money(d(u, "balance")), "hasOther", 1, "rechargeAmountList", c.db.config.get("rechargeAmounts"));
    }
}
