// Backend stand-in: login, config, home, goods, cart, upload handlers and the shared goods/user views.
package com.melvotec.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.melvotec.stub.server.Json.d;
import static com.melvotec.stub.server.Json.money;
import static com.melvotec.stub.server.Json.o;
import static com.melvotec.stub.server.Json.s;

final class Routes {

    static final SecureRandom RANDOM = new SecureRandom();

    private Routes() {
    }

    static void registerAll(BackendServer srv) {
        user(srv);
        config(srv);
        home(srv);
        goods(srv);
        cart(srv);
        upload(srv);
        OrderRoutes.register(srv);
        ShopRoutes.register(srv);
        MarketingRoutes.register(srv);
        MoreRoutes.register(srv);
    }

    static boolean markOrderPaid(BackendServer srv, String orderId, String paymentName) {
        return OrderRoutes.markOrderPaid(srv.store, orderId, paymentName);
    }

    static boolean markPaymentPaid(BackendServer srv, String paymentId) {
        return OrderRoutes.markPaymentPaid(srv.store, paymentId);
    }

    // ---------------------------------------------------------------- 1. user / login

    static void user(BackendServer srv) {
        srv.route("api/logIn/getTimestamps", c -> {
            String id = c.db.newId();
            String value = String.valueOf(System.currentTimeMillis());
            c.server.timestamps.put(id, value);
            return o("ID", id, "value", value);
        });
        srv.route("api/logIn/login", c -> {
            String phone = c.s("telephone");
            JsonObject u = userByMobile(c.db, phone);
            if (u == null) {
                throw c.fail("账号不存在");
            }
            return signIn(c, u, phone, s(u, "pwdHash"), "账号或密码错误");
        });
        srv.route("api/logIn/fastLogin", c -> {
            String phone = c.s("mobile");
            checkSms(c, phone, c.s("code"));
            JsonObject u = userByMobile(c.db, phone);
            if (u == null) {
                u = newUser(c.db, phone, "");
            }
            return signIn(c, u, phone, Crypto.cipher(c.s("code")), "验证码错误");
        });
        srv.route("api/logIn/oneKeyLogin", c -> {
            // Carrier stand-in (CarrierLogin): the carrier token resolves to the phone number it
            // carries; a number of no stored user is refused.
            String phone = c.s("token").trim();
            JsonObject u = userByMobile(c.db, phone);
            if (u == null) {
                throw c.fail("一键登录失败，请使用其他方式登录");
            }
            if (c.has("deviceTokens")) {
                u.addProperty("deviceTokens", c.s("deviceTokens"));
            }
            BackendServer.Session ses = new BackendServer.Session();
            ses.token = Crypto.md5(phone + System.nanoTime() + RANDOM.nextLong());
            ses.userId = s(u, "userId");
            ses.key = Crypto.md5(ses.token + "k").substring(0, 16);
            ses.iv = Crypto.md5(ses.token + "i").substring(0, 16);
            c.server.sessions.put(ses.token, ses);
            return o("aesIv", ses.iv, "aesKey", ses.key, "mobile", phone, "token", ses.token, "tableIndex", 0);
        });
        srv.route("api/logIn/RetrievePassword", c -> {
            String phone = c.s("mobile");
            JsonObject u = userByMobile(c.db, phone);
            if (u == null) {
                throw c.fail("账号不存在");
            }
            checkSms(c, phone, c.s("code"));
            if (!c.has("newPassWord")) {
                throw c.fail("请输入新密码");
            }
            u.addProperty("pwdHash", c.s("newPassWord"));
            dropSessions(c.server, s(u, "userId"));
            return c.msg("重置密码成功");
        });
        srv.route("api/logIn/userRegistration", c -> {
            String phone = c.s("mobile");
            if (!phone.matches("1\\d{10}")) {
                throw c.fail("请输入正确的手机号");
            }
            if (userByMobile(c.db, phone) != null) {
                throw c.fail("该手机号已注册");
            }
            checkSms(c, phone, c.s("code"));
            if (!c.has("password")) {
                throw c.fail("请输入密码");
            }
            JsonObject parent = null;
            if (c.has("invitationCode")) {
                parent = c.db.first("users", x -> c.s("invitationCode").equalsIgnoreCase(s(x, "invitationCode")));
                if (parent == null) {
                    throw c.fail("邀请码不存在");
                }
            }
            JsonObject u = newUser(c.db, phone, c.s("password"));
            if (parent != null) {
                bindParent(u, parent);
            }
            // RegisterViewModel reads the answer as the new user's id.
            c.msg("注册成功");
            return s(u, "userId");
        });
        srv.route("api/logIn/getSmsCode", c -> sendSms(c, false));
        srv.route("api/logIn/getRegistrationSmsCode", c -> sendSms(c, true));
        srv.route("toutiao/app", c -> {
            JsonObject rec = new JsonObject();
            c.query.forEach(rec::addProperty);
            rec.addProperty("addTime", Json.now());
            c.db.add("adReports", rec);
            return "";
        });
        srv.route("api/personalCenter/getUserAccountInfo", c -> userView(c.db, c.user()));
        srv.route("api/personalCenter/updateUserAccountInfo", c -> {
            JsonObject u = c.user();
            if (c.has("imageId")) {
                JsonObject img = c.db.get("images", c.s("imageId"));
                if (img == null) {
                    throw c.fail("图片不存在");
                }
                u.addProperty("userPhoto", s(img, "imageUrl"));
            }
            if (c.has("newUserName")) {
                u.addProperty("userName", c.s("newUserName"));
            }
            if (c.has("oldPassword")) {
                if (!c.s("oldPassword").equals(s(u, "pwdHash"))) {
                    throw c.fail("原密码错误");
                }
                u.addProperty("pwdHash", c.s("newPassword"));
                dropSessions(c.server, s(u, "userId"));
            } else if (c.has("password")) {
                u.addProperty("pwdHash", c.s("password"));
                dropSessions(c.server, s(u, "userId"));
            }
            return c.msg("修改成功");
        });
        srv.route("api/personalCenter/updateOderBeepButton", c -> {
            c.user().addProperty("orderBeepButton", c.i("status", 0));
            return c.msg("设置成功");
        });
        srv.route("api/personalCenter/getUserFeedback", c -> {
            if (!c.has("content")) {
                throw c.fail("请输入反馈内容");
            }
            c.db.add("feedbacks", o("userId", c.uid(), "content", c.s("content"), "addTime", Json.now()));
            return c.msg("提交成功");
        });
        srv.route("api/logIn/updateParentInfo", c -> {
            JsonObject u = c.user();
            if (Json.i(u, "parentStatus", 0) == 1) {
                throw c.fail("已绑定邀请人");
            }
            JsonObject parent = c.db.first("users", x -> c.s("invitationCode").equalsIgnoreCase(s(x, "invitationCode")));
            if (parent == null || parent == u) {
                throw c.fail("邀请码无效");
            }
            bindParent(u, parent);
            return c.msg("绑定成功");
        });
        srv.route("api/logIn/aliLogin", c -> {
            JsonObject u = c.user();
            String appId = s(c.db.config, "alipayAppId");
            // Alipay expects the sign field of this auth string to be an RSA2 signature made with
            // the app's private key, as sign_type=RSA2 declares; this stub instead appends an MD5
            // of the app id followed by the user id.
            return "apiname=com.alipay.account.auth&app_id=" + appId + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice"
                    + "&method=alipay.open.auth.sdk.code.get&pid=" + appId + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2"
                    + "&target_id=" + s(u, "userId") + "&sign=" + Crypto.md5(appId + s(u, "userId"));
        });
        srv.route("api/logIn/getALiPayUserInfo", c -> {
            JsonObject u = c.user();
            if (!c.has("auth_code")) {
                throw c.fail("授权失败");
            }
            // Alipay stand-in: the account id is derived from the auth code.
            String aliId = "2088" + Crypto.md5(c.s("auth_code")).replaceAll("[a-f]", "").concat("000000000000").substring(0, 12);
            u.addProperty("aliLoginId", aliId);
            return o("userId", aliId, "headUrl", s(u, "userPhoto"), "nickName", s(u, "userName"));
        });
    }

    private static Object signIn(BackendServer.Ctx c, JsonObject u, String phone, String secretHash, String badMessage) {
        String id = c.s("timeId");
        String value = c.server.timestamps.get(id);
        if (value == null) {
            throw c.fail("时间戳已失效，请重试");
        }
        String expected = Crypto.sign(phone, secretHash, id, value);
        if (!expected.equals(c.token)) {
            throw c.fail(badMessage);
        }
        c.server.timestamps.remove(id);
        BackendServer.Session ses = new BackendServer.Session();
        ses.token = expected;
        ses.userId = s(u, "userId");
        ses.key = Crypto.createKey(phone, value);
        ses.iv = Crypto.createIv(secretHash, id);
        c.server.sessions.put(ses.token, ses);
        if (c.has("deviceTokens")) {
            u.addProperty("deviceTokens", c.s("deviceTokens"));
        }
        c.msg("登录成功");
        return o("tableIndex", 0, "smallProgram", s(c.db.config, "smallProgram"), "userId", s(u, "userId"));
    }

    private static Object sendSms(BackendServer.Ctx c, boolean registration) {
        String phone = c.s("mobile");
        if (!phone.matches("1\\d{10}")) {
            throw c.fail("请输入正确的手机号");
        }
        if (registration && userByMobile(c.db, phone) != null) {
            throw c.fail("该手机号已注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        c.server.smsCodes.put(phone, code);
        c.db.add("smsLog", o("mobile", phone, "code", code, "addTime", Json.now()));
        return c.msg("验证码已发送");
    }

    static void checkSms(BackendServer.Ctx c, String phone, String code) {
        String sent = c.server.smsCodes.get(phone);
        if (sent == null || code.isEmpty() || !sent.equals(code)) {
            throw c.fail("验证码错误");
        }
    }

    static void dropSessions(BackendServer srv, String userId) {
        srv.sessions.values().removeIf(x -> userId.equals(x.userId));
    }

    static JsonObject userByMobile(Store db, String phone) {
        return db.first("users", x -> phone.equals(s(x, "mobile")));
    }

    static JsonObject newUser(Store db, String phone, String pwdHash) {
        JsonObject u = o("mobile", phone, "pwdHash", pwdHash, "userName", phone.substring(0, 3) + "****" + phone.substring(7),
                "userPhoto", s(db.config, "defaultAvatar"), "userLevel", "1", "userLevelId", "1", "typeName", "普通会员",
                "parentStatus", 0, "fatherMobile", "", "storeId", "", "storeLevel", "0", "storeIntegralAmount", "0",
                "endTime", "", "isShow", 0, "orderBeepButton", 1, "balance", "0.00", "addTime", Json.now());
        db.add("users", u);
        u.addProperty("invitationCode", Long.toString(Long.parseLong(s(u, "userId")) * 7919 + 100000, 36).toUpperCase(Locale.ROOT));
        return u;
    }

    static void bindParent(JsonObject u, JsonObject parent) {
        u.addProperty("parentId", s(parent, "userId"));
        u.addProperty("parentStatus", 1);
        u.addProperty("fatherMobile", s(parent, "mobile"));
    }

    static JsonObject userView(Store db, JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("pwdHash");
        v.remove("password");
        JsonObject st = db.get("stores", s(u, "storeId"));
        if (st != null) {
            v.addProperty("storeIntegralAmount", s(st, "integralAmount"));
        }
        return v;
    }

    // ---------------------------------------------------------------- 2. config / version / start

    static void config(BackendServer srv) {
        srv.route("api/appStartPage/AdvertInfo", c -> {
            JsonObject sp = c.db.config.getAsJsonObject("startPage").deepCopy();
            sp.add("advertEntityList", Store.array(adverts(c.db, "start")));
            return sp;
        });
        srv.route("api/personalCenter/getAboutInfo", c -> {
            JsonObject about = c.db.config.getAsJsonObject("about").deepCopy();
            if (c.session != null) {
                JsonObject u = c.db.get("users", c.session.userId);
                about.addProperty("isHaveInvitation", u != null && Json.i(u, "parentStatus", 0) == 1 ? "0" : "1");
            }
            return about;
        });
        srv.route("api/appSet/getAppBottomTab", c -> c.db.config.get("bottomTab"));
        srv.route("api/homePage/getCustomerService", c -> {
            List<JsonObject> ads = adverts(c.db, "customerService");
            return ads.isEmpty() ? new JsonObject() : ads.get(0).deepCopy();
        });
        srv.route("api/sysConfig/appVersionInfo", c -> c.db.config.get("appVersion"));
    }

    static List<JsonObject> adverts(Store db, String position) {
        return db.where("adverts", a -> position.equals(s(a, "adSlot")));
    }

    // ---------------------------------------------------------------- 3. home

    static void home(BackendServer srv) {
        srv.route("api/homePage/index2", c -> {
            JsonObject u = c.session == null ? null : c.db.get("users", c.session.userId);
            JsonArray classes = new JsonArray();
            classes.add(o("goodsClassId", "0", "className", "推荐"));
            for (JsonObject cat : c.db.where("categories", x -> "0".equals(s(x, "parentId")))) {
                classes.add(o("goodsClassId", s(cat, "goodsClassId"), "className", s(cat, "className")));
            }
            List<JsonObject> onSale = onSaleGoods(c.db);
            List<JsonObject> bySales = new ArrayList<>(onSale);
            bySales.sort(Comparator.comparing((JsonObject g) -> Json.i(g, "goodsSaleNum", 0)).reversed());
            JsonObject h = new JsonObject();
            h.add("classifications", classes);
            h.add("banner", Store.array(adverts(c.db, "homeBanner")));
            JsonArray brands = new JsonArray();
            for (JsonObject b : c.db.all("brands")) {
                brands.add(brandAdvert(b));
            }
            h.add("goodsBrands", brands);
            h.add("bestSellingGoodsList", goodsViews(c.db, u, bySales.subList(0, Math.min(6, bySales.size()))));
            h.add("recommendGoodsList", goodsViews(c.db, u, filter(onSale, g -> "1".equals(s(g, "isRecommend")))));
            h.add("explosiveGoodsList", goodsViews(c.db, u, bySales.subList(0, Math.min(4, bySales.size()))));
            h.add("weekHotGoodsList", goodsViews(c.db, u, bySales.subList(0, Math.min(4, bySales.size()))));
            h.add("storeOwerRecommendList", goodsViews(c.db, u, filter(onSale, g -> Json.i(g, "storeOwerRecommend", 0) == 1)));
            List<JsonObject> capsules = adverts(c.db, "capsule");
            h.add("capsuleAdd", capsules.isEmpty() ? null : capsules.get(0).deepCopy());
            h.add("categoryLis", Store.array(capsules));
            h.addProperty("haveMessage", u != null && MoreRoutes.unreadCount(c.db, s(u, "userId")) > 0 ? 1 : 0);
            JsonObject grade = c.db.config.getAsJsonObject("gradeLevel").deepCopy();
            int paidOrders = u == null ? 0 : c.db.where("orders", x -> s(u, "userId").equals(s(x, "userId"))
                    && Json.i(x, "orderStatus", 0) >= 20).size();
            grade.addProperty("periodOrderNum", paidOrders);
            // Time left in the current monthly period, in ms.
            java.util.Calendar end = java.util.Calendar.getInstance();
            end.set(java.util.Calendar.DAY_OF_MONTH, 1);
            end.set(java.util.Calendar.HOUR_OF_DAY, 0);
            end.set(java.util.Calendar.MINUTE, 0);
            end.set(java.util.Calendar.SECOND, 0);
            end.add(java.util.Calendar.MONTH, 1);
            grade.addProperty("remainingTime", end.getTimeInMillis() - System.currentTimeMillis());
            h.add("gradeLevelTimeMap", grade);
            h.addProperty("weekHotGoodsListH5Url", s(c.db.config, "weekHotUrl"));
            return h;
        });
        srv.route("api/homePage/getPopupAdNew", c -> {
            String uid = c.uid();
            return Store.array(c.db.where("adverts", a -> "popup".equals(s(a, "adSlot"))
                    && c.db.first("popupOpened", x -> uid.equals(s(x, "userId")) && s(a, "advertId").equals(s(x, "advertId"))) == null));
        });
        srv.route("api/userVoucher/updateAdvUserOpenStatus", c -> {
            String uid = c.uid();
            for (JsonObject a : adverts(c.db, "popup")) {
                if (Json.i(a, "ticket", 0) == 3) {
                    c.db.add("popupOpened", o("userId", uid, "advertId", s(a, "advertId")));
                }
            }
            return c.msg("操作成功");
        });
        srv.route("api/appHome/getHomeIndexMsgData", c -> {
            // Roll messages are built from the latest paid orders.
            JsonArray out = new JsonArray();
            List<JsonObject> orders = c.db.where("orders", x -> Json.i(x, "orderStatus", 0) >= 20);
            for (int k = orders.size() - 1; k >= 0 && out.size() < 10; k--) {
                JsonObject ord = orders.get(k);
                JsonObject buyer = c.db.get("users", s(ord, "userId"));
                JsonObject item = ord.getAsJsonArray("items").get(0).getAsJsonObject();
                String m = buyer == null ? "用户" : s(buyer, "mobile");
                String masked = m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m;
                out.add(o("type", "1", "goodsId", s(item, "goodsId"), "userPhoto", buyer == null ? "" : s(buyer, "userPhoto"),
                        "content", masked + " 购买了 " + s(item, "goodsName"), "addTime", s(ord, "addTime")));
            }
            return out;
        });
        srv.route("api/appHome/getNoticeList", c -> c.paged(c.db.where("notices", n -> !c.has("type") || c.s("type").equals(s(n, "type")))));
    }

    // ---------------------------------------------------------------- 4. goods

    static List<JsonObject> filter(List<JsonObject> in, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : in) {
            if (p.test(x)) {
                out.add(x);
            }
        }
        return out;
    }

    /** Platform goods on sale (self-uploaded shop goods only once approved). */
    static List<JsonObject> onSaleGoods(Store db) {
        return db.where("goods", g -> Json.i(g, "goodsStatus", 0) == 0 && s(g, "selfStoreId").isEmpty());
    }

    static int inventory(JsonObject g) {
        JsonArray skus = g.has("goodsInventoryDetail") ? g.getAsJsonArray("goodsInventoryDetail") : new JsonArray();
        if (skus.size() == 0) {
            return Json.i(g, "goodsInventory", 0);
        }
        int n = 0;
        for (JsonElement e : skus) {
            n += Json.i(e.getAsJsonObject(), "count", 0);
        }
        return n;
    }

    static JsonObject sku(JsonObject g, String specId) {
        if (specId == null || specId.isEmpty() || !g.has("goodsInventoryDetail")) {
            return null;
        }
        for (JsonElement e : g.getAsJsonArray("goodsInventoryDetail")) {
            if (specId.equals(s(e.getAsJsonObject(), "specId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static BigDecimal price(JsonObject g, String specId) {
        JsonObject sku = sku(g, specId);
        return sku != null ? d(sku, "price") : d(g, "goodsCurrentPrice");
    }

    /** Names of the spec values in a combination id such as "11_21_". */
    static String specNames(JsonObject g, String specId) {
        if (specId == null || specId.isEmpty() || !g.has("goodsSpecsInfo")) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String part : specId.split("_")) {
            for (JsonElement e : g.getAsJsonArray("goodsSpecsInfo")) {
                if (part.equals(s(e.getAsJsonObject(), "specId"))) {
                    sb.append(sb.length() == 0 ? "" : " ").append(s(e.getAsJsonObject(), "name"));
                }
            }
        }
        return sb.toString();
    }

    static void changeStock(JsonObject g, String specId, int delta) {
        JsonObject sku = sku(g, specId);
        if (sku != null) {
            sku.addProperty("count", Math.max(0, Json.i(sku, "count", 0) + delta));
        } else {
            g.addProperty("goodsInventory", Math.max(0, Json.i(g, "goodsInventory", 0) + delta));
        }
        if (delta < 0) {
            g.addProperty("goodsSaleNum", Json.i(g, "goodsSaleNum", 0) - delta);
        }
    }

    static JsonObject storeGoods(Store db, String storeId, String goodsId) {
        if (storeId == null || storeId.isEmpty()) {
            return null;
        }
        return db.first("storeGoods", x -> storeId.equals(s(x, "storeId")) && goodsId.equals(s(x, "goodsId")));
    }

    /** GoodEntity as the lists read it; user may be null. */
    static JsonObject goodsView(Store db, JsonObject user, JsonObject g) {
        BigDecimal cur = d(g, "goodsCurrentPrice");
        BigDecimal rec = d(g, "recommendSellPrice");
        BigDecimal diff = rec.subtract(cur).max(BigDecimal.ZERO);
        int inv = inventory(g);
        JsonObject sg = user == null ? null : storeGoods(db, s(user, "storeId"), s(g, "goodsId"));
        JsonObject v = o("goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"), "imagePath", s(g, "imagePath"),
                "goodsPrice", s(g, "goodsPrice"), "goodsCurrentPrice", money(cur),
                "goodsPriceStr", "¥" + s(g, "goodsPrice"), "goodsCurrentPriceStr", "¥" + money(cur),
                "salesCount", s(g, "goodsSaleNum"), "goodsSaleNum", s(g, "goodsSaleNum"), "goodsStatus", Json.i(g, "goodsStatus", 0),
                "goodsInventory", String.valueOf(inv), "isAddStore", sg != null && Json.i(sg, "goodsStatus", 0) == 0 ? 1 : 0,
                "isNew", Json.i(g, "isNew", 0), "isSalesNoGoods", inv <= 0 ? 1 : 0,
                "differentPrice", money(diff), "differentPriceDesc", "建议零售价与进货价的差价", "differentPriceStatus", diff.signum() > 0 ? 1 : 0,
                "recommendSellPrice", money(rec), "costPriceStatus", 1, "commission", s(g, "commission"),
                "storeOwerRecommend", Json.i(g, "storeOwerRecommend", 0), "rateMode", sg == null ? 0 : Json.i(sg, "rateMode", 0),
                "goodsClassId", s(g, "goodsClassId"), "brandId", s(g, "brandId"));
        return v;
    }

    /**
     * The shop owner's goods lists (platform choice, missions, the shop's goods) as AddGoodsDialog and
     * GrouponGoodsSetVM read them: goodsPrice is the platform purchase price, the base the markup is added to;
     * goodsCurrentPrice the shop's sale price (the recommended one until the goods is in the shop);
     * differentPrice the shop's markup once it sells the goods.
     */
    static void asPurchase(JsonObject v, JsonObject g, JsonObject sg) {
        BigDecimal cost = d(g, "goodsCurrentPrice");
        BigDecimal sale = sg != null ? d(sg, "goodsCurrentPrice") : d(g, "recommendSellPrice").signum() > 0 ? d(g, "recommendSellPrice") : cost;
        v.addProperty("goodsPrice", money(cost));
        v.addProperty("goodsPriceStr", "¥" + money(cost));
        v.addProperty("goodsCurrentPrice", money(sale));
        v.addProperty("goodsCurrentPriceStr", "¥" + money(sale));
        if (sg != null) {
            v.addProperty("differentPrice", money(sale.subtract(cost).max(BigDecimal.ZERO)));
        }
    }

    static JsonArray goodsViews(Store db, JsonObject user, List<JsonObject> goods) {
        JsonArray a = new JsonArray();
        for (JsonObject g : goods) {
            a.add(goodsView(db, user, g));
        }
        return a;
    }

    static boolean inClass(Store db, JsonObject g, String classId) {
        if (classId.isEmpty() || "0".equals(classId)) {
            return true;
        }
        String cid = s(g, "goodsClassId");
        if (classId.equals(cid)) {
            return true;
        }
        JsonObject cat = db.get("categories", cid);
        return cat != null && classId.equals(s(cat, "parentId"));
    }

    /** Filters and sorts goods by the common list fields: goodsName/keyword, brandId, goodsClassId, lowest, highest, orderBy. */
    static List<JsonObject> search(BackendServer.Ctx c, List<JsonObject> goods) {
        String name = c.has("goodsName") ? c.s("goodsName") : c.s("keyWords");
        String brand = c.s("brandId");
        String cls = c.s("goodsClassId");
        // Blank bounds (the feed sends " ") mean no bound.
        BigDecimal lo = c.s("lowest").trim().isEmpty() ? null : d(c.data, "lowest");
        BigDecimal hi = c.s("highest").trim().isEmpty() ? null : d(c.data, "highest");
        List<JsonObject> out = filter(goods, g -> (name.isEmpty() || s(g, "goodsName").contains(name))
                && (brand.isEmpty() || brand.equals(s(g, "brandId")))
                && inClass(c.db, g, cls)
                && (lo == null || d(g, "goodsCurrentPrice").compareTo(lo) >= 0)
                && (hi == null || d(g, "goodsCurrentPrice").compareTo(hi) <= 0));
        sortGoods(out, c.s("orderBy"));
        return out;
    }

    /** orderBy as the list screens send it: 1 price up, 2 price down, 4 sales; else seed order. */
    static void sortGoods(List<JsonObject> out, String orderBy) {
        switch (orderBy) {
            case "4":
                out.sort(Comparator.comparing((JsonObject g) -> Json.i(g, "goodsSaleNum", 0)).reversed());
                break;
            case "1":
                out.sort(Comparator.comparing((JsonObject g) -> d(g, "goodsCurrentPrice")));
                break;
            case "2":
                out.sort(Comparator.comparing((JsonObject g) -> d(g, "goodsCurrentPrice")).reversed());
                break;
            default:
                break;
        }
    }

    static boolean isFavorite(Store db, String uid, String type, String id) {
        return db.first("favorites", x -> uid.equals(s(x, "userId")) && type.equals(s(x, "type")) && id.equals(s(x, "targetId"))) != null;
    }

    static JsonObject optUser(BackendServer.Ctx c) {
        return c.session == null ? null : c.db.get("users", c.session.userId);
    }

    static JsonObject goodsOr404(BackendServer.Ctx c, String id) {
        JsonObject g = c.db.get("goods", id);
        if (g == null) {
            throw c.fail("商品不存在");
        }
        return g;
    }

    static JsonObject goodsDetail(BackendServer.Ctx c, JsonObject g, String storeId) {
        JsonObject u = optUser(c);
        String uid = u == null ? "" : s(u, "userId");
        JsonObject v = g.deepCopy();
        v.add("goodsInventoryDetail", g.has("goodsInventoryDetail") ? g.get("goodsInventoryDetail").deepCopy() : new JsonArray());
        for (JsonElement e : v.getAsJsonArray("goodsInventoryDetail")) {
            JsonObject sku = e.getAsJsonObject();
            sku.addProperty("unProcessedPrice", s(sku, "price"));
            sku.addProperty("limitBuy", "1");
        }
        if (!v.has("specsInfo")) {
            v.add("specsInfo", null);
        }
        v.addProperty("goodsInventory", String.valueOf(inventory(g)));
        v.addProperty("unProcessedPrice", s(g, "goodsCurrentPrice"));
        BigDecimal diff = d(g, "recommendSellPrice").subtract(d(g, "goodsCurrentPrice")).max(BigDecimal.ZERO);
        v.addProperty("differentPrice", money(diff));
        v.addProperty("differentPriceStatus", diff.signum() > 0 ? 1 : 0);
        v.addProperty("differentPriceDesc", "建议零售价与进货价的差价");
        List<JsonObject> comments = c.db.where("goodsComments", x -> s(g, "goodsId").equals(s(x, "goodsId")));
        v.addProperty("goodsCommentCount", comments.size());
        v.add("goodsCommentList", Store.array(comments.subList(0, Math.min(2, comments.size()))));
        v.addProperty("isFavorite", isFavorite(c.db, uid, "goods", s(g, "goodsId")) ? "1" : "0");
        String myStore = u == null ? "" : s(u, "storeId");
        JsonObject sg = storeGoods(c.db, myStore, s(g, "goodsId"));
        v.addProperty("isAddStore", sg != null && Json.i(sg, "goodsStatus", 0) == 0 ? 1 : 0);
        v.addProperty("rateMode", sg == null ? 0 : Json.i(sg, "rateMode", 0));
        // 1 marks the shop-opening package: it cannot be saved as a favourite, and paying for it opens the shop.
        v.addProperty("openStoreStatus", "1".equals(s(g, "openStoreGoods")) ? 1 : 0);
        v.addProperty("isCanBuy", inventory(g) > 0 && Json.i(g, "goodsStatus", 0) == 0 ? 1 : 0);
        JsonObject shopGoods = storeGoods(c.db, storeId, s(g, "goodsId"));
        if (shopGoods != null) {
            v.addProperty("goodsCurrentPrice", s(shopGoods, "goodsCurrentPrice"));
            v.addProperty("goodsStoreId", Json.i(shopGoods, "storeId", 0));
        } else {
            v.addProperty("goodsStoreId", Json.i(g, "selfStoreId", 0));
        }
        JsonObject group = c.db.first("groupGoods", x -> s(g, "goodsId").equals(s(x, "goodsId")) && Json.i(x, "status", 0) == 1);
        v.addProperty("groupGoods", group == null ? 0 : 1);
        v.addProperty("groupPrice", group == null ? "" : s(group, "price"));
        v.add("merchantServiceInfo", c.db.config.get("merchantServiceInfo"));
        v.addProperty("goodsInfoShareUrl", shareUrl(c, "goods", "goodsId=" + s(g, "goodsId") + "&storeId=" + (shopGoods != null ? s(shopGoods, "storeId") : storeId)));
        v.addProperty("goodsShareDescription", s(g, "goodsName") + " 仅售¥" + s(v, "goodsCurrentPrice"));
        return v;
    }

    /** Link that names what is shared: kind goods, store or experience; the stand-in serves its page (sharePage). */
    static String shareUrl(BackendServer.Ctx c, String kind, String query) {
        return c.server.base + "/share/" + kind + "?" + query;
    }

    /** The page a share link opens, from the stored goods, store or experience; null when it names nothing stored. */
    static String sharePage(BackendServer srv, String kind, java.util.Map<String, String> q) {
        Store db = srv.store;
        StringBuilder b = new StringBuilder();
        if ("goods".equals(kind) && db.get("goods", q.getOrDefault("goodsId", "")) != null) {
            JsonObject g = db.get("goods", q.get("goodsId"));
            JsonObject st = db.get("stores", q.getOrDefault("storeId", ""));
            JsonObject sg = st == null ? null : storeGoods(db, s(st, "storeId"), s(g, "goodsId"));
            b.append("<h3>").append(esc(s(g, "goodsName"))).append("</h3><img src=\"").append(s(g, "imagePath")).append("\" width=\"100%\">")
                    .append("<p>¥").append(sg == null ? s(g, "goodsCurrentPrice") : s(sg, "goodsCurrentPrice")).append("</p>");
            if (st != null) {
                b.append("<p>").append(esc(s(st, "storeName"))).append("</p>");
            }
        } else if ("store".equals(kind) && db.get("stores", q.getOrDefault("storeId", "")) != null) {
            JsonObject st = db.get("stores", q.get("storeId"));
            b.append("<h3>").append(esc(s(st, "storeName"))).append("</h3><p>").append(esc(s(st, "storeInfo"))).append("</p><ul>");
            for (JsonObject sg : db.where("storeGoods", x -> s(st, "storeId").equals(s(x, "storeId")) && Json.i(x, "goodsStatus", 0) == 0)) {
                JsonObject g = db.get("goods", s(sg, "goodsId"));
                if (g != null) {
                    b.append("<li>").append(esc(s(g, "goodsName"))).append(" ¥").append(s(sg, "goodsCurrentPrice")).append("</li>");
                }
            }
            b.append("</ul>");
        } else if ("experience".equals(kind) && db.get("experiences", q.getOrDefault("experienceId", "")) != null) {
            JsonObject e = db.get("experiences", q.get("experienceId"));
            JsonObject g = db.get("goods", s(e, "goodsId"));
            b.append("<h3>").append(esc(g == null ? "" : s(g, "goodsName"))).append("</h3>");
            if (g != null) {
                b.append("<img src=\"").append(s(g, "imagePath")).append("\" width=\"100%\">");
            }
            b.append("<p>体验价¥").append(s(e, "experiencePrice")).append("</p>");
        } else {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + b + "</body></html>";
    }

    static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static void goods(BackendServer srv) {
        srv.route("api/goods/list", c -> {
            JsonObject u = optUser(c);
            List<JsonObject> base;
            if ("1".equals(c.s("isFavorite"))) {
                String uid = c.uid();
                base = filter(c.db.all("goods"), g -> isFavorite(c.db, uid, "goods", s(g, "goodsId")));
            } else {
                base = onSaleGoods(c.db);
            }
            if ("1".equals(c.s("isRecommend"))) {
                base = filter(base, g -> "1".equals(s(g, "isRecommend")));
            }
            if ("1".equals(c.s("storeOwerRecommend"))) {
                base = filter(base, g -> Json.i(g, "storeOwerRecommend", 0) == 1);
            }
            if (c.has("userVoucherId")) {
                JsonObject v = c.db.get("userVouchers", c.s("userVoucherId"));
                if (v != null && !s(v, "goodsClassId").isEmpty()) {
                    base = filter(base, g -> inClass(c.db, g, s(v, "goodsClassId")));
                }
            }
            return goodsViewsPaged(c, u, search(c, base));
        });
        srv.route("api/goods/info", c -> {
            JsonObject g = goodsOr404(c, c.s("goodsId"));
            return goodsDetail(c, g, c.s("storeId"));
        });
        srv.route("api/goods/shareInfo", c -> {
            JsonObject g = goodsOr404(c, c.s("goodsId"));
            return s(g, "goodsName") + " 仅售¥" + s(g, "goodsCurrentPrice") + " " + shareUrl(c, "goods", "goodsId=" + s(g, "goodsId"));
        });
        srv.route("api/shoppingCart/getGoodsSpecInfo", c -> {
            JsonObject g = goodsOr404(c, c.s("goodsId"));
            JsonObject v = goodsDetail(c, g, c.s("storeId"));
            if (!v.get("specsInfo").isJsonArray() || v.getAsJsonArray("specsInfo").size() == 0) {
                // A goods without specs is sold as its one standard spec: the groupon and lottery forms
                // and the cart take the spec (id, name, price, purchase price) from the spec dialog.
                v.add("specsInfo", Store.array(List.of(o("specId", "0", "name", "规格", "childrenId", "0"))));
                v.add("goodsSpecsInfo", Store.array(List.of(o("specId", "0", "name", "默认", "specImage", "", "state", 0))));
                v.add("goodsInventoryDetail", Store.array(List.of(o("specId", "0_", "price", s(v, "goodsCurrentPrice"),
                        "unProcessedPrice", s(g, "goodsCurrentPrice"), "count", inventory(g), "limitBuy", "1"))));
            }
            return v;
        });
        srv.route("api/Category/list", c -> {
            String parent = c.has("goodsClassId") ? c.s("goodsClassId") : "0";
            List<JsonObject> cats = c.db.where("categories", x -> parent.equals(s(x, "parentId")));
            JsonArray out = new JsonArray();
            for (JsonObject cat : cats) {
                if (c.has("storeId")) {
                    String sid = c.s("storeId");
                    boolean any = !c.db.where("storeGoods", x -> sid.equals(s(x, "storeId"))
                            && c.db.get("goods", s(x, "goodsId")) != null && inClass(c.db, c.db.get("goods", s(x, "goodsId")), s(cat, "goodsClassId"))).isEmpty();
                    if (!any) {
                        continue;
                    }
                }
                JsonObject v = cat.deepCopy();
                List<JsonObject> ad = filter(adverts(c.db, "category"), a -> s(cat, "goodsClassId").equals(s(a, "goodsClassId")));
                v.add("gcAdvertMap", ad.isEmpty() ? null : ad.get(0).deepCopy());
                out.add(v);
            }
            return out;
        });
        srv.route("api/Category/secondLevelList", c -> {
            String parent = c.s("goodsClassId");
            return Store.array(c.db.where("categories", x -> parent.equals(s(x, "parentId"))));
        });
        srv.route("api/homePage/getBrandGoodsAdvertImage", c -> {
            JsonObject b = c.db.get("brands", c.s("brandId"));
            if (b == null) {
                throw c.fail("品牌不存在");
            }
            return b.deepCopy();
        });
        srv.route("api/goods/goodsBrandList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : c.db.all("brands")) {
                out.add(brandAdvert(b));
            }
            return c.paged(out);
        });
        srv.route("api/hotSearch/getKeyWord", c -> c.db.config.get("hotKeywords"));
        srv.route("api/goodsComment/selectUserGoodsCommentList", c -> {
            List<JsonObject> comments = c.db.where("goodsComments", x -> c.s("goodsId").equals(s(x, "goodsId")));
            return o("goodsCommentCount", comments.size(), "goodsCommentList", c.paged(comments));
        });
        srv.route("api/userFavorite/addFavoriteGoods", c -> {
            String uid = c.uid();
            goodsOr404(c, c.s("goodsId"));
            if (!isFavorite(c.db, uid, "goods", c.s("goodsId"))) {
                c.db.add("favorites", o("userId", uid, "type", "goods", "targetId", c.s("goodsId"), "addTime", Json.now()));
            }
            return c.msg("收藏成功");
        });
        srv.route("api/userFavorite/deleteFavoriteGoods", c -> {
            String uid = c.uid();
            c.db.remove("favorites", x -> uid.equals(s(x, "userId")) && "goods".equals(s(x, "type")) && c.s("goodsId").equals(s(x, "targetId")));
            return c.msg("已取消收藏");
        });
    }

    /** A brand as an advert tile that opens the brand's goods page. */
    static JsonObject brandAdvert(JsonObject b) {
        return o("advertId", s(b, "brandId"), "ad_acc_id", s(b, "brandId"), "title", s(b, "brandName"), "adImage", s(b, "brandAdvertImage"),
                "bgColor", s(b, "bgColor"), "jumpName", "com.melvotec.yiqishun.commodity.ui.fragment.BrandFragment", "jumpType", "1",
                "jumpValue", o("brandId", s(b, "brandId"), "brandName", s(b, "brandName")));
    }

    static JsonArray goodsViewsPaged(BackendServer.Ctx c, JsonObject u, List<JsonObject> goods) {
        JsonArray page = c.paged(goods);
        JsonArray out = new JsonArray();
        for (JsonElement e : page) {
            out.add(goodsView(c.db, u, c.db.get("goods", s(e.getAsJsonObject(), "goodsId"))));
        }
        return out;
    }

    // ---------------------------------------------------------------- 5. cart

    static void cart(BackendServer srv) {
        srv.route("api/shoppingCart/shoppingCartList", c -> {
            String uid = c.uid();
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject cart : c.db.where("carts", x -> uid.equals(s(x, "userId")))) {
                views.add(cartView(c.db, cart));
            }
            return c.paged(views);
        });
        srv.route("api/shoppingCart/updateShoppingInfo", c -> {
            String uid = c.uid();
            if (c.has("cartId")) {
                for (String id : c.s("cartId").split(",")) {
                    JsonObject cart = c.db.get("carts", id.trim());
                    if (cart == null || !uid.equals(s(cart, "userId"))) {
                        continue;
                    }
                    if (c.has("count") && c.i("count", 0) <= 0) {
                        c.db.remove("carts", x -> x == cart);
                        continue;
                    }
                    if (c.has("specId")) {
                        cart.addProperty("specId", c.s("specId"));
                    }
                    if (c.has("count")) {
                        cart.addProperty("count", c.i("count", 1));
                    }
                }
                return c.msg("修改成功");
            }
            JsonObject g = goodsOr404(c, c.s("goodsId"));
            String spec = c.s("specId");
            if (g.has("specsInfo") && g.get("specsInfo").isJsonArray() && g.getAsJsonArray("specsInfo").size() > 0 && sku(g, spec) == null) {
                throw c.fail("请选择商品规格");
            }
            int count = Math.max(1, c.i("count", 1));
            JsonObject cart = c.db.first("carts", x -> uid.equals(s(x, "userId")) && s(g, "goodsId").equals(s(x, "goodsId")) && spec.equals(s(x, "specId")));
            if (cart != null) {
                count += Json.i(cart, "count", 0);
            }
            JsonObject sku = sku(g, spec);
            int stock = sku != null ? Json.i(sku, "count", 0) : inventory(g);
            if (count > stock) {
                throw c.fail("库存不足");
            }
            if (cart == null) {
                cart = o("userId", uid, "goodsId", s(g, "goodsId"), "specId", spec, "count", count, "addTime", Json.now());
                c.db.add("carts", cart);
            } else {
                cart.addProperty("count", count);
            }
            c.msg("加入购物车成功");
            return s(cart, "cartId");
        });
        srv.route("api/shoppingCart/getShoppingInfoCount", c -> {
            String uid = c.uid();
            int n = 0;
            for (JsonObject cart : c.db.where("carts", x -> uid.equals(s(x, "userId")))) {
                n += Json.i(cart, "count", 0);
            }
            return String.valueOf(n);
        });
        srv.route("api/goods/recommendGoodsList", c -> {
            List<JsonObject> base = filter(onSaleGoods(c.db), g -> "1".equals(s(g, "isRecommend")) && !s(g, "goodsId").equals(c.s("goodsId")));
            if (c.has("goodsId")) {
                JsonObject g0 = c.db.get("goods", c.s("goodsId"));
                if (g0 != null) {
                    base.sort(Comparator.comparing((JsonObject g) -> s(g0, "goodsClassId").equals(s(g, "goodsClassId")) ? 0 : 1));
                }
            }
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject g : base) {
                JsonObject v = goodsView(c.db, optUser(c), g);
                v.addProperty("price", s(g, "goodsCurrentPrice"));
                views.add(v);
            }
            return c.paged(views);
        });
    }

    static JsonObject cartView(Store db, JsonObject cart) {
        JsonObject g = db.get("goods", s(cart, "goodsId"));
        String spec = s(cart, "specId");
        JsonObject v = o("cartId", s(cart, "cartId"), "goodsId", s(cart, "goodsId"), "count", s(cart, "count"), "cartGsp", spec, "specId", spec);
        if (g == null) {
            // CartEntity.isExist: 0 the goods can be bought, 1 gone (off sale or sold out).
            v.addProperty("isExist", 1);
            return v;
        }
        JsonObject sku = sku(g, spec);
        int stock = sku != null ? Json.i(sku, "count", 0) : inventory(g);
        v.addProperty("goodsName", s(g, "goodsName"));
        v.addProperty("imagePath", s(g, "imagePath"));
        v.addProperty("specInfo", specNames(g, spec));
        v.addProperty("price", money(price(g, spec)));
        v.addProperty("goodsPrice", s(g, "goodsPrice"));
        v.addProperty("goodsCurrentPrice", money(price(g, spec)));
        v.addProperty("goodsSaleNum", s(g, "goodsSaleNum"));
        v.addProperty("limitBuy", Json.i(g, "limitBuy", 0));
        v.addProperty("startBuy", Math.max(1, Json.i(g, "startBuy", 1)));
        v.addProperty("buyStatus", Json.i(g, "buyStatus", 1));
        v.addProperty("isNew", s(g, "isNew"));
        v.addProperty("goodsInventory", stock);
        v.addProperty("isExist", Json.i(g, "goodsStatus", 0) == 0 && stock > 0 ? 0 : 1);
        return v;
    }

    // ---------------------------------------------------------------- 18. upload

    static void upload(BackendServer srv) {
        srv.route("api/upload/image", c -> {
            List<JsonObject> saved = saveUploads(c);
            if (saved.isEmpty()) {
                throw c.fail("请选择图片");
            }
            return saved.get(0);
        });
        srv.route("api/upload/imageList", c -> {
            List<JsonObject> saved = saveUploads(c);
            if (saved.isEmpty()) {
                throw c.fail("请选择图片");
            }
            return Store.array(saved);
        });
    }

    private static List<JsonObject> saveUploads(BackendServer.Ctx c) {
        List<JsonObject> out = new ArrayList<>();
        for (Multipart.Part p : c.parts) {
            if (p.bytes.length == 0) {
                continue;
            }
            String id = c.db.newId();
            String ext = p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
            if (!ext.matches("\\.[a-z0-9]{1,5}")) {
                ext = ".jpg";
            }
            String name = "upload_" + id + ext;
            c.server.files.put(name, p.bytes);
            JsonObject img = o("imageId", id, "imagePath", c.server.fileUrl(name), "imageUrl", c.server.fileUrl(name), "size", p.bytes.length);
            c.db.add("images", img);
            out.add(img.deepCopy());
        }
        return out;
    }
}
