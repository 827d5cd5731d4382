/*
 * Drives the app's business school, material, mission and product experience screens under
 * Robolectric and checks both what the screens show and the records the in-process backend stores.
 * Most tests start from a signed-in home screen built by home(), tap visible text or bound views,
 * and follow each started intent with open() or by building the activity by hand. The view helpers
 * walk decor views depth-first: find matches by type, and findText matches only visible views
 * whose whole text is equal. Private view models and bindings are reached by name through field().
 * Tests that hold the backend's lock show how screens behave when a tap comes before the data it
 * needs.
 */
package com.melvotec.yiqishun;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.material.fragment.MaterialFragment;
import com.melvotec.yiqishun.web.WebFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.ConfigManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 67-78: business school, articles, material, missions and product experience. */
public class ContentJobsTest extends AppTest {

    /**
     * Phone number used to sign in when a test does not name one; the shown assertions tie this
     * account to user id 10001.
     */
    static final String BUYER = "13800000001";

    /** The stand-in lives for the whole class: each test starts without saved articles, applications and reports,
     *  and without the pan in the owner's shop. */
    @org.junit.Before
    public void freshContent() {
        // Removes only the mission pan (goods 5003) from store 3001, so the one goods already in
        // that shop stays and the "added to shop" count starts at one.
        backend.store().remove("storeGoods", x -> "3001".equals(x.get("storeId").getAsString()) && "5003".equals(x.get("goodsId").getAsString()));
        // Only article favorites are cleared; favorites of other types seeded in the backend are
        // left alone.
        backend.store().remove("favorites", f -> "article".equals(f.get("type").getAsString()));
        backend.store().remove("experienceOrders", x -> true);
        backend.store().remove("experienceReports", x -> true);
        backend.store().remove("reportLikes", x -> true);
    }

    /**
     * Prints each visible view on its own line: class, resource entry name, text and height,
     * indented one space per level. A hidden view's whole subtree is skipped, the same rule
     * findText uses, so the printout shows what a text search could have matched.
     */
    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        // A view without a resource id makes getResourceEntryName throw, so the id simply stays
        // empty for it.
        String id = ""; try { id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        String t = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        System.out.println("V " + ind + v.getClass().getSimpleName() + " " + id + " " + t + " h=" + v.getHeight());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    /**
     * Root of a dialog's window, used as the starting point for text and type searches inside the
     * dialog.
     */
    static View decor(android.app.Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Starts the search from the activity's support fragment manager, so nested child fragments
     * are found too.
     */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls) {
        return fragment(activity.getSupportFragmentManager().getFragments(), cls);
    }

    /** The fragment of that class among these or their children. */
    static <F extends Fragment> F fragment(List<Fragment> fragments, Class<F> cls) {
        // Depth-first and in manager order: a fragment is tested before its children, and the
        // first match wins even if a later sibling also matches.
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            // Child managers are searched only for added fragments; a fragment that is not added
            // is skipped along with everything below it.
            F child = f.isAdded() ? fragment(f.getChildFragmentManager().getFragments(), cls) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Unlike findText, visibility is ignored here, so a hidden view of the class can be returned;
     * the root itself is tested first.
     */
    static <V extends View> V find(View v, Class<V> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V f = find(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }


    /**
     * Matches only the exact full text, not a substring. A hidden view hides its whole subtree, so
     * text inside a GONE or INVISIBLE container counts as absent.
     */
    static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) view).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the text as a finger would: on the nearest clickable view that holds it. */
    static void tap(View root, String text) {
        // Waits until the text shows, then searches again to get the view, because the condition
        // only reports whether it was found.
        waitOn(root, () -> findText(root, text) != null);
        View v = findText(root, text);
        // Climbs from the text view to the nearest clickable ancestor, the way a touch reaches a
        // row's listener; the climb stops at the top of the view tree, and that top view is
        // clicked if nothing on the way is clickable.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Same as waitFor, but when the wait gives up with an AssertionError the visible tree under
     * root is printed first and the same error is rethrown.
     */
    static void waitOn(View root, java.util.function.BooleanSupplier cond) {
        try {
            waitFor(cond);
        } catch (AssertionError e) {
            dump(root, "");
            throw e;
        }
    }

    /** A field of an object, whatever its visibility, looked up through its superclasses. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        // Starts at the runtime class and moves to superclasses, so a field declared in a subclass
        // hides a superclass field of the same name.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // The cast to T is unchecked; asking for the wrong type fails with
                // ClassCastException at the caller's assignment, not here.
                return (T) f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only when no class in the chain, up to Object, declares the name.
        throw new NoSuchFieldException(name);
    }

    /**
     * Text of the most recent toast Robolectric recorded, so an older toast is still returned
     * until a newer one replaces it.
     */
    static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fails the test with the activity in the message when that activity has no further started
     * intent.
     */
    static android.content.Intent started(Activity from) {
        android.content.Intent next = nextStarted(from);
        assertTrue("nothing started from " + from, next != null);
        return next;
    }

    /** The next screen of that class that from asked for (permission requests and the like are passed over). */
    static android.content.Intent startedTo(Activity from, String cls) {
        // A one-element array lets the lambda keep the matching intent. Each poll takes one more
        // started intent, and ones without a component or of another class are discarded, not kept
        // for later calls.
        android.content.Intent[] found = new android.content.Intent[1];
        waitFor(() -> {
            android.content.Intent next = nextStarted(from);
            if (next != null && next.getComponent() != null && cls.equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Starts what from asked for, as the system would, and returns it. */
    static FragmentActivity open(Activity from) throws Exception {
        return follow(from);
    }

    /** The fragment a container screen shows, once its view is up. */
    static <F extends Fragment> F page(FragmentActivity host, Class<F> cls) {
        // Waits for the fragment's view as well, because a fragment can be found in the manager
        // before its view is created.
        waitFor(() -> fragment(host, cls) != null && fragment(host, cls).getView() != null);
        return fragment(host, cls);
    }

    static MainActivity home() throws Exception {
        return home(BUYER);
    }

    /**
     * Signs in with the given phone and follows to the main screen; both waits must pass before
     * any tab is tapped.
     */
    static MainActivity home(String phone) throws Exception {
        MainActivity main = follow(signIn(phone));
        // the server's five bottom tabs are built, the first (home) shown
        waitFor(() -> ((android.view.ViewGroup) main.findViewById(R.id.main_tab_ll)).getChildCount() == 5);
        // the pages behind the tabs read the signed-in user that the main screen loads
        waitFor(() -> com.melvotec.yiqishun.utils.UserSession.getInstance().getUserInfo().getValue().getUserId() != null);
        return main;
    }

    @Test
    public void businessSchoolTabShowsTheSchoolPage() throws Exception {
        MainActivity main = home();
        // The tab is tapped only once the configuration holds a non-empty school address, so the
        // page opened is the configured one.
        waitFor(() -> !ConfigManager.getString("businessSchoolUrl").isEmpty());
        main.findViewById(R.id.bt_study).performClick();
        waitFor(() -> fragment(main, WebFragment.class) != null && fragment(main, WebFragment.class).getView() != null);
        // The first WebView in the window is the one inside the web fragment of the tab.
        WebView web = find(decor(main), WebView.class);
        assertEquals(backend.baseUrl() + "files/page.html", shadowOf(web).getLastLoadedUrl());
        // the stand-in serves the page on loopback
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        // A real HTTP request to the loaded address checks that the page is actually served, not
        // just that the address was set.
        assertEquals(200, http.getResponseCode());
        assertTrue(new String(http.getInputStream().readAllBytes(), "UTF-8").contains("<title>说明</title>"));
        // the page's title goes to the tab's title bar, with a way back
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "说明");
        // The title callback is invoked by hand because Robolectric's WebView renders nothing and
        // never reports a title itself.
        assertEquals("说明", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.web_iv_back).getVisibility());
        look(decor(main), "67_school_tab");
    }

    @Test
    public void materialTabShowsTheDailyGoodsCopy() throws Exception {
        MainActivity main = home();
        // The cart button shows the material tab; the wait afterwards needs both the fragment and
        // its view.
        main.findViewById(R.id.bt_cart).performClick();
        waitFor(() -> fragment(main, MaterialFragment.class) != null && fragment(main, MaterialFragment.class).getView() != null);
        View d = fragment(main, MaterialFragment.class).getView();
        waitOn(d, () -> texts(d).containsAll(java.util.Arrays.asList("10:00", "早间推荐", "每日坚果，营养又健康！", "每日坚果 750g",
                "高山绿茶 250g", "官方素材")));
        look(decor(main), "70_material");
        android.support.v7.widget.RecyclerView list = find(d, android.support.v7.widget.RecyclerView.class);
        // Each poll scrolls to the last item again, since new items can arrive and extend the list
        // between polls.
        waitOn(d, () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(d).containsAll(java.util.Arrays.asList("20:00", "晚间推荐", "厨房好锅，做饭更轻松", "不粘炒锅 32cm", "每天定时更新好物素材"));
        });
        // Scrolls back to the top so the first rows are laid out again before their bindings are
        // read.
        list.scrollToPosition(0);
        waitOn(d, () -> texts(d).contains("每日坚果 750g"));
        List<unnamed.MaterialItemBaseBinding> rows = new java.util.ArrayList<>();
        // Only rows the RecyclerView has laid out are its children, so rows.get(0) and rows.get(1)
        // are the first two visible goods rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.databinding.ViewDataBinding b = android.databinding.DataBindingUtil.getBinding(list.getChildAt(i));
            if (b instanceof unnamed.MaterialItemBaseBinding) {
                rows.add((unnamed.MaterialItemBaseBinding) b);
            }
        }
        // the goods opens its detail page
        rows.get(0).goodsLayout.performClick();
        // Tapping the goods area starts the goods detail screen for goods 5001.
        assertEquals("5001", startedTo(main, "com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity").getStringExtra("goodsID"));
        // goods the owners recommend open the share panel at once
        rows.get(0).shareButton.performClick();
        android.content.Intent share = startedTo(main, "com.melvotec.base.mvvm.ContainerActivity");
        assertEquals("com.melvotec.yiqishun.mine_shop.ui.fragment.GoodsShareFragment", share.getStringExtra("fragment"));
        assertEquals("5001", share.getBundleExtra("bundle").getString("goodsId"));
        // other goods first offer the shop upgrade to a buyer
        rows.get(1).shareButton.performClick();
        // The second row's share does not start a screen; it shows a dialog instead.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        look(decor(org.robolectric.shadows.ShadowDialog.getLatestDialog()), "70_share_jump");
        // Confirms that no screen with an explicit target was started by that share tap.
        assertEquals(null, nextStartedContainer(main));
    }

    /**
     * Despite the name, returns the next started intent of any class as long as it has an explicit
     * component; implicit intents are used up and skipped, and null means none are left.
     */
    static android.content.Intent nextStartedContainer(Activity from) {
        for (android.content.Intent next = nextStarted(from); next != null; next = nextStarted(from)) {
            if (next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    /** Home capsule "商学院" → class tabs → the second class's articles → one article. */
    static com.melvotec.yiqishun.web.WebActivity openArticle() throws Exception {
        // Signs in as the buyer; the capsule is searched only inside the home page's frame layout,
        // so the tab bar's label of the same text cannot be tapped by mistake.
        MainActivity main = home();
        // the home page's capsule (the tab bar has a 商学院 tab too)
        tap(main.findViewById(R.id.framelayout), "商学院");
        FragmentActivity school = open(main);
        View d = decor(school);
        waitOn(d, () -> texts(d).contains("三步开通小店"));
        // Both class tabs show, and the second class's article is not shown until its tab is
        // chosen.
        assertTrue(texts(d).containsAll(java.util.Arrays.asList("开店指南", "运营技巧")));
        assertFalse(texts(d).contains("如何设置商品价格"));
        tap(d, "运营技巧");
        waitOn(d, () -> texts(d).contains("如何设置商品价格"));
        look(d, "68_business_school");
        List<String> titles = new java.util.ArrayList<>();
        // Several class fragments can exist in the pager at once; the one with the user-visible
        // hint is the selected tab whose article list is read.
        for (Fragment f : school.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.melvotec.yiqishun.main.fragment.BusinessSchoolFragment && f.getUserVisibleHint()) {
                com.melvotec.yiqishun.main.vm.BusinessSchoolVM vm = field(f, "viewModel");
                // Titles come from the view model's adapter data, so the check covers the whole
                // list, not only rows laid out on screen.
                for (Object a : vm.getArticleAdapter().getData()) {
                    titles.add(((com.melvotec.yiqishun.mine.entity.ArticleEntity) a).getTitle());
                }
            }
        }
        assertEquals(java.util.Arrays.asList("如何设置商品价格", "用好分销工具"), titles);
        tap(d, "如何设置商品价格");
        // The article tap must start the web screen for article 58002 with the served page
        // address.
        android.content.Intent web = nextStarted(school);
        assertEquals("58002", web.getStringExtra("id"));
        assertEquals(backend.baseUrl() + "files/page.html", web.getStringExtra("url"));
        // The web screen is built and taken through its lifecycle by hand from the captured
        // intent, as the system would after the tap.
        return org.robolectric.Robolectric.buildActivity(com.melvotec.yiqishun.web.WebActivity.class, web).setup().get();
    }

    @Test
    public void businessSchoolListsArticlesByClassAndOpensOne() throws Exception {
        com.melvotec.yiqishun.web.WebActivity article = openArticle();
        View d = decor(article);
        assertTrue(texts(d).contains("如何设置商品价格"));
        assertEquals(backend.baseUrl() + "files/page.html", shadowOf(find(d, WebView.class)).getLastLoadedUrl());
        // Fails unless the article's saved state arrives, via the wait inside collectIcon.
        collectIcon(article);
        look(d, "68_article");
    }

    /** The collect icon of an article page, once the saved state is known. */
    static android.widget.ImageView collectIcon(com.melvotec.yiqishun.web.WebActivity article) throws Exception {
        // The collected value stays null until the saved state is known, so the icon is returned
        // only after that answer is applied.
        com.melvotec.yiqishun.web.WebVM vm = field(article, "viewModel");
        waitFor(() -> vm.collected.getValue() != null);
        return field(field(article, "binding"), "backImage");
    }

    /**
     * Resource id of the drawable the image was created from, so the icon can be compared with the
     * mipmap ids.
     */
    static int icon(android.widget.ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * Counts article favorites of user 10001 for that article; the toggles are checked against
     * these stored records, not only against the icon.
     */
    static int favorites(String articleId) {
        return backend.store().where("favorites", f -> "10001".equals(f.get("userId").getAsString())
                && "article".equals(f.get("type").getAsString()) && articleId.equals(f.get("targetId").getAsString())).size();
    }

    @Test
    public void articleCollectIconSavesAndUnsavesTheArticle() throws Exception {
        com.melvotec.yiqishun.web.WebActivity article = openArticle();
        android.widget.ImageView collect = collectIcon(article);
        assertEquals(View.VISIBLE, collect.getVisibility());
        assertEquals(R.mipmap.collection, icon(collect));
        collect.performClick();
        // The first tap saves: exactly one favorite record appears, and the icon switches to the
        // filled one.
        waitFor(() -> favorites("58002") == 1);
        assertEquals(R.mipmap.collected, icon(collect));
        collect.performClick();
        // The second tap unsaves: the record is gone and the outline icon is back.
        waitFor(() -> favorites("58002") == 0);
        assertEquals(R.mipmap.collection, icon(collect));
        // saved before: the page opens with the filled icon
        article.finish();
        backend.store().add("favorites", com.melvotec.stub.server.Json.o("userId", "10001", "type", "article", "targetId", "58002"));
        assertEquals(R.mipmap.collected, icon(collectIcon(openArticle())));
    }

    @Test
    public void collectFailureRevertsTheIcon() throws Exception {
        com.melvotec.yiqishun.web.WebActivity article = openArticle();
        android.widget.ImageView collect = collectIcon(article);
        // the article is withdrawn meanwhile: the stand-in refuses to save it
        com.google.gson.JsonObject withdrawn = backend.store().get("articles", "58002");
        // Removal by identity takes out exactly that record object.
        backend.store().remove("articles", a -> a == withdrawn);
        try {
            collect.performClick();
            waitFor(() -> "收藏失败".equals(toast()));
            // After the refusal the icon goes back to the outline, and no favorite was stored.
            assertEquals(R.mipmap.collection, icon(collect));
            assertEquals(0, favorites("58002"));
        } finally {
            // Restored in the finally block so the article exists for later tests even when an
            // assertion above fails.
            backend.store().all("articles").add(1, withdrawn);
        }
    }

    /**
     * Phone number of the shop owner; the shown assertions tie this account to user id 10002 and
     * to a shop whose goods are kept under store 3001.
     */
    static final String OWNER = "13800000002";

    /** The mission goods names in the order the list shows them. */
    static List<String> names(View root) {
        // Keeps only the two mission goods names, in the order texts returns them, so the two
        // price sort orders can be compared.
        List<String> out = new java.util.ArrayList<>();
        for (String s : texts(root)) {
            if (s.equals("每日坚果 750g") || s.equals("不粘炒锅 32cm")) {
                out.add(s);
            }
        }
        return out;
    }

    /** Home capsule "做任务" opens the mission screen; returns it once its tasks show. */
    static FragmentActivity missions(String phone) throws Exception {
        // Signs in with the given phone, taps the capsule, and follows to the mission screen,
        // returning only once two task names show.
        MainActivity main = home(phone);
        tap(decor(main), "做任务");
        FragmentActivity missions = open(main);
        View d = decor(missions);
        waitOn(d, () -> texts(d).contains("开通小店") && texts(d).contains("完成首单"));
        return missions;
    }

    /**
     * Reward records of one user; their count shows whether a reward was paid once per task.
     */
    static List<com.google.gson.JsonObject> taskMoney(String userId) {
        return backend.store().where("taskMoneyLogs", l -> userId.equals(l.get("userId").getAsString()));
    }

    @Test
    public void missionsShowTasksAndEarnings() throws Exception {
        FragmentActivity missions = missions(BUYER);
        View d = decor(missions);
        // the buyer has no shop yet: only the paid first order counts
        assertTrue(texts(d).containsAll(java.util.Arrays.asList("去开店", "去邀请", "查看商品", "+10.00", "邀请一位好友注册")));
        // Only one reward record exists for the buyer, for task 4.
        assertEquals(1, taskMoney("10001").size());
        assertEquals("4", taskMoney("10001").get(0).get("taskId").getAsString());
        // Two separate places must show 5.0 before the screenshot is taken.
        waitOn(d, () -> java.util.Collections.frequency(texts(d), "5.0") == 2);
        look(d, "71_missions");
        // without a shop, the shop tasks offer to open one
        tap(d, "查看商品");
        // Without a shop, the goods task shows a dialog instead of opening the goods list.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        look(decor(org.robolectric.shadows.ShadowDialog.getLatestDialog()), "71_open_shop_first");
        tap(d, "去开店");
        // The open-shop action finishes the mission screen.
        assertTrue(missions.isFinishing());

        // the shop owner has finished the shop, goods and invitation tasks: rewarded once each
        FragmentActivity owner = missions(OWNER);
        View o = decor(owner);
        waitOn(o, () -> texts(o).contains("已开店") && texts(o).contains("25.0"));
        // The owner has three reward records, one for each finished task.
        assertEquals(3, taskMoney("10002").size());
        // Opening the missions a second time must not add any reward: the count stays at three.
        missions(OWNER);
        assertEquals(3, taskMoney("10002").size());
    }

    @Test
    public void missionEarningsListTheRewards() throws Exception {
        FragmentActivity missions = missions(OWNER);
        View d = decor(missions);
        // Waits for the owner's total before the earnings entry is tapped.
        waitOn(d, () -> texts(d).contains("25.0"));
        com.melvotec.yiqishun.mission.vm.MissionViewModel vm = field(missions, "viewModel");
        // The earnings entry is the binding's inviteLayout view; the click is expected to start a
        // screen that open follows.
        View earnings = field(field(missions, "binding"), "inviteLayout");
        earnings.performClick();
        FragmentActivity page = open(missions);
        View p = decor(page);
        waitOn(p, () -> texts(p).contains("开通小店"));
        look(p, "73_mission_profit");
        assertTrue(texts(p).containsAll(java.util.Arrays.asList("邀请好友", "上架第一件商品")));
    }

    /**
     * A step that may throw checked exceptions, since the helpers it calls (field, open, page)
     * declare Exception.
     */
    interface Step {
        void run() throws Exception;
    }

    /** Runs the step while the stand-in holds its answers back, as on a slow network. */
    static void beforeAnswers(Step step) throws Exception {
        // Holds the monitor of the backend's private lock object while the step runs; any backend
        // work that synchronizes on the same object has to wait until the block ends, so the step
        // sees the screen before its data arrives.
        Object lock = field(backend, "lock");
        synchronized (lock) {
            step.run();
        }
    }

    @Test
    public void earningsTappedBeforeTheTotalsArriveStillOpen() throws Exception {
        MainActivity main = home(OWNER);
        tap(decor(main), "做任务");
        FragmentActivity[] missions = new FragmentActivity[1];
        beforeAnswers(() -> {
            // The mission screen is opened and tapped while its totals have not yet been answered.
            missions[0] = open(main);
            android.databinding.ViewDataBinding b = field(missions[0], "binding");
            // Pending bindings are applied at once so the click handler the layout binds is
            // attached before the click, not on a later frame.
            b.executePendingBindings();
            ((View) field(b, "inviteLayout")).performClick();
        });
        // the earnings page opens all the same and lists the rewards
        android.content.Intent earnings = startedTo(missions[0], "com.melvotec.base.mvvm.ContainerActivity");
        assertEquals("com.melvotec.yiqishun.mission.ui.fragment.MissionProfitFragment", earnings.getStringExtra("fragment"));
        // The container screen is built from the captured intent so its list can be checked.
        View p = decor(org.robolectric.Robolectric.buildActivity(com.melvotec.base.mvvm.ContainerActivity.class, earnings).setup().get());
        waitOn(p, () -> texts(p).contains("开通小店"));
    }

    /** Mission screen "查看商品" (shop owner): the mission goods list, once both goods show. */
    static FragmentActivity missionGoods() throws Exception {
        // The owner opens the goods list from the goods task; the list returns once both mission
        // goods show.
        FragmentActivity missions = missions(OWNER);
        tap(decor(missions), "查看商品");
        FragmentActivity sale = open(missions);
        View s = decor(sale);
        waitOn(s, () -> texts(s).contains("不粘炒锅 32cm") && texts(s).contains("每日坚果 750g"));
        return sale;
    }

    /** The row of the mission goods list that shows that goods name. */
    static unnamed.GoodImageBaseBinding row(View s, String name) {
        // Only rows currently laid out are searched; null if no laid-out row holds that name.
        android.support.v7.widget.RecyclerView list = s.findViewById(R.id.mission_sales_goods_rv);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.databinding.ViewDataBinding b = android.databinding.DataBindingUtil.getBinding(list.getChildAt(i));
            // A row matches when any visible text inside it equals the name.
            if (b instanceof unnamed.GoodImageBaseBinding && texts(b.getRoot()).contains(name)) {
                return (unnamed.GoodImageBaseBinding) b;
            }
        }
        return null;
    }

    static com.google.gson.JsonObject storeGoods(String goodsId) {
        // First record of store 3001 for that goods, or whatever first returns when there is none.
        return backend.store().first("storeGoods", x -> "3001".equals(x.get("storeId").getAsString()) && goodsId.equals(x.get("goodsId").getAsString()));
    }

    @Test
    public void missionGoodsGoOnSaleWithAMarkup() throws Exception {
        FragmentActivity sale = missionGoods();
        View s = decor(sale);
        // Exactly one of the two goods shows as added to the shop before the pan is added.
        assertEquals(1, java.util.Collections.frequency(texts(s), "已加入小店"));
        look(s, "72_mission_sale");
        // the pan is not in the shop yet: put it on sale with a markup of 10
        row(s, "不粘炒锅 32cm").titleText.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog's binding belongs to the first child of its content frame.
        unnamed.GoodsAddSingleBaseBinding add = android.databinding.DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        // Waits until the bound values are written to the views before the texts are read.
        waitFor(() -> !add.hasPendingBindings());
        look(decor(dialog), "72_add_goods");
        // job 72: the purchase price ¥169.00 is the base, the recommended ¥219.00 earns ¥50.00
        assertEquals("赚¥50.00", add.earnMoneyText.getText().toString());
        add.salesOffIcon.performClick();
        // With the markup option chosen, a markup of 10 gives a sale price of 169.00 + 10 =
        // 179.00.
        add.goodsNameEdit.setText("10");
        assertEquals("179.00", add.salesPriceText.getText().toString());
        screenshot(dialog.getWindow().getDecorView(), "job72_markup");
        add.submitLabel.performClick();
        waitOn(s, () -> java.util.Collections.frequency(texts(s), "已加入小店") == 2);
        // The stored shop record holds the price from the dialog, and goodsStatus is 0.
        assertEquals("179.00", storeGoods("5003").get("goodsCurrentPrice").getAsString());
        assertEquals(0, storeGoods("5003").get("goodsStatus").getAsInt());
        // price sort: up, then down (each tap waits for its own answer: the first order is the same as the start)
        com.melvotec.yiqishun.mission.ui.fragment.MissionSaleFragment fragment = page(sale, com.melvotec.yiqishun.mission.ui.fragment.MissionSaleFragment.class);
        com.melvotec.yiqishun.mission.vm.MissionSaleVM vm = field(fragment, "viewModel");
        View priceSort = field(field(fragment, "binding"), "priceSortLayout");
        // The list object is compared by reference: the sort counts as answered only once a new
        // list object has been posted.
        Object before = vm.goodsList.getValue();
        priceSort.performClick();
        waitOn(s, () -> vm.goodsList.getValue() != before && names(s).equals(java.util.Arrays.asList("每日坚果 750g", "不粘炒锅 32cm")));
        Object up = vm.goodsList.getValue();
        priceSort.performClick();
        waitOn(s, () -> vm.goodsList.getValue() != up && names(s).equals(java.util.Arrays.asList("不粘炒锅 32cm", "每日坚果 750g")));
        // the rule opens the task rule page
        ((View) field(field(fragment, "binding"), "headerText")).performClick();
        android.content.Intent rule = startedTo(sale, "com.melvotec.yiqishun.web.WebActivity");
        assertEquals(backend.baseUrl() + "files/page.html", rule.getStringExtra("url"));
    }

    @Test
    public void missionGoodsShareAsAPosterOrToWeChat() throws Exception {
        FragmentActivity sale = missionGoods();
        View s = decor(sale);
        // the pan's share icon: its details and the shop fill the share popup, with the suggested markup
        row(s, "不粘炒锅 32cm").iconImage.performClick();
        // The share icon opens a PopupWindow, so the wait is on Robolectric's latest popup for the
        // application.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        android.widget.PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        unnamed.BaseProductExGoodsBinding pop = android.databinding.DataBindingUtil.getBinding(window.getContentView());
        assertTrue(window.isShowing());
        assertEquals("原价：169.00", pop.originalPriceText.getText().toString());
        assertEquals("¥219.00", pop.priceText.getText().toString());
        // The markup field starts at the suggested markup, 219.00 - 169.00 = 50.00.
        assertEquals("50.00", pop.contentEdit.getText().toString());
        look(window.getContentView().getRootView(), "72_share_popup");
        // own markup of 20, then the poster: the pan goes on sale first, then the poster shows it with the shop
        pop.ivFirst.performClick();
        pop.contentEdit.setText("20");
        // With own markup chosen, the total follows the typed value: 169.00 + 20 = 189.00.
        assertEquals("¥189.00", pop.totalPriceText.getText().toString());
        pop.qrButton.performClick();
        // The poster dialog counts as ready only when it shows the pan's name.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("不粘炒锅 32cm"));
        // The popup is closed, and the pan is stored in the shop at 189.00 before the poster
        // shows.
        assertFalse(window.isShowing());
        assertEquals("189.00", storeGoods("5003").get("goodsCurrentPrice").getAsString());
        android.app.Dialog poster = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        look(decor(poster), "72_poster");
        assertTrue(texts(poster.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("¥299.00", "老王的小店")));
        waitOn(s, () -> java.util.Collections.frequency(texts(s), "已加入小店") == 2);
        // saving the poster writes it as an image
        java.io.File dir = new java.io.File(com.melvotec.yiqishun.utils.AppStorage.IMAGE_DIR);
        // The file count before saving is taken so exactly one new image can be checked; a missing
        // folder counts as zero.
        int saved = dir.exists() ? dir.list().length : 0;
        poster.findViewById(R.id.goods_share_qr_tv_save).performClick();
        assertEquals("保存成功", toast());
        assertEquals(saved + 1, dir.list().length);
        // Saving also closes the poster dialog.
        assertFalse(poster.isShowing());

        // goods in the shop share to WeChat: the share text first, then the SDK, which finds no WeChat app
        row(s, "每日坚果 750g").iconImage.performClick();
        // Waits for a popup other than the pan's, since the latest popup would otherwise still be
        // the old one.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != window);
        unnamed.BaseProductExGoodsBinding nuts = android.databinding.DataBindingUtil.getBinding(
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // For goods already in the shop the poster button is hidden.
        assertEquals(View.GONE, nuts.qrButton.getVisibility());
        nuts.chatButton.performClick();
        android.app.Dialog text = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The share text dialog's binding is read the same way as the add dialog's: the first
        // child of its content frame.
        unnamed.AbstractDialogShareBinding share = android.databinding.DataBindingUtil.getBinding(((ViewGroup) text.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> !share.hasPendingBindings());
        look(decor(text), "72_share_text");
        assertTrue(texts(text.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("每日坚果 750g 仅售¥99.00  img", "微信")));
        share.copyTextView.performClick();
        // Without WeChat installed the copy action ends with the install prompt toast.
        assertEquals("请先安装微信", toast());
    }

    /** Taps the home capsule "新品体验"; returns the home screen. */
    static MainActivity experienceCapsule() throws Exception {
        // Signs in as the buyer and waits for the capsule row before scrolling it.
        MainActivity main = home();
        // the capsule row scrolls sideways: swipe to its end
        View d0 = decor(main);
        waitOn(d0, () -> texts(d0).contains("做任务"));
        android.support.v7.widget.RecyclerView capsules = d0.findViewById(R.id.header_home_rv_quick_ad);
        // Scrolls to the last capsule so it is laid out; findText can only find views that exist
        // and are visible.
        capsules.scrollToPosition(capsules.getAdapter().getItemCount() - 1);
        tap(d0, "新品体验");
        return main;
    }

    /** Home capsule "新品体验" opens the experience home; returns its screen once the activities show. */
    static FragmentActivity experience() throws Exception {
        // Follows the capsule's intent and checks that the experience home fragment is among the
        // fragments shown.
        FragmentActivity exp = open(experienceCapsule());
        assertEquals("com.melvotec.yiqishun.productexperience.ui.ProductExperienceHomeFragment",
                fragment(exp, com.melvotec.yiqishun.productexperience.ui.ProductExperienceHomeFragment.class).getClass().getName());
        View d = decor(exp);
        waitOn(d, () -> texts(d).contains(TEA) && texts(d).contains("洗衣液 3kg（限量5份）"));
        return exp;
    }

    /**
     * Row text of the free activity; several tests tap it to open its detail.
     */
    static final String TEA = "高山绿茶 250g（限量10份）";

    /**
     * Experience applications of one user, read from the backend store.
     */
    static List<com.google.gson.JsonObject> applications(String userId) {
        return backend.store().where("experienceOrders", x -> userId.equals(x.get("userId").getAsString()));
    }

    @Test
    public void experienceHomeShowsActivitiesAndRemindsOfReports() throws Exception {
        FragmentActivity exp = experience();
        View d = decor(exp);
        // The buyer's experience counter starts at zero, and two activities are listed with their
        // prices.
        assertTrue(texts(d).containsAll(java.util.Arrays.asList("我的体验(0)", "全部(2)", "体验价：¥0.00", "体验价：¥9.90")));
        look(d, "74_experience_home");
        // nothing to report: no reminder, the activity opens
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() == null || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        tap(d, "洗衣液 3kg（限量5份）");
        android.content.Intent detail = startedTo(exp, "com.melvotec.base.mvvm.ContainerActivity");
        // The laundry activity opens detail for experience 60002.
        assertEquals("60002", detail.getBundleExtra("bundle").getString("experienceId"));
        exp.finish();

        // an accepted application without its report: the home reminds of it
        accepted("60001");
        FragmentActivity again = experience();
        View a = decor(again);
        waitOn(a, () -> texts(a).contains("我的体验(1)"));
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        look(decor(org.robolectric.shadows.ShadowDialog.getLatestDialog()), "74_report_reminder");
        // The reminder's binding is the first child of the dialog's content frame.
        unnamed.ProExpOrderBinding reminder = android.databinding.DataBindingUtil.getBinding(((ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        reminder.secondButton.performClick();
        android.content.Intent mine = startedTo(again, "com.melvotec.base.mvvm.ContainerActivity");
        assertEquals("com.melvotec.yiqishun.productexperience.ui.fragment.MyExperienceApplyFragment", mine.getStringExtra("fragment"));
        // The reminder's second button opens the application list on page index 2, the same page
        // the accepted counter opens in myApplicationsListByStatus.
        assertEquals(2, mine.getBundleExtra("bundle").getInt("currentItem"));
    }

    @Test
    public void homeLabelTappedBeforeTheHomeArrivesIsIgnored() throws Exception {
        MainActivity main = experienceCapsule();
        FragmentActivity[] exp = new FragmentActivity[1];
        beforeAnswers(() -> {
            exp[0] = open(main);
            // Inside the lock the fragment's view exists, but the home data has not been answered,
            // so the label tap happens with no data to act on.
            Fragment home = page(exp[0], com.melvotec.yiqishun.productexperience.ui.fragment.ProductExpCommandFragment.class);
            ((unnamed.ProductExperienceHomeBinding) field(home, "headerBinding")).tvLabelOne.performClick();
        });
        View d = decor(exp[0]);
        // Once answers flow, the home still loads with its activity and the zero counter.
        waitOn(d, () -> texts(d).contains(TEA) && texts(d).contains("我的体验(0)"));
    }

    @Test
    public void applyingForAFreeProductPlacesAnExperienceOrder() throws Exception {
        FragmentActivity exp = experience();
        View d = decor(exp);
        tap(d, TEA);
        FragmentActivity detail = open(exp);
        View p = decor(detail);
        waitOn(p, () -> texts(p).contains("高山绿茶 250g"));
        look(p, "75_experience_detail");
        com.melvotec.yiqishun.productexperience.ui.fragment.ProductExDetailFragment f = page(detail, com.melvotec.yiqishun.productexperience.ui.fragment.ProductExDetailFragment.class);
        // the rules arrive as HTML and show as text, not as markup or a link
        String rule = ((android.widget.TextView) field(field(f, "binding"), "tvPrice")).getText().toString();
        assertTrue(rule, rule.startsWith("体验规则\n1. 每位用户每个体验活动限申请一份。") && !rule.contains("<") && !rule.contains("http"));
        screenshot(p, "experience_rule");
        ((View) field(field(f, "binding"), "layoutBuy")).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        look(decor(sheet), "75_address_sheet");
        unnamed.AddressDialogBinding ab = android.databinding.DataBindingUtil.getBinding(((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0));
        // Choosing the address in the sheet submits the application.
        ab.chooseView.performClick();
        waitFor(() -> "您的体验申请已提交".equals(toast()));
        // A free activity's application is accepted at once: auditStatus 1.
        waitFor(() -> applications("10001").size() == 1 && applications("10001").get(0).get("auditStatus").getAsInt() == 1);
        com.google.gson.JsonObject order = backend.store().get("orders", applications("10001").get(0).get("orderId").getAsString());
        // The order is stored with source 7, a total of 0.00, status 20 and address 20001.
        assertEquals(7, order.get("orderSource").getAsInt());
        assertEquals("0.00", order.get("totalPrice").getAsString());
        assertEquals(20, order.get("orderStatus").getAsInt());
        assertEquals("20001", order.getAsJsonObject("address").get("addressId").getAsString());
        // applied already: a second try is refused on the page
        com.melvotec.yiqishun.productexperience.vm.ProductExDetailVM vm = field(f, "viewModel");
        // The page answers a second attempt only after the goods state becomes 4.
        waitFor(() -> vm.goods.getValue().getState() == 4);
        ((View) field(field(f, "binding"), "layoutBuy")).performClick();
        assertEquals("您暂无体验机会", toast());
        // The refused second try adds no application.
        assertEquals(1, applications("10001").size());
    }

    @Test
    public void coverTappedBeforeTheGoodsArriveWaitsForThem() throws Exception {
        FragmentActivity exp = experience();
        tap(decor(exp), TEA);
        FragmentActivity[] detail = new FragmentActivity[1];
        beforeAnswers(() -> {
            detail[0] = open(exp);
            com.melvotec.yiqishun.productexperience.ui.fragment.ProductExDetailFragment f = page(detail[0], com.melvotec.yiqishun.productexperience.ui.fragment.ProductExDetailFragment.class);
            ((View) field(field(f, "binding"), "ivCover")).performClick();
        });
        // once the goods are there, the cover opens the share popup
        com.melvotec.yiqishun.productexperience.ui.fragment.ProductExDetailFragment f = page(detail[0], com.melvotec.yiqishun.productexperience.ui.fragment.ProductExDetailFragment.class);
        com.melvotec.yiqishun.productexperience.vm.ProductExDetailVM vm = field(f, "viewModel");
        // Waits for the goods before tapping the cover a second time.
        waitFor(() -> vm.goods.getValue() != null);
        ((View) field(field(f, "binding"), "ivCover")).performClick();
        // After the goods arrive, the cover opens a showing popup.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** An application of the buyer that the platform accepted (it waits for its report). */
    static void accepted(String experienceId) {
        // Seeds an accepted application (auditStatus 1) of user 10001 with an empty report id and
        // order "1"; the goods id is set to the experience id.
        backend.store().add("experienceOrders", com.melvotec.stub.server.Json.o("userId", "10001", "experienceId", experienceId,
                "experienceGoodsId", experienceId, "orderId", "1", "auditStatus", 1, "applyTime", "2026-01-05 10:00:00", "experienceReportId", ""));
    }

    /** My experience → the "accepted" counter → the application list; returns its screen. */
    static FragmentActivity acceptedList(String... counts) throws Exception {
        // The counts are the non-blank counters in the order shown; a counter of zero shows
        // nothing and so is not in the list.
        FragmentActivity exp = experience();
        exp.findViewById(R.id.product_exp_home_rb_mine).performClick();
        waitFor(() -> fragment(exp, com.melvotec.yiqishun.productexperience.ui.fragment.MyExperienceFragment.class) != null);
        Fragment mine = page(exp, com.melvotec.yiqishun.productexperience.ui.fragment.MyExperienceFragment.class);
        unnamed.AbstractMyExperienceBinding b = field(mine, "binding");
        com.melvotec.yiqishun.productexperience.vm.MyExperienceVM vm = field(mine, "viewModel");
        // The counters are read only once the view model has its apply count.
        waitFor(() -> vm.applyCount.get() != null);
        // the counters per status beside their names (zero stays blank)
        List<String> shown = texts(b.includedBinding.getRoot());
        // Removes the fixed labels so only the numbers remain for comparison.
        shown.removeAll(java.util.Arrays.asList("我的申请", "查看全部 >", "申请中", "申请成功", "申请失败", "体验结束"));
        assertEquals(java.util.Arrays.asList(counts), shown);
        assertTrue(texts(mine.getView()).contains("体验后提交报告，分享真实感受"));
        look(decor(exp), "76_my_experience");
        ((View) field(b.includedBinding, "mSuccessFrame")).performClick();
        FragmentActivity list = open(exp);
        page(list, com.melvotec.yiqishun.productexperience.ui.fragment.MyExperienceApplyFragment.class);
        return list;
    }

    @Test
    public void myApplicationsListByStatus() throws Exception {
        accepted("60001");
        // A second application is seeded still pending (auditStatus 0), so the counters are one
        // accepted and one pending.
        backend.store().add("experienceOrders", com.melvotec.stub.server.Json.o("userId", "10001", "experienceId", "60002",
                "experienceGoodsId", "60002", "orderId", "2", "auditStatus", 0, "applyTime", "2026-01-06 10:00:00", "experienceReportId", ""));
        FragmentActivity list = acceptedList("1", "1");
        View d = decor(list);
        // counts of zero stay blank
        waitOn(d, () -> texts(d).containsAll(java.util.Arrays.asList("全部(2)", "申请中(1)", "申请成功(1)", "申请失败()", "体验结束()")));
        android.support.v4.view.ViewPager pager = find(d, android.support.v4.view.ViewPager.class);
        // The list opens on page index 2, the accepted applications.
        assertEquals(2, pager.getCurrentItem());
        waitOn(d, () -> texts(d).contains("提交体验秀") && texts(d).contains("待审核") && texts(d).contains("洗衣液 3kg"));
        look(d, "76_my_applications");
        // a row opens its order
        Fragment accepted = null;
        // Among the list's page fragments, the one whose view model filters status "1" holds the
        // accepted rows.
        for (Fragment f : fragment(list, com.melvotec.yiqishun.productexperience.ui.fragment.MyExperienceApplyFragment.class).getChildFragmentManager().getFragments()) {
            com.melvotec.yiqishun.productexperience.vm.ExperienceApplyListVM vm = field(f, "viewModel");
            if ("1".equals(vm.statusFilter)) {
                accepted = f;
            }
        }
        android.support.v7.widget.RecyclerView rows = find(accepted.getView(), android.support.v7.widget.RecyclerView.class);
        // The first laid-out row of that page is the seeded accepted application with order "1".
        unnamed.ItemExperienceApplyBinding row = android.databinding.DataBindingUtil.getBinding(rows.getChildAt(0));
        row.orderView.performClick();
        android.content.Intent order = startedTo(list, "com.melvotec.base.mvvm.ContainerActivity");
        assertEquals("com.melvotec.yiqishun.order.fragment.OrderDetailFragment", order.getStringExtra("fragment"));
        assertEquals("1", order.getBundleExtra("bundle").getString("orderId"));
    }


    /** A photo file as the picker hands it back. */
    static String photo() throws Exception {
        // Writes an opaque 40 by 30 PNG to a temp file, so the upload has real image bytes.
        java.io.File f = java.io.File.createTempFile("photo", ".png");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFF3366CC);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    @Test
    public void writingAReportFinishesTheApplication() throws Exception {
        accepted("60001");
        FragmentActivity list = acceptedList("1");
        View d = decor(list);
        tap(d, "提交体验秀");
        FragmentActivity write = open(list);
        com.melvotec.yiqishun.productexperience.ui.fragment.SubmitShowFragment f = page(write, com.melvotec.yiqishun.productexperience.ui.fragment.SubmitShowFragment.class);
        View w = decor(write);
        look(w, "77_submit_show");
        TextView submit = field(field(f, "binding"), "statusText");
        // text and a photo are both required
        submit.performClick();
        assertEquals("请输入商品体验感受", toast());
        find(w, android.widget.EditText.class).setText("茶香浓郁，回甘明显");
        submit.performClick();
        assertEquals("请上传商品图", toast());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(new com.luck.picture.lib.entity.LocalMedia(photo(), 40, 30));
        // The picker result is delivered by calling onActivityResult directly, with the picked
        // media under the selection extra.
        f.onActivityResult(com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                new android.content.Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, picked));
        com.melvotec.yiqishun.productexperience.vm.SubmitShowVM vm = field(f, "viewModel");
        // The adapter holds two items once the picked photo is added.
        waitFor(() -> vm.imageAdapter.getData().size() == 2);
        submit.performClick();
        waitFor(() -> backend.store().all("experienceReports").size() == 1);
        com.google.gson.JsonObject report = backend.store().all("experienceReports").get(0);
        assertEquals("茶香浓郁，回甘明显", report.get("experienceReportDescription").getAsString());
        // The stored report has the typed text and a served image path.
        assertTrue(report.get("reportImagePaths").getAsString().startsWith("http://127.0.0.1:18090/files/"));
        // A submitted report moves the application to auditStatus 2, and the write screen
        // finishes.
        assertEquals(2, applications("10001").get(0).get("auditStatus").getAsInt());
        waitFor(write::isFinishing);
        // the list's counts follow
        waitOn(d, () -> texts(d).contains("体验结束(1)") && texts(d).contains("申请成功()"));
    }

    @Test
    public void aRefusedPhotoUploadKeepsTheReportOpen() throws Exception {
        accepted("60001");
        FragmentActivity list = acceptedList("1");
        tap(decor(list), "提交体验秀");
        FragmentActivity write = open(list);
        com.melvotec.yiqishun.productexperience.ui.fragment.SubmitShowFragment f = page(write, com.melvotec.yiqishun.productexperience.ui.fragment.SubmitShowFragment.class);
        find(decor(write), android.widget.EditText.class).setText("茶香浓郁，回甘明显");
        // the picked photo is an empty file: the stand-in refuses the upload
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        // createTempFile leaves the file empty, so the upload has no image bytes.
        picked.add(new com.luck.picture.lib.entity.LocalMedia(java.io.File.createTempFile("photo", ".png").getAbsolutePath(), 40, 30));
        f.onActivityResult(com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                new android.content.Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, picked));
        com.melvotec.yiqishun.productexperience.vm.SubmitShowVM vm = field(f, "viewModel");
        waitFor(() -> vm.imageAdapter.getData().size() == 2);
        ((TextView) field(field(f, "binding"), "statusText")).performClick();
        // Waits for either outcome so that a report stored by mistake fails the next assertion
        // instead of timing out.
        waitFor(() -> "请选择图片".equals(toast()) || !backend.store().all("experienceReports").isEmpty());
        assertTrue(backend.store().all("experienceReports").isEmpty());
        assertFalse(write.isFinishing());
        // After the refused upload the screen stays open and the application stays accepted.
        assertEquals(1, applications("10001").get(0).get("auditStatus").getAsInt());
    }

    @Test
    public void showWallListsReportsAndTakesLikes() throws Exception {
        // A report by another user is seeded; the store assigns its id, which is read back on the
        // next line.
        backend.store().add("experienceReports", com.melvotec.stub.server.Json.o("experienceReportUserId", "10003", "experienceId", "60001",
                "experienceReportTime", "2026-01-08 09:00:00", "experienceReportDescription", "包装精美，味道不错",
                "reportImagePaths", backend.baseUrl() + "files/goods2.png", "isTop", 0));
        String id = backend.store().all("experienceReports").get(0).get("experienceReportId").getAsString();
        FragmentActivity exp = experience();
        View d = decor(exp);
        // The post radio button switches the home to the report wall.
        exp.findViewById(R.id.product_exp_home_rb_post).performClick();
        waitOn(d, () -> texts(d).contains("包装精美，味道不错") && texts(d).contains("分销员小李"));
        look(d, "78_show_wall");
        // the own reports' tab
        tap(d, "我的体验秀");
        android.support.v4.view.ViewPager shows = exp.findViewById(R.id.vp_experience_show);
        // The tab tap is confirmed by the pager's page index, 1 for the own reports.
        waitOn(d, () -> shows.getCurrentItem() == 1);
        look(page(exp, com.melvotec.yiqishun.productexperience.ui.fragment.ExperienceShowMyFragment.class).getView(), "78_my_shows");
        tap(d, "大家的体验秀");
        waitOn(d, () -> shows.getCurrentItem() == 0);
        tap(d, "包装精美，味道不错");
        FragmentActivity show = open(exp);
        View s = decor(show);
        waitOn(s, () -> texts(s).contains("包装精美，味道不错") && texts(s).contains("分销员小李"));
        look(s, "78_show_detail");
        com.melvotec.yiqishun.productexperience.ui.fragment.ExperienceShowDetailFragment f = page(show, com.melvotec.yiqishun.productexperience.ui.fragment.ExperienceShowDetailFragment.class);
        unnamed.ShowDetailBindingBase b = field(f, "binding");
        com.melvotec.yiqishun.productexperience.vm.ShowDetailVM vm = field(f, "viewModel");
        // The report starts unliked; like state 0.
        assertEquals(0, vm.detailData.getValue().getLikeState());
        b.likeButton.performClick();
        // The like is stored as a record for this report and user 10001 before the screen is
        // checked.
        waitFor(() -> backend.store().where("reportLikes", l -> id.equals(l.get("reportId").getAsString())
                && "10001".equals(l.get("userId").getAsString())).size() == 1);
        // Like state 1, and the count of one shows.
        waitOn(s, () -> vm.detailData.getValue().getLikeState() == 1 && texts(s).contains("1"));
        // a second tap takes the like back
        b.likeButton.performClick();
        // The second tap removes the like record, and the state goes back to 0.
        waitFor(() -> backend.store().all("reportLikes").isEmpty());
        waitFor(() -> vm.detailData.getValue().getLikeState() == 0);
        // the reported goods open from the report
        ((View) field(b, "mLayoutLike")).performClick();
        // The like area opens goods 5002, the goods of the seeded report.
        android.content.Intent goods = startedTo(show, "com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity");
        assertEquals("5002", goods.getStringExtra("goodsID"));
    }

    @Test
    public void applyingForAPaidProductWaitsForPayment() throws Exception {
        FragmentActivity exp = experience();
        tap(decor(exp), "洗衣液 3kg（限量5份）");
        FragmentActivity detail = open(exp);
        com.melvotec.yiqishun.productexperience.ui.fragment.ProductExDetailFragment f = page(detail, com.melvotec.yiqishun.productexperience.ui.fragment.ProductExDetailFragment.class);
        com.melvotec.yiqishun.productexperience.vm.ProductExDetailVM vm = field(f, "viewModel");
        waitFor(() -> vm.goods.getValue() != null);
        ((View) field(field(f, "binding"), "layoutBuy")).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        unnamed.AddressDialogBinding ab = android.databinding.DataBindingUtil.getBinding(((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0));
        ab.chooseView.performClick();
        // For a paid activity the sheet produces an order in the view model instead of an accepted
        // application.
        waitFor(() -> vm.order.getValue() != null);
        assertEquals("9.90", vm.order.getValue().getTotalPrice());
        com.google.gson.JsonObject order = backend.store().get("orders", vm.order.getValue().getOrderId());
        // The stored order waits in status 10 while the application stays pending (auditStatus 0).
        assertEquals(10, order.get("orderStatus").getAsInt());
        assertEquals(0, applications("10001").get(0).get("auditStatus").getAsInt());
        // paid: the application is accepted
        assertTrue(backend.markOrderPaid(vm.order.getValue().getOrderId()));
        // Once the backend marks the order paid, the application reads auditStatus 1; Json.i uses
        // 0 if the field is missing.
        assertEquals(1, com.melvotec.stub.server.Json.i(applications("10001").get(0), "auditStatus", 0));
    }
}
