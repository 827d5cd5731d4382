/*
 * Drives the goods-detail flows of the app through its real screens under Robolectric and checks
 * their effects in the shared backend store inherited from AppTest. openFromHome signs a user in,
 * taps a goods name in the home feed's new-goods list and waits for the detail screen, which the
 * tests then drive. The tests read private UI state by reflection through field, page, sheet and
 * bindingOfDialogWith. Each test waits on asynchronous work with settle polling a condition, and
 * the store is re-queried after every action rather than cached.
 */
package com.melvotec.yiqishun;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.stub.server.Json;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.AbstractGoodsDetailBinding;
import unnamed.GoodsDetailBindingBase;

import static com.melvotec.yiqishun.HomeJobsTest.decor;
import static com.melvotec.yiqishun.HomeJobsTest.nextScreen;
import static com.melvotec.yiqishun.HomeJobsTest.open;
import static com.melvotec.yiqishun.HomeJobsTest.seen;
import static com.melvotec.yiqishun.HomeJobsTest.settle;
import static com.melvotec.yiqishun.HomeJobsTest.shown;
import static com.melvotec.yiqishun.HomeJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 20-24: goods detail, add to cart, buy now, favourite, comments. */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class GoodsJobsTest extends AppTest {

    /**
     * Runs after every test, handing cleanup to HomeJobsTest.dropAll so all job test classes share
     * one teardown.
     */
    @org.junit.After
    public void dropWindows() throws Exception {
        HomeJobsTest.dropAll();
    }

    /** Opens a goods detail by tapping it in the home feed's new-goods list. */
    static GoodsDetailActivity openFromHome(String name) throws Exception {
        // Uses the default buyer account from HomeJobsTest.
        return openFromHome(HomeJobsTest.BUYER, name);
    }

    /**
     * The new-goods list is looked up again after settle because the header loads asynchronously
     * and its view does not exist at first. The last settle waits until the goods name appears on
     * the detail screen, so callers get a loaded page.
     */
    static GoodsDetailActivity openFromHome(String phone, String name) throws Exception {
        MainActivity main = follow(signIn(phone));
        View d = decor(main);
        settle(() -> d.findViewById(R.id.header_home_rv_new_good) != null);
        tap(d.findViewById(R.id.header_home_rv_new_good), name);
        GoodsDetailActivity detail = open(main);
        settle(() -> seen(decor(detail)).contains(name));
        return detail;
    }

    /**
     * Walks from the runtime class up through each superclass and returns the first declared field
     * with that name, so a subclass field hides a same-named superclass one. Generated binding
     * fields such as mViewModel, declared in a superclass of the binding, are found this way.
     * NoSuchFieldException is thrown only after the whole chain, Object included, has been
     * searched.
     */
    static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * The detail fragment is matched by class-name suffix and its private binding field is cast to
     * GoodsDetailBindingBase; the AssertionError fires when no such fragment is attached.
     */
    static GoodsDetailBindingBase page(GoodsDetailActivity a) throws Exception {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().endsWith("GoodsDetailFragment")) {
                return (GoodsDetailBindingBase) field(f, "binding");
            }
        }
        throw new AssertionError("no detail page");
    }

    /** The buy sheet the detail page shows (BuyPopup). */
    static AbstractGoodsDetailBinding sheet() {
        // Takes the most recently shown popup of the application, so it must be called right after
        // the action that opens the sheet. The assertion makes a dismissed sheet fail the test,
        // and the binding comes from the popup's content view.
        PopupWindow p = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return android.databinding.DataBindingUtil.getBinding(p.getContentView());
    }

    /**
     * Filters the carts table by exact userId each time it is called, so repeated calls see rows
     * added since the last call.
     */
    static List<JsonObject> carts(String uid) {
        return backend.store().where("carts", x -> uid.equals(Json.s(x, "userId")));
    }

    @Test
    public void detailShowsTheGoodsAndItsComments() throws Exception {
        GoodsDetailActivity detail = openFromHome("每日坚果 750g");
        View v = decor(detail);
        List<String> shown = seen(v);
        assertTrue(shown.containsAll(java.util.Arrays.asList("每日坚果 750g", "¥89.00", "商品评价(1)")));
        look(v, "goods_detail");
        // the buyer has no shop: the page's shop info names the sharer, with no failure toast
        com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel vm = (com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel)
                field(detail.getSupportFragmentManager().getFragments().stream().filter(f -> f.getClass().getName().endsWith("GoodsDetailFragment")).findFirst().get(), "viewModel");
        // The shop info arrives asynchronously, so the test waits for goodsManage before reading
        // its store name.
        settle(() -> vm.goodsManage.get() != null);
        assertEquals("小易", vm.goodsManage.get().getStoreName());
        assertTrue(!ShadowToast.showedToast("您还没有开通店铺"));
        tap(v, "查看全部评价");
        ContainerActivity comments = open(detail);
        // Compares the shown fragment by class name, so the test does not depend on the comment
        // fragment's type being accessible.
        assertEquals("com.melvotec.yiqishun.commodity.ui.fragment.GoodsCommentFragment", shown(comments).getClass().getName());
        View c = decor(comments);
        settle(() -> seen(c).contains("很新鲜，孩子爱吃"));
        look(c, "goods_comments");
        tap(c, "很新鲜，孩子爱吃");
        ContainerActivity one = open(comments);
        assertEquals("com.melvotec.yiqishun.order.fragment.EvaluateDetailFragment", shown(one).getClass().getName());
        settle(() -> seen(decor(one)).contains("很新鲜，孩子爱吃"));
        look(decor(one), "goods_comment_detail");
    }

    @Test
    public void commentWithoutImagesShowsNoImageItem() throws Exception {
        GoodsDetailActivity detail = openFromHome("每日坚果 750g");
        tap(decor(detail), "查看全部评价");
        ContainerActivity comments = open(detail);
        View c = decor(comments);
        settle(() -> HomeJobsTest.find(c, "很新鲜，孩子爱吃") != null);
        // the seeded comment's image string is empty: its row has no image item to tap
        View row = HomeJobsTest.find(c, "很新鲜，孩子爱吃");
        // Climbs from the matched text view through its parents until it reaches the view that
        // carries the comment row binding.
        while (!(android.databinding.DataBindingUtil.getBinding(row) instanceof unnamed.CommentListBaseBinding)) {
            row = (View) row.getParent();
        }
        assertEquals(0, ((unnamed.CommentListBaseBinding) android.databinding.DataBindingUtil.getBinding(row)).imageList.getAdapter().getItemCount());
    }

    @Test
    public void detailWithoutCommentsKeepsShareAndReloadKeepsServiceLabels() throws Exception {
        GoodsDetailActivity detail = openFromHome("高山绿茶 250g");
        GoodsDetailBindingBase b = page(detail);
        // no comments: the comment tab goes, the share button stays
        assertEquals(View.GONE, b.includedLayoutTitleBar.arcComment.getVisibility());
        assertEquals(View.VISIBLE, b.includedLayoutTitleBar.shareLayout.getVisibility());
        // a spec price change reloads the detail; its service labels are shown once
        com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel vm =
                (com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel) field(b, "mViewModel");
        // Requiring more than one label lets a reload that appended the labels a second time show
        // up as a larger count.
        int labels = b.layoutGoodsTop.flowLayout.getChildCount();
        assertTrue(labels > 1);
        // The check that follows uses reference inequality, so any new detail object counts as a
        // reload even if its content is equal.
        Object before = vm.goodsDetail.getValue();
        // Posting a spec price change for goods 5002 on the event bus is what triggers the detail
        // reload.
        unnamed.EventBus.getDefault().post(new com.melvotec.yiqishun.entity.SpecChangePriceEntity("5002"));
        settle(() -> vm.goodsDetail.getValue() != before);
        // An unchanged child count shows the reload replaced the labels instead of adding to them.
        assertEquals(labels, b.layoutGoodsTop.flowLayout.getChildCount());
    }

    @Test
    public void addToCartStoresTheItemAndBuyNowOpensCheckout() throws Exception {
        GoodsDetailActivity detail = openFromHome("高山绿茶 250g");
        GoodsDetailBindingBase b = page(detail);
        b.layoutGoodsTop.buyButton.performClick();
        View buy = sheet().getRoot();
        look(buy.getRootView(), "buy_sheet");
        tap(buy, "加入购物车");
        settle(() -> carts("10001").size() == 1);
        assertEquals("5002", Json.s(carts("10001").get(0), "goodsId"));
        // Json.i defaults to 0 here, so a row without a count field fails the check instead of
        // passing.
        assertEquals(1, Json.i(carts("10001").get(0), "count", 0));
        b.layoutGoodsTop.buyButton.performClick();
        tap(sheet().getRoot(), "立即购买");
        ContainerActivity checkout = open(detail);
        assertEquals("com.melvotec.yiqishun.order.fragment.SubmitOrderFragment", shown(checkout).getClass().getName());
        settle(() -> seen(decor(checkout)).contains("高山绿茶 250g"));
        look(decor(checkout), "checkout_buy_now");
    }

    @Test
    public void goodsWithSpecsAskForASpecBeforeCart() throws Exception {
        GoodsDetailActivity detail = openFromHome("每日坚果 750g");
        int before = carts("10001").size();
        page(detail).layoutGoodsTop.buyButton.performClick();
        View buy = sheet().getRoot();
        settle(() -> seen(buy).containsAll(java.util.Arrays.asList("30袋装", "15袋装", "加入购物车", "立即购买")));
        look(buy.getRootView(), "buy_sheet_specs");
        tap(buy, "加入购物车");
        // A condition that is true at once gives pending work one settle round before the test
        // checks that nothing was added.
        settle(() -> true);
        // Compares with the count taken before the tap, so cart rows left by earlier tests do not
        // affect the check.
        assertEquals(before, carts("10001").size());
        assertTrue(ShadowToast.showedToast("请选择：规格"));
        // With a spec chosen, the sheet adds that spec to the cart.
        page(detail).layoutGoodsTop.buyButton.performClick();
        View again = sheet().getRoot();
        tap(again, "15袋装");
        tap(again, "加入购物车");
        settle(() -> carts("10001").size() == before + 1);
        // The new row is read at index before, the first one after the earlier rows; choosing 15袋装
        // stores spec id "102_".
        assertEquals("102_", Json.s(carts("10001").get(before), "specId"));
    }

    @Test
    public void goodsWithTwoSpecGroupsOfferOnlyStockedCombinations() throws Exception {
        // a second group whose ids hold the first group's: 30袋装 comes only 咸味, 15袋装 only 原味
        JsonObject nuts = backend.store().get("goods", "5001");
        // The deep copy keeps the seeded values, because nuts is the live store record that the
        // lines below change in place.
        JsonObject seed = nuts.deepCopy();
        // Adds a second spec group whose children are the new values 1010 and 1020.
        nuts.getAsJsonArray("specsInfo").add(com.google.gson.JsonParser.parseString("{\"specId\":\"2\",\"name\":\"口味\",\"childrenId\":\"1010,1020\"}"));
        nuts.getAsJsonArray("goodsSpecsInfo").addAll(com.google.gson.JsonParser.parseString("[{\"specId\":\"1010\",\"name\":\"原味\",\"specImage\":\"\",\"state\":0},"
                + "{\"specId\":\"1020\",\"name\":\"咸味\",\"specImage\":\"\",\"state\":0}]").getAsJsonArray());
        // Inventory keys list one spec id per group, each followed by an underscore. Only two
        // combinations are stocked: 101 with 1020 and 102 with 1010.
        nuts.add("goodsInventoryDetail", com.google.gson.JsonParser.parseString("[{\"specId\":\"101_1020_\",\"price\":\"89.00\",\"count\":50},"
                + "{\"specId\":\"102_1010_\",\"price\":\"49.00\",\"count\":80}]"));
        try {
            GoodsDetailActivity detail = openFromHome("每日坚果 750g");
            com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel vm = (com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel)
                    field(detail.getSupportFragmentManager().getFragments().stream().filter(f -> f.getClass().getName().endsWith("GoodsDetailFragment")).findFirst().get(), "viewModel");
            // Reads a spec's state from the view model's current detail by display name. The
            // assertions below show 1 for chosen, 0 for still offered and -1 for not stocked with
            // the current choice.
            java.util.function.ToIntFunction<String> state = name -> vm.goodsDetail.getValue().getGoodsSpecsInfo().stream()
                    .filter(m -> name.equals(m.getName())).findFirst().get().getState();
            page(detail).layoutGoodsTop.buyButton.performClick();
            View buy = sheet().getRoot();
            settle(() -> seen(buy).containsAll(java.util.Arrays.asList("30袋装", "15袋装", "原味", "咸味")));
            // 咸味 with the size still open: 30袋装 stays on offer, 15袋装 is not stocked with it
            tap(buy, "咸味");
            // Choosing 咸味 matches only key 101_1020_, so 30袋装 stays 0 and 15袋装, stocked only as
            // 102_1010_, drops to -1.
            assertEquals(1, state.applyAsInt("咸味"));
            assertEquals(0, state.applyAsInt("30袋装"));
            assertEquals(-1, state.applyAsInt("15袋装"));
            // 30袋装 too: 原味 is not stocked with it
            tap(buy, "30袋装");
            // With both 30袋装 and 咸味 chosen, 原味 would need 101_1010_, which is not stocked, so it
            // becomes -1.
            assertEquals(1, state.applyAsInt("30袋装"));
            assertEquals(1, state.applyAsInt("咸味"));
            assertEquals(-1, state.applyAsInt("原味"));
        } finally {
            // Puts the three seeded values back on the live record even when an assertion fails,
            // so later tests see the original goods.
            for (String k : new String[] {"specsInfo", "goodsSpecsInfo", "goodsInventoryDetail"}) {
                nuts.add(k, seed.get(k));
            }
        }
    }

    @Test
    public void favouriteTogglesAndIsStored() throws Exception {
        GoodsDetailActivity detail = openFromHome("高山绿茶 250g");
        // mboundView11 is the generated view field the test clicks to toggle the favourite.
        View fav = (View) field(page(detail), "mboundView11");
        fav.performClick();
        com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel vm =
                (com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel) field(page(detail), "mViewModel");
        // the page shows the goods as a favourite once the answer is in
        settle(() -> backend.store().first("favorites", x -> "10001".equals(Json.s(x, "userId"))
                && "5002".equals(Json.s(x, "targetId"))) != null
                && vm.favoriteIcon.get() == com.melvotec.yiqishun.R.mipmap.collected);
        // The second click removes the favourite, so the test waits until no matching row is left
        // in the store.
        fav.performClick();
        settle(() -> backend.store().first("favorites", x -> "10001".equals(Json.s(x, "userId"))
                && "5002".equals(Json.s(x, "targetId"))) == null);
    }

    @Test
    public void shareAddsTheGoodsToMyShop() throws Exception {
        // An upgraded shop owner (level 2) with a bound inviter.
        JsonObject owner = backend.store().get("users", "10002");
        // Gives user 10002 store level "2" as a string and parentStatus 1 before signing in, so
        // the share flow sees an upgraded owner with a bound inviter.
        owner.addProperty("storeLevel", "2");
        owner.addProperty("parentStatus", 1);
        GoodsDetailActivity detail = openFromHome("13800000002", "高山绿茶 250g");
        // The share button opens the share screen in a ContainerActivity started from the detail
        // activity.
        page(detail).tvShare.performClick();
        ContainerActivity share = open(detail);
        assertEquals("com.melvotec.yiqishun.mine_shop.ui.fragment.GoodsShareFragment", shown(share).getClass().getName());
        View s = decor(share);
        settle(() -> seen(s).contains("复制链接"));
        look(s, "goods_share");
        // A RecyclerView binds only the rows it lays out, so the list holding the copy-link item
        // is scrolled to position 6 and the test waits until that row can be found before tapping
        // it.
        for (android.support.v7.widget.RecyclerView rv : HomeJobsTest.lists(s)) {
            if (HomeJobsTest.listed(rv).contains("复制链接")) {
                rv.scrollToPosition(6);
                settle(() -> HomeJobsTest.find(rv, "复制链接") != null);
                tap(rv, "复制链接");
            }
        }
        // goodsStatus defaults to 1, so only a row that explicitly stores 0 matches.
        settle(() -> backend.store().first("storeGoods", x -> "3001".equals(Json.s(x, "storeId"))
                && "5002".equals(Json.s(x, "goodsId")) && Json.i(x, "goodsStatus", 1) == 0) != null);
        // the copied link names the goods; the stand-in serves its page
        String copied = ((android.content.ClipboardManager) share.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        // The base URL and path are quoted so dots and the question mark match literally, while
        // \S* lets the link carry extra query parameters.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(backend.baseUrl() + "share/goods?goodsId=5002") + "\\S*").matcher(copied);
        assertTrue(copied, link.find());
        // Fetches the page the copied link points to from the backend, so its HTML can be checked.
        String served = MineJobsTest.served(link.group());
        // The expected price is read from the shop's goods row, so the check follows whatever
        // price the share step stored.
        String price = Json.s(backend.store().first("storeGoods", x -> "3001".equals(Json.s(x, "storeId")) && "5002".equals(Json.s(x, "goodsId"))), "goodsCurrentPrice");
        assertTrue(served, served.contains("<h3>高山绿茶 250g</h3>") && served.contains("<p>¥" + price + "</p>") && served.contains("老王的小店"));
    }

    /**
     * Looks only at dialogs that are still showing and takes the first child of each content view
     * as the binding root. A binding is returned only if field finds the named field on it, which
     * tells same-looking dialogs apart. Returns null when no showing dialog has that field.
     */
    static Object bindingOfDialogWith(String fieldName) throws Exception {
        for (android.app.Dialog dl : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (!dl.isShowing()) {
                continue;
            }
            View content = dl.getWindow().getDecorView().findViewById(android.R.id.content);
            View root = ((android.view.ViewGroup) content).getChildAt(0);
            Object b = android.databinding.DataBindingUtil.getBinding(root);
            if (b != null) {
                try {
                    field(b, fieldName);
                    return b;
                } catch (NoSuchFieldException e) {
                    // another dialog
                }
            }
        }
        return null;
    }

    @Test
    public void perSpecShopPriceIsSaved() throws Exception {
        JsonObject owner = backend.store().get("users", "10002");
        owner.addProperty("storeLevel", "2");
        owner.addProperty("parentStatus", 1);
        GoodsDetailActivity detail = openFromHome("13800000002", "每日坚果 750g");
        page(detail).tvShare.performClick();
        ContainerActivity share = open(detail);
        Fragment shareFragment = shown(share);
        settle(() -> seen(decor(share)).contains("复制链接"));
        ((View) field(field(shareFragment, "binding"), "tvPriceSub")).performClick();
        // Any exception while probing counts as not ready yet, so the wait keeps polling until the
        // dialog is up.
        settle(() -> { try { return bindingOfDialogWith("openSpecPriceButton") != null; } catch (Exception e) { return false; } });
        ((View) field(bindingOfDialogWith("openSpecPriceButton"), "openSpecPriceButton")).performClick();
        ContainerActivity prices = open(share);
        Fragment edit = shown(prices);
        assertEquals("com.melvotec.yiqishun.mine_shop.ui.fragment.EditSpecPriceFragment", edit.getClass().getName());
        View e = decor(prices);
        settle(() -> HomeJobsTest.firstEdit(e) != null);
        look(e, "spec_price");
        // Enters 6 in the first price field and waits until the recomputed price 95.00 is shown
        // before saving.
        HomeJobsTest.firstEdit(e).setText("6");
        settle(() -> seen(e).contains("95.00"));
        ((View) field(field(edit, "binding"), "cancelText")).performClick();
        settle(() -> { try { return bindingOfDialogWith("confirmButton") != null; } catch (Exception x) { return false; } });
        ((View) field(bindingOfDialogWith("confirmButton"), "confirmButton")).performClick();
        // Waits until goods 5001 in store 3001 has two skuPriceRate entries, one for each spec of
        // the goods.
        settle(() -> {
            JsonObject sg = backend.store().first("storeGoods", x -> "3001".equals(Json.s(x, "storeId")) && "5001".equals(Json.s(x, "goodsId")));
            return sg != null && sg.has("skuPriceRate") && sg.getAsJsonArray("skuPriceRate").size() == 2;
        });
        JsonObject rate = backend.store().first("storeGoods", x -> "3001".equals(Json.s(x, "storeId"))
                && "5001".equals(Json.s(x, "goodsId"))).getAsJsonArray("skuPriceRate").get(0).getAsJsonObject();
        // The first entry belongs to spec "101_", and the entered rate is stored as the string
        // "6".
        assertEquals("101_", Json.s(rate, "skuId"));
        assertEquals("6", Json.s(rate, "rate"));
        // The success toast is checked last, after the store has already confirmed the save.
        settle(() -> ShadowToast.showedToast("上架成功"));
    }
}
