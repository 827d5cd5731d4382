/*
 * Drives the shop owner's marketing screens under Robolectric against a freshly started local
 * backend, and checks both what the screens show and what the backend then holds. Each test enters
 * through openTools or openTool, which sign in, follow the tool message and open a tool. Further
 * screens are opened with openPage, which picks the started intent that names the wanted fragment,
 * builds its host activity and returns the fragment. openPage records each asking screen's request
 * code in CODES, and deliver reads it back to hand a page's result to that screen, so the screen
 * must be opened with openPage before deliver can be used. The helpers field, binding, tap and
 * rows reach views and row bindings by name through reflection and data binding.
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
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melvotec.stub.server.BackendServer;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.mine.fragment.MsgFragment;
import com.melvotec.yiqishun.mine.fragment.MsgNotifyFragment;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionApplyListFragment;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionDetailFragment;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionManageFragment;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionOrderFragment;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionSettingFragment;
import com.melvotec.yiqishun.sem_tool.fragment.SemToolFragment;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionGoodsMangeFragment;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionPlatGoodsFragment;
import com.melvotec.yiqishun.sem_tool.fragment.IntegralFragment;
import com.melvotec.yiqishun.sem_tool.fragment.IntegralOrderFragment;
import com.melvotec.yiqishun.sem_tool.fragment.LotteryManegeFragment;
import com.melvotec.yiqishun.sem_tool.fragment.LotteryRecordFragment;
import com.melvotec.yiqishun.widget.PromoteMoneyDialog;
import com.melvotec.yiqishun.sem_tool.fragment.GrouponFragment;
import com.melvotec.yiqishun.sem_tool.fragment.GrouponGoodsListFragment;
import com.melvotec.yiqishun.sem_tool.fragment.GrouponGoodsSetFragment;
import com.melvotec.yiqishun.sem_tool.fragment.GrouponOrderContainerFragment;
import com.melvotec.yiqishun.sem_tool.fragment.GrouponOrderListFragment;
import com.melvotec.yiqishun.sem_tool.fragment.LotteryGoodsFragment;
import com.melvotec.yiqishun.sem_tool.fragment.WebShopPopupImgFragment;
import com.melvotec.yiqishun.sem_tool.fragment.WebShopPopupSetFragment;
import com.melvotec.yiqishun.sem_tool.fragment.LotteryPrizeSettingFragment;
import com.melvotec.yiqishun.sem_tool.fragment.LotterySettingFragment;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.web.WebActivity;
import com.melvotec.yiqishun.mine_shop.ui.DeliverGoodsActivity;
import com.melvotec.yiqishun.order.fragment.OrderDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.DistributionPeopleItemBinding;
import unnamed.ItemOuPlatGoodsBinding;
import unnamed.FragmentGrouponGoodsSetBinding;
import unnamed.GroupGoodsBinding;
import unnamed.GroupOrderDetailBinding;
import unnamed.GrouponOrderPagerAdapter;
import unnamed.ItemLotteryGoodsBinding;
import unnamed.WebShopPopupBindingBase;
import unnamed.WebShopPopupSetBindingBase;
import unnamed.ItemLotteryPrizeBinding;
import unnamed.LotteryPrizeSettingDataBinding;
import unnamed.LotterySettingBinding;
import unnamed.MsgItemBindingBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 99-109: the shop owner's marketing tools. Seed user 13800000002 owns store 3001. */
public class MarketingJobsTest extends AppTest {

    /**
     * Passed to signIn by openTools, so every screen opened in these tests is seen as this user.
     */
    static final String OWNER = "13800000002";

    /** Per screen, the request code of the screen it last started for a result. */
    static final java.util.Map<Activity, Integer> CODES = new java.util.HashMap<>();

    /** Each test starts from the seed: the jobs change the stored campaigns. */
    @Before
    public void freshBackend() throws Exception {
        // Stopping first frees the port, since the replacement is started on the same
        // DEFAULT_PORT.
        backend.stop();
        // The new server is stored back into the shared backend field, which is the one that
        // storeGoods and the tests read from afterwards.
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /**
     * Returns the first fragment of the given type among the activity's top-level support
     * fragments, or null if there is none. Child fragments nested inside those fragments are not
     * searched.
     */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F find(FragmentActivity a, Class<F> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // isInstance also matches subclasses, so a fragment that extends cls is returned as
            // well.
            if (cls.isInstance(f)) {
                return (F) f;
            }
        }
        return null;
    }

    /** Starts the container screen that from asked for and returns the fragment it hosts. */
    static <F extends Fragment> F openPage(Activity from, Class<F> cls) throws Exception {
        // the screen may have asked for others first (e.g. the main screen's own pages): skip them
        Intent[] found = new Intent[1];
        // Each check of this condition takes one more started intent from the screen. Intents that
        // name another fragment are dropped, so only the first one naming cls is kept.
        waitFor(() -> {
            Intent next = nextStarted(from);
            // This is read on every check together with nextStarted. When the match is found, the
            // request code saved is the one from the same check.
            org.robolectric.shadows.ShadowActivity.IntentForResult forResult = org.robolectric.Shadows.shadowOf(from).getNextStartedActivityForResult();
            // Container screens carry the fragment to host as its canonical class name in the
            // "fragment" extra. The match is made on that name, not on the activity class.
            if (next != null && cls.getCanonicalName().equals(next.getStringExtra("fragment"))) {
                found[0] = next;
                // A screen started without a result gets -1. deliver later passes this entry to
                // onActivityResult as the request code.
                CODES.put(from, forResult == null ? -1 : forResult.requestCode);
            }
            return found[0] != null;
        });
        // The condition above returns only once found[0] is set, so next is non-null here.
        Intent next = found[0];
        // The activity class is loaded from the intent's component. The intent is then handed to
        // Robolectric, so the new page gets the same extras the app sent.
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> host = (Class<? extends FragmentActivity>) Class.forName(next.getComponent().getClassName());
        // setup runs create, start and resume. The hosted fragment may still attach later, which
        // is why the next line waits for both the fragment and its view.
        FragmentActivity page = Robolectric.buildActivity(host, next).setup().get();
        waitFor(() -> find(page, cls) != null && find(page, cls).getView() != null);
        return find(page, cls);
    }

    /**
     * Returns the binding attached to the fragment's root view, or null if that view has none. The
     * unchecked cast means a wrong binding type only fails where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Fragment f) {
        return (B) DataBindingUtil.getBinding(f.getView());
    }

    /** A field of an object (a binding's view, a fragment's list), whatever its visibility. */
    @SuppressWarnings("unchecked")
    static <V> V field(Object o, String name) throws Exception {
        // When given a Class, the search starts at that class, and f.get(o) then only works for
        // static fields (as with PromoteMoneyDialog's instance). Otherwise the search starts at
        // the object's runtime class. In both cases it climbs through the superclasses, so the
        // most-derived declaration of the name wins.
        for (Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // setAccessible lets private and protected fields be read. The value is cast
                // unchecked to whatever type the caller assigns it to.
                return (V) f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only after every class up to Object has been searched without finding the name.
        throw new NoSuchFieldException(name);
    }

    /**
     * Clicks the view held in the named field of the binding. If that field does not hold a View,
     * the cast throws ClassCastException.
     */
    static void tap(Object binding, String view) throws Exception {
        ((View) field(binding, view)).performClick();
    }

    /** The bindings of the rows a list shows now (header and footer rows have none). */
    static List<ViewDataBinding> rows(ViewGroup list) {
        // An exact 4000 by 4000 pixel size lets the list bind as many rows as fit in that area.
        // Rows beyond it are not children yet and are not returned, which is why job100 counts the
        // adapter's items instead.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Layout is what actually adds the row children. Without it, a list that has not been
        // drawn yet would report no rows.
        list.layout(0, 0, 4000, 4000);
        List<ViewDataBinding> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children with no binding, such as header or footer views, are skipped. Indexes into
            // the result therefore count only bound rows, in child order.
            ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (b != null) {
                out.add(b);
            }
        }
        return out;
    }

    /** The owner's message "营销工具" (server jumpName) opens the tool list; returns it once the tools show. */
    static SemToolFragment openTools() throws Exception {
        // openTools signs the owner in before any screen is built, so the main screen starts
        // already signed in.
        signIn(OWNER);
        // The openMsg extra makes the main screen ask for the message page. openPage then skips
        // any other screens the main screen starts before that one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("openMsg", "1")).setup().get();
        // the message page needs the user the main screen fetches
        waitFor(() -> com.melvotec.yiqishun.utils.UserSession.getInstance().getUserInfo().getValue().getUserId() != null);
        MsgFragment msg = openPage(main, MsgFragment.class);
        // Each check lays out the message page through rows before it looks at the page's child
        // fragments. The returned list is discarded.
        waitFor(() -> {
            rows((ViewGroup) msg.getView());
            return !msg.getChildFragmentManager().getFragments().isEmpty();
        });
        // The first child fragment is taken as the notification list whose rows are read below.
        MsgNotifyFragment notify = (MsgNotifyFragment) msg.getChildFragmentManager().getFragments().get(0);
        ViewGroup list = field(binding(notify), "recyclerView");
        // The seed holds two messages for the owner. Row 0 must be the marketing tool message that
        // is clicked next.
        waitFor(() -> rows(list).size() == 2);
        MsgItemBindingBase row = (MsgItemBindingBase) rows(list).get(0);
        assertEquals("分销、抽奖、拼团、积分工具已开放，[点击查看]", row.contentText.getText().toString());
        row.contentLayout.performClick();
        // The tool page is started from the message page's activity, not from the main screen, so
        // openPage reads the intents of that activity.
        SemToolFragment tools = openPage(msg.getActivity(), SemToolFragment.class);
        ViewGroup toolList = field(binding(tools), "semToolList");
        // Four tools are expected, matching the indexes 0 to 3 used by openTool.
        waitFor(() -> rows(toolList).size() == 4);
        return tools;
    }

    /** Taps the tool of that type (0 distribution, 1 lottery, 2 groupon, 3 points) and opens its screen. */
    static <F extends Fragment> F openTool(int type, Class<F> cls) throws Exception {
        // Each call starts from a new sign-in, a new main screen and a new message page. No screen
        // from an earlier call is reused.
        SemToolFragment tools = openTools();
        ViewGroup toolList = field(binding(tools), "semToolList");
        // type is the index into the bound rows, so it must be between 0 and 3 while four tools
        // are shown.
        rows(toolList).get(type).getRoot().performClick();
        return openPage(tools.getActivity(), cls);
    }

    /**
     * Delegates to ShopJobsTest.look with the same arguments.
     */
    protected static void look(View window, String name) {
        ShopJobsTest.look(window, name);
    }

    @Test
    public void job99_toolsOpenTheirScreensAndCourses() throws Exception {
        // openTools has already waited for the four tool rows, so the rows can be read without
        // waiting again.
        SemToolFragment tools = openTools();
        look(tools.getActivity().getWindow().getDecorView(), "job99_tools");
        ViewGroup toolList = field(binding(tools), "semToolList");
        // the image opens the course, the row the tool
        View lesson = rows(toolList).get(1).getRoot().findViewById(R.id.item_sem_tool_iv_lesson);
        // The tap on the image starts the course page, not the tool's own screen. That is why the
        // intent checked next is WebActivity.
        lesson.performClick();
        Intent course = nextStarted(tools.getActivity());
        assertEquals(WebActivity.class.getName(), course.getComponent().getClassName());
        // The expected address is the courseUrl of entry 1 in the backend's marketingTools config.
        // Entry 1 matches row 1 that was tapped. The address is read from the "bundle" extra when
        // one is present, otherwise from a plain "url" extra.
        assertEquals(backend.store().config.get("marketingTools").getAsJsonArray().get(1).getAsJsonObject()
                .get("courseUrl").getAsString(), course.getBundleExtra("bundle") != null
                ? course.getBundleExtra("bundle").getString("url") : course.getStringExtra("url"));
        // Row 3 is the points tool. Its intent names IntegralFragment, which is checked without
        // opening the screen.
        rows(toolList).get(3).getRoot().performClick();
        assertEquals("com.melvotec.yiqishun.sem_tool.fragment.IntegralFragment", nextStarted(tools.getActivity()).getStringExtra("fragment"));
    }

    @Test
    public void job100_distributionOverviewShowsTotalsSponsorsAndOrders() throws Exception {
        // the buyer came in through the distributor's share: the store's paid orders are the distributor's
        backend.store().get("users", "10001").addProperty("parentId", "10003");
        // and one more at the shop's price of the nuts (99.00 on a purchase price of 89.00)
        JsonObject paid = backend.store().get("orders", "60004").deepCopy();
        // The copy keeps everything from order 60004 except its orderId, including its buyer.
        paid.remove("orderId");
        // Only the first line item's price and the order total are changed, both to 99.00.
        paid.getAsJsonArray("items").get(0).getAsJsonObject().addProperty("price", "99.00");
        paid.addProperty("totalPrice", "99.00");
        backend.store().add("orders", paid);
        // Index 0 is the distribution tool.
        DistributionManageFragment manage = openTool(0, DistributionManageFragment.class);
        // The wait ends once the paid total 711.00 appears anywhere in the overview's texts.
        waitFor(() -> texts(manage.getView()).contains("711.00"));
        // 711.00 paid by the distributor's customer, 1 distributor, 0.80 commission: the nuts' rate 8 is a percentage of
        // the shop's 10.00 margin (the orders at the purchase price earn the shop nothing)
        assertTrue(texts(manage.getView()).toString(), texts(manage.getView()).containsAll(java.util.Arrays.asList("1", "0.80")));
        look(manage.getActivity().getWindow().getDecorView(), "job100_distribution");
        // mboundView7 is the overview entry that opens the sponsor detail page.
        tap(binding(manage), "mboundView7");
        DistributionDetailFragment detail = openPage(manage.getActivity(), DistributionDetailFragment.class);
        ViewGroup sponsors = field(binding(detail), "distributionList");
        // Exactly one sponsor row is expected: the single distributor from the totals above.
        waitFor(() -> rows(sponsors).size() == 1);
        look(detail.getActivity().getWindow().getDecorView(), "job100_distribution_detail");
        // The detail row shows the same amount as "711.0", with one decimal instead of two.
        assertTrue(texts(rows(sponsors).get(0).getRoot()).toString(), texts(rows(sponsors).get(0).getRoot()).containsAll(java.util.Arrays.asList("分销员小李", "711.0")));
        // The tap goes to the overview again, so the order list is started from the manage
        // screen's activity.
        tap(binding(manage), "mboundView8");
        DistributionOrderFragment orders = openPage(manage.getActivity(), DistributionOrderFragment.class);
        ViewGroup list = field(binding(orders), "recyclerView");
        // the seven orders arrived (the rows laid out are those a screen holds)
        unnamed.BindingAdapter<?> shownOrders = field(field(orders, "viewModel"), "adapter");
        waitFor(() -> shownOrders.getItemCount() > 0 && rows(list).size() > 0);
        assertEquals(7, shownOrders.getItemCount());
        look(orders.getActivity().getWindow().getDecorView(), "job100_distribution_orders");
        // The first laid-out order row names the sponsor 10003 set as the buyer's parentId at the
        // start of the test.
        assertTrue(texts(rows(list).get(0).getRoot()).contains("推广人：10003"));
    }

    @Test
    public void job101_distributionSettingsSaveTheTag() throws Exception {
        // This test does not change the seed's store before opening the tool.
        DistributionManageFragment manage = openTool(0, DistributionManageFragment.class);
        // titleView is the manage screen's entry that opens the settings page.
        tap(binding(manage), "titleView");
        DistributionSettingFragment setting = openPage(manage.getActivity(), DistributionSettingFragment.class);
        Object b = binding(setting);
        waitFor(() -> {
            try {
                // The wait ends once the checkbox matches the store: checked only when
                // distributionTagStatus is present and equals 1. A missing field counts as
                // unchecked.
                return ((android.widget.CheckBox) field(b, "checkBox")).isChecked() == (backend.store().get("stores", "3001")
                        .has("distributionTagStatus") && backend.store().get("stores", "3001").get("distributionTagStatus").getAsInt() == 1);
            } catch (Exception e) {
                // field declares a checked Exception, so it is wrapped in an AssertionError inside
                // the condition.
                throw new AssertionError(e);
            }
        });
        look(setting.getActivity().getWindow().getDecorView(), "job101_distribution_setting");
        EditText name = field(b, "inputEdit");
        // empty and too long names are refused before any call
        name.setText("");
        // titleText is the save control on this page. Here it is tapped with an empty name.
        tap(b, "titleText");
        // The toast text is read right after the tap with no wait, since the refusal happens
        // before any call to the backend.
        assertEquals("请输入分销名称，不超过四个字", ShadowToast.getTextOfLatestToast());
        // This name has six characters, which is over the four-character limit.
        name.setText("超级推广大使");
        tap(b, "titleText");
        assertEquals("分销名称不超过四个字", ShadowToast.getTextOfLatestToast());
        // Three characters passes the length check. Together with the checked box, this is the
        // setting expected in the store below.
        name.setText("推广员");
        android.widget.CheckBox on = field(b, "checkBox");
        on.setChecked(true);
        tap(b, "titleText");
        // The success toast comes only after the backend call completes, so here the test waits
        // instead of asserting at once.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject store = backend.store().get("stores", "3001");
        assertEquals("推广员", store.get("distributionTagName").getAsString());
        assertEquals(1, store.get("distributionTagStatus").getAsInt());
    }

    @Test
    public void job102_reviewingAnApplyChangesItsRow() throws Exception {
        DistributionManageFragment manage = openTool(0, DistributionManageFragment.class);
        // mboundView9 opens the apply list.
        tap(binding(manage), "mboundView9");
        DistributionApplyListFragment applies = openPage(manage.getActivity(), DistributionApplyListFragment.class);
        ViewGroup list = field(binding(applies), "recyclerView");
        // The seed holds two applies. Row 0 is the pending one, and row 1 was answered before.
        waitFor(() -> rows(list).size() == 2);
        look(applies.getActivity().getWindow().getDecorView(), "job102_applies");
        DistributionPeopleItemBinding pending = (DistributionPeopleItemBinding) rows(list).get(0);
        assertTrue(texts(pending.getRoot()).contains("小易"));
        // Agreeing must set the store's apply 53002 to status 1. So the pending row 0 corresponds
        // to apply 53002.
        pending.agreeButton.performClick();
        waitFor(() -> backend.store().get("distributionApplies", "53002").get("status").getAsInt() == 1);
        // The check reads row 0 again after the list is redrawn, because the binding taken before
        // the tap may no longer be the row shown.
        waitFor(() -> ((DistributionPeopleItemBinding) rows(list).get(0)).agreeButton.isShown() == false);
        // the apply answered before shows no buttons either
        assertEquals(View.GONE, ((View) field(rows(list).get(1), "mboundView4")).getVisibility());
    }

    @Test
    public void job102_theApplyListLoadsItsNextPage() throws Exception {
        // twelve applies: a full first page of ten and two more
        for (int i = 0; i < 10; i++) {
            // Each copy keeps the fields of apply 53001 but gets a new applyId, from 5310 to 5319,
            // and status -1.
            JsonObject a = backend.store().get("distributionApplies", "53001").deepCopy();
            a.addProperty("applyId", "531" + i);
            a.addProperty("status", -1);
            backend.store().add("distributionApplies", a);
        }
        DistributionManageFragment manage = openTool(0, DistributionManageFragment.class);
        tap(binding(manage), "mboundView9");
        DistributionApplyListFragment applies = openPage(manage.getActivity(), DistributionApplyListFragment.class);
        android.support.v7.widget.RecyclerView list = field(binding(applies), "recyclerView");
        // Ten rows is the first page; the other two applies are not loaded yet.
        waitFor(() -> rows(list).size() == 10);
        // the last row is in view: the list asks for more
        list.onScrollStateChanged(android.support.v7.widget.RecyclerView.SCROLL_STATE_IDLE);
        // 10 from the first page plus the 2 remaining, out of 12 applies in the store (2 from the
        // seed and 10 added).
        waitFor(() -> rows(list).size() == 12);
    }

    @Test
    public void job103_distributionGoodsGetACommissionAndGoOffSale() throws Exception {
        DistributionManageFragment manage = openTool(0, DistributionManageFragment.class);
        // mboundView6 opens the distribution goods screen.
        tap(binding(manage), "mboundView6");
        DistributionGoodsMangeFragment goods = openPage(manage.getActivity(), DistributionGoodsMangeFragment.class);
        android.support.v4.view.ViewPager pager = field(binding(goods), "viewPager");
        // Page 1 of the pager holds the platform goods list.
        pager.setCurrentItem(1);
        // The fragment is taken from the screen's own fragments list at index 1. This is the list
        // the pager shows, not a lookup in the fragment manager.
        DistributionPlatGoodsFragment plat = (DistributionPlatGoodsFragment) ((List<?>) field(goods, "fragments")).get(1);
        waitFor(() -> plat.getView() != null);
        ViewGroup list = field(binding(plat), "recyclerView");
        waitFor(() -> rows(list).size() == 2);
        look(goods.getActivity().getWindow().getDecorView(), "job103_distribution_goods");
        ItemOuPlatGoodsBinding row = (ItemOuPlatGoodsBinding) rows(list).get(0);
        // The row's goods id is kept so the store's storeGoods record can be checked after each
        // change.
        String goodsId = ((GoodEntity) field(row, "mGooddetail")).getGoodsId();
        row.commissionButton.performClick();
        // The dialog is reached through its static instance field, because it is not a fragment
        // and openPage cannot find it.
        Object dialog = field(PromoteMoneyDialog.class, "instance");
        Object db = field(dialog, "binding");
        look(((ViewDataBinding) db).getRoot().getRootView(), "job103_commission_dialog");
        // more than 100 is refused in the dialog
        ((EditText) field(db, "priceEdit")).setText("150");
        // 150 is over the 100 percent limit, so the dialog shows the refusal toast and stays open.
        tap(db, "confirmButton");
        assertEquals("比例不能大于100%", ShadowToast.getTextOfLatestToast());
        ((EditText) field(db, "priceEdit")).setText("5");
        // the rate is a percentage of the shop's margin on the goods
        String price = ((GoodEntity) field(row, "mGooddetail")).getDifferentPrice();
        // The expected earning is differentPrice × 5 / 100, rounded half-up to two decimals. For
        // example, a differentPrice of 10.00 gives 50.00 / 100 = 0.5000, shown as "推广可赚¥0.50".
        assertEquals("推广可赚¥" + new java.math.BigDecimal(price).multiply(new java.math.BigDecimal(5)).divide(new java.math.BigDecimal(100)).setScale(2, java.math.RoundingMode.HALF_UP),
                ((android.widget.TextView) field(db, "earnText")).getText().toString());
        tap(db, "confirmButton");
        // The store keeps the rate itself, 5 written as "5.00", not the earning worked out above.
        waitFor(() -> "5.00".equals(storeGoods(goodsId).get("commission").getAsString()));
        // After reloading, the list row shows the rate as "5.0".
        waitFor(() -> texts(rows(list).get(0).getRoot()).contains("5.0"));
        // a tap on the row takes it off sale; the list reloads without it
        ((ItemOuPlatGoodsBinding) rows(list).get(0)).goodsItem.performClick();
        // Taking the goods off sale sets goodsStatus to 1 in the store's record.
        waitFor(() -> storeGoods(goodsId).get("goodsStatus").getAsInt() == 1);
        // The list drops from 2 rows to 1 once it reloads without the goods that went off sale.
        waitFor(() -> rows(list).size() == 1);
    }

    /**
     * Returns the first storeGoods record of store 3001 for the given goods id. The store id and
     * the goods id are both compared as strings.
     */
    static JsonObject storeGoods(String goodsId) {
        return backend.store().first("storeGoods", x -> "3001".equals(x.get("storeId").getAsString())
                && goodsId.equals(x.get("goodsId").getAsString()));
    }

    @Test
    public void job105_lotteryWinnersAreListed() throws Exception {
        // Index 1 is the lottery tool.
        LotteryManegeFragment lottery = openTool(1, LotteryManegeFragment.class);
        // layoutThree is the manage screen's entry that starts the winners page. openPage picks
        // that page up afterwards, so the screenshot in between still shows the manage screen.
        tap(binding(lottery), "layoutThree");
        look(lottery.getActivity().getWindow().getDecorView(), "job104_lottery_manage");
        LotteryRecordFragment records = openPage(lottery.getActivity(), LotteryRecordFragment.class);
        ViewGroup list = field(binding(records), "recordList");
        // Two winners are expected. The first row shows a points prize and the second shows a
        // goods prize.
        waitFor(() -> rows(list).size() == 2);
        assertTrue(texts(rows(list).get(0).getRoot()).contains("50积分"));
        assertTrue(texts(rows(list).get(1).getRoot()).contains("洗衣液 3kg"));
        look(records.getActivity().getWindow().getDecorView(), "job105_lottery_records");
    }

    @Test
    public void job108_pointsOrdersPerStatusTab() throws Exception {
        // two exchanges made in the points shop (orderSource 5): one to ship, one shipped
        for (String[] o : new String[][]{{"60002", "20"}, {"60003", "30"}}) {
            // Each exchange is a copy of a seed order with no orderId. orderSource 5 puts it in
            // the points shop, and orderStatus comes from the pair's second value.
            JsonObject ord = backend.store().get("orders", o[0]).deepCopy();
            ord.remove("orderId");
            ord.addProperty("orderSource", 5);
            ord.addProperty("orderStatus", Integer.parseInt(o[1]));
            backend.store().add("orders", ord);
        }
        // Index 3 is the points tool.
        IntegralFragment points = openTool(3, IntegralFragment.class);
        look(points.getActivity().getWindow().getDecorView(), "job108_points_tools");
        // firstLayout opens the points orders page.
        tap(binding(points), "firstLayout");
        IntegralOrderFragment orders = openPage(points.getActivity(), IntegralOrderFragment.class);
        android.support.v4.view.ViewPager pager = field(binding(orders), "viewPager");
        // The pager shows four status tabs. Their fragments are in the page's tabFragments list,
        // in the same order as the tabs.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        assertEquals("待发货", pager.getAdapter().getPageTitle(1).toString());
        List<?> tabs = field(orders, "tabFragments");
        ViewGroup all = field(binding((Fragment) tabs.get(0)), "recyclerView");
        // The first tab lists both exchanges, whatever their status.
        waitFor(() -> rows(all).size() == 2);
        look(orders.getActivity().getWindow().getDecorView(), "job108_points_orders");
        // Moving to page 2 lets the pager create and show that tab's fragment before its list is
        // read.
        pager.setCurrentItem(2);
        ViewGroup shipped = field(binding((Fragment) tabs.get(2)), "recyclerView");
        // Only one of the two exchanges matches tab 2's status.
        waitFor(() -> rows(shipped).size() == 1);
    }

    @Test
    public void job108_pointsOrderTabsKeepTheirStatusWhenRecreated() throws Exception {
        // One exchange, copied from seed order 60002, in status 20 from the points shop.
        JsonObject toShip = backend.store().get("orders", "60002").deepCopy();
        toShip.remove("orderId");
        toShip.addProperty("orderSource", 5);
        toShip.addProperty("orderStatus", 20);
        backend.store().add("orders", toShip);
        IntegralFragment points = openTool(3, IntegralFragment.class);
        tap(binding(points), "firstLayout");
        IntegralOrderFragment orders = openPage(points.getActivity(), IntegralOrderFragment.class);
        android.support.v4.view.ViewPager pager = field(binding(orders), "viewPager");
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        // the system brings the screen back from its saved state (e.g. after the process was killed)
        android.os.Bundle saved = new android.os.Bundle();
        // The activity's state is saved into the bundle the same way the system would save it.
        new android.app.Instrumentation().callActivityOnSaveInstanceState(orders.getActivity(), saved);
        // A new activity is built from the same intent and restored from the saved bundle. The old
        // activity is left as it is.
        FragmentActivity again = Robolectric.buildActivity(orders.getActivity().getClass(), orders.getActivity().getIntent()).setup(saved).get();
        waitFor(() -> find(again, IntegralOrderFragment.class) != null && find(again, IntegralOrderFragment.class).getView() != null);
        IntegralOrderFragment restored = find(again, IntegralOrderFragment.class);
        android.support.v4.view.ViewPager pager2 = field(binding(restored), "viewPager");
        waitFor(() -> pager2.getAdapter() != null && pager2.getAdapter().getCount() == 4);
        pager2.setCurrentItem(1);
        // the "待发货" tab still lists the order to ship
        String tag = "android:switcher:" + pager2.getId() + ":1";
        waitFor(() -> restored.getChildFragmentManager().findFragmentByTag(tag) != null
                && restored.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        ViewGroup list = field(binding(restored.getChildFragmentManager().findFragmentByTag(tag)), "recyclerView");
        // Only the one status 20 order is listed. So the restored tab still filters by the right
        // status.
        waitFor(() -> rows(list).size() == 1);
    }

    /** The screen the page asked for, started for its result; returns the hosted fragment. */
    static <F extends Fragment> F openForResult(Fragment from, Class<F> cls) throws Exception {
        // The request code is recorded by openPage against the page's activity. That is the key
        // deliver looks up later to pass a result back.
        return openPage(from.getActivity(), cls);
    }

    @Test
    public void job106_grouponsAreCreatedClosedAndDeleted() throws Exception {
        // Index 2 is the groupon tool.
        GrouponFragment groupon = openTool(2, GrouponFragment.class);
        // The goods list is a fragment inside the groupon screen's activity, not a separate
        // screen, so it is found with find instead of openPage.
        waitFor(() -> find(groupon.getActivity(), GrouponGoodsListFragment.class) != null
                && find(groupon.getActivity(), GrouponGoodsListFragment.class).getView() != null);
        GrouponGoodsListFragment goods = find(groupon.getActivity(), GrouponGoodsListFragment.class);
        ViewGroup list = field(binding(goods), "recyclerView");
        // The seed holds one running groupon.
        waitFor(() -> rows(list).size() == 1);
        look(groupon.getActivity().getWindow().getDecorView(), "job106_groupons");
        // a new groupon: no goods yet is refused, then the goods picker gives 洗衣液 3kg
        tap(binding(groupon), "tvCount");
        GrouponGoodsSetFragment set = openForResult(groupon, GrouponGoodsSetFragment.class);
        FragmentGrouponGoodsSetBinding sb = binding(set);
        look(set.getActivity().getWindow().getDecorView(), "job106_groupon_form");
        // mActionButton is the form's submit control. Here it is tapped with no goods chosen yet.
        tap(sb, "mActionButton");
        assertEquals("请添加商品", ShadowToast.getTextOfLatestToast());
        sb.goodsImage.performClick();
        LotteryGoodsFragment picker = openForResult(set, LotteryGoodsFragment.class);
        ViewGroup pick = field(binding(picker), "recyclerView");
        waitFor(() -> rows(pick).size() > 0);
        look(picker.getActivity().getWindow().getDecorView(), "job106_goods_picker");
        ItemLotteryGoodsBinding chosen = null;
        // Every row is checked. The last row showing "洗衣液 3kg" is the one chosen, and if no row
        // matched, chosen stays null.
        for (ViewDataBinding r : rows(pick)) {
            if (texts(r.getRoot()).contains("洗衣液 3kg")) {
                chosen = (ItemLotteryGoodsBinding) r;
            }
        }
        chosen.selectView.performClick();
        // the detergent has no specs: it is sold as its one standard spec, chosen in the spec sheet
        waitFor(() -> org.robolectric.Shadows.shadowOf(picker.getActivity().getApplication()).getLatestPopupWindow() != null);
        View sheet = org.robolectric.Shadows.shadowOf(picker.getActivity().getApplication()).getLatestPopupWindow().getContentView();
        withText(sheet, "默认").performClick();
        withText(sheet, "确定").performClick();
        // The picker finishing means its result is set, so it can now be handed to the form.
        waitFor(() -> picker.getActivity().isFinishing());
        // The form's activity was the one given to openPage when the picker was started, so CODES
        // holds its request code.
        deliver(picker, set);
        com.melvotec.yiqishun.sem_tool.vm.GrouponGoodsSetVM setVm = field(set, "viewModel");
        // The form's view model reads the picked goods id, spec name and spec id out of the
        // delivered result.
        waitFor(() -> "5004".equals(setVm.goodsId.get()));
        assertEquals("默认", setVm.specsName.get());
        assertEquals("0_", setVm.specId.get());
        // mNameEdit holds the groupon price on this form.
        EditText price = field(sb, "mNameEdit");
        price.setText("1");
        sb.inventoryEdit.setText("10");
        screenshot(set.getActivity().getWindow().getDecorView(), "job106_groupon_form");
        tap(sb, "mActionButton");
        // the floor is the platform purchase price of the detergent
        assertEquals("拼团价格不能低于平台采购价：39.90", ShadowToast.getTextOfLatestToast());
        price.setText("69.90");
        // The groupGoods count before submitting is kept, to confirm that the refused attempt adds
        // nothing and the accepted one adds exactly one.
        int before = backend.store().all("groupGoods").size();
        // a group of one passes the screen but the stand-in refuses it: its message shows, nothing is stored
        EditText groupNum = field(sb, "mRuleEdit");
        groupNum.setText("1");
        tap(sb, "mActionButton");
        // The wait is needed here, because this refusal comes back from the backend, not from the
        // screen.
        waitFor(() -> "请选择商品并填写拼团价和成团人数".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, backend.store().all("groupGoods").size());
        groupNum.setText("2");
        tap(sb, "mActionButton");
        // After the one refused try, a group size of 2 is accepted and the store gains one
        // groupGoods record.
        waitFor(() -> backend.store().all("groupGoods").size() == before + 1);
        waitFor(() -> set.getActivity().isFinishing());
        // Index before is where the new record is expected, as the next entry after those counted
        // before.
        JsonObject made = backend.store().all("groupGoods").get(before);
        assertEquals("5004", made.get("goodsId").getAsString());
        assertEquals("69.90", made.get("price").getAsString());
        assertEquals("10", made.get("inventory").getAsString());
        // The spec is stored as a JSON string of the spec id and spec name picked in the sheet.
        assertEquals("{\"specId\":\"0_\",\"specName\":\"默认\"}", made.get("specsInfo").getAsString());
        // Passing the form's result back to the groupon screen makes its list reload, now with two
        // rows.
        deliver(set, groupon);
        waitFor(() -> rows(list).size() == 2);
        // the running groupon of the seed: closed, then deleted
        GroupGoodsBinding old = (GroupGoodsBinding) rows(list).get(1);
        old.getRoot().performClick();
        GrouponGoodsSetFragment edit = openForResult(groupon, GrouponGoodsSetFragment.class);
        // mStatusText is the control that closes a running groupon.
        tap(binding(edit), "mStatusText");
        waitFor(() -> "关闭成功".equals(ShadowToast.getTextOfLatestToast()));
        // Closing sets the store's status for 61001 to 4.
        assertEquals(4, backend.store().get("groupGoods", "61001").get("status").getAsInt());
        deliver(edit, groupon);
        // Row 1 is read again after the reload and must now show as closed.
        waitFor(() -> texts(rows(list).get(1).getRoot()).contains("已关闭"));
        rows(list).get(1).getRoot().performClick();
        GrouponGoodsSetFragment closed = openForResult(groupon, GrouponGoodsSetFragment.class);
        // On a closed groupon, the action button deletes it. The form then finishes.
        tap(binding(closed), "mActionButton");
        waitFor(() -> closed.getActivity().isFinishing());
        // Deleting sets deleteStatus to 1 on the record instead of removing it from the store.
        assertEquals(1, backend.store().get("groupGoods", "61001").get("deleteStatus").getAsInt());
        deliver(closed, groupon);
        // the row leaves with the list's remove animation
        waitFor(() -> {
            // Each check moves the main looper on by 200 ms, so the list's remove animation can
            // finish and the row is gone from the children.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            return rows(list).size() == 1;
        });
        // The one row left is the groupon created earlier in this test.
        assertTrue(texts(rows(list).get(0).getRoot()).contains("进行中"));
    }

    @Test
    public void job106_aRepublishedGrouponKeepsItsSpec() throws Exception {
        // The seed groupon is given the same spec JSON that job106 stores. That way the republish
        // call can be seen to keep it.
        backend.store().get("groupGoods", "61001").addProperty("specsInfo", "{\"specId\":\"0_\",\"specName\":\"默认\"}");
        GrouponFragment groupon = openTool(2, GrouponFragment.class);
        waitFor(() -> find(groupon.getActivity(), GrouponGoodsListFragment.class) != null
                && find(groupon.getActivity(), GrouponGoodsListFragment.class).getView() != null);
        ViewGroup list = field(binding(find(groupon.getActivity(), GrouponGoodsListFragment.class)), "recyclerView");
        waitFor(() -> rows(list).size() == 1);
        // Row 0 is the seed's groupon 61001, the only one in the list.
        rows(list).get(0).getRoot().performClick();
        GrouponGoodsSetFragment edit = openForResult(groupon, GrouponGoodsSetFragment.class);
        // On this form the action button republishes the groupon.
        tap(binding(edit), "mActionButton");
        waitFor(() -> "重新发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // The spec string must still be the same after the republish call.
        assertEquals("{\"specId\":\"0_\",\"specName\":\"默认\"}", backend.store().get("groupGoods", "61001").get("specsInfo").getAsString());
    }

    /** The shown view whose text is text. */
    static View withText(View v, String text) {
        // The match must equal the whole text, not contain it. Any TextView subclass counts,
        // buttons included.
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        // The search goes depth-first in child order and returns the first match. Views that are
        // not groups end the loop at once. Null means nothing in the tree has that text.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View w = withText(((ViewGroup) v).getChildAt(i), text);
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    /** Hands the result that page set back to the screen that asked for it, as the system does. */
    static void deliver(Fragment page, Fragment to) throws Exception {
        // The result goes to the activity that hosts to, not to the fragment. It is up to that
        // activity to pass it on.
        Activity host = to.getActivity();
        // onActivityResult is protected on Activity, so it is looked up on Activity and made
        // accessible before it is called.
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // The request code comes from CODES, which holds an entry only if openPage was earlier
        // called with this host. Without one, CODES.get gives null and invoke throws
        // IllegalArgumentException for the int parameter. The result code and intent are the ones
        // the page's activity set.
        result.invoke(host, CODES.get(host), org.robolectric.Shadows.shadowOf(page.getActivity()).getResultCode(),
                org.robolectric.Shadows.shadowOf(page.getActivity()).getResultIntent());
        // A condition that is already true is passed to waitFor right after the result is
        // delivered.
        waitFor(() -> true);
    }

    @Test
    public void job107_grouponOrdersFilterShipAndOpen() throws Exception {
        // Index 2 is the groupon tool.
        GrouponFragment groupon = openTool(2, GrouponFragment.class);
        ((View) field(binding(groupon), "tvOrder")).performClick();
        waitFor(() -> find(groupon.getActivity(), GrouponOrderContainerFragment.class) != null
                && find(groupon.getActivity(), GrouponOrderContainerFragment.class).getView() != null);
        GrouponOrderContainerFragment orders = find(groupon.getActivity(), GrouponOrderContainerFragment.class);
        android.support.v4.view.ViewPager pager = field(binding(orders), "viewPager");
        // opens on "拼团中": the team still forming
        GrouponOrderListFragment forming = (GrouponOrderListFragment) ((GrouponOrderPagerAdapter) pager.getAdapter()).getFragment(1);
        waitFor(() -> forming.getView() != null);
        ViewGroup formingList = field(binding(forming), "recyclerView");
        waitFor(() -> rows(formingList).size() == 1);
        pager.setCurrentItem(2);
        GrouponOrderListFragment toShip = (GrouponOrderListFragment) ((GrouponOrderPagerAdapter) pager.getAdapter()).getFragment(2);
        ViewGroup shipList = field(binding(toShip), "recyclerView");
        // Two groupon orders are waiting to be shipped.
        waitFor(() -> rows(shipList).size() == 2);
        look(toShip.getActivity().getWindow().getDecorView(), "job107_groupon_orders");
        GroupOrderDetailBinding first = (GroupOrderDetailBinding) rows(shipList).get(0);
        ((View) field(first, "mFooterView")).performClick();
        // Both intents are read from the groupon screen's activity, because the order list
        // fragments are hosted there.
        Intent ship = nextStarted(groupon.getActivity());
        assertEquals(DeliverGoodsActivity.class.getName(), ship.getComponent().getClassName());
        // The order id is read from the "bundle" extra when one is present, otherwise from a plain
        // extra.
        assertEquals("61103", ship.getBundleExtra("bundle") != null ? ship.getBundleExtra("bundle").getString("orderId") : ship.getStringExtra("orderId"));
        // the record's id names the shop order: shipping lists its goods
        DeliverGoodsActivity deliver = Robolectric.buildActivity(DeliverGoodsActivity.class, ship).setup().get();
        android.support.v7.widget.RecyclerView.Adapter<?> shipGoods = ((com.melvotec.yiqishun.mine_shop.vm.DeliverGoodsVM) field(deliver, "viewModel")).getAdapter();
        waitFor(() -> shipGoods.getItemCount() == 1);
        first.getRoot().performClick();
        Intent detail = nextStarted(groupon.getActivity());
        assertEquals(OrderDetailFragment.class.getCanonicalName(), detail.getStringExtra("fragment"));
        // The detail is told this is a groupon order. It is given orderNum 61303, which differs
        // from the shipping id 61103 of the same row.
        assertTrue(detail.getBundleExtra("bundle").getBoolean("isGroupOrder"));
        assertEquals("61303", detail.getBundleExtra("bundle").getString("orderNum"));
        // and the detail shows that order
        FragmentActivity page = Robolectric.buildActivity(com.melvotec.base.mvvm.ContainerActivity.class, detail).setup().get();
        View pageView = page.getWindow().getDecorView();
        waitFor(() -> texts(pageView).contains("洗衣液 3kg") && texts(pageView).toString().contains("29.90"));
        // Checks that neither the page nor a toast reports that the order was not found.
        assertTrue(!texts(pageView).contains("订单不存在") && !"订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        screenshot(pageView, "job107_group_order_detail");
        pager.setCurrentItem(3);
        GrouponOrderListFragment shipped = (GrouponOrderListFragment) ((GrouponOrderPagerAdapter) pager.getAdapter()).getFragment(3);
        waitFor(() -> shipped.getView() != null);
        ViewGroup shippedList = field(binding(shipped), "recyclerView");
        com.melvotec.yiqishun.sem_tool.vm.GrouponOrderListlVM shippedVm = field(shipped, "viewModel");
        // Waiting until the list value is set means the empty list below comes from a finished
        // load, not from one still in progress.
        waitFor(() -> shippedVm.orderList.getValue() != null);
        assertEquals(0, rows(shippedList).size());
    }

    /** Picks a date and a time in the two platform dialogs DateTimePicker shows. */
    static void pickDateTime(java.util.Calendar at) {
        // The latest dialog must be the DatePickerDialog that the tapped field opened. Otherwise
        // the cast throws ClassCastException.
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, which is the form updateDate takes, so the month value is
        // passed unchanged.
        date.updateDate(at.get(java.util.Calendar.YEAR), at.get(java.util.Calendar.MONTH), at.get(java.util.Calendar.DAY_OF_MONTH));
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens the time dialog. The wait ends once that dialog is the latest
        // one.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.TimePickerDialog);
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // HOUR_OF_DAY gives the 24-hour hour that updateTime expects. Seconds are not carried
        // over.
        time.updateTime(at.get(java.util.Calendar.HOUR_OF_DAY), at.get(java.util.Calendar.MINUTE));
        time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    @Test
    public void job104_lotteryIsPublishedWithAPrizeAndClosed() throws Exception {
        // prizes are the shop's own goods: one it uploaded before
        JsonObject own = backend.store().get("goods", "5004").deepCopy();
        // The copy of goods 5004 loses its id, so the id the store returns from add becomes ownId.
        own.remove("goodsId");
        own.addProperty("goodsName", "店主自制果酱");
        // selfStoreId 3001 and auditStatus 1 make the copied goods the shop's own goods, listed as
        // approved.
        own.addProperty("selfStoreId", "3001");
        own.addProperty("auditStatus", 1);
        String ownId = backend.store().add("goods", own);
        // Store 3001's record for goods 5004 is copied and pointed at ownId, with goodsChannelType
        // 2.
        JsonObject sg = storeGoods("5004").deepCopy();
        sg.remove("id");
        sg.addProperty("goodsId", ownId);
        sg.addProperty("goodsChannelType", 2);
        backend.store().add("storeGoods", sg);
        LotteryManegeFragment lottery = openTool(1, LotteryManegeFragment.class);
        // layoutFour opens the lottery form.
        tap(binding(lottery), "layoutFour");
        LotterySettingFragment setting = openPage(lottery.getActivity(), LotterySettingFragment.class);
        LotterySettingBinding b = binding(setting);
        waitFor(() -> true);
        // dateToText is this form's publish control. It is tapped with every field empty, so the
        // first check, the title, fails first.
        tap(b, "dateToText");
        assertEquals("请输入活动标题", ShadowToast.getTextOfLatestToast());
        ((EditText) field(b, "nameInput")).setText("新春抽奖");
        tap(b, "dateToText");
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        java.util.Calendar start = java.util.Calendar.getInstance();
        // The start is one day from now and the end seven days after the start.
        start.add(java.util.Calendar.DAY_OF_MONTH, 1);
        java.util.Calendar end = (java.util.Calendar) start.clone();
        end.add(java.util.Calendar.DAY_OF_MONTH, 7);
        // an end before the start is refused
        b.bottomLayout.performClick();
        pickDateTime(end);
        b.topLayout.performClick();
        pickDateTime(start);
        tap(b, "dateToText");
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        // The same two pickers with the values swapped give a start before the end, so the next
        // missing item is the prize.
        b.bottomLayout.performClick();
        pickDateTime(start);
        b.topLayout.performClick();
        pickDateTime(end);
        tap(b, "dateToText");
        assertEquals("请设置奖品", ShadowToast.getTextOfLatestToast());
        // one prize: 店主自制果酱, 5 of them, 30 percent
        tap(b, "startTimeRow");
        LotteryPrizeSettingFragment prizes = openForResult(setting, LotteryPrizeSettingFragment.class);
        LotteryPrizeSettingDataBinding pb = binding(prizes);
        // The prize page shows nine prize slots. Only slot 0 is filled in.
        waitFor(() -> rows(pb.prizeList).size() == 9);
        look(prizes.getActivity().getWindow().getDecorView(), "job104_prize_setting");
        ((ItemLotteryPrizeBinding) rows(pb.prizeList).get(0)).prizeImage.performClick();
        LotteryGoodsFragment picker = openForResult(prizes, LotteryGoodsFragment.class);
        ViewGroup pick = field(binding(picker), "recyclerView");
        waitFor(() -> rows(pick).size() > 0);
        for (ViewDataBinding r : rows(pick)) {
            if (texts(r.getRoot()).contains("店主自制果酱")) {
                ((ItemLotteryGoodsBinding) r).selectView.performClick();
            }
        }
        // a goods without specs: its one standard spec is chosen in the spec sheet
        waitFor(() -> org.robolectric.Shadows.shadowOf(picker.getActivity().getApplication()).getLatestPopupWindow() != null);
        View sheet = org.robolectric.Shadows.shadowOf(picker.getActivity().getApplication()).getLatestPopupWindow().getContentView();
        withText(sheet, "默认").performClick();
        withText(sheet, "确定").performClick();
        waitFor(() -> picker.getActivity().isFinishing());
        // The prize page's activity was given to openPage when the picker was started, so CODES
        // holds its request code.
        deliver(picker, prizes);
        EditText prizeName = field(pb, "titleInput");
        // The prize title is filled from the delivered goods name.
        waitFor(() -> "店主自制果酱".equals(prizeName.getText().toString()));
        ((EditText) field(pb, "subtitleInput")).setText("5");
        ((EditText) field(pb, "countInput")).setText("130");
        // A countInput of 130 is refused as a chance over 100.
        pb.submitText.performClick();
        assertEquals("中奖概率不得大于100", ShadowToast.getTextOfLatestToast());
        ((EditText) field(pb, "countInput")).setText("30");
        pb.submitText.performClick();
        // The prize page finishes once the prize is accepted, and its result is then passed back
        // to the form.
        waitFor(() -> prizes.getActivity().isFinishing());
        deliver(prizes, setting);
        // a points lottery: the points rule, its count raised to 2
        // the times rule counts per day
        android.widget.TextView rule = field(b, "ruleText");
        assertEquals("每人每天可抽奖1次", rule.getText().toString());
        View pointsPlus = field(b, "endValueLabel");
        View timesMinus = field(b, "saveButton");
        EditText points = field(b, "endValueInput");
        // lotteryTypeLabel switches the lottery to the points rule. After that, endValueLabel, the
        // points plus, is enabled and saveButton, the times minus, is disabled.
        tap(b, "lotteryTypeLabel");
        waitFor(() -> pointsPlus.isEnabled() && !timesMinus.isEnabled());
        // One tap on the plus takes the points count to 2, so the rule text changes to 2 points
        // per draw.
        pointsPlus.performClick();
        waitFor(() -> "2".equals(points.getText().toString()));
        waitFor(() -> "每次抽奖消耗2积分".equals(rule.getText().toString()));
        // The main looper is moved on by 100 ms before the tappable views are checked and the
        // screen is captured.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTappablesShow(setting.getActivity().getWindow().getDecorView());
        screenshot(setting.getActivity().getWindow().getDecorView(), "lottery_setting");
        tap(b, "dateToText");
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // Returns store 3001's first lottery record.
        JsonObject saved = backend.store().first("storeLotteries", x -> "3001".equals(x.get("storeId").getAsString()));
        assertEquals("新春抽奖", saved.get("name").getAsString());
        // Publishing stores status 1, ruleType 1 for points and count 2 from the plus.
        assertEquals(1, saved.get("status").getAsInt());
        assertEquals(1, saved.get("ruleType").getAsInt());
        assertEquals(2, saved.get("count").getAsInt());
        // the form shows what the stand-in holds; close it
        com.melvotec.yiqishun.sem_tool.vm.LotterySettingVM vm = field(setting, "viewModel");
        // The close control needs the form's currentLottery, which is set once the form shows the
        // saved lottery.
        waitFor(() -> vm.currentLottery.get() != null);
        tap(b, "closeButton");
        waitFor(() -> "关闭成功".equals(ShadowToast.getTextOfLatestToast()));
        // Closing sets the stored lottery's status to -1.
        assertEquals(-1, backend.store().first("storeLotteries", x -> "3001".equals(x.get("storeId").getAsString())).get("status").getAsInt());
    }

    @Test
    public void job109_shopPopupsGetAnImageAndALinkAndAreSaved() throws Exception {
        LotteryManegeFragment lottery = openTool(1, LotteryManegeFragment.class);
        // layoutSix opens the shop popup settings.
        tap(binding(lottery), "layoutSix");
        WebShopPopupSetFragment popups = openPage(lottery.getActivity(), WebShopPopupSetFragment.class);
        WebShopPopupSetBindingBase b = binding(popups);
        // The popup page shows three slots, and the store gets all three when the page is saved.
        waitFor(() -> rows(b.recyclerView).size() == 3);
        look(popups.getActivity().getWindow().getDecorView(), "job109_popups");
        // a stock image for the first slot
        ((WebShopPopupBindingBase) rows(b.recyclerView).get(0)).bannerImage.performClick();
        WebShopPopupImgFragment images = openForResult(popups, WebShopPopupImgFragment.class);
        ViewGroup stock = field(binding(images), "recyclerView");
        waitFor(() -> rows(stock).size() == 2);
        look(images.getActivity().getWindow().getDecorView(), "job109_popup_images");
        // Row 1 of the two stock images is picked for the first slot. The page then finishes and
        // its result is delivered to the popup page.
        rows(stock).get(1).getRoot().performClick();
        waitFor(() -> images.getActivity().isFinishing());
        deliver(images, popups);
        // its link: the shop's home page
        ((WebShopPopupBindingBase) rows(b.recyclerView).get(0)).linkText.performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(popups.getActivity().getApplication()).getLatestPopupWindow() != null);
        View menu = org.robolectric.Shadows.shadowOf(popups.getActivity().getApplication()).getLatestPopupWindow().getContentView();
        look(menu.getRootView(), "job109_link_menu");
        // The link menu's list comes from the binding of the popup window's content view.
        ViewGroup links = field(DataBindingUtil.getBinding(menu), "recyclerView");
        for (ViewDataBinding r : rows(links)) {
            if (texts(r.getRoot()).contains("店铺首页")) {
                // Every row whose text contains "店铺首页" is clicked.
                r.getRoot().performClick();
            }
        }
        waitFor(() -> texts(rows(b.recyclerView).get(0).getRoot()).contains("店铺首页"));
        // the second slot links a goods: type 3 opens the shop's goods to choose from
        ((WebShopPopupBindingBase) rows(b.recyclerView).get(1)).linkText.performClick();
        // The list found for the first slot's menu is walked again, now for the row containing
        // "商品".
        for (ViewDataBinding r : rows(links)) {
            if (texts(r.getRoot()).contains("商品")) {
                r.getRoot().performClick();
            }
        }
        com.melvotec.yiqishun.mine_shop.ui.fragment.BannerLinkGoodsFragment chooser =
                openPage(popups.getActivity(), com.melvotec.yiqishun.mine_shop.ui.fragment.BannerLinkGoodsFragment.class);
        ViewGroup goodsList = field(binding(chooser), "recyclerView");
        waitFor(() -> rows(goodsList).size() > 0);
        // The first goods row is linked, and its name is kept to check both the slot's text and
        // the stored popup.
        unnamed.ShopGoodsLinkBase linked = (unnamed.ShopGoodsLinkBase) rows(goodsList).get(0);
        String goodsName = ((android.widget.TextView) field(linked, "nameView")).getText().toString();
        linked.choseLinkView.performClick();
        waitFor(() -> texts(rows(b.recyclerView).get(1).getRoot()).contains(goodsName));
        screenshot(popups.getActivity().getWindow().getDecorView(), "job109_popups");
        // titleText saves the page.
        b.titleText.performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Returns all three popup records stored for store 3001.
        List<JsonObject> saved = backend.store().where("storePopups", x -> "3001".equals(x.get("storeId").getAsString()));
        assertEquals(3, saved.size());
        // Slot 0 stores the picked stock image, link type 1 and the home page's name.
        assertEquals("90002", saved.get(0).get("imageId").getAsString());
        assertEquals("1", saved.get(0).get("type").getAsString());
        assertEquals("店铺首页", saved.get(0).get("name").getAsString());
        assertEquals("3", saved.get(1).get("type").getAsString());
        assertEquals(goodsName, saved.get(1).get("name").getAsString());
        // The goodsId stored for slot 1 must point to a goods whose name is the name shown in the
        // chooser.
        assertEquals(goodsName, backend.store().get("goods", saved.get(1).get("goodsId").getAsString()).get("goodsName").getAsString());
    }
}
