/*
 * Drives the signed-in home screen, its popups, category tabs and pages, search, goods lists and
 * brand pages under Robolectric, checking what views show and what the backend store holds. Static
 * helpers walk the view tree (find, tap, collectLists, firstEdit), let the main looper run while
 * waiting (settle, waitOn), and turn the Intents an activity asked for into real activities
 * (nextScreen, open). Most tests sign in as the same buyer through home, then tap and wait their
 * way through screens. The @After hook dismisses showing dialogs and detaches every window in
 * AppManager's stack, so posted work of one test does not reach the next.
 */
package com.melvotec.yiqishun;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melvotec.base.mvvm.AppManager;
import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.stub.server.Json;
import com.melvotec.yiqishun.main.MainActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 12-19: home page, popups and coupon, recommend feed, category tab and page, search, goods lists, brands. */
public class HomeJobsTest extends AppTest {

    /**
     * Phone number the home tests sign in with; the voucher check in
     * popupClaimsTheRedPacketCouponOnce looks for userId 10001, which ties this number to that
     * stored user.
     */
    static final String BUYER = "13800000001";

    /**
     * Prints each visible view, indented one space per tree level, with its class, resource entry
     * name and any text; waitOn uses it to show the screen when a wait fails.
     */
    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Views with no id, or an id without a resource name, throw here, and the name is left
        // empty.
        String id = ""; try { id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        String t = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        System.out.println("V " + ind + v.getClass().getSimpleName() + " " + id + " " + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    /** The visible view that shows text, or null. */
    static TextView find(View view, String text) {
        // A hidden view hides its whole subtree, so nothing under it can match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // The earliest match in a depth-first walk in child order wins, so with two views
            // showing the same text the one nearer the top of the tree is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the text as a finger would: on the nearest clickable view that holds it. */
    static void tap(View root, String text) {
        // Waits for the text first, since rows and answers fill in after the screen starts.
        settle(() -> find(root, text) != null);
        View v = find(root, text);
        // A text view inside a row is often not clickable itself; climbing to the first clickable
        // ancestor sends the click where a touch would land. If no ancestor is clickable, the
        // topmost view reached (the decor view) gets it.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** waitFor that also lets the clock run, so frames (re-layouts) and delayed posts happen. */
    static void settle(java.util.function.BooleanSupplier cond) {
        waitFor(() -> {
            // Each poll first advances the main looper's clock by 50 ms, so layouts, delayed posts
            // and animations run before the condition is checked; without this a condition that
            // waits on posted work could not become true.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return cond.getAsBoolean();
        });
    }

    /**
     * Like settle, but if the wait fails with an AssertionError the visible tree under root is
     * printed before the error is rethrown, so the log shows what was on screen.
     */
    static void waitOn(View root, java.util.function.BooleanSupplier cond) {
        try {
            settle(cond);
        } catch (AssertionError e) {
            dump(root, "");
            throw e;
        }
    }

    static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Signs BUYER in and follows the login to the MainActivity it starts.
     */
    static MainActivity home() throws Exception {
        return follow(signIn(BUYER));
    }

    /** The next screen of the app the activity asked for (system permission prompts skipped). */
    static Intent nextScreen(Activity from) {
        Intent next = nextStarted(from);
        // Each call consumes started Intents up to and including the first one with a component;
        // implicit ones before it are dropped, and null means nothing explicit is pending.
        while (next != null && next.getComponent() == null) {
            next = nextStarted(from);
        }
        return next;
    }

    /** Starts the next screen of the app that from asked for, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from) throws Exception {
        Intent next = nextScreen(from);
        if (next == null) {
            // Failing here names the source activity instead of letting a null Intent fail later
            // without context.
            throw new AssertionError("no screen opened from " + from);
        }
        // The class comes from the Intent's component by reflection, and setup() takes it through
        // create, start and resume with that Intent.
        Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The fragment a ContainerActivity shows. */
    static Fragment shown(Activity a) {
        for (Fragment f : ((ContainerActivity) a).getSupportFragmentManager().getFragments()) {
            // Fragments outside the app's com.melvotec packages are passed over; the first app
            // fragment in the manager's list is returned, or null if there is none.
            if (f.getClass().getName().startsWith("com.melvotec")) {
                return f;
            }
        }
        return null;
    }

    /** The view of a showing dialog with this id. */
    static View shownWith(int id) {
        for (Dialog dl : ShadowDialog.getShownDialogs()) {
            // The shown-dialog list keeps every dialog shown since the last reset, so isShowing
            // filters out dismissed ones.
            if (dl.isShowing() && dl.findViewById(id) != null) {
                return dl.findViewById(id);
            }
        }
        return null;
    }

    /**
     * The first showing ImageDialog, the home popup whose img view leads to the coupon claim; null
     * when none is up.
     */
    static Dialog imageDialog() {
        for (Dialog dl : ShadowDialog.getShownDialogs()) {
            if (dl instanceof com.melvotec.yiqishun.widget.ImageDialog && dl.isShowing()) {
                return dl;
            }
        }
        return null;
    }

    /**
     * Reads a field declared directly on o's runtime class, private or not; a field declared only
     * on a superclass is not found and getDeclaredField throws NoSuchFieldException.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void homePageShowsCategoryTabsAndOpensANotice() throws Exception {
        MainActivity main = home();
        View d = decor(main);
        // Both a category tab and the notice title must be present, since both are filled in after
        // the screen starts.
        settle(() -> texts(d).contains("家居") && texts(d).contains("春节期间发货安排"));
        assertTrue(texts(d).containsAll(Arrays.asList("推荐", "食品", "家居")));
        look(d, "home");
        tap(d, "春节期间发货安排");
        Intent web = nextScreen(main);
        assertEquals("com.melvotec.yiqishun.web.WebActivity", web.getComponent().getClassName());
        // The title may come nested in a "bundle" extra or directly on the Intent; either form
        // passes.
        assertEquals("春节期间发货安排", web.getExtras().getBundle("bundle") != null
                ? web.getExtras().getBundle("bundle").getString("title") : web.getStringExtra("title"));
    }

    @Test
    public void popupClaimsTheRedPacketCouponOnce() throws Exception {
        MainActivity main = home();
        // The image popup appears on its own once home has loaded; clicking its image opens the
        // coupon dialog.
        settle(() -> imageDialog() != null);
        Dialog pop = imageDialog();
        look(pop.getWindow().getDecorView(), "home_popup");
        pop.findViewById(R.id.img).performClick();
        settle(() -> shownWith(R.id.dialog_get_coupon_iv_img) != null);
        look(shownWith(R.id.dialog_get_coupon_iv_img).getRootView(), "home_coupon");
        // Clicking the coupon image claims it and starts a ContainerActivity whose "fragment"
        // extra names the Mine coupon page.
        shownWith(R.id.dialog_get_coupon_iv_img).performClick();
        Intent next = nextScreen(main);
        assertEquals("com.melvotec.yiqishun.mine.fragment.MineCouponFragment", next.getStringExtra("fragment"));
        // Exactly one voucher row for user 10001 from issuing 50001, worth 10.00, shows the claim
        // was stored once.
        List<JsonObject> mine = backend.store().where("userVouchers",
                v -> "10001".equals(Json.s(v, "userId")) && "50001".equals(Json.s(v, "issuingId")));
        assertEquals(1, mine.size());
        assertEquals("10.00", Json.s(mine.get(0), "money"));
        // Claimed: the popup is not offered again on the next start.
        main.finish();
        // Forgets the dialogs of the first start, so imageDialog only sees popups of the second.
        ShadowDialog.reset();
        MainActivity again = home();
        View d = decor(again);
        settle(() -> texts(d).contains("家居"));
        // Waiting for the tabs first gives a popup the same time to appear as on the first start
        // before its absence is asserted.
        assertEquals(null, imageDialog());
    }

    @Test
    public void recommendFeedListsGoodsAndJumpsByServerNames() throws Exception {
        MainActivity main = home();
        View d = decor(main);
        settle(() -> texts(d).contains("全部分类"));
        Banner banner = d.findViewById(R.id.banner);
        RecyclerView feed = d.findViewById(R.id.recommend_goods_lrv);
        // the goods come after the header, on a later answer: scroll to the end as they arrive
        waitOn(feed, () -> {
            feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            return texts(feed).contains("进口橄榄油 1L");
        });
        look(d, "recommend_feed_end");
        // The text dump is the failure message, so a "¥null" price shows which row bound a missing
        // value.
        assertFalse(texts(d).toString(), texts(d).contains("¥null"));
        // Banner 2 of the stand-in jumps to the brand page by its jumpName.
        banner.getImageViews().get(1).performClick();
        // The banner click starts a ContainerActivity that must host the brand page fragment.
        ContainerActivity brand = open(main);
        assertEquals("com.melvotec.yiqishun.commodity.ui.fragment.BrandFragment", shown(brand).getClass().getName());
        View b = decor(brand);
        settle(() -> texts(b).contains("净家") && texts(b).contains("家居清洁专家"));
        look(b, "brand_page");
        // The capsule "全部分类" jumps to the category page.
        feed.scrollToPosition(0);
        tap(d, "全部分类");
        ContainerActivity types = open(main);
        assertEquals("com.melvotec.yiqishun.main.fragment.GoodsTypeFragment", shown(types).getClass().getName());
        look(decor(types), "category_page");
    }

    /** Scrolls a list to its end, as a finger would, and lets it lay out. */
    static void scrollDown(RecyclerView rv) {
        // Jumps to the last adapter position, and one settle pass lets it lay out: settle(() ->
        // true) idles the looper 50 ms before the always-true condition ends the wait.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle(() -> true);
    }

    /** Every text a list shows while it is scrolled from top to end. */
    static List<String> listed(RecyclerView rv) {
        List<String> out = new java.util.ArrayList<>();
        // A RecyclerView only binds rows near its visible window, so scrolling to each position in
        // turn and collecting at every step gathers texts of rows never on screen together;
        // duplicates are dropped and order is first-seen.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            settle(() -> true);
            for (String t : texts(rv)) {
                if (!out.contains(t)) {
                    out.add(t);
                }
            }
        }
        // Returns to the top so later lookups and taps start from the first rows.
        rv.scrollToPosition(0);
        settle(() -> true);
        return out;
    }

    /** Every text a screen shows, its lists scrolled through from top to end. */
    static List<String> seen(View root) {
        // Starts with what the screen shows now, then appends each adapter-backed list's scrolled
        // texts in first-seen order without duplicates.
        List<String> out = new java.util.ArrayList<>(texts(root));
        List<RecyclerView> lists = new java.util.ArrayList<>();
        collectLists(root, lists);
        for (RecyclerView rv : lists) {
            for (String t : listed(rv)) {
                if (!out.contains(t)) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    /**
     * Adapter-backed, visible RecyclerViews under root in depth-first order.
     */
    static List<RecyclerView> lists(View root) {
        List<RecyclerView> out = new java.util.ArrayList<>();
        collectLists(root, out);
        return out;
    }

    private static void collectLists(View v, List<RecyclerView> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // A list without an adapter is passed over, and a matched list's children are not
        // searched, so lists nested in its rows are not collected separately.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            out.add((RecyclerView) v);
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectLists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Drops the windows of this test's screens and dialogs, so nothing of theirs runs in the next test. */
    @After
    public void dropWindows() throws Exception {
        dropAll();
    }

    static void dropAll() throws Exception {
        // Iterates a copy so the shown-dialog list is not walked while dialogs are dismissed.
        for (Dialog dl : new java.util.ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (dl.isShowing()) {
                dl.dismiss();
            }
        }
        // AppManager keeps its activities in a private activityStack field, read here by
        // reflection.
        Field f = AppManager.class.getDeclaredField("activityStack");
        f.setAccessible(true);
        for (Activity a : new java.util.ArrayList<>((List<Activity>) f.get(AppManager.getAppManager()))) {
            try {
                // Detaching each decor view stops its frames and callbacks from running in the
                // next test; a window that was never attached throws and is skipped.
                a.getWindowManager().removeViewImmediate(a.getWindow().getDecorView());
            } catch (RuntimeException e) {
                // not attached
            }
        }
    }

    /** The pager page that shows text. */
    static View page(ViewPager pager, String text) {
        // The ViewPager keeps only pages near its current item as children and fills them after
        // answers arrive, so this waits until some child shows the text, then returns that child,
        // or null.
        settle(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (texts(pager.getChildAt(i)).contains(text)) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (texts(pager.getChildAt(i)).contains(text)) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void categoryTabListsTheGoodsOfItsSubCategories() throws Exception {
        MainActivity main = home();
        View d = decor(main);
        settle(() -> texts(d).contains("食品"));
        ViewPager pager = d.findViewById(R.id.home_page_category_vp);
        // Moves to the second tab; its page is then found by a sub-category text it shows.
        pager.setCurrentItem(1);
        View food = page(pager, "零食");
        RecyclerView goods = food.findViewById(R.id.category_goods_lrv);
        RecyclerView subs = food.findViewById(R.id.category_good_class_rv);
        settle(() -> listed(goods).contains("每日坚果 750g"));
        assertFalse(listed(goods).contains("高山绿茶 250g"));
        // Scrolled so the second sub-category row is laid out before it is tapped.
        subs.scrollToPosition(1);
        tap(subs, "茶饮");
        // Both sides matter: the new sub-category's goods appear and the first one's are gone, so
        // the list was replaced rather than appended to.
        settle(() -> listed(goods).contains("高山绿茶 250g") && !listed(goods).contains("每日坚果 750g"));
        look(d, "category_tab");
    }

    /** The system brings a category tab back from its class name and arguments alone (rotation, process death). */
    @Test
    public void categoryTabComesBackWithItsCategory() throws Exception {
        signIn(BUYER);
        // Builds the container the way the system recreates it: the fragment's canonical class
        // name plus the arguments newInstance("1") produced, with no live fragment object.
        Intent again = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtras(ContainerActivity.extras(com.melvotec.yiqishun.home_page.ui.fragment.CategoryGoodsFragment.class.getCanonicalName(),
                        com.melvotec.yiqishun.home_page.ui.fragment.CategoryGoodsFragment.newInstance("1").getArguments()));
        View d = decor(org.robolectric.Robolectric.buildActivity(ContainerActivity.class, again).setup().get());
        waitOn(d, () -> texts(d).contains("零食"));
        RecyclerView goods = d.findViewById(R.id.category_goods_lrv);
        settle(() -> listed(goods).contains("每日坚果 750g"));
        // Goods of another category must be absent, so the restored tab filtered by its own
        // category argument.
        assertFalse(listed(goods).contains("洗衣液 3kg"));
        look(d, "category_tab_restored");
    }

    @Test
    public void categoryPageOpensTheGoodsOfASecondLevel() throws Exception {
        MainActivity main = home();
        View d = decor(main);
        tap(d, "全部分类");
        ContainerActivity types = open(main);
        View t = decor(types);
        waitOn(t, () -> texts(t).contains("家居"));
        // the first category's own second level comes first: a tap before it would be overwritten
        settle(() -> lists(t).stream().allMatch(rv -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
        tap(t, "家居");
        // The tapped first level's second-level rows appear; tapping one opens a goods list screen
        // from the category page.
        settle(() -> texts(t).contains("清洁"));
        tap(t, "清洁");
        ContainerActivity list = open(types);
        View l = decor(list);
        waitOn(l, () -> seen(l).contains("洗衣液 3kg"));
        // seen searches every list on the screen, so goods of another second level must be absent
        // from all of them.
        assertFalse(seen(l).contains("不粘炒锅 32cm"));
        look(l, "category_goods_list");
    }

    /** Opens search by the home title bar, as the search box on top of the home tab. */
    static Activity openSearch(MainActivity main) throws Exception {
        View d = decor(main);
        settle(() -> texts(d).contains("家居"));
        // The search entry is located by position: the child just before the rolling-notice view
        // in the same parent.
        View notices = d.findViewById(R.id.home_uv_roll_notice);
        ViewGroup bar = (ViewGroup) notices.getParent();
        bar.getChildAt(bar.indexOfChild(notices) - 1).performClick();
        return open(main);
    }

    @Test
    public void searchShowsHotWordsAndListsTheGoodsOfATypedKeyword() throws Exception {
        MainActivity main = home();
        Activity search = openSearch(main);
        View s = decor(search);
        settle(() -> texts(s).containsAll(Arrays.asList("坚果", "茶叶", "锅", "洗衣液")));
        look(s, "search");
        EditText box = firstEdit(s);
        // Setting the text and clicking the search button stands in for typing and pressing
        // search.
        box.setText("坚果");
        search.findViewById(R.id.tv_search).performClick();
        ContainerActivity list = open(search);
        assertEquals("com.melvotec.yiqishun.commodity.ui.fragment.GoodsListFragment", shown(list).getClass().getName());
        View l = decor(list);
        settle(() -> seen(l).contains("每日坚果 750g"));
        assertFalse(seen(l).contains("高山绿茶 250g"));
        look(l, "search_results");
        // The keyword is kept as search history for the next visit.
        Activity again = openSearch(main);
        // A new search screen, not the first one, must show the keyword and no longer the
        // empty-history text.
        settle(() -> texts(decor(again)).contains("坚果") && !texts(decor(again)).contains("无搜索历史"));
        // A hot word searches at once.
        tap(decor(again), "锅");
        View pans = decor(open(again));
        settle(() -> seen(pans).contains("不粘炒锅 32cm"));
    }

    @Test
    public void searchRefusesAnEmptyKeyword() throws Exception {
        MainActivity main = home();
        Activity search = openSearch(main);
        settle(() -> texts(decor(search)).contains("洗衣液"));
        // The box is left empty; the click must only raise a toast.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        Intent next = nextScreen(search);
        // No explicit screen may have been started, and the search screen stays open.
        assertTrue(next == null || next.getComponent() == null);
        assertFalse(search.isFinishing());
    }

    /**
     * The first EditText under v in depth-first order, hidden or not, or null.
     */
    static EditText firstEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    @Test
    public void goodsListSortsByPriceAndSales() throws Exception {
        MainActivity main = home();
        Activity search = openSearch(main);
        settle(() -> texts(decor(search)).contains("洗衣液"));
        // "g" appears in all three goods names, so the results span several categories and give
        // the sorts something to reorder.
        firstEdit(decor(search)).setText("g");
        search.findViewById(R.id.tv_search).performClick();
        View l = decor(open(search));
        String[] names = {"每日坚果 750g", "高山绿茶 250g", "洗衣液 3kg"};
        settle(() -> seen(l).containsAll(Arrays.asList(names)));
        // The unsorted order is checked first so each later order is a change caused by a tap.
        assertEquals(Arrays.asList("每日坚果 750g", "高山绿茶 250g", "洗衣液 3kg"), orderSeen(l, names));
        // The sort bar is the parent of the filter button; taps are scoped to it so labels
        // elsewhere on the screen cannot match.
        View sorts = (View) l.findViewById(R.id.ll_screen).getParent();
        tap(sorts, "价格");
        settle(() -> orderSeen(l, names).equals(Arrays.asList("洗衣液 3kg", "高山绿茶 250g", "每日坚果 750g")));
        // A second tap on the price label reverses the price order.
        tap(sorts, "价格");
        settle(() -> orderSeen(l, names).equals(Arrays.asList("每日坚果 750g", "高山绿茶 250g", "洗衣液 3kg")));
        tap(sorts, "销量");
        settle(() -> orderSeen(l, names).equals(Arrays.asList("洗衣液 3kg", "每日坚果 750g", "高山绿茶 250g")));
        look(l, "goods_list_sorted");
        // The filter opens its popup with the price range and a confirm that closes it.
        tap(sorts, "筛选");
        // The latest PopupWindow the application has shown is fetched right after the tap and then
        // waited on until it shows.
        android.widget.PopupWindow filter = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        settle(() -> filter != null && filter.isShowing());
        look(filter.getContentView().getRootView(), "goods_filter");
        tap(filter.getContentView(), "确定");
        settle(() -> !filter.isShowing());
    }

    /**
     * Filters seen(root) down to the given names, keeping the order they appear while the lists
     * are scrolled top to end; for example seen = [header, 洗衣液 3kg, 每日坚果 750g, 高山绿茶 250g] gives
     * [洗衣液 3kg, 每日坚果 750g, 高山绿茶 250g]. The sort tests read positions from this order.
     */
    static List<String> orderSeen(View root, String... names) {
        List<String> out = new java.util.ArrayList<>();
        for (String t : seen(root)) {
            if (Arrays.asList(names).contains(t) && !out.contains(t)) {
                out.add(t);
            }
        }
        return out;
    }

    @Test
    public void brandHallOpensABrandsGoods() throws Exception {
        MainActivity main = home();
        View d = decor(main);
        // A feed price shows the home content has loaded before the brand hall entry is tapped.
        settle(() -> texts(d).contains("¥39.90"));
        tap(d, "品牌馆");
        ContainerActivity hall = open(main);
        assertEquals("com.melvotec.yiqishun.commodity.ui.fragment.BrandListFragment", shown(hall).getClass().getName());
        View h = decor(hall);
        RecyclerView brands = firstList(h);
        // Waits for at least four brands and a bound holder at position 1, the one clicked below.
        settle(() -> brands.getAdapter().getItemCount() >= 4 && brands.findViewHolderForAdapterPosition(1) != null);
        look(h, "brand_hall");
        brands.findViewHolderForAdapterPosition(1).itemView.performClick();
        ContainerActivity brand = open(hall);
        View b = decor(brand);
        assertEquals("com.melvotec.yiqishun.commodity.ui.fragment.BrandFragment", shown(brand).getClass().getName());
        // waitOn prints the brand screen's views if its name, slogan or goods never appear.
        waitOn(b, () -> texts(b).contains("山野坚果") && texts(b).contains("源自山野的好坚果")
                && texts(b).contains("每日坚果 750g"));
        look(b, "brand_goods");
    }

    /**
     * Throws IndexOutOfBoundsException when no visible adapter-backed list is under root.
     */
    static RecyclerView firstList(View root) {
        List<RecyclerView> lists = new java.util.ArrayList<>();
        collectLists(root, lists);
        return lists.get(0);
    }
}
