/*
 * Drives the app's order, after-sale, invoice and address screens under Robolectric the way a user
 * would, then checks both what the screens show and what the in-process backend stored. Each test
 * restarts the backend so its data begins from the seed, signs in, and reaches a screen by tapping
 * through the Mine card, a list row or a route. It waits on the main looper with until() rather
 * than sleeping. find(), tapRow() and entry() walk the live view tree for shown text and its
 * clickable row, binding() and field() reach data-binding objects and their id-less views by
 * reflection, and popup(), dialog() and toast() read what Robolectric's shadows last recorded.
 */
package com.melvotec.yiqishun;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melvotec.stub.server.BackendServer;
import com.melvotec.yiqishun.login.ui.LoginActivity;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.order.activity.OrderActivity;
import com.melvotec.yiqishun.order.activity.OrderDitailActivity;
import com.melvotec.yiqishun.order.fragment.AfterSaleFragment;
import com.melvotec.yiqishun.order.fragment.AfterSaleStateFragment;
import com.melvotec.yiqishun.order.fragment.OrderEvaluateFragment;
import com.melvotec.yiqishun.order.fragment.SubmitEvaluateFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.AddressFormBinding;
import unnamed.ApplyBillBinding;
import unnamed.AddressListBinding;
import unnamed.AdressBinding;
import unnamed.CancelOrderBinding;
import unnamed.EvaluateBindingBase;
import unnamed.MineMainBindingImpl;
import unnamed.MineViewModelBinding;
import unnamed.PageRouter;
import unnamed.PopSelectPayWayBinding;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 32-43: orders, after-sale, invoices and addresses, as the buyer (13800000001) and the shop owner (13800000002)
 * meet them. The stand-in's seed holds one order of each state for the buyer: 60001 unpaid, 60002 paid, 60003 shipped,
 * 60004 received, 60005 and 60007 after-sale awaiting the shop, 60006 return approved; 60003 has an invoice (61003) whose
 * tax fee is unpaid, and its parcel SF1234567890 has courier scans.
 */
public class OrderJobsTest extends AppTest {

    /** Every test changes orders: each starts from the seed. */
    @Before
    public void freshBackend() throws Exception {
        // The old server must stop before a new one binds the same default port; starting afresh
        // reloads the seed, so one test's cancels or payments never leak into the next.
        backend.stop();
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /** Signs in and opens the Mine tab from the bottom bar; returns the main screen. */
    private static MainActivity mineTab(String phone) throws Exception {
        // follow() is handed the login screen so the next screen it started after signing in, the
        // main screen, becomes the one the taps below work on.
        LoginActivity login = signIn(phone);
        MainActivity main = follow(login);
        // the server's five bottom tabs
        ViewGroup tabs = main.findViewById(R.id.main_tab_ll);
        // The bar is filled from a server answer, so the Mine tab at index 4 exists only once all
        // five children are laid out.
        until(() -> tabs.getChildCount() == 5);
        // the Mine tab reads the signed-in user that the main screen loads
        until(() -> com.melvotec.yiqishun.utils.UserSession.getInstance().getUserInfo().getValue().getUserId() != null);
        tabs.getChildAt(4).performClick();
        return main;
    }

    /** Buyer's order list as Mine's order card opens it from the entry showing this word. */
    private static OrderActivity orders(String entry) throws Exception {
        // Always the buyer's account, so every list opened here holds the buyer's seeded orders.
        MainActivity main = mineTab("13800000001");
        View decor = main.getWindow().getDecorView();
        until(() -> binding(decor, MineViewModelBinding.class) != null);
        MineViewModelBinding card = binding(decor, MineViewModelBinding.class);
        // The badge text turning to "1" shows the card has received its order counts; tapping
        // earlier could open the list before the counts and entries are ready.
        until(() -> "1".contentEquals(card.badgeView.getText()));
        // entry() climbs from the label to its clickable ancestor, since the label itself usually
        // carries no listener.
        entry(card.getRoot(), entry).performClick();
        return follow(main);
    }

    /** waitFor with the main looper's clock running, so that frames lay out lists, pagers and popups. */
    private static void until(BooleanSupplier cond) {
        // Each poll first advances the main looper clock by 20 ms, so posted runnables, delayed
        // callbacks and layout passes run; without it the condition would be checked against a
        // frozen screen and could never turn true.
        try {
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return cond.getAsBoolean();
            });
        } catch (AssertionError e) {
            // What the windows show, for the report.
            WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
            // On timeout every window root the window manager holds, popups and dialogs included,
            // is printed with its texts, then the latest toast, so a failure report shows what was
            // on screen.
            for (View v : ((ShadowWindowManagerImpl) shadowOf(wm)).getViews()) {
                System.out.println("window " + texts(v));
            }
            System.out.println("toast " + ShadowToast.getTextOfLatestToast());
            // Rethrowing keeps the failure: the printout only adds context to the report.
            throw e;
        }
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The first shown view with this text, or null. */
    private static TextView find(View root, String text) {
        // isShown() is false if this view or any ancestor is not visible or the tree is detached,
        // so text on hidden pager pages or collapsed views is never matched.
        if (!root.isShown()) {
            return null;
        }
        // contentEquals compares the characters of any CharSequence, so styled or spanned text
        // still matches a plain String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Depth-first in child order: the first match is the one earliest in the layout, which
            // is why tests with two matching rows narrow the root first, as with rowOf().
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view a person taps to reach what shows this word: the word's nearest ancestor with a click listener. */
    private static View entry(View root, String word) {
        // The word must already be shown; the loop then climbs parent by parent until a view with
        // a click listener, which is the view a finger would actually trigger.
        View v = find(root, word);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Waits until the text shows, then taps it. */
    private static void tap(View root, String text) {
        // The second find() repeats the search because the view found inside the lambda is not
        // kept.
        until(() -> find(root, text) != null);
        find(root, text).performClick();
    }

    /** Scrolls every shown list under root to its last row, as a swipe up would. */
    private static void scrollToEnd(View root) {
        // Only shown lists are scrolled; the else-if means the rows of a list are not searched, so
        // a list nested inside another list's row is left as it is.
        if (root instanceof RecyclerView && root.isShown()) {
            ((RecyclerView) root).scrollToPosition(((RecyclerView) root).getAdapter().getItemCount() - 1);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                scrollToEnd(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** Taps the list row that shows this text (the row view is the list's child). */
    private static void tapRow(View root, String text) {
        // Climbs to the direct child of the nearest RecyclerView, because adapters usually attach
        // the row's listener to the item view rather than to the text inside it.
        until(() -> find(root, text) != null);
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static <T extends ViewDataBinding> T binding(View root, Class<T> type) {
        // getBinding() answers only for the root view of a binding's layout, so the walk visits
        // every descendant; unlike find() it also looks under hidden views.
        ViewDataBinding b = DataBindingUtil.getBinding(root);
        if (type.isInstance(b)) {
            return type.cast(b);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = binding(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A field of the app's object (binding views without ids, view models). */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        // Walks from the runtime class up through its superclasses, because generated binding
        // fields such as the mboundView ones may be declared in the Impl class or in its base; the
        // nearest declaration wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Thrown as an AssertionError so a renamed field fails the test plainly instead of
        // surfacing as a reflection exception.
        throw new AssertionError("no field " + name);
    }

    /** The fragment that a ContainerActivity (or any activity) shows. */
    private static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        // getFragments() lists only fragments added directly to this activity's manager, not child
        // fragments; the wait covers a fragment committed after the activity was set up.
        until(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Answers the photo picker that the screen opened with one small PNG. */
    private static void pickPhoto(Activity host, String name) throws Exception {
        // The screen must already have launched the picker: the check on the started component
        // catches a tap that opened something else.
        Intent pick = nextStarted(host);
        assertEquals(PictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File png = new File(host.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40 by 30 ARGB bitmap written as PNG gives the app a real, decodable file to
            // upload; the LocalMedia below repeats its width and height.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(png.getAbsolutePath(), 40, 30));
        // receiveResult matches the pending request the host started with this intent and delivers
        // RESULT_OK with the selection list under the picture library's result key, as the real
        // picker would.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
    }

    /** The list row (the list's child) that shows this text, or null. */
    private static View rowOf(View root, String text) {
        View v = find(root, text);
        // Unlike tapRow(), a missing text gives null, and climbing stops with null once the parent
        // is no longer a View, so text outside any list also gives null.
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    private static View popup() {
        // Reads the popup Robolectric recorded most recently for the application; callers check
        // its content because an older popup may still be the latest.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null ? null : p.getContentView();
    }

    private static View dialog() {
        // The decor view of the latest dialog lets find() and binding() search the whole dialog
        // window.
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : d.getWindow().getDecorView();
    }

    private static void toast(String text) {
        // Matches only the latest toast and only by exact text, so a toast with the same text left
        // over from an earlier step satisfies the wait at once.
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static JsonObject order(String id) {
        // Reads the backend's JSON store directly, so assertions check what the app sent rather
        // than what it shows.
        return backend.store().get("orders", id);
    }

    /** The after-sale record of the order's first goods. */
    private static JsonObject afterSale(String id) {
        // Only the first entry of items is read, so these helpers suit orders whose after-sale
        // concerns their first goods.
        return order(id).getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("afterSale");
    }

    private static boolean afterSaleOf(String id) {
        return order(id).getAsJsonArray("items").get(0).getAsJsonObject().has("afterSale");
    }

    private static int status(String id) {
        return order(id).get("orderStatus").getAsInt();
    }

    @Test
    public void myOrdersByStatusTab() throws Exception {
        OrderActivity list = orders("待付款");
        View d = decor(list);
        until(() -> texts(d).contains("YQ20260301000001"));
        assertTrue(texts(d).toString(), texts(d).containsAll(asList("待付款", "取消", "去支付")));
        // one order, less than a page: the list is at its end
        assertTrue(texts(d).toString(), texts(d).contains("已加载全部商品"));
        look(d, "orders");
        // the card shows what was bought
        assertTrue(texts(d).toString(), texts(d).containsAll(asList("每日坚果 750g", "30袋装", "x1", "合计：¥89.00")));
        // The shipped order belongs to another tab, so its absence shows the first tab is filtered
        // by state.
        assertFalse(texts(d).contains("YQ20260303000003"));
        TabLayout tabs = list.findViewById(R.id.tablayout);
        // an order of two goods: their count and the total
        tabs.getTabAt(2).select();
        until(() -> texts(d).contains("YQ20260302000002"));
        assertTrue(texts(d).toString(), texts(d).containsAll(asList("待发货", "共3件", "合计：¥236.00")));
        // and each goods' image in the card's grid
        unnamed.OrderItemMoreBinding many = binding(d, unnamed.OrderItemMoreBinding.class);
        // Two images in the grid for two goods while the card reads a total of three pieces, so
        // one of the goods was bought twice.
        until(() -> many.topLayout.recyclerView.getAdapter().getItemCount() == 2);
        screenshot(d, "orders_many_goods");
        // Index 3 shows the shipped order, with its receipt and invoice actions.
        tabs.getTabAt(3).select();
        until(() -> texts(d).contains("YQ20260303000003"));
        assertTrue(texts(d).toString(), texts(d).containsAll(asList("待收货", "确认收货", "发票详情")));
    }

    @Test
    public void cancelAnUnpaidOrderWithAReason() throws Exception {
        OrderActivity list = orders("待付款");
        // Only the one unpaid order is listed, so the first shown cancel label is its own.
        tap(decor(list), "取消");
        // The popup is recorded before its rows are bound, so the wait also needs a reason row to
        // be shown.
        until(() -> popup() != null && find(popup(), "卖家缺货") != null);
        look(popup().getRootView(), "cancel_reasons");
        // tapRow() selects the reason by clicking its whole row; the confirm button then sends the
        // chosen reason.
        tapRow(popup(), "卖家缺货");
        tap(popup(), "确定取消");
        toast("取消成功");
        // After the cancel the stored order status is 0 and the chosen reason is saved beside it.
        assertEquals(0, status("60001"));
        assertEquals("卖家缺货", order("60001").get("cancelReason").getAsString());
        // The list reloads after the cancel and the order leaves the unpaid tab.
        until(() -> !texts(decor(list)).contains("YQ20260301000001"));
    }

    @Test
    public void confirmReceiptFromTheList() throws Exception {
        OrderActivity list = orders("待收货");
        tap(decor(list), "确认收货");
        // The dialog must both exist and show the question, since an older dialog could still be
        // the latest one.
        until(() -> dialog() != null && find(dialog(), "确认收货吗？") != null);
        look(dialog(), "confirm_receipt");
        // tv_ok is the dialog's confirm button; the receipt is sent only after it.
        dialog().findViewById(R.id.tv_ok).performClick();
        toast("收货成功");
        // Confirming receipt moves the stored status of the shipped order to 50.
        assertEquals(50, status("60003"));
        until(() -> !texts(decor(list)).contains("YQ20260303000003"));
    }

    @Test
    public void orderDetailFromTheList() throws Exception {
        OrderActivity list = orders("待收货");
        // Tapping the row that holds the order number opens the detail screen for that order.
        tapRow(decor(list), "YQ20260303000003");
        OrderDitailActivity detail = follow(list);
        View d = decor(detail);
        until(() -> texts(d).contains("高山绿茶 250g"));
        assertTrue(texts(d).toString(), texts(d).containsAll(asList("小易", "13800000001", "北京市北京市朝阳区建国路1号", "58.00", "数量：1",
                "申请售后", "查看物流", "确认收货", "发票详情")));
        // a normal order: its footer shows the paid total, no groupon type and no points
        assertTrue(texts(d).toString(), texts(d).containsAll(asList("实付款", "¥66.00")));
        // Any text ending in a plus sign would also fail this check, alongside the groupon and
        // points words.
        assertFalse(texts(d).toString(), texts(d).stream().anyMatch(t -> t.contains("拼团") || t.contains("积分") || t.endsWith("+")));
        look(d, "order_detail");
    }

    @Test
    public void orderDetailTurnedAfterANewOrderKeepsTheNewOrder() throws Exception {
        OrderActivity list = orders("待收货");
        tapRow(decor(list), "YQ20260303000003");
        // Built with a controller from the intent the list started, rather than followed, so the
        // test can drive newIntent and the lifecycle by hand.
        org.robolectric.android.controller.ActivityController<OrderDitailActivity> c =
                org.robolectric.Robolectric.buildActivity(OrderDitailActivity.class, nextStarted(list)).setup();
        until(() -> texts(decor(c.get())).contains("高山绿茶 250g"));
        // the open screen is handed another order (as a single-top start does), then turned
        c.newIntent(new Intent(c.get().getIntent()).putExtra("orderId", "60001"));
        until(() -> texts(decor(c.get())).contains("每日坚果 750g"));
        // a rotation rebuilds it from the intent the screen holds (Robolectric's recreate() would take the first one)
        android.os.Bundle saved = new android.os.Bundle();
        // Pause, stop, save and destroy in the order a configuration change runs them, keeping the
        // saved state for the rebuilt screen.
        c.pause().stop().saveInstanceState(saved).destroy();
        // The new instance gets the intent the destroyed screen held at the end, so the check
        // shows whether that intent carried the new orderId.
        OrderDitailActivity turned = org.robolectric.Robolectric.buildActivity(OrderDitailActivity.class, c.get().getIntent()).setup(saved).get();
        // Waiting for either goods name lets the assertion below run once the rebuilt screen has
        // loaded; waiting only for the new one would hang instead of failing.
        until(() -> texts(decor(turned)).contains("每日坚果 750g") || texts(decor(turned)).contains("高山绿茶 250g"));
        assertFalse(texts(decor(turned)).contains("高山绿茶 250g"));
    }

    @Test
    public void grouponOrderDetailShowsItsTeam() throws Exception {
        // team 61201 of the 5-person groupon 61001: its head and two more members
        backend.store().get("groupGoods", "61001").addProperty("groupNum", "5");
        for (String[] m : new String[][] {{"61111", "10001"}, {"61112", "10004"}}) {
            // deepCopy keeps the head's seeded record unchanged while each copy gets its own id,
            // order and user and is marked as not the head.
            JsonObject member = backend.store().get("groupOrders", "61101").deepCopy();
            member.addProperty("id", m[0]);
            member.addProperty("orderId", m[0]);
            member.addProperty("userId", m[1]);
            member.addProperty("isHead", 0);
            backend.store().add("groupOrders", member);
        }
        // Signing in only sets the session for the shop owner; the detail is opened directly
        // below, without following the main screen.
        signIn("13800000002");
        // as the shop's groupon order list opens it
        android.os.Bundle args = new android.os.Bundle();
        args.putString("orderId", "61101");
        args.putString("orderNum", "61301");
        args.putBoolean("isGroupOrder", true);
        // ContainerActivity.extras() carries the fragment's class name and its arguments, so the
        // container shows the order detail fragment for this groupon order.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.melvotec.base.mvvm.ContainerActivity.class)
                .putExtras(com.melvotec.base.mvvm.ContainerActivity.extras(com.melvotec.yiqishun.order.fragment.OrderDetailFragment.class.getCanonicalName(), args));
        FragmentActivity detail = org.robolectric.Robolectric.buildActivity(com.melvotec.base.mvvm.ContainerActivity.class, open).setup().get();
        // three members and the add tile
        until(() -> binding(decor(detail), unnamed.OrderDetailListBinding.class) != null
                && binding(decor(detail), unnamed.OrderDetailListBinding.class).orderList.getChildCount() == 4);
        look(decor(detail), "groupon_order_detail");
        // The fourth child, after the three members, opens the members dialog.
        binding(decor(detail), unnamed.OrderDetailListBinding.class).orderList.getChildAt(3).performClick();
        until(() -> dialog() != null && binding(dialog(), unnamed.RecyclerBinding.class) != null);
        RecyclerView members = binding(dialog(), unnamed.RecyclerBinding.class).recyclerView;
        look(dialog(), "groupon_members");
        // the team's three members, not the add tile
        assertEquals(3, members.getAdapter().getItemCount());
    }

    @Test
    public void payAnUnpaidOrderFromItsDetail() throws Exception {
        // The order was placed a minute ago: it is still inside its pay window.
        order("60001").addProperty("addTimeMs", System.currentTimeMillis() - 60000);
        OrderDitailActivity detail = detail("待付款", "YQ20260301000001");
        View d = decor(detail);
        until(() -> texts(d).contains("每日坚果 750g"));
        assertTrue(texts(d).toString(), texts(d).containsAll(asList("取消", "去支付", "89.00")));
        look(d, "order_detail_unpaid");
        tap(d, "去支付");
        // The pay popup binds its options after it opens, so the wait requires the balance option,
        // payType4View, to be shown before clicking it.
        until(() -> popup() != null && binding(popup(), PopSelectPayWayBinding.class) != null
                && binding(popup(), PopSelectPayWayBinding.class).payType4View.isShown());
        look(popup().getRootView(), "order_pay_popup");
        binding(popup(), PopSelectPayWayBinding.class).payType4View.performClick();
        // The backend moves the order to status 20 once the balance pays it.
        until(() -> status("60001") == 20);
        // 111.00 is 89.00, the order's price, below 200.00; the after-sale test's 289.00 and the
        // invoice test's 196.04 sit against the same 200.00.
        assertEquals("111.00", backend.store().get("users", "10001").get("balance").getAsString());
        assertEquals("余额支付", order("60001").get("paymentName").getAsString());
        until(() -> dialog() != null && texts(dialog()).contains("支付成功"));
        look(dialog(), "order_pay_result");
    }

    @Test
    public void trackTheParcelOfAGoods() throws Exception {
        OrderActivity list = orders("待收货");
        tapRow(decor(list), "YQ20260303000003");
        OrderDitailActivity detail = follow(list);
        tap(decor(detail), "查看物流");
        // The courier screen is the next one the detail started after the tap.
        Activity truck = follow(detail);
        View d = decor(truck);
        until(() -> texts(d).contains("SF1234567890"));
        assertTrue(texts(d).toString(), texts(d).containsAll(asList("高山绿茶 250g", "顺丰速运", "95338")));
        // Scanned events are listed oldest first here, so the latest scan needs the list scrolled
        // to its end.
        RecyclerView scans = truck.findViewById(R.id.recyclerview);
        String latest = "快件已到达【北京朝阳建国路营业点】，派件员正在派送";
        until(() -> {
            // a late answer may lay the list out again from the top
            scans.scrollToPosition(scans.getAdapter().getItemCount() - 1);
            return texts(d).contains(latest);
        });
        // The latest scan's date and time are shown beside its text.
        assertTrue(texts(d).toString(), texts(d).containsAll(asList("2026-03-04", "08:30")));
        look(d, "delivery");
    }

    /** Detail of an order opened from its row in the buyer's list (entry as in orders()). */
    private static OrderDitailActivity detail(String entry, String orderNo) throws Exception {
        // entry names the Mine card entry to open, orderNo the row to tap in the list that opens.
        OrderActivity list = orders(entry);
        tapRow(decor(list), orderNo);
        return follow(list);
    }

    @Test
    public void applyForAfterSaleOfOneGoods() throws Exception {
        OrderDitailActivity detail = detail("待发货", "YQ20260302000002");
        tap(decor(detail), "申请售后");
        FragmentActivity form = follow(detail);
        // The after-sale form is a fragment inside a container activity, so shown() waits until it
        // is added.
        AfterSaleFragment f = shown(form, AfterSaleFragment.class);
        // The fragment's binding is private and many of its views have no id, so they are reached
        // by field name.
        ViewDataBinding b = field(f, "binding");
        View d = decor(form);
        until(() -> texts(d).contains("每日坚果 750g"));
        look(d, "after_sale");
        ((View) field(b, "itemsContainer")).performClick();
        until(() -> popup() != null && find(popup(), "发错货") != null);
        look(popup().getRootView(), "after_sale_reasons");
        tapRow(popup(), "发错货");
        tap(popup(), "确定");
        until(() -> texts(d).contains("发错货"));
        ((View) field(b, "arrowImage")).performClick();
        ((EditText) field(b, "etRemark")).setText("少发了一袋");
        ((View) field(b, "proofImage")).performClick();
        pickPhoto(form, "proof.png");
        RecyclerView proofs = field(b, "itemsRecyclerView");
        until(() -> proofs.getAdapter().getItemCount() == 1);
        ((View) field(b, "tvSubmitHint")).performClick();
        toast("申请成功");
        JsonObject as = afterSale("60002");
        assertEquals("发错货", as.get("reasons").getAsString());
        assertEquals("少发了一袋", as.get("explain").getAsString());
        // Count 2 comes from the single arrow tap; the contact name is taken from the order's
        // address, not typed here.
        assertEquals(2, as.get("return_goods_count").getAsInt());
        assertEquals("小易", as.get("contacts").getAsString());
        assertTrue(as.get("image").getAsString().startsWith("http://127.0.0.1:18090/files/"));
        // An accepted application sets the order's status to 60.
        assertEquals(60, status("60002"));
        // The form closes itself after a successful submit.
        until(form::isFinishing);
    }

    @Test
    public void afterSaleStatusAndReturnParcel() throws Exception {
        // Opens the order whose return the shop has already approved, from the refund and
        // after-sale entry.
        OrderDitailActivity detail = detail("退款/售后", "YQ20260306000006");
        tap(decor(detail), "售后详情");
        FragmentActivity state = follow(detail);
        AfterSaleStateFragment f = shown(state, AfterSaleStateFragment.class);
        ViewDataBinding b = field(f, "binding");
        View d = decor(state);
        until(() -> texts(d).contains("申请通过"));
        assertTrue(texts(d).toString(), texts(d).containsAll(asList("商品质量问题", "包装破损")));
        look(d, "after_sale_state");
        ((EditText) field(b, "mReasonEdit")).setText("顺丰速运");
        ((View) field(b, "mStatusLabel")).performClick();
        // Without a tracking number the form refuses and nothing is sent.
        toast("请填写物流单号");
        ((EditText) field(b, "mSecondInputEdit")).setText("SF9876543210");
        ((View) field(b, "mStatusLabel")).performClick();
        toast("提交成功");
        JsonObject as = afterSale("60006");
        assertEquals("顺丰速运", as.get("shipName").getAsString());
        assertEquals("SF9876543210", as.get("shipCode").getAsString());
        // 289.00 is 89.00 above the 200.00 base the pay test's 111.00 implies, so submitting the
        // return parcel also credited the buyer.
        assertEquals("289.00", backend.store().get("users", "10001").get("balance").getAsString());
        until(state::isFinishing);
    }

    /** The shop owner's after-sale orders, as the shop's Flutter page asks for them (native_order through PageRouter). */
    private static OrderActivity shopAfterSaleOrders() throws Exception {
        // The shop owner's main screen is the route's host; the order list opens above it.
        MainActivity main = follow(signIn("13800000002"));
        Map<String, Object> params = new HashMap<>();
        params.put("isMineGoods", true);
        params.put("isMineGoodsPlatForm", true);
        params.put("title", "售后订单");
        // openPageByUrl answers true when it handled the route; the two flags ask for the shop's
        // after-sale orders rather than the buyer's own.
        assertTrue(PageRouter.openPageByUrl(main, "native_order", params));
        return follow(main);
    }

    @Test
    public void shopOwnerApprovesAndRefusesRefunds() throws Exception {
        OrderActivity list = shopAfterSaleOrders();
        View d = decor(list);
        until(() -> texts(d).contains("YQ20260307000007"));
        look(d, "shop_after_sale_orders");
        // The tap is limited to this order's row, so it cannot hit the approve button of another
        // listed order.
        tap(rowOf(d, "YQ20260307000007"), "同意");
        toast("审核成功");
        // Approval is stored as examineStatus 6.
        assertEquals(6, afterSale("60007").get("examineStatus").getAsInt());
        // the list reloads: the approved order's row offers no audit any more (the next order's row still does)
        until(() -> rowOf(d, "YQ20260307000007") != null && find(rowOf(d, "YQ20260307000007"), "同意") == null);
        // The other order's row may be below the fold, so each shown list in the pager scrolls to
        // its end.
        scrollToEnd(list.findViewById(R.id.viewpage));
        until(() -> texts(d).contains("YQ20260305000005"));
        // Both approval and refusal show the same success text, so without this reset the wait at
        // the refusal would pass on the approval's old toast.
        ShadowToast.reset();
        // After approval only the remaining order offers refuse, so the first shown label belongs
        // to it.
        tap(d, "拒绝");
        until(() -> binding(dialog(), CancelOrderBinding.class) != null);
        CancelOrderBinding refuse = binding(dialog(), CancelOrderBinding.class);
        look(dialog(), "refuse_dialog");
        // An empty reason is rejected with a toast before any request.
        refuse.confirmButton.performClick();
        toast("请输入拒绝理由");
        refuse.reasonInput.setText("商品已拆封");
        refuse.confirmButton.performClick();
        toast("审核成功");
        // Refusal stores examineStatus -1 with the typed reason and moves the order status to 30.
        assertEquals(-1, afterSale("60005").get("examineStatus").getAsInt());
        assertEquals("商品已拆封", afterSale("60005").get("refusalReasons").getAsString());
        assertEquals(30, status("60005"));
        // The refused row loses its audit buttons after the reload.
        until(() -> find(d, "拒绝") == null);
    }

    @Test
    public void evaluateBoughtGoodsAndViewTheComment() throws Exception {
        MainActivity main = mineTab("13800000001");
        View decor = decor(main);
        until(() -> binding(decor, MineViewModelBinding.class) != null);
        MineViewModelBinding card = binding(decor, MineViewModelBinding.class);
        // The entry is found even while hidden because the label lookup runs from the card's root;
        // it is clicked only once shown.
        View evaluate = entry(card.getRoot(), "待评价");
        until(evaluate::isShown);
        evaluate.performClick();
        FragmentActivity lists = follow(main);
        View d = decor(lists);
        until(() -> find(d, "每日坚果 750g") != null);
        look(d, "evaluate_list");
        tapRow(d, "每日坚果 750g");
        FragmentActivity form = follow(lists);
        SubmitEvaluateFragment f = shown(form, SubmitEvaluateFragment.class);
        EvaluateBindingBase b = field(f, "binding");
        // The photo grid starts with one child, the add tile; a picked photo makes it two.
        until(() -> b.recyclerView.getChildCount() == 1);
        look(decor(form), "evaluate_form");
        // The fifth star of goodsRating gives score 5; below, the fourth of serviceRating gives 4
        // and the third of deliveryRating gives 3, matching the stored scores.
        b.goodsRating.getChildAt(4).performClick();
        ((EditText) field(b, "mCommentInput")).setText("坚果很新鲜，包装完好");
        b.submitEvaluate.performClick();
        // A comment without a photo is refused.
        toast("请上传图片");
        until(() -> b.recyclerView.getChildCount() == 1);
        ((View) field(DataBindingUtil.getBinding(b.recyclerView.getChildAt(0)), "image")).performClick();
        pickPhoto(form, "comment.png");
        until(() -> b.recyclerView.getChildCount() == 2);
        b.serviceRating.getChildAt(3).performClick();
        b.deliveryRating.getChildAt(2).performClick();
        b.submitEvaluate.performClick();
        until(form::isFinishing);
        JsonObject item = order("60004").getAsJsonArray("items").get(0).getAsJsonObject();
        // The item's goodsCommentId links the order to the comment record the app created.
        JsonObject comment = backend.store().get("goodsComments", item.get("goodsCommentId").getAsString());
        assertEquals("坚果很新鲜，包装完好", comment.get("commentContent").getAsString());
        assertEquals(5, comment.get("goodsDetatilsScore").getAsInt());
        assertEquals(4, comment.get("serviceScore").getAsInt());
        assertEquals(3, comment.get("deliveryScore").getAsInt());
        assertTrue(comment.get("commentsImages").getAsString().startsWith("http://127.0.0.1:18090/files/"));
        tap(d, "已评价");
        // The fragments field lists the evaluate pages; index 1 is the rated page the tab just
        // selected.
        ArrayList<Fragment> pages = field(shown(lists, OrderEvaluateFragment.class), "fragments");
        View rated = pages.get(1).getView();
        until(rated::isShown);
        tapRow(rated, "每日坚果 750g");
        FragmentActivity mine = follow(lists);
        View md = decor(mine);
        until(() -> texts(md).contains("坚果很新鲜，包装完好"));
        look(md, "evaluate_detail");
        // The exact list: the goods score label, the comment text, then the service and delivery
        // labels for scores 4 and 3.
        assertEquals(asList("非常好", "坚果很新鲜，包装完好", "好", "一般"), texts(md));
    }

    @Test
    public void manageAddresses() throws Exception {
        MainActivity main = mineTab("13800000001");
        until(() -> binding(decor(main), MineMainBindingImpl.class) != null);
        ((View) field(binding(decor(main), MineMainBindingImpl.class), "mboundView7")).performClick();
        FragmentActivity list = follow(main);
        View d = decor(list);
        until(() -> binding(d, AdressBinding.class) != null);
        look(d, "addresses");
        ((View) field(binding(d, AddressListBinding.class), "addButton")).performClick();
        FragmentActivity add = follow(list);
        AddressFormBinding form = binding(decor(add), AddressFormBinding.class);
        ((EditText) field(form, "nameEdit")).setText("小王");
        ((EditText) field(form, "phoneEdit")).setText("13900000009");
        ((View) field(form, "saveButton")).performClick();
        toast("请选择城市");
        form.cityText.performClick();
        until(() -> popup() != null && find(popup(), "上海市") != null);
        // the province and its city share a name: the city is the row of the list, not the tab above it
        RecyclerView cities = ((unnamed.AddressPopupBinding) DataBindingUtil.getBinding(popup())).cityRecycler;
        // The first tap picks the province row; the list then shows its cities.
        tapRow(cities, "上海市");
        // Waiting until another province leaves the list shows the list has moved on to cities, so
        // the next tap picks the city and not the province again.
        until(() -> find(cities, "北京市") == null);
        look(popup().getRootView(), "region_picker");
        tapRow(cities, "上海市");
        tapRow(cities, "徐汇区");
        // The chosen province, city and district read as one joined text.
        until(() -> "上海市上海市徐汇区".contentEquals(form.cityText.getText()));
        look(decor(add), "address_add");
        ((EditText) field(form, "detailEdit")).setText("科技园1号");
        ((View) field(form, "defaultSwitch")).performClick();
        ((View) field(form, "saveButton")).performClick();
        toast("保存成功");
        until(add::isFinishing);
        // The new record is found by name, since its id is given by the backend.
        JsonObject added = backend.store().first("addresses", a -> "小王".equals(a.get("trueName").getAsString()));
        // The district picked in the popup is stored as areaId, and addressInfo joins the region
        // text with the street.
        assertEquals("310104", added.get("areaId").getAsString());
        assertEquals("上海市上海市徐汇区科技园1号", added.get("addressInfo").getAsString());
        assertEquals(1, added.get("defaultVal").getAsInt());
        // Setting a new default clears the flag on the old default, so one address stays default.
        assertEquals(0, backend.store().get("addresses", "20001").get("defaultVal").getAsInt());
        // The old address: open it from its row's edit icon and delete it.
        binding(d, AdressBinding.class).imageView.performClick();
        FragmentActivity edit = follow(list);
        AddressFormBinding old = binding(decor(edit), AddressFormBinding.class);
        assertEquals("小易", ((EditText) field(old, "nameEdit")).getText().toString());
        // menuText asks to delete; the dialog's tv_ok confirms.
        old.menuText.performClick();
        until(() -> dialog() != null && dialog().findViewById(R.id.tv_ok) != null);
        look(dialog(), "address_delete");
        dialog().findViewById(R.id.tv_ok).performClick();
        toast("删除成功");
        // The deleted address is gone from the store, so get() gives null.
        assertEquals(null, backend.store().get("addresses", "20001"));
    }

    @Test
    public void invoiceDetailAndTaxFeePayment() throws Exception {
        OrderActivity list = orders("待收货");
        tap(decor(list), "发票详情");
        FragmentActivity bill = follow(list);
        View d = decor(bill);
        // 3.96 is 6% of the order's 66.00 paid total.
        until(() -> texts(d).contains("未支付"));
        assertTrue(texts(d).toString(), texts(d).containsAll(asList("示例科技有限公司", "3.96")));
        look(d, "bill_detail");
        // Offline transfer: the popup closes and the transfer account shows.
        tap(d, "申请发票");
        until(() -> popup() != null && binding(popup(), PopSelectPayWayBinding.class) != null
                && binding(popup(), PopSelectPayWayBinding.class).payType3View.isShown());
        // payType3View is the offline transfer option: it answers with a dialog of transfer
        // account details instead of paying.
        binding(popup(), PopSelectPayWayBinding.class).payType3View.performClick();
        until(() -> dialog() != null && texts(dialog()).contains("6222000000000000000"));
        assertTrue(texts(dialog()).containsAll(asList("示例银行城东支行", "示例商贸有限公司")));
        look(dialog(), "bill_offline");
        // Dismissing the account dialog returns to the bill screen for the second attempt.
        ShadowDialog.getLatestDialog().dismiss();
        // Then the balance pays the fee at once.
        tap(d, "申请发票");
        // popup() is the reopened pay popup, so only the balance option needs to be shown.
        until(() -> binding(popup(), PopSelectPayWayBinding.class).payType4View.isShown());
        binding(popup(), PopSelectPayWayBinding.class).payType4View.performClick();
        // Once paid, the invoice awaits review and its apply button is gone.
        until(() -> texts(d).contains("待审核"));
        assertEquals(null, find(d, "申请发票"));
        JsonObject inv = backend.store().get("invoices", "61003");
        assertEquals("1", inv.get("payStatus").getAsString());
        // 200.00 less the 3.96 fee gives 196.04.
        assertEquals("196.04", backend.store().get("users", "10001").get("balance").getAsString());
    }

    @Test
    public void requestACompanyInvoice() throws Exception {
        OrderActivity list = orders("待发货");
        tap(decor(list), "申请发票");
        FragmentActivity apply = follow(list);
        ApplyBillBinding b = binding(decor(apply), ApplyBillBinding.class);
        look(decor(apply), "apply_bill");
        // billPayerLayout opens the payer type popup; the company choice reveals the extra company
        // fields.
        b.billPayerLayout.performClick();
        until(() -> popup() != null && find(popup(), "单位") != null);
        look(popup().getRootView(), "bill_payer");
        tapRow(popup(), "单位");
        b.invoiceTypeLayout.performClick();
        until(() -> popup() != null && find(popup(), "增值税专用发票") != null);
        tapRow(popup(), "增值税专用发票");
        // extraEdits holds the company and receiving fields in the order of values, index 0 being
        // the receiving street.
        EditText[] company = field(b, "extraEdits");
        String[] values = {"体育西路1号", "示例科技有限公司", "91440000000000000X", "广州市天河区体育东路2号", "020-00000000", "示例银行天河支行",
                "6222000000000000002"};
        // Filling from index 1 leaves the street blank, and the first submit, with street and
        // phone both blank, shows the phone message.
        for (int k = 1; k < values.length; k++) {
            company[k].setText(values[k]);
        }
        ((EditText) field(b, "mboundView8")).setText("小易");
        ((View) field(b, "mboundView13")).performClick();
        toast("请填写收票人手机号");
        ((EditText) field(b, "mboundView9")).setText("13800000001");
        b.addressLayout.performClick();
        until(() -> popup() != null && find(popup(), "广东省") != null);
        tapRow(popup(), "广东省");
        tapRow(popup(), "广州市");
        tapRow(popup(), "天河区");
        // mboundView12 shows the region picked in the popup.
        TextView area = field(b, "mboundView12");
        until(() -> "广东省广州市天河区".contentEquals(area.getText()));
        company[0].setText(values[0]);
        ((View) field(b, "mboundView13")).performClick();
        // The apply screen closes after submitting and the bill detail it started opens.
        until(apply::isFinishing);
        FragmentActivity bill = follow(apply);
        View d = decor(bill);
        until(() -> texts(d).contains("未支付"));
        // 14.16 is 6% of the order's 236.00 total.
        assertTrue(texts(d).toString(), texts(d).containsAll(asList("增值税专用发票", "示例科技有限公司", "91440000000000000X", "14.16")));
        look(d, "bill_detail_new");
        JsonObject inv = backend.store().first("invoices", x -> "60002".equals(x.get("orderId").getAsString()));
        // The special VAT invoice is stored as invoiceType "1", with the region and street in
        // separate fields.
        assertEquals("1", inv.get("invoiceType").getAsString());
        assertEquals("广东省广州市天河区", inv.get("receiverArea").getAsString());
        assertEquals("体育西路1号", inv.get("receiverAreaInfo").getAsString());
        assertEquals("6222000000000000002", inv.get("bankCode").getAsString());
        assertEquals("14.16", inv.get("invoiceAmount").getAsString());
    }

    @Test
    public void afterSaleFormRules() throws Exception {
        OrderDitailActivity detail = detail("待收货", "YQ20260303000003");
        tap(decor(detail), "申请售后");
        FragmentActivity form = follow(detail);
        ViewDataBinding b = field(shown(form, AfterSaleFragment.class), "binding");
        until(() -> texts(decor(form)).contains("高山绿茶 250g"));
        ((View) field(b, "tvSubmitHint")).performClick();
        toast("请选择申请原因");
        // One bought: the count stays at 1.
        ((View) field(b, "arrowImage")).performClick();
        assertEquals("1", ((EditText) field(b, "remarkEdit")).getText().toString());
        ((View) field(b, "itemsContainer")).performClick();
        until(() -> popup() != null && find(popup(), "确定") != null);
        // Confirming the popup without tapping a row already passes the reason check, as the next
        // message about images shows.
        tap(popup(), "确定");
        ((View) field(b, "tvSubmitHint")).performClick();
        toast("请上传图片");
        ((EditText) field(b, "remarkEdit")).setText("3");
        ((View) field(b, "tvSubmitHint")).performClick();
        toast("申请数量不得大于实际购买数");
        // None of the refused submits created an after-sale record.
        assertFalse(afterSaleOf("60003"));
    }

    @Test
    public void addressAndInvoiceFormRules() throws Exception {
        MainActivity main = mineTab("13800000001");
        until(() -> binding(decor(main), MineMainBindingImpl.class) != null);
        ((View) field(binding(decor(main), MineMainBindingImpl.class), "mboundView7")).performClick();
        FragmentActivity list = follow(main);
        until(() -> binding(decor(list), AdressBinding.class) != null);
        binding(decor(list), AdressBinding.class).imageView.performClick();
        FragmentActivity edit = follow(list);
        AddressFormBinding form = binding(decor(edit), AddressFormBinding.class);
        ((EditText) field(form, "phoneEdit")).setText("1380000");
        ((View) field(form, "saveButton")).performClick();
        toast("电话格式不正确");
        ((EditText) field(form, "phoneEdit")).setText("13800000001");
        ((EditText) field(form, "regionEdit")).setText("1101");
        ((View) field(form, "saveButton")).performClick();
        toast("身份证号格式错误");
        ((EditText) field(form, "detailEdit")).setText("");
        ((EditText) field(form, "regionEdit")).setText("");
        ((View) field(form, "saveButton")).performClick();
        toast("请输入详细地址");
        // The stored address keeps its street, so no refused save reached the backend.
        assertEquals("建国路1号", backend.store().get("addresses", "20001").get("areaInfo").getAsString());
        // An e-mailed invoice needs the address.
        edit.finish();
        list.finish();
        OrderActivity orders = orders("待发货");
        tap(decor(orders), "申请发票");
        FragmentActivity apply = follow(orders);
        ApplyBillBinding b = binding(decor(apply), ApplyBillBinding.class);
        ((View) field(b, "emailModeText")).performClick();
        ((View) field(b, "mboundView13")).performClick();
        toast("请填写邮箱地址");
        // The refused form created no invoice for the order.
        assertEquals(null, backend.store().first("invoices", x -> "60002".equals(x.get("orderId").getAsString())));
    }

    @Test
    public void serverRefusalShowsItsMessage() throws Exception {
        OrderActivity list = orders("待付款");
        // The row must be loaded while the order is still unpaid, so the cancel label is on screen
        // before the backend changes it.
        until(() -> find(decor(list), "取消") != null);
        // Meanwhile the order was paid elsewhere: the stand-in refuses to cancel it.
        assertTrue(backend.markOrderPaid("60001"));
        tap(decor(list), "取消");
        until(() -> popup() != null && find(popup(), "确定取消") != null);
        tap(popup(), "确定取消");
        toast("订单当前状态不能取消");
        // The refusal left the order at status 20.
        assertEquals(20, status("60001"));
    }
}
