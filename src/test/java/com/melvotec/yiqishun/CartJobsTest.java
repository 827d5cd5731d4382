/*
 * Drives the app under Robolectric through the cart, checkout, payment, prize-order and
 * shop-package flows, and checks both what the windows show and what ends up in the backend store.
 * Helpers walk every window root held by WindowManagerGlobal to find texts and data bindings. Each
 * activity the app asks for is started by hand from its recorded Intent, and its controller is
 * kept so the test can pause and resume it later. Each test seeds rows with putInCart or the
 * store, signs in as the buyer and follows screens with next. The @Before method puts back the
 * buyer's carts, balance, voucher, goods sell state and pending tab, so no test sees another's
 * writes.
 */
package com.melvotec.yiqishun;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import com.google.gson.JsonObject;
import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.yiqishun.home_page.HomePageFragment;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.order.fragment.SubmitOrderFragment;
import com.melvotec.yiqishun.shopping_cart.ShoppingCartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertDialogBinding;
import unnamed.CartItemBaseBinding;
import unnamed.HomePageBinding;
import unnamed.PayResultBinding;
import unnamed.PopSelectPayWayBinding;
import unnamed.ShoppingCartBindingBase;
import unnamed.SubmitOrderBinding;
import unnamed.SubmitOrderBindingBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 27-31: shopping cart, checkout, paying an order, the zero-amount prize order, opening a shop by buying the package. */
public class CartJobsTest extends AppTest {

    /**
     * User id of the seeded buyer; every cart, order and balance lookup below filters on it.
     */
    private static final String BUYER = "10001";

    /** The stand-in lives as long as the class: each test starts from the buyer's seed state. */
    @org.junit.Before
    public void buyerAsSeeded() {
        // Removes only this buyer's cart rows, so the row counts that follow come only from this
        // test's putInCart calls.
        backend.store().remove("carts", c -> BUYER.equals(c.get("userId").getAsString()));
        // The balance is kept as a string. 200.00 covers the 116.00 balance payment, which must
        // leave 84.00.
        backend.store().get("users", BUYER).addProperty("balance", "200.00");
        // Puts voucher 51001 back to status 0; submitting an order with it sets 1, and dropping it
        // must leave 0.
        backend.store().get("userVouchers", "51001").addProperty("status", 0);
        // Puts goods 5004 back to buyStatus 1, since the refusal test sets it to 0.
        backend.store().get("goods", "5004").addProperty("buyStatus", 1);
        // The shop-package test expects this static to become "page_shop" and then be cleared, so
        // a value left by an earlier test must not carry over.
        MainActivity.pendingTabTag = "";
    }

    /**
     * Writes a cart row straight into the store before the cart screen loads it; specId is stored
     * as given, and is empty for goods the tests add without a spec.
     */
    private static void putInCart(String goodsId, String specId, int count) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", BUYER);
        c.addProperty("goodsId", goodsId);
        c.addProperty("specId", specId);
        c.addProperty("count", count);
        c.addProperty("addTime", "2026-01-01 10:00:00");
        backend.store().add("carts", c);
    }

    /**
     * Queries again on every call, so it reflects deletions and count changes the screen has just
     * made.
     */
    private static List<JsonObject> carts() {
        return backend.store().where("carts", c -> BUYER.equals(c.get("userId").getAsString()));
    }

    /**
     * Takes the last match, which the tests treat as the order just submitted; if the buyer has no
     * orders, get(-1) throws.
     */
    private static JsonObject newestOrder() {
        List<JsonObject> mine = backend.store().where("orders", o -> BUYER.equals(o.get("userId").getAsString()));
        return mine.get(mine.size() - 1);
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** Root views of every window: activities, dialogs and popups. */
    private static List<View> windows() {
        // Reads view roots from the global window manager, so dialogs and popups that sit outside
        // any activity's decor view are found as well.
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        List<View> out = new ArrayList<>();
        for (String n : g.getViewRootNames()) {
            out.add(g.getRootView(n));
        }
        return out;
    }

    /** What every window shows. */
    private static List<String> screen() {
        List<String> out = new ArrayList<>();
        for (View w : windows()) {
            out.addAll(texts(w));
        }
        return out;
    }

    /** The bindings of a class in every visible window, in view order. */
    private static <T extends ViewDataBinding> List<T> all(Class<T> cls) {
        List<T> out = new ArrayList<>();
        for (View w : windows()) {
            collect(w, cls, out);
        }
        return out;
    }

    /**
     * Skips invisible subtrees, so hidden fragments and dismissed popups add nothing. The contains
     * check keeps a binding from being listed twice.
     */
    private static <T extends ViewDataBinding> void collect(View v, Class<T> cls, List<T> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (cls.isInstance(b) && !out.contains(b)) {
            out.add(cls.cast(b));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), cls, out);
            }
        }
    }

    /** Taps the text in the topmost window (through its clickable parent, as a finger would). */
    private static void tap(String text) {
        // Searches only the last root, the most recently added window, so a button in an open
        // popup wins over a same-named text on the screen behind it.
        List<View> ws = windows();
        View v = find(ws.get(ws.size() - 1), text);
        if (v == null) {
            throw new AssertionError("no " + text + " in " + screen());
        }
        // Climbs to the first ancestor that has a click listener, because a row or container often
        // owns the listener rather than the TextView itself.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Depth-first search that returns the first TextView whose whole text matches exactly; partial
     * matches don't count.
     */
    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Waits until the screen shows all these texts. */
    private static void waitShown(String... wanted) {
        try {
            // Catches the timeout and throws again so the failure message lists everything
            // currently on screen.
            waitFor(() -> screen().containsAll(List.of(wanted)));
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + List.of(wanted) + " in " + screen());
        }
    }

    /**
     * Waits for at least one binding, then returns the last one found in window and view order,
     * which is the newest popup or dialog when several exist.
     */
    private static <T extends ViewDataBinding> T one(Class<T> cls) {
        try {
            waitFor(() -> !all(cls).isEmpty());
        } catch (AssertionError e) {
            throw new AssertionError("no " + cls.getSimpleName() + " in " + screen());
        }
        List<T> found = all(cls);
        return found.get(found.size() - 1);
    }

    /**
     * Set by start, so a test can pass the same request Intent back through receiveResult once the
     * started activity finishes.
     */
    private static Intent lastIntent;
    /**
     * Keyed by activity, so a test can drive the lifecycle of an activity it started earlier, as
     * the shop test does with pause and resume on the main screen.
     */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> controllers =
            new java.util.HashMap<>();

    /** The next screen the app asked for, permission requests skipped; null if none. */
    private static Intent nextScreen(Activity from) {
        // Takes started intents one at a time and drops those without a component, such as
        // permission requests, until it reaches an explicit screen or runs out.
        Intent in;
        do {
            in = nextStarted(from);
        } while (in != null && in.getComponent() == null);
        return in;
    }

    /** The next screen the app opened, started as the system would. */
    private static Activity next(Activity from) {
        return start(nextScreen(from));
    }

    /**
     * Builds the activity class named in the intent's component, with the intent as its launch
     * intent, and runs setup. A null intent or an unknown class becomes an AssertionError.
     */
    private static Activity start(Intent in) {
        if (in == null) {
            throw new AssertionError("no screen opened");
        }
        lastIntent = in;
        try {
            org.robolectric.android.controller.ActivityController<? extends Activity> c =
                    Robolectric.buildActivity(Class.forName(in.getComponent().getClassName()).asSubclass(Activity.class), in).setup();
            controllers.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns only the first fragment; the container screens tested here host one.
     */
    private static Fragment shown(Activity a) {
        List<Fragment> fs = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        return fs.isEmpty() ? null : fs.get(0);
    }

    /** Logs in as the buyer and taps the cart icon on the home tab. */
    private static Activity openCart() {
        // Signs in by phone number and starts the MainActivity that sign-in opened. The home
        // binding only exists once the fragment has created its view, hence the wait.
        MainActivity main = (MainActivity) next(signIn("13800000001"));
        waitFor(() -> home(main) != null);
        home(main).rlHeader.performClick();
        Activity cart = next(main);
        assertTrue(shown(cart) instanceof ShoppingCartFragment);
        return cart;
    }

    /**
     * Returns null until the home fragment has a view, which openCart waits for.
     */
    private static HomePageBinding home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment && f.getView() != null) {
                return DataBindingUtil.getBinding(f.getView());
            }
        }
        return null;
    }

    /**
     * Waits for exactly n rows, so a list still loading isn't returned early.
     */
    private static List<CartItemBaseBinding> cartRows(int n) {
        waitFor(() -> all(CartItemBaseBinding.class).size() == n);
        return all(CartItemBaseBinding.class);
    }

    /** Opens the cart with the given goods, checks every line and goes to checkout; returns the order screen. */
    private static Activity checkoutFromCart() {
        // The row count comes from the store, so every line the test put in is checked before
        // checkout.
        Activity cart = openCart();
        for (CartItemBaseBinding row : cartRows(carts().size())) {
            row.checkRow.performClick();
        }
        // With lines checked and edit mode off, the bottom button goes to checkout; in edit mode
        // the same button deletes.
        one(ShoppingCartBindingBase.class).bottomButton.performClick();
        Activity order = next(cart);
        assertTrue(shown(order) instanceof SubmitOrderFragment);
        return order;
    }

    /** Submits the order on the order screen; returns the pay-way popup. */
    private static PopSelectPayWayBinding submit(String amount) {
        // The form loads asynchronously, so this waits for both the amount and an enabled button.
        // The order count taken before the click shows when the submission has reached the store.
        waitFor(() -> screen().contains(amount) && one(SubmitOrderBindingBase.class).submitButton.isEnabled());
        int before = backend.store().all("orders").size();
        one(SubmitOrderBindingBase.class).submitButton.performClick();
        waitFor(() -> backend.store().all("orders").size() == before + 1);
        PopSelectPayWayBinding pay = one(PopSelectPayWayBinding.class);
        // Waits until the balance option is visible, so callers can click it at once; the popup
        // must show the same amount as the order screen.
        waitFor(() -> pay.payType4View.getVisibility() == View.VISIBLE);
        assertEquals(amount, pay.amountText.getText().toString());
        return pay;
    }

    // ---------------------------------------------------------------- 27. shopping cart

    @Test
    public void cartRecomputesTotalsChangesCountsAndDeletesLines() {
        // Goods 5002 cost 58.00 each and go in twice; 5004 goes in once.
        putInCart("5002", "", 2);
        putInCart("5004", "", 1);
        Activity cartScreen = openCart();
        List<CartItemBaseBinding> rows = cartRows(2);
        assertTrue(screen().containsAll(List.of("高山绿茶 250g", "洗衣液 3kg", "去结算")));
        waitFor(() -> !all(unnamed.ItemCartRecommendGoodBinding.class).isEmpty());
        look(cartScreen.getWindow().getDecorView(), "cart");

        // Checking only the first line gives 2 × 58.00 = 116.00 and a count of one.
        rows.get(0).checkRow.performClick();
        waitFor(() -> screen().containsAll(List.of("合计：116.00", "去结算(1)")));
        // One more unit gives 3 × 58.00 = 174.00, and the new count of 3 is written to the store.
        rows.get(0).addButton.performClick();
        waitFor(() -> screen().contains("合计：174.00"));
        assertEquals(3, carts().get(0).get("count").getAsInt());

        ShoppingCartBindingBase cart = one(ShoppingCartBindingBase.class);
        // The select-all label is clicked through its clickable parent, as tap does, but the
        // search is limited to the cart binding's own root.
        View selectAll = find(cart.getRoot(), "全选");
        while (!selectAll.hasOnClickListeners()) {
            selectAll = (View) selectAll.getParent();
        }
        selectAll.performClick();
        // Both lines now count: 174.00 plus 39.90 for 5004 gives 213.90 over two lines.
        waitFor(() -> screen().containsAll(List.of("合计：213.90", "去结算(2)")));

        // Edit mode turns the bottom button into delete, and the confirm message counts the two
        // checked lines.
        cart.editButton.performClick();
        cart.bottomButton.performClick();
        AlertDialogBinding confirm = one(AlertDialogBinding.class);
        assertEquals("确定删除这2件商品吗？", confirm.messageText.getText().toString());
        look(confirm.getRoot().getRootView(), "cart_delete_dialog");
        confirm.sureButton.performClick();
        // Waits for both the store and the list to empty, since the list refreshes after the store
        // changes.
        waitFor(() -> carts().isEmpty());
        waitFor(() -> all(CartItemBaseBinding.class).isEmpty());
        assertFalse(texts(cartScreen.getWindow().getDecorView()).contains("洗衣液 3kg"));
    }

    @Test
    public void cartLineChangesItsSpec() {
        // Spec 101_ shows as 30袋装 at 89.00. After 15袋装 is picked, the stored specId must become
        // 102_ and the price 49.00.
        putInCart("5001", "101_", 1);
        openCart();
        CartItemBaseBinding row = cartRows(1).get(0);
        row.checkRow.performClick();
        waitShown("30袋装", "合计：89.00");
        row.specText.performClick();
        // The spec picker opens in its own window, so the search looks only at the topmost root.
        waitFor(() -> find(windows().get(windows().size() - 1), "15袋装") != null);
        look(windows().get(windows().size() - 1), "cart_spec");
        tap("15袋装");
        tap("确定");
        waitFor(() -> "102_".equals(str(carts().get(0), "specId")));
        waitShown("15袋装", "¥49.00", "合计：49.00");
    }

    @Test
    public void cartRefusesBadCountsUnsellableGoodsAndEmptySelections() {
        putInCart("5002", "", 2);
        putInCart("5004", "", 1);
        // Makes 5004 unsellable after seeding, so its line is still listed but can't be ordered.
        backend.store().get("goods", "5004").addProperty("buyStatus", 0);
        Activity cartScreen = openCart();
        List<CartItemBaseBinding> rows = cartRows(2);
        ShoppingCartBindingBase cart = one(ShoppingCartBindingBase.class);

        // With nothing checked, checkout is refused with a toast and no screen opens.
        cart.bottomButton.performClick();
        assertEquals("请选择有效商品", ShadowToast.getTextOfLatestToast());

        // Entering 0 and then dropping focus runs the count check; both the field and the stored
        // count go back to 2.
        rows.get(0).countEdit.requestFocus();
        rows.get(0).countEdit.setText("0");
        rows.get(0).countEdit.clearFocus();
        assertEquals("购买量不能为0", ShadowToast.getTextOfLatestToast());
        assertEquals("2", rows.get(0).countEdit.getText().toString());
        assertEquals(2, carts().get(0).get("count").getAsInt());

        // Checking the unsellable line brings up a dialog that lists it by number. Confirming that
        // dialog still opens no screen.
        rows.get(1).checkRow.performClick();
        cart.bottomButton.performClick();
        AlertDialogBinding refusal = one(AlertDialogBinding.class);
        assertTrue(refusal.messageText.getText().toString().contains("1、洗衣液 3kg"));
        refusal.sureButton.performClick();
        assertNull(nextScreen(cartScreen));

        // Unchecks it again, so a delete with nothing selected is refused after the confirm step
        // and both rows stay.
        rows.get(1).checkRow.performClick();
        cart.editButton.performClick();
        cart.bottomButton.performClick();
        one(AlertDialogBinding.class).sureButton.performClick();
        assertEquals("请选择删除的商品", ShadowToast.getTextOfLatestToast());
        assertEquals(2, carts().size());
    }

    // ---------------------------------------------------------------- 28. checkout

    @Test
    public void checkoutShowsFreightAndCouponAndSubmitsTheOrder() {
        // One 58.00 item plus 8.00 freight comes to 66.00, and voucher 51001 is offered.
        putInCart("5002", "", 1);
        Activity order = checkoutFromCart();
        waitShown("8.00", "66.00", "有可用优惠券");
        look(order.getWindow().getDecorView(), "checkout");

        // The footer's children are addressed by position: child 4 opens the coupon list and child
        // 0 is the remark field.
        ViewGroup footer = (ViewGroup) one(SubmitOrderBinding.class).getRoot();
        footer.getChildAt(4).performClick();
        Activity coupons = next(order);
        // Read straight after next, because the next start call overwrites lastIntent.
        Intent asked = lastIntent;
        unnamed.MineCouponListItemBaseBinding coupon = one(unnamed.MineCouponListItemBaseBinding.class);
        look(coupons.getWindow().getDecorView(), "checkout_coupons");
        coupon.getRoot().performClick();
        one(unnamed.CouponBinding.class).tvSave.performClick();
        assertTrue(coupons.isFinishing());
        // The two activities are built separately, so the coupon screen's result code and intent
        // are handed back to the order screen by hand.
        org.robolectric.Shadows.shadowOf(order).receiveResult(asked, org.robolectric.Shadows.shadowOf(coupons).getResultCode(),
                org.robolectric.Shadows.shadowOf(coupons).getResultIntent());
        // 66.00 minus the 5.00 coupon gives 61.00.
        waitShown("- ¥5.00", "61.00");

        ((android.widget.EditText) footer.getChildAt(0)).setText("请周末送达");
        PopSelectPayWayBinding pay = submit("61.00");
        look(pay.getRoot().getRootView(), "pay_popup");
        // The stored order keeps status 10 until it is paid, as the payment tests show. Submitting
        // also marks the voucher used (1) and empties the buyer's cart.
        JsonObject created = newestOrder();
        assertEquals("61.00", str(created, "totalPrice"));
        assertEquals("8.00", str(created, "freight"));
        assertEquals("5.00", str(created, "voucherMoney"));
        assertEquals("请周末送达", str(created, "msg"));
        assertEquals(10, created.get("orderStatus").getAsInt());
        assertEquals(1, backend.store().get("userVouchers", "51001").get("status").getAsInt());
        assertTrue(carts().isEmpty());
        assertEquals(View.VISIBLE, pay.payType1View.getVisibility());
    }

    @Test
    public void checkoutChargesTheFullAmountOnceTheCouponIsDropped() {
        putInCart("5002", "", 1);
        Activity order = checkoutFromCart();
        waitShown("66.00", "有可用优惠券");
        // The first pass picks the coupon; picking the same coupon again clears it, so the total
        // goes back to 66.00 and the voucher stays at 0.
        tapCouponAndSave(order);
        waitShown("- ¥5.00", "61.00");
        // the chosen coupon tapped again: the order goes without one
        tapCouponAndSave(order);
        waitShown("66.00", "有可用优惠券");
        assertFalse(screen().contains("61.00"));
        submit("66.00");
        assertEquals("66.00", str(newestOrder(), "totalPrice"));
        assertEquals(0, backend.store().get("userVouchers", "51001").get("status").getAsInt());
    }

    @Test
    public void checkoutWithoutAnAddressStillTakesCountChanges() {
        // Blanks the owner of address 20001 so the buyer has no address; the finally block puts it
        // back because the store outlives each test.
        JsonObject address = backend.store().get("addresses", "20001");
        address.addProperty("userId", "");
        try {
            putInCart("5002", "", 1);
            checkoutFromCart();
            waitShown("58.00");
            // The count control still works without an address: 2 × 58.00 = 116.00.
            one(unnamed.BuyGoodsBinding.class).addButton.performClick();
            waitShown("116.00");
            assertEquals("2", one(unnamed.BuyGoodsBinding.class).buyNumInput.getText().toString());
        } finally {
            address.addProperty("userId", BUYER);
        }
    }

    /** Opens the coupon list from the order screen, taps its coupon, saves, and hands the answer back to the order screen. */
    private static void tapCouponAndSave(Activity order) {
        ((ViewGroup) one(SubmitOrderBinding.class).getRoot()).getChildAt(4).performClick();
        Activity coupons = next(order);
        Intent asked = lastIntent;
        // Searches only the coupon activity's own window, unlike one(), which scans every window.
        in(coupons, unnamed.MineCouponListItemBaseBinding.class).getRoot().performClick();
        in(coupons, unnamed.CouponBinding.class).tvSave.performClick();
        org.robolectric.Shadows.shadowOf(order).receiveResult(asked, org.robolectric.Shadows.shadowOf(coupons).getResultCode(),
                org.robolectric.Shadows.shadowOf(coupons).getResultIntent());
    }

    /** The binding of this class in one activity's own window, once it shows. */
    private static <T extends ViewDataBinding> T in(Activity a, Class<T> cls) {
        // Found bindings pile up across polls; the first one in view order is returned.
        List<T> found = new ArrayList<>();
        waitFor(() -> {
            collect(a.getWindow().getDecorView(), cls, found);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    @Test
    public void checkoutNeedsAnIdCardForCrossBorderGoods() {
        // Goods 5005 show a total of 128.00 and need an id card before the order can be submitted.
        putInCart("5005", "", 1);
        checkoutFromCart();
        waitFor(() -> screen().contains("128.00") && one(SubmitOrderBindingBase.class).submitButton.isEnabled());
        int before = backend.store().all("orders").size();
        SubmitOrderBindingBase form = one(SubmitOrderBindingBase.class);
        form.submitButton.performClick();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // A ten-digit value is refused as badly formatted and creates no order; an eighteen-digit
        // value is accepted and stored on the order.
        android.widget.EditText idCard = idCardEdit();
        idCard.setText("1101051990");
        form.submitButton.performClick();
        assertEquals("身份证格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.store().all("orders").size());
        idCard.setText("110105199001011234");
        form.submitButton.performClick();
        waitFor(() -> backend.store().all("orders").size() == before + 1);
        assertEquals("110105199001011234", str(newestOrder(), "idCard"));
    }

    /**
     * Collects the header's edit fields, drops remarkEdit, and takes the first one left as the id
     * card field.
     */
    private static android.widget.EditText idCardEdit() {
        unnamed.HeaderSubmitOrderBinding header = one(unnamed.HeaderSubmitOrderBinding.class);
        List<android.widget.EditText> edits = new ArrayList<>();
        collectEdits(header.getRoot(), edits);
        edits.remove(header.remarkEdit);
        return edits.get(0);
    }

    /**
     * Collects in view order and doesn't look inside an EditText.
     */
    private static void collectEdits(View v, List<android.widget.EditText> out) {
        if (v instanceof android.widget.EditText) {
            out.add((android.widget.EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectEdits(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    // ---------------------------------------------------------------- 29. pay an order

    @Test
    public void balancePaymentCompletesTheOrder() {
        // Paying 116.00 from a balance of 200.00 leaves 84.00 and moves the order to status 20.
        putInCart("5002", "", 2);
        Activity order = checkoutFromCart();
        PopSelectPayWayBinding pay = submit("116.00");
        pay.payType4View.performClick();
        PayResultBinding result = one(PayResultBinding.class);
        assertEquals("支付成功", result.titleText.getText().toString());
        look(result.getRoot().getRootView(), "pay_result");
        JsonObject paid = newestOrder();
        assertEquals(20, paid.get("orderStatus").getAsInt());
        assertEquals("余额支付", str(paid, "paymentName"));
        assertEquals("84.00", str(backend.store().get("users", BUYER), "balance"));
        // The result button leads to the order detail screen, with the order id passed as an
        // extra.
        result.actionButton.performClick();
        Intent detail = nextScreen(order);
        assertEquals("com.melvotec.yiqishun.order.activity.OrderDitailActivity", detail.getComponent().getClassName());
        assertEquals(str(paid, "orderId"), detail.getExtras().getString("orderId"));
    }

    @Test
    public void onlinePaymentsStayUnpaidUntilTheProviderConfirms() {
        putInCart("5002", "", 2);
        checkoutFromCart();
        PopSelectPayWayBinding pay = submit("116.00");
        String orderId = str(newestOrder(), "orderId");

        // payType2View records a payment on channel "2" with status 0. With no confirmation the
        // result page reports failure and the order stays at 10.
        pay.payType2View.performClick();
        PayResultBinding result = one(PayResultBinding.class);
        waitFor(() -> "支付失败".contentEquals(result.titleText.getText()));
        assertEquals("重新支付", result.actionButton.getText().toString());
        look(result.getRoot().getRootView(), "pay_result_failed");
        assertEquals(10, newestOrder().get("orderStatus").getAsInt());
        JsonObject alipay = backend.store().first("payments", p -> orderId.equals(p.get("targetId").getAsString()));
        assertEquals("2", str(alipay, "channel"));
        assertEquals(0, alipay.get("status").getAsInt());

        // Retrying goes from the failure sheet back to the pay popup. payType1View adds a second
        // payment on channel "1" for the same order.
        result.actionButton.performClick();
        look(one(unnamed.AbstractPayFailureBinding.class).getRoot().getRootView(), "pay_failure");
        one(unnamed.AbstractPayFailureBinding.class).payButton.performClick();
        PopSelectPayWayBinding again = one(PopSelectPayWayBinding.class);
        again.payType1View.performClick();
        waitFor(() -> backend.store().where("payments", p -> orderId.equals(p.get("targetId").getAsString())).size() == 2);
        JsonObject wechat = backend.store().where("payments", p -> orderId.equals(p.get("targetId").getAsString())).get(1);
        assertEquals("1", str(wechat, "channel"));
        assertEquals(10, newestOrder().get("orderStatus").getAsInt());

        // markPaid confirms that payment in the backend; the order moves to 20 and takes that
        // channel's payment name.
        assertTrue(backend.markPaid(str(wechat, "paymentId")));
        assertEquals(20, newestOrder().get("orderStatus").getAsInt());
        assertEquals("微信支付", str(newestOrder(), "paymentName"));
    }

    @Test
    public void balancePaymentIsRefusedWhenTheBalanceIsShort() {
        // A balance of 10.00 is less than 116.00, so the app shows a toast, opens no result screen
        // and leaves the balance unchanged.
        backend.store().get("users", BUYER).addProperty("balance", "10.00");
        putInCart("5002", "", 2);
        checkoutFromCart();
        submit("116.00").payType4View.performClick();
        waitFor(() -> "下单失败：余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(all(PayResultBinding.class).isEmpty());
        assertEquals(10, newestOrder().get("orderStatus").getAsInt());
        assertEquals("10.00", str(backend.store().get("users", BUYER), "balance"));
    }

    @Test
    public void offlineTransferShowsTheBankDetails() {
        putInCart("5002", "", 2);
        Activity order = checkoutFromCart();
        PopSelectPayWayBinding pay = submit("116.00");
        // The transfer option opens two screens in turn, so the loop polls until both intents have
        // arrived: first the transfer fragment, then the order detail.
        pay.payType3View.performClick();
        List<Intent> opened = new ArrayList<>();
        waitFor(() -> {
            Intent in = nextScreen(order);
            if (in != null) {
                opened.add(in);
            }
            return opened.size() == 2;
        });
        assertEquals("1", str(newestOrder(), "offlinePay"));
        assertEquals("com.melvotec.yiqishun.order.activity.OrderDitailActivity", opened.get(1).getComponent().getClassName());
        Activity transfer = start(opened.get(0));
        assertEquals("com.melvotec.yiqishun.order.fragment.OfflineTransferFragment", shown(transfer).getClass().getName());
        waitShown("示例银行城东支行", "6222000000000000000", "示例商贸有限公司");
        look(transfer.getWindow().getDecorView(), "offline_transfer");
        assertEquals(10, newestOrder().get("orderStatus").getAsInt());
    }

    // ---------------------------------------------------------------- 30. zero-amount prize order

    @Test
    public void aWonPrizeIsOrderedWithoutPayment() {
        // Seeds an unsubmitted win (isSubmit 0, orderId "0") for goods 5001 in spec 101_.
        JsonObject win = new JsonObject();
        for (String[] kv : new String[][]{{"storeId", "3001"}, {"userId", BUYER}, {"type", "1"}, {"typeName", "商品"}, {"goodsId", "5001"},
                {"specId", "101_"}, {"goodsName", "每日坚果 750g"}, {"goodsCurrentPrice", "89.00"}, {"orderId", "0"}, {"addTime", "2026-03-01 10:00:00"}}) {
            win.addProperty(kv[0], kv[1]);
        }
        win.addProperty("isSubmit", 0);
        win.addProperty("status", 1);
        String winId = backend.store().add("lotteryWins", win);
        MainActivity main = (MainActivity) next(signIn("13800000001"));
        // Waits until the session holds a user id before opening screens that load the signed-in
        // user's data.
        waitFor(() -> com.melvotec.yiqishun.utils.UserSession.getInstance().getUserInfo().getValue().getUserId() != null);
        // Opens the prize list directly by naming its fragment class in the container's FRAGMENT
        // extra.
        Intent open = new Intent(main, ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, "com.melvotec.yiqishun.mine.fragment.MineLotteryRecordFragment");
        Activity prizes = start(open);
        one(unnamed.LotteryRecordPrizeBinding.class);
        all(unnamed.LotteryRecordPrizeBinding.class).get(0).actionButton.performClick();
        Activity order = next(prizes);
        assertTrue(shown(order) instanceof SubmitOrderFragment);
        waitFor(() -> one(SubmitOrderBindingBase.class).submitButton.isEnabled() && screen().contains("每日坚果 750g"));
        int before = backend.store().all("orders").size();
        one(SubmitOrderBindingBase.class).submitButton.performClick();
        waitFor(() -> backend.store().all("orders").size() == before + 1);
        JsonObject prizeOrder = newestOrder();
        // Polls until the prize order reaches status 20 with a total of 0.00 and no payment name,
        // and no pay popup may appear.
        waitFor(() -> prizeOrder.get("orderStatus").getAsInt() == 20);
        assertEquals("0.00", str(prizeOrder, "totalPrice"));
        assertEquals("免支付", str(prizeOrder, "paymentName"));
        assertEquals(1, backend.store().get("lotteryWins", winId).get("isSubmit").getAsInt());
        waitFor(order::isFinishing);
        assertTrue(all(PopSelectPayWayBinding.class).isEmpty());
    }

    // ---------------------------------------------------------------- 31. open a shop by buying the shop package

    @Test
    public void buyingTheShopPackageOpensTheShop() {
        // A balance of 500.00 covers the 399.00 package.
        backend.store().get("users", BUYER).addProperty("balance", "500.00");
        MainActivity main = (MainActivity) next(signIn("13800000001"));
        waitFor(() -> com.melvotec.yiqishun.utils.UserSession.getInstance().getUserInfo().getValue().getUserId() != null);
        android.os.Bundle goods = new android.os.Bundle();
        goods.putString("goodsID", "5006");
        // The goods id reaches the detail fragment in a Bundle passed through the BUNDLE extra.
        Activity detail = start(new Intent(main, ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, "com.melvotec.yiqishun.commodity.ui.fragment.GoodsDetailFragment")
                .putExtra(ContainerActivity.BUNDLE, goods));
        waitShown("开店大礼包");
        one(unnamed.GoodsDetailBindingBase.class).tvBuy.performClick();
        unnamed.AbstractGoodsDetailBinding buy = one(unnamed.AbstractGoodsDetailBinding.class);
        assertEquals("确定购买", buy.stockText.getText().toString());
        look(buy.getRoot().getRootView(), "buy_sheet_package");
        buy.stockText.performClick();
        Activity order = next(detail);
        assertTrue(shown(order) instanceof SubmitOrderFragment);

        submit("399.00").payType4View.performClick();
        assertEquals("支付成功", one(PayResultBinding.class).titleText.getText().toString());
        // After payment the order screen finishes. The buyer now has a storeId, and that store row
        // points back to the buyer, both in the store and in the session.
        waitFor(() -> order.isFinishing());
        String storeId = str(backend.store().get("users", BUYER), "storeId");
        assertFalse(storeId.isEmpty());
        assertEquals(BUYER, str(backend.store().get("stores", storeId), "userId"));
        assertEquals(storeId, ((com.melvotec.yiqishun.mine.entity.UserInfo) com.melvotec.yiqishun.utils.UserSession.getInstance()
                .getUserInfo().getValue()).getStoreId());
        // The pending tab is left for MainActivity to act on; resuming main clears it, shows the
        // shop fragment and hides home.
        assertEquals("page_shop", MainActivity.pendingTabTag);
        Activity shop = next(order);
        assertTrue(shown(shop) instanceof com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopHomeFragment);
        controllers.get(main).pause().resume();
        assertEquals("", MainActivity.pendingTabTag);
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopHomeFragment && !f.isHidden()));
        assertFalse(home(main).getRoot().isShown());
    }
}
