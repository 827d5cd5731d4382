// Backend stand-in: the user's micro-shop (opening, shop goods, pricing, shipping, templates).
package com.melvotec.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.melvotec.stub.server.Json.d;
import static com.melvotec.stub.server.Json.money;
import static com.melvotec.stub.server.Json.o;
import static com.melvotec.stub.server.Json.s;

final class ShopRoutes {

    private ShopRoutes() {
    }

    /** The caller's own store; shop management calls act on nothing else. */
    static JsonObject myStore(BackendServer.Ctx c) {
        String sid = Json.s(c.user(), "storeId");
        JsonObject st = c.db.get("stores", sid);
        if (st == null) {
            throw c.fail("您还没有开通店铺");
        }
        return st;
    }

    static String imageUrl(BackendServer.Ctx c, String imageId) {
        JsonObject img = c.db.get("images", imageId);
        if (img == null) {
            img = c.db.first("sysImages", x -> imageId.equals(s(x, "imageId")));
        }
        return img == null ? "" : s(img, "imageUrl").isEmpty() ? s(img, "imagePath") : s(img, "imageUrl");
    }

    static JsonObject createStore(BackendServer.Ctx c, String name, String owner, String phone) {
        return createStore(c.db, c.user(), name, owner, phone);
    }

    /** The user's shop, created (not yet activated) if the user has none. */
    static JsonObject createStore(Store db, JsonObject u, String name, String owner, String phone) {
        JsonObject st = db.get("stores", s(u, "storeId"));
        if (st != null) {
            return st;
        }
        JsonObject tpl = db.all("templates").get(0);
        st = o("userId", s(u, "userId"), "storeName", name, "storeOwer", owner, "storeTelephone", phone, "storeInfo", "",
                "storeLogoImagePath", s(u, "userPhoto"), "storeBannerImagePath", "", "templateId", s(tpl, "templateId"),
                "weChatTelephone", "", "customerServiceTelephone", phone, "bankName", "", "bankCAccount", "",
                "goodsAgreementStatus", "0", "integralAmount", 0, "status", 0, "upGradeStatus", 0, "visits", 0, "opens", 0,
                "distributionTagName", "分销", "distributionTagStatus", 0, "addTime", Json.now());
        String id = db.add("stores", st);
        u.addProperty("storeId", id);
        return st;
    }

    /** Shop price of a platform goods from the rate mode (AddGoodsDialog): 0 fixed markup added, 1 markup percent, 2 recommended price. */
    static BigDecimal shopPrice(JsonObject g, BigDecimal cost, int rateMode, BigDecimal rate) {
        switch (rateMode) {
            case 1:
                return cost.multiply(BigDecimal.ONE.add(rate.divide(BigDecimal.valueOf(100), 4, RoundingMode.HALF_UP)));
            case 2:
                return d(g, "recommendSellPrice").signum() > 0 ? d(g, "recommendSellPrice") : cost;
            default:
                return cost.add(rate);
        }
    }

    static JsonObject upsertStoreGoods(BackendServer.Ctx c, String storeId, JsonObject g, int channel) {
        JsonObject sg = Routes.storeGoods(c.db, storeId, s(g, "goodsId"));
        if (sg == null) {
            int seq = c.db.where("storeGoods", x -> storeId.equals(s(x, "storeId"))).size() + 1;
            sg = o("storeId", storeId, "goodsId", s(g, "goodsId"), "goodsCurrentPrice", s(g, "goodsCurrentPrice"), "goodsStatus", 0,
                    "goodsChannelType", channel, "rateMode", 0, "priceRate", "0", "commission", s(g, "commission"),
                    "goodsStoreRecommend", 0, "recommendedStatus", 0, "sequence", seq, "addTime", Json.now());
            c.db.add("storeGoods", sg);
        }
        return sg;
    }

    /** One shop-goods row carrying both the ShopGoodsEntity and GoodEntity fields. */
    static JsonObject shopGoodsView(BackendServer.Ctx c, JsonObject sg) {
        JsonObject g = c.db.get("goods", s(sg, "goodsId"));
        JsonObject v = Routes.goodsView(c.db, Routes.optUser(c), g);
        BigDecimal shop = d(sg, "goodsCurrentPrice");
        v.addProperty("goodsCurrentPrice", money(shop));
        v.addProperty("goodsCurrentPriceStr", "¥" + money(shop));
        v.addProperty("goodsMarketPrice", s(g, "goodsPrice"));
        v.addProperty("costPrice", s(g, "goodsCurrentPrice"));
        v.addProperty("earn", money(shop.subtract(d(g, "goodsCurrentPrice")).max(BigDecimal.ZERO)));
        JsonObject me = Routes.optUser(c);
        if (me != null && s(sg, "storeId").equals(s(me, "storeId")) && s(g, "selfStoreId").isEmpty()) {
            Routes.asPurchase(v, g, sg);
        }
        v.addProperty("goodsStatus", Json.i(sg, "goodsStatus", 0));
        v.addProperty("goodsStoreId", s(sg, "storeId"));
        v.addProperty("goodsStoreRecommend", Json.i(sg, "goodsStoreRecommend", 0));
        v.addProperty("commission", s(sg, "commission"));
        v.addProperty("rateMode", Json.i(sg, "rateMode", 0));
        v.addProperty("priceRate", s(sg, "priceRate"));
        v.addProperty("goodsChannelType", Json.i(sg, "goodsChannelType", 1));
        v.addProperty("type", Json.i(sg, "goodsChannelType", 1));
        v.addProperty("isAddStore", Json.i(sg, "goodsStatus", 0) == 0 ? 1 : 0);
        v.addProperty("goodsStatusFailReason", s(g, "goodsStatusFailReason"));
        JsonObject group = c.db.first("groupGoods", x -> s(sg, "storeId").equals(s(x, "storeId")) && s(sg, "goodsId").equals(s(x, "goodsId"))
                && Json.i(x, "status", 0) == 1);
        v.addProperty("groupGoods", group == null ? 0 : 1);
        v.addProperty("groupId", group == null ? 0 : Json.i(group, "id", 0));
        return v;
    }

    static List<JsonObject> storeGoodsOf(BackendServer.Ctx c, String storeId, String channelType, String statusFilter) {
        List<JsonObject> out = c.db.where("storeGoods", x -> storeId.equals(s(x, "storeId"))
                && c.db.get("goods", s(x, "goodsId")) != null && Json.i(c.db.get("goods", s(x, "goodsId")), "goodsStatus", 0) != 2
                && (channelType.isEmpty() || "0".equals(channelType) || channelType.equals(s(x, "goodsChannelType"))
                || ("1".equals(channelType) && "3".equals(s(x, "goodsChannelType"))))
                && (statusFilter.isEmpty() || statusFilter.equals(s(x, "goodsStatus"))));
        out.sort(Comparator.comparing((JsonObject x) -> Json.i(x, "sequence", 0)).reversed());
        return out;
    }

    /** Shop goods filtered by the list fields (name, class, price bounds) and viewed. */
    static List<JsonObject> shopGoodsViews(BackendServer.Ctx c, List<JsonObject> sgs) {
        String name = c.s("goodsName");
        String cls = c.s("goodsClassId");
        BigDecimal lo = c.has("lowest") ? d(c.data, "lowest") : null;
        BigDecimal hi = c.has("highest") ? d(c.data, "highest") : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sg : sgs) {
            JsonObject g = c.db.get("goods", s(sg, "goodsId"));
            BigDecimal p = d(sg, "goodsCurrentPrice");
            if ((name.isEmpty() || s(g, "goodsName").contains(name)) && Routes.inClass(c.db, g, cls)
                    && (lo == null || p.compareTo(lo) >= 0) && (hi == null || p.compareTo(hi) <= 0)) {
                out.add(shopGoodsView(c, sg));
            }
        }
        return out;
    }

    static void register(BackendServer srv) {
        srv.route("api/goods/openStoreList", c -> {
            List<JsonObject> base = Routes.filter(Routes.onSaleGoods(c.db), g -> "1".equals(s(g, "openStoreOffer")));
            if ("1".equals(c.s("isRecommend"))) {
                base = Routes.filter(base, g -> "1".equals(s(g, "isRecommend")));
            }
            return Routes.goodsViewsPaged(c, Routes.optUser(c), Routes.search(c, base));
        });
        srv.route("api/userStore/openStoreVerification", c -> {
            // Real-name stand-in: a name and a well-formed 18-character id number pass.
            String idCard = c.s("idCard").toUpperCase();
            if (!c.has("name") || !idCard.matches("\\d{17}[0-9X]") || !idCardChecksum(idCard)) {
                throw c.fail("实名认证失败，请核对姓名和身份证号");
            }
            JsonObject u = c.user();
            u.addProperty("trueName", c.s("name"));
            u.addProperty("idCard", idCard);
            // UserVerifyDialog sends the signed-in phone (ConfigManager "name") as mobile.
            String phone = c.has("mobile") ? c.s("mobile") : s(u, "mobile");
            JsonObject st = createStore(c, c.s("name") + "的小店", c.s("name"), phone);
            c.msg("认证成功");
            return s(st, "storeId");
        });
        srv.route("api/userStore/insertUserStore", c -> {
            if (!c.has("storeName")) {
                throw c.fail("请填写店铺名称");
            }
            JsonObject st = createStore(c, c.s("storeName"), c.s("storeOwer"), c.s("storeTelephone"));
            st.addProperty("storeName", c.s("storeName"));
            c.msg("申请成功");
            return o("storeId", s(st, "storeId"), "storeName", s(st, "storeName"));
        });
        srv.route("api/userStore/oneClickActivationStore", c -> {
            JsonObject st = c.db.get("stores", c.s("storeId"));
            if (st == null) {
                st = myStore(c);
            }
            if (!c.uid().equals(s(st, "userId"))) {
                throw c.fail("店铺不存在");
            }
            for (JsonElement e : Json.arr(c.data, "goodsIds")) {
                JsonObject g = c.db.get("goods", e.getAsString());
                if (g != null) {
                    upsertStoreGoods(c, s(st, "storeId"), g, 1);
                }
            }
            st.addProperty("status", 1);
            c.user().addProperty("storeLevel", "1");
            c.msg("开店成功");
            return o("storeId", s(st, "storeId"), "storeName", s(st, "storeName"), "storeInfo", s(st, "storeInfo"),
                    "shareUrl", Routes.shareUrl(c, "store", "storeId=" + s(st, "storeId")), "templateId", s(st, "templateId"),
                    "openStoreVideoUrl", s(c.db.config, "openStoreVideoUrl"));
        });
        srv.route("api/userStore/getOpenStoreFunctionList", c -> c.db.config.get("storeFunctions"));
        srv.route("api/userStore/getStoreIdByUserId", c -> Json.s(c.user(), "storeId"));
        srv.route("api/userStore/getUserStoreManageInfo", c -> c.db.get("stores", Json.s(c.user(), "storeId")) == null ? noStoreInfo(c) : manageInfo(c, myStore(c)));
        srv.route("api/userStore/getDataAnalysis", c -> {
            JsonObject st = myStore(c);
            int days = c.i("dateNum", 0);
            long dayMs = 86400000L;
            long todayStart = System.currentTimeMillis() / dayMs * dayMs;
            long from = days == 0 ? todayStart : days == 1 ? todayStart - dayMs : todayStart - days * dayMs;
            long to = days == 1 ? todayStart : Long.MAX_VALUE;
            BigDecimal amount = BigDecimal.ZERO;
            int n = 0;
            for (JsonObject ord : c.db.where("orders", x -> s(st, "storeId").equals(s(x, "storeId")) && Json.i(x, "orderStatus", 0) >= 20)) {
                long t = d(ord, "addTimeMs").longValue();
                if (t >= from && t < to) {
                    n++;
                    amount = amount.add(d(ord, "totalPrice"));
                }
            }
            BigDecimal profit = BigDecimal.ZERO;
            for (JsonObject log : c.db.where("profitLogs", x -> s(st, "storeId").equals(s(x, "storeId")) && Json.i(x, "status", 0) >= 0)) {
                profit = profit.add(d(log, "money"));
            }
            return o("totalVisit", Json.i(st, "visits", 0), "totalOpen", Json.i(st, "opens", 0), "transactionNum", n,
                    "totalAmount", money(amount), "totalProfit", money(profit));
        });
        srv.route("api/extension/getStoreProfitInfo", c -> {
            JsonObject st = myStore(c);
            return MoreRoutes.profitSummary(c.db, s(st, "userId"), s(st, "storeId"));
        });
        srv.route("api/userStore/getOneStoreLevelGoodsList", c ->
                Routes.goodsViewsPaged(c, Routes.optUser(c), Routes.filter(Routes.onSaleGoods(c.db), g -> "1".equals(s(g, "isRecommend")))));
        srv.route("api/userStore/updateUserStoreUpGradeStatus", c -> {
            myStore(c).addProperty("upGradeStatus", c.i("status", 1));
            return c.msg("操作成功");
        });
        srv.route("api/userStore/updateUserStore", c -> {
            JsonObject st = myStore(c);
            if (!c.has("storeName")) {
                throw c.fail("请填写店铺名称");
            }
            Json.copy(c.data, st, "bankCAccount", "bankName", "storeName", "customerServiceTelephone", "weChatTelephone", "storeInfo");
            if (c.has("storeBannerId")) {
                st.addProperty("storeBannerImagePath", imageUrl(c, c.s("storeBannerId")));
            }
            if (c.has("storeLogoId")) {
                st.addProperty("storeLogoImagePath", imageUrl(c, c.s("storeLogoId")));
            }
            return c.msg("保存成功");
        });
        srv.route("api/userStore/consentAgreement", c -> {
            myStore(c).addProperty("goodsAgreementStatus", "1");
            return c.msg("签署成功");
        });
        selfGoods(srv);
        storeGoods(srv);
        ship(srv);
        templates(srv);
        srv.route("api/userStore/extensionInfo", c -> {
            JsonObject u = c.user();
            String uid = s(u, "userId");
            List<JsonObject> invitees = c.db.where("users", x -> uid.equals(s(x, "parentId")));
            BigDecimal money = BigDecimal.ZERO;
            BigDecimal forOrder = BigDecimal.ZERO;
            for (JsonObject log : c.db.where("profitLogs", x -> uid.equals(s(x, "userId")) && Json.i(x, "status", 0) >= 0)) {
                money = money.add(d(log, "money"));
                if ("1".equals(s(log, "type"))) {
                    forOrder = forOrder.add(d(log, "money"));
                }
            }
            JsonObject inv = c.db.config.getAsJsonObject("invitation");
            return o("code", s(u, "invitationCode"), "title", s(inv, "title"), "describe", s(inv, "describe"), "money", money(money),
                    "moneyForOrder", money(forOrder), "userCount", invitees.size(), "adImage", s(inv, "adImage"), "describeImg", s(inv, "describeImg"),
                    "zeroShareImg", s(inv, "zeroShareImg"), "url", c.server.base + "/files/page.html?code=" + s(u, "invitationCode"));
        });
    }

    static boolean idCardChecksum(String id) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String check = "10X98765432";
        int sum = 0;
        for (int k = 0; k < 17; k++) {
            sum += (id.charAt(k) - '0') * w[k];
        }
        return check.charAt(sum % 11) == id.charAt(17);
    }

    static JsonObject manageInfo(BackendServer.Ctx c, JsonObject st) {
        String sid = s(st, "storeId");
        long dayMs = 86400000L;
        long todayStart = System.currentTimeMillis() / dayMs * dayMs;
        int today = 0;
        int total = 0;
        int unShip = 0;
        int unShipSelf = 0;
        BigDecimal todayMoney = BigDecimal.ZERO;
        for (JsonObject ord : c.db.where("orders", x -> sid.equals(s(x, "storeId")) && Json.i(x, "orderStatus", 0) >= 20)) {
            total++;
            if (d(ord, "addTimeMs").longValue() >= todayStart) {
                today++;
                todayMoney = todayMoney.add(d(ord, "totalPrice"));
            }
            if (Json.i(ord, "orderStatus", 0) == 20) {
                unShip++;
                if ("1".equals(s(ord, "selfGoods"))) {
                    unShipSelf++;
                }
            }
        }
        JsonObject v = st.deepCopy();
        v.addProperty("numOfTodayOrder", today);
        v.addProperty("moneyOfTodayOrderMoney", money(todayMoney));
        int[] byStatus = new int[4];
        for (JsonObject ord : c.db.where("orders", x -> sid.equals(s(x, "storeId")))) {
            int os = Json.i(ord, "orderStatus", 0);
            byStatus[os == 20 ? 0 : os == 30 ? 1 : os == 50 ? 2 : 3] += os == 0 || os == 10 || os == 21 ? 0 : 1;
        }
        v.add("orderCount", o("totalWait", byStatus[0], "totalReceipt", byStatus[1], "totalComplete", byStatus[2], "totalReview", byStatus[3]));
        int platform = 0;
        int own = 0;
        for (JsonObject sg : storeGoodsOf(c, sid, "", "0")) {
            if (Json.i(sg, "goodsChannelType", 1) == 2) {
                own++;
            } else {
                platform++;
            }
        }
        v.add("goodsCount", o("totalPlatformGoods", platform, "totalStoreGoods", own));
        v.addProperty("unShipOrderCount", unShip);
        v.addProperty("unShipPlatformOrderCount", unShip - unShipSelf);
        v.addProperty("unShipSelfOrderCount", unShipSelf);
        v.addProperty("agreement", s(c.db.config, "goodsAgreementUrl"));
        v.addProperty("shareUrl", Routes.shareUrl(c, "store", "storeId=" + sid));
        List<JsonObject> share = Routes.adverts(c.db, "shareFriend");
        v.add("shareFriendAdvert", share.isEmpty() ? null : share.get(0).deepCopy());
        v.addProperty("businessSchoolUrl", s(c.db.config.getAsJsonObject("about"), "businessSchoolUrl"));
        v.addProperty("dataStatisticsUrl", s(c.db.config, "dataStatisticsUrl"));
        // Upgrade progress: completed shop orders and invited members against the next level's targets.
        JsonObject owner = c.db.get("users", s(st, "userId"));
        int needOrders = Json.i(c.db.config.getAsJsonObject("about"), "upGradeOrderNum", 3);
        int needMembers = Json.i(c.db.config, "upGradeMemberNum", 3);
        int members = c.db.where("users", x -> s(st, "userId").equals(s(x, "parentId"))).size();
        int level = owner == null ? 1 : Json.i(owner, "storeLevel", 1);
        v.add("storeProgressBar", o("adJumpStatus", 0, "storeLevel", level, "upGradeOrderNum", needOrders, "currUpGradeOrderNum", byStatus[2],
                "differentUpGradeOrderNum", Math.max(0, needOrders - byStatus[2]), "upGradeCount", needMembers, "currUpGradeCount", members,
                "differentUpGradeNum", Math.max(0, needMembers - members), "upGradeAmount", 0,
                "storeUpGradeUnsettledAmount", d(MoreRoutes.profitSummary(c.db, s(st, "userId"), sid), "unsettled").intValue(),
                "iconImage", s(c.db.config.getAsJsonObject("about"), "websiteLogoImage"), "upGradeDescription",
                "再完成" + Math.max(0, needOrders - byStatus[2]) + "笔订单即可升级", "jumpUrl", s(c.db.config, "dataStatisticsUrl")));
        v.add("businessSchoolLists", Store.array(c.db.all("articles").subList(0, Math.min(3, c.db.all("articles").size()))));
        v.addProperty("templateId", Json.i(st, "templateId", 1));
        v.addProperty("integralRate", Json.i(c.db.config, "integralRate", 1));
        return v;
    }

    /**
     * A buyer without a shop: its callers (goods detail and mission sharing, the Mine page, points recharge) read the
     * sharer's name and photo, the platform's links and rate; the shop's own figures are empty.
     */
    static JsonObject noStoreInfo(BackendServer.Ctx c) {
        JsonObject u = c.user();
        List<JsonObject> share = Routes.adverts(c.db, "shareFriend");
        return o("storeId", "", "storeName", s(u, "userName"), "storeLogoImagePath", s(u, "userPhoto"), "storeInfo", "", "goodsAgreementStatus", "0",
                "numOfTodayOrder", 0, "moneyOfTodayOrderMoney", "0.00", "unShipOrderCount", 0, "unShipPlatformOrderCount", 0, "unShipSelfOrderCount", 0,
                "orderCount", o("totalWait", 0, "totalReceipt", 0, "totalComplete", 0, "totalReview", 0),
                "goodsCount", o("totalPlatformGoods", 0, "totalStoreGoods", 0), "agreement", s(c.db.config, "goodsAgreementUrl"), "shareUrl", "",
                "shareFriendAdvert", share.isEmpty() ? null : share.get(0).deepCopy(),
                "businessSchoolUrl", s(c.db.config.getAsJsonObject("about"), "businessSchoolUrl"), "dataStatisticsUrl", s(c.db.config, "dataStatisticsUrl"),
                "businessSchoolLists", Store.array(c.db.all("articles").subList(0, Math.min(3, c.db.all("articles").size()))),
                "integralRate", Json.i(c.db.config, "integralRate", 1), "storeProgressBar", o("storeLevel", 0, "jumpUrl", "", "upGradeDescription", "",
                        "iconImage", s(c.db.config.getAsJsonObject("about"), "websiteLogoImage")));
    }

    // ---------------------------------------------------------------- self-uploaded goods

    static void selfGoods(BackendServer srv) {
        srv.route("api/userStore/updateUserStoreGoods", c -> {
            JsonObject st = myStore(c);
            if (!"1".equals(s(st, "goodsAgreementStatus"))) {
                throw c.fail("请先签署商品上传协议");
            }
            if (!c.has("goodsName") || !c.has("goodsCurrentPrice")) {
                throw c.fail("请填写商品名称和价格");
            }
            JsonObject g;
            if (c.has("goodsId")) {
                g = c.db.get("goods", c.s("goodsId"));
                if (g == null || !s(st, "storeId").equals(s(g, "selfStoreId"))) {
                    throw c.fail("商品不存在");
                }
            } else {
                g = o("selfStoreId", s(st, "storeId"), "goodsSaleNum", "0", "isRecommend", "0", "storeOwerRecommend", 0, "commission", "0");
                c.db.add("goods", g);
            }
            JsonArray banner = new JsonArray();
            List<String> bannerUrls = new ArrayList<>();
            for (JsonElement e : Json.arr(c.data, "bannerIds")) {
                String url = imageUrl(c, e.getAsString());
                banner.add(o("imageId", e.getAsString(), "imagePath", url));
                bannerUrls.add(url);
            }
            JsonArray detail = new JsonArray();
            for (JsonElement e : Json.arr(c.data, "goodsDetailImageIds")) {
                detail.add(o("imageId", e.getAsString(), "imagePath", imageUrl(c, e.getAsString())));
            }
            g.addProperty("goodsName", c.s("goodsName"));
            g.addProperty("goodsClassId", c.s("goodsClassId"));
            g.addProperty("goodsCurrentPrice", money(d(c.data, "goodsCurrentPrice")));
            g.addProperty("goodsPrice", money(d(c.data, "goodsCurrentPrice")));
            g.addProperty("recommendSellPrice", money(d(c.data, "goodsCurrentPrice")));
            g.addProperty("goodsInventory", c.i("goodsInventory", 0));
            g.addProperty("goodsTransFee", c.i("goodsTransFee", 0));
            g.addProperty("expressTransFee", money(d(c.data, "expressTransFee")));
            g.addProperty("freight", money(d(c.data, "expressTransFee")));
            g.add("bannerImage", banner);
            g.add("goodsDetailImages", detail);
            g.addProperty("goodsBanner", String.join(",", bannerUrls));
            g.addProperty("imagePath", bannerUrls.isEmpty() ? "" : bannerUrls.get(0));
            applySpecs(c, g, Json.parsed(c.data, "specInfo"));
            // Review stand-in: uploaded goods wait for the platform's review in goodsStatus 1; a re-upload resets it.
            g.addProperty("goodsStatus", 1);
            g.addProperty("auditStatus", 0);
            g.addProperty("goodsStatusFailReason", "");
            JsonObject sg = upsertStoreGoods(c, s(st, "storeId"), g, 2);
            sg.addProperty("goodsCurrentPrice", s(g, "goodsCurrentPrice"));
            sg.addProperty("goodsStatus", 1);
            return c.msg("上传成功");
        });
        srv.route("api/userStore/selectUserStoreGoodsById", c -> {
            JsonObject g = Routes.goodsOr404(c, c.s("goodsId"));
            JsonObject cat = c.db.get("categories", s(g, "goodsClassId"));
            JsonObject v = g.deepCopy();
            v.addProperty("className", cat == null ? "" : s(cat, "className"));
            v.addProperty("storeId", s(g, "selfStoreId"));
            v.add("goodsDetailsMobile", g.has("goodsDetailImages") ? g.get("goodsDetailImages").deepCopy() : new JsonArray());
            if (!v.has("goodsInventoryDetail")) {
                v.add("goodsInventoryDetail", new JsonArray());
            }
            return v;
        });
        srv.route("api/userStore/deleteUserStoreSelfGoods", c -> {
            JsonObject st = myStore(c);
            JsonObject g = Routes.goodsOr404(c, c.s("goodsId"));
            if (!s(st, "storeId").equals(s(g, "selfStoreId"))) {
                throw c.fail("只能删除自营商品");
            }
            g.addProperty("goodsStatus", 2);
            c.db.remove("storeGoods", x -> s(st, "storeId").equals(s(x, "storeId")) && s(g, "goodsId").equals(s(x, "goodsId")));
            return c.msg("删除成功");
        });
    }

    /** specInfo: [{name, price, count, ...}] — one spec group "规格" whose values are the rows. */
    static void applySpecs(BackendServer.Ctx c, JsonObject g, JsonElement spec) {
        if (spec == null || !spec.isJsonArray() || spec.getAsJsonArray().size() == 0) {
            g.remove("specsInfo");
            g.remove("goodsSpecsInfo");
            g.remove("goodsInventoryDetail");
            return;
        }
        String groupId = c.db.newId();
        JsonArray values = new JsonArray();
        JsonArray skus = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : spec.getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject();
            String vid = c.db.newId();
            ids.add(vid);
            String name = !s(row, "name").isEmpty() ? s(row, "name") : s(row, "specName");
            values.add(o("specId", vid, "name", name, "specImage", "", "state", 0));
            BigDecimal p = d(row, "price").signum() > 0 ? d(row, "price") : d(g, "goodsCurrentPrice");
            int count = Json.i(row, "count", Json.i(row, "inventory", Json.i(row, "goodsInventory", 0)));
            skus.add(o("specId", vid + "_", "price", money(p), "count", count, "name", name));
        }
        JsonArray groups = new JsonArray();
        groups.add(o("specId", groupId, "name", "规格", "childrenId", String.join(",", ids)));
        g.add("specsInfo", groups);
        g.add("goodsSpecsInfo", values);
        g.add("goodsInventoryDetail", skus);
    }

    // ---------------------------------------------------------------- shop goods lists and prices

    static void storeGoods(BackendServer srv) {
        srv.route("api/userStore/getStoreGoodsList", c -> {
            String sid = c.s("storeId");
            JsonObject st = c.db.get("stores", sid);
            if (st == null) {
                st = myStore(c);
                sid = s(st, "storeId");
            }
            JsonObject me = Routes.optUser(c);
            boolean owner = me != null && sid.equals(s(me, "storeId"));
            String status = "1".equals(c.s("isOnline")) || !owner ? "0" : "";
            st.addProperty("visits", Json.i(st, "visits", 0) + (owner ? 0 : 1));
            List<JsonObject> views = shopGoodsViews(c, storeGoodsOf(c, sid, c.s("goodsChannelType"), status));
            if ("1".equals(c.s("isFavorite")) && me != null) {
                views = Routes.filter(views, v -> Routes.isFavorite(c.db, s(me, "userId"), "goods", s(v, "goodsId")));
            }
            Routes.sortGoods(views, c.s("orderBy"));
            return c.paged(views);
        });
        srv.route("api/userStore/getStoreGoodsListAndCount", c -> {
            JsonObject st = myStore(c);
            String sid = s(st, "storeId");
            String channel = c.s("goodsChannelType");
            List<JsonObject> views;
            if ("3".equals(channel)) {
                // Platform goods the shop may put on sale, each marked with isAddStore.
                views = new ArrayList<>();
                for (JsonObject g : Routes.search(c, Routes.onSaleGoods(c.db))) {
                    JsonObject v = Routes.goodsView(c.db, c.user(), g);
                    Routes.asPurchase(v, g, Routes.storeGoods(c.db, sid, s(g, "goodsId")));
                    // OuShopPlatChoseFragment reads goodsStatus as the shop's own: 0 on sale in the shop, 1 not.
                    v.addProperty("goodsStatus", Json.i(v, "isAddStore", 0) == 1 ? 0 : 1);
                    views.add(v);
                }
            } else {
                // orderBy carries the status tab here: "" all, "0" on sale, "1" off sale.
                String status = c.s("orderBy");
                if ("2".equals(channel)) {
                    // OuShopSelfVM counts one step higher: 0 all, 1 on sale, 2 off sale.
                    status = "1".equals(status) ? "0" : "2".equals(status) ? "1" : "";
                }
                views = shopGoodsViews(c, storeGoodsOf(c, sid, channel, "0".equals(status) || "1".equals(status) ? status : ""));
            }
            return o("goodsListNum", views.size(), "storeGoodsLists", c.paged(views));
        });
        srv.route("api/userStore/oneKeyInsertOrUpdateGoodsToUserStore", c -> {
            JsonObject st = myStore(c);
            int mode = c.i("rateMode", 0);
            BigDecimal rate = d(c.data, "priceRate");
            List<JsonObject> targets = new ArrayList<>();
            JsonArray ids = Json.arr(c.data, "goodsIds");
            if (ids.size() > 0) {
                for (JsonElement e : ids) {
                    JsonObject g = c.db.get("goods", e.getAsString());
                    if (g != null) {
                        targets.add(g);
                    }
                }
            } else {
                if (c.has("keyword")) {
                    c.data.addProperty("goodsName", c.s("keyword"));
                }
                targets = Routes.search(c, Routes.onSaleGoods(c.db));
            }
            if (targets.isEmpty()) {
                throw c.fail("没有符合条件的商品");
            }
            for (JsonObject g : targets) {
                JsonObject sg = upsertStoreGoods(c, s(st, "storeId"), g, 3);
                sg.addProperty("rateMode", mode);
                sg.addProperty("priceRate", rate.toPlainString());
                sg.addProperty("goodsCurrentPrice", money(shopPrice(g, d(g, "goodsCurrentPrice"), mode, rate)));
                sg.addProperty("goodsStatus", 0);
            }
            return c.msg("批量操作成功");
        });
        srv.route("api/userStore/updateUserGoodsSequence", c -> {
            JsonObject st = myStore(c);
            JsonObject sg = Routes.storeGoods(c.db, s(st, "storeId"), c.s("goodsId"));
            if (sg == null) {
                throw c.fail("店铺中没有该商品");
            }
            int max = 0;
            for (JsonObject x : c.db.where("storeGoods", x -> s(st, "storeId").equals(s(x, "storeId")))) {
                max = Math.max(max, Json.i(x, "sequence", 0));
            }
            sg.addProperty("sequence", max + 1);
            c.msg("排序成功");
            return s(c.db.get("goods", c.s("goodsId")), "goodsClassId");
        });
        srv.route("api/userStore/updateStoreGoodsStatusAndPrice", c -> {
            JsonObject st = myStore(c);
            JsonObject g = Routes.goodsOr404(c, c.s("goodsId"));
            int channel = c.i("goodsChannelType", 3);
            JsonObject sg = upsertStoreGoods(c, s(st, "storeId"), g, channel == 0 ? 3 : channel);
            int status = c.i("goodsStatus", 0);
            if (status == 0 && !s(g, "selfStoreId").isEmpty() && Json.i(g, "auditStatus", 1) != 1) {
                throw c.fail("商品审核通过后才能上架");
            }
            sg.addProperty("goodsStatus", status);
            sg.addProperty("rateMode", c.i("rateMode", 0));
            BigDecimal cost = d(g, "goodsCurrentPrice");
            BigDecimal value = d(c.data, "goodsCurrentPrice");
            JsonArray skuRates = Json.arr(c.data, "skuPriceRate");
            if (skuRates.size() > 0) {
                sg.add("skuPriceRate", skuRates);
            }
            if (c.has("goodsCurrentPrice") || c.i("rateMode", 0) == 2) {
                // Platform goods: the value is the markup of the rate mode; own goods: it is the price itself.
                BigDecimal price = s(g, "selfStoreId").isEmpty() ? shopPrice(g, cost, c.i("rateMode", 0), value) : value;
                sg.addProperty("priceRate", value.toPlainString());
                if (price.signum() > 0) {
                    sg.addProperty("goodsCurrentPrice", money(price));
                }
            }
            c.msg(status == 0 ? "上架成功" : "下架成功");
            return s(sg, "goodsCurrentPrice");
        });
        srv.route("api/userStore/getGoodsSkuInfo", c -> {
            JsonObject st = myStore(c);
            JsonObject g = Routes.goodsOr404(c, c.s("goodsId"));
            JsonObject sg = Routes.storeGoods(c.db, s(st, "storeId"), s(g, "goodsId"));
            JsonArray rates = sg != null && sg.has("skuPriceRate") ? sg.getAsJsonArray("skuPriceRate") : new JsonArray();
            JsonArray out = new JsonArray();
            JsonArray skus = g.has("goodsInventoryDetail") ? g.getAsJsonArray("goodsInventoryDetail") : new JsonArray();
            for (JsonElement e : skus) {
                JsonObject sku = e.getAsJsonObject();
                BigDecimal rate = sg == null ? BigDecimal.ZERO : d(sg, "priceRate");
                for (JsonElement r : rates) {
                    if (s(sku, "specId").equals(s(r.getAsJsonObject(), "skuId"))) {
                        rate = d(r.getAsJsonObject(), "rate");
                    }
                }
                int mode = sg == null ? 0 : Json.i(sg, "rateMode", 0);
                out.add(o("skuId", s(sku, "specId"), "name", Routes.specNames(g, s(sku, "specId")), "price", s(sku, "price"),
                        "rate", rate.toPlainString(), "ratePrice", money(shopPrice(g, d(sku, "price"), mode, rate)),
                        "recommendSellPrice", s(g, "recommendSellPrice"), "differentPriceDesc", "建议零售价与进货价的差价"));
            }
            return out;
        });
        srv.route("api/userStore/getGoodsSkuInfoStatus", c -> {
            JsonObject g = Routes.goodsOr404(c, c.s("goodsId"));
            return g.has("goodsInventoryDetail") && g.getAsJsonArray("goodsInventoryDetail").size() > 1 ? "1" : "0";
        });
        srv.route("api/user/store/updateGoodsStoreRecommendStatus", c -> {
            JsonObject st = myStore(c);
            JsonObject sg = Routes.storeGoods(c.db, s(st, "storeId"), c.s("goodsId"));
            if (sg == null) {
                throw c.fail("店铺中没有该商品");
            }
            sg.addProperty("goodsStoreRecommend", c.i("status", 0));
            return c.msg(c.i("status", 0) == 1 ? "已推荐" : "已取消推荐");
        });
    }

    // ---------------------------------------------------------------- shipping

    static void ship(BackendServer srv) {
        srv.route("api/order/getOneOrderGoodsInfo", c -> {
            JsonObject ord = OrderRoutes.orderOf(c, c.s("orderId"));
            if (!OrderRoutes.isShopOwner(c, ord) && !c.uid().equals(s(ord, "userId"))) {
                throw c.fail("订单不存在");
            }
            return OrderRoutes.goodsInfo(ord);
        });
        srv.route("api/order/confirmShip", c -> {
            JsonObject ord = OrderRoutes.orderOf(c, c.s("orderId"));
            if (!OrderRoutes.isShopOwner(c, ord)) {
                throw c.fail("无权操作该订单");
            }
            if (Json.i(ord, "orderStatus", 0) != 20) {
                throw c.fail("订单当前状态不能发货");
            }
            // DeliverGoodsActivity puts its "storeId" extra (the store id) in storeId and the typed tracking number in shipCode.
            String expressNo = c.s("shipCode");
            if (expressNo.isEmpty()) {
                throw c.fail("请填写物流信息");
            }
            ord.addProperty("shipName", expressNo);
            ord.addProperty("shipCode", c.s("shipCode"));
            ord.addProperty("shipTime", Json.now());
            ord.addProperty("orderStatus", 30);
            c.db.add("messages", o("userId", s(ord, "userId"), "title", "订单发货通知", "content", "您的订单 " + s(ord, "orderNo") + " 已发货，运单号 " + expressNo,
                    "addTime", Json.now(), "jumpName", "", "jumpType", "0", "jumpValue", new JsonObject()));
            return c.msg("发货成功");
        });
    }

    // ---------------------------------------------------------------- templates

    static JsonObject storeTemplate(BackendServer.Ctx c, JsonObject st, String templateId) {
        JsonObject tpl = c.db.get("templates", templateId);
        if (tpl == null) {
            throw c.fail("模板不存在");
        }
        JsonObject t = c.db.first("storeTemplates", x -> s(st, "storeId").equals(s(x, "storeId")) && templateId.equals(s(x, "templateId")));
        if (t == null) {
            t = o("storeId", s(st, "storeId"), "templateId", templateId, "color", s(tpl, "color"), "imagePath", s(tpl, "backgroundImage"),
                    "banner", new JsonArray(), "classIcon", new JsonArray());
            c.db.add("storeTemplates", t);
        }
        return t;
    }

    static void templates(BackendServer srv) {
        srv.route("api/user/store/getHotRecommendedGoodsInfo", c -> {
            String sid = c.s("storeId");
            JsonObject st = c.db.get("stores", sid) != null ? c.db.get("stores", sid) : myStore(c);
            JsonArray out = new JsonArray();
            for (JsonObject sg : storeGoodsOf(c, s(st, "storeId"), "", "0")) {
                JsonObject g = c.db.get("goods", s(sg, "goodsId"));
                out.add(o("goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"), "imagePath", s(g, "imagePath"),
                        "goodsCurrentPrice", s(sg, "goodsCurrentPrice"), "goodsMarketPrice", s(g, "goodsPrice"), "salesCount", s(g, "goodsSaleNum"),
                        "sequence", Json.i(sg, "hotSequence", 0), "recommendedStatus", Json.i(sg, "recommendedStatus", 0)));
            }
            return out;
        });
        srv.route("api/user/store/getStoreTemplateList", c -> {
            JsonObject st = myStore(c);
            JsonArray out = new JsonArray();
            for (JsonObject tpl : c.db.all("templates")) {
                JsonObject v = tpl.deepCopy();
                v.addProperty("status", s(tpl, "templateId").equals(s(st, "templateId")) ? 1 : 0);
                out.add(v);
            }
            return out;
        });
        srv.route("api/user/store/getUserStoreTemplateInfo", c -> {
            JsonObject st = myStore(c);
            String tid = c.has("templateId") ? c.s("templateId") : s(st, "templateId");
            JsonObject t = storeTemplate(c, st, tid);
            JsonObject tpl = c.db.get("templates", tid);
            return o("templateId", tid, "color", s(t, "color"), "templateImagePath", s(tpl, "templateImagePath"), "imagePath", s(t, "imagePath"),
                    "modelInfoMap", o("color", s(t, "color"), "imageId", Json.i(t, "imageId", 0), "imagePath", s(t, "imagePath"),
                            "banner", t.get("banner").deepCopy()));
        });
        srv.route("api/user/store/getUserStoreTemplateInfoList", c -> {
            String sid = c.s("storeId");
            JsonObject st = c.db.get("stores", sid) != null ? c.db.get("stores", sid) : myStore(c);
            String tid = c.has("templateId") ? c.s("templateId") : s(st, "templateId");
            JsonObject t = storeTemplate(c, st, tid);
            JsonObject me = Routes.optUser(c);
            if (me == null || !s(st, "storeId").equals(s(me, "storeId"))) {
                st.addProperty("opens", Json.i(st, "opens", 0) + 1);
            }
            return o("storeName", s(st, "storeName"), "storeInfo", s(st, "storeInfo"), "storeLogoImagePath", s(st, "storeLogoImagePath"),
                    "imagePath", s(t, "imagePath"), "color", s(t, "color"), "shareUrl", Routes.shareUrl(c, "store", "storeId=" + s(st, "storeId")),
                    "banner", t.get("banner").deepCopy(), "classIcon", t.get("classIcon").deepCopy());
        });
        srv.route("api/user/store/getTemplateBannerInfo", c -> {
            JsonObject st = myStore(c);
            String tid = c.has("templateId") ? c.s("templateId") : s(st, "templateId");
            JsonObject t = storeTemplate(c, st, tid);
            return o("bannerNum", Json.i(c.db.get("templates", tid), "bannerNum", 3), "banner", t.get("banner").deepCopy(),
                    "classIcon", t.get("classIcon").deepCopy());
        });
        srv.route("api/user/store/updateUserStoreTemplateInfo", c -> {
            JsonObject st = myStore(c);
            String tid = c.has("templateId") ? c.s("templateId") : s(st, "templateId");
            JsonObject t = storeTemplate(c, st, tid);
            if (c.has("imageId")) {
                t.addProperty("imageId", c.s("imageId"));
                t.addProperty("imagePath", imageUrl(c, c.s("imageId")));
            }
            if (c.has("color")) {
                t.addProperty("color", c.s("color"));
            }
            if ("1".equals(c.s("status"))) {
                st.addProperty("templateId", tid);
            }
            if (c.has("bannerInfo")) {
                t.add("banner", withImageUrls(c, Json.arr(c.data, "bannerInfo")));
            }
            if (c.has("classIconInfo")) {
                t.add("classIcon", withImageUrls(c, Json.arr(c.data, "classIconInfo")));
            }
            if (c.has("hotRecommendedGoodsList")) {
                for (JsonObject sg : c.db.where("storeGoods", x -> s(st, "storeId").equals(s(x, "storeId")))) {
                    sg.addProperty("recommendedStatus", 0);
                }
                int seq = 0;
                for (JsonElement e : Json.arr(c.data, "hotRecommendedGoodsList")) {
                    String gid = e.isJsonObject() ? s(e.getAsJsonObject(), "goodsId") : e.getAsString();
                    JsonObject sg = Routes.storeGoods(c.db, s(st, "storeId"), gid);
                    if (sg != null) {
                        sg.addProperty("recommendedStatus", 1);
                        sg.addProperty("hotSequence", e.isJsonObject() && e.getAsJsonObject().has("sequence") ? Json.i(e.getAsJsonObject(), "sequence", seq) : seq);
                        seq++;
                    }
                }
            }
            return c.msg("保存成功");
        });
        srv.route("api/user/store/getSysImages", c -> Store.array(c.db.all("sysImages")));
    }

    /** Banner/class-icon rows as posted; their image ids (bannerId, classIconId, imageId) gain loopback paths. */
    static JsonArray withImageUrls(BackendServer.Ctx c, JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (!s(row, "bannerId").isEmpty()) {
                row.addProperty("bannerPath", imageUrl(c, s(row, "bannerId")));
            }
            if (!s(row, "classIconId").isEmpty() && !imageUrl(c, s(row, "classIconId")).isEmpty()) {
                row.addProperty("classIconPath", imageUrl(c, s(row, "classIconId")));
            }
            if (!s(row, "imageId").isEmpty()) {
                row.addProperty("imagePath", imageUrl(c, s(row, "imageId")));
            }
            out.add(row);
        }
        return out;
    }
}
