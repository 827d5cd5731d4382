/*
 * Drives the shop-owner screens of the app end to end under Robolectric, against a local backend
 * server whose store each test reads and changes. Each test signs a user in and starts either from
 * the main screen or from an activity it builds directly. It then taps through the screens, picks
 * up with follow each activity a tap started, and checks toasts, clipboards, started intents and
 * the records the backend stored. Private fields of screens, bindings, view models and dialogs are
 * read by reflection through get, getStatic and binding. List rows are built outside any window by
 * row so that their bound views can be tapped. The backend is restarted before every test, so
 * records one test adds or changes never reach the next.
 */
package com.melvotec.yiqishun;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.gson.JsonObject;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopHomeFragment;
import com.melvotec.yiqishun.mine_shop.vm.OuShopVM;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.yiqishun.mine_shop.ui.ShopManageActivity;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ChargeBackManagerFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopGoodsManageFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopPlatFragment;
import com.melvotec.yiqishun.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.OuShopHomeBindingBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 79-98: the user's own shop. Seed user 13800000002 owns store 3001. */
public class ShopJobsTest extends AppTest {

    /**
     * The seed user that owns store 3001; tests that need a user without a store, or an applicant
     * filling in the form, sign in other seed users instead.
     */
    static final String OWNER = "13800000002";

    /** Each test starts from the seed: shop jobs change the stored goods, orders and templates. */
    @org.junit.Before
    public void freshBackend() throws Exception {
        // The inherited server is stopped first because its replacement is started on the same
        // default port; the field is then reassigned, so every helper that reads backend
        // afterwards sees the new store.
        backend.stop();
        backend = com.melvotec.stub.server.BackendServer.start(com.melvotec.stub.server.BackendServer.DEFAULT_PORT);
    }

    /** Signs the owner in, opens the main screen on the shop tab and waits for the dashboard. */
    static OuShopHomeFragment openDashboard() {
        // mainScreen returns only once the session's user info carries a user id, so the shop tab
        // opens for a fully signed-in owner.
        MainActivity main = mainScreen(OWNER);
        // bt_college is the tab button that brings up the shop dashboard here; the fragment shown
        // is then looked up by its class, not by the button's name.
        main.findViewById(R.id.bt_college).performClick();
        OuShopHomeFragment home = fragment(main, OuShopHomeFragment.class);
        // The store detail and the shop figures arrive through separate loads; waiting on both
        // means every test that starts from here sees a filled dashboard.
        waitFor(() -> vm(home).storeDetail.getValue() != null && vm(home).shopData.get() != null);
        return home;
    }

    /**
     * Waits until a fragment of the class is among the activity's fragments, then looks it up
     * again to return it. Only the top-level fragment manager is searched, so a fragment nested
     * inside another fragment is never found here; all does that walk.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        waitFor(() -> find(a, cls) != null);
        return find(a, cls);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentActivity a, Class<T> cls) {
        // Returns the first match in the manager's order; when two fragments share the class, the
        // later one is never returned.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /**
     * Reads a field by name, private or not, starting at the object's runtime class and climbing
     * through its superclasses. A field declared on a subclass hides one of the same name higher
     * up; a field only a base class declares is still reached. The result is cast unchecked to
     * whatever type the caller assigns it to, so a wrong type fails at the caller with a
     * ClassCastException, not here.
     */
    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) {
        try {
            for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    // getDeclaredField sees only the fields this one class declares, hence the
                    // loop; a NoSuchFieldException just moves the search on to the superclass.
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return (T) f.get(o);
                } catch (NoSuchFieldException ignored) {
                }
            }
        } catch (IllegalAccessException e) {
            // Turned into an AssertionError so callers need not declare the checked exception.
            throw new AssertionError(e);
        }
        // Reached when no class up to Object declares the field, so a renamed field fails the test
        // with its name in the message.
        throw new AssertionError("no field " + name);
    }

    /**
     * Fragments on this base keep their data binding in a field named binding; the caller's
     * assignment picks the binding type.
     */
    static <B> B binding(BaseFragment<?, ?> f) {
        return get(f, "binding");
    }

    /**
     * The dashboard's view model, typed so lambdas can read its LiveData and observable fields
     * without a cast.
     */
    static OuShopVM vm(OuShopHomeFragment f) {
        return get(f, "viewModel");
    }

    /** The look of AppTest, the screen measured afresh: a list may still carry the size that rows() measured it at. */
    protected static void look(View window, String name) {
        // Every view is flagged before the root asks for layout, so the coming pass re-measures
        // even views whose measure specs have not changed, such as a list still sized from an
        // earlier measure.
        relayout(window);
        window.requestLayout();
        waitFor(() -> true);
        // Named with its class on purpose: a bare look here would resolve to this static method,
        // which hides the inherited one, and recurse forever.
        AppTest.look(window, name);
    }

    static void relayout(View v) {
        // forceLayout only sets the flag on the view it is called on, hence the walk over every
        // child; leaf views end the recursion.
        v.forceLayout();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                relayout(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }

    @Test
    public void job81_dashboardShowsTheStoreNumbers() throws Exception {
        OuShopHomeFragment home = openDashboard();
        // The seeded store record; its storeName is the text the bound header must show.
        JsonObject store = backend.store().get("stores", "3001");
        // the bound figures show once the binding has run
        waitFor(() -> texts(home.getView()).containsAll(java.util.Arrays.asList(store.get("storeName").getAsString(), "成单数  0")));
        // recommendations: the platform's recommended goods on sale
        RecyclerView goods = ((OuShopHomeBindingBase) binding(home)).goodsRecyclerView;
        // Counts what the dashboard ought to list: goods the platform marks recommended with "1"
        // and whose status is 0. A goods with either value different is left out of the expected
        // count.
        long recommended = backend.store().where("goods", g -> "1".equals(g.get("isRecommend").getAsString())
                && g.get("goodsStatus").getAsInt() == 0).size();
        // The adapter is filled after an asynchronous load, so its count is waited for rather than
        // read once.
        waitFor(() -> goods.getAdapter().getItemCount() == recommended);
        look(home.getActivity().getWindow().getDecorView(), "job81_dashboard");
        // Checked last because, with no recommended seed goods, the wait above would pass on an
        // empty list; this keeps the test from passing on nothing.
        assertTrue(recommended > 0);
    }

    @Test
    public void job81_aPriceChangeReachesOnlyItsOwnGoods() throws Exception {
        // a recommended goods whose id ends with the id of one listed before it
        JsonObject g = backend.store().get("goods", "5001").deepCopy();
        // The copy keeps every other field of 5001, so the two goods differ only in their id, and
        // 15001 ends with 5001's id.
        g.addProperty("goodsId", "15001");
        backend.store().add("goods", g);
        // The goods is added before the dashboard opens, so the first load already lists both.
        OuShopHomeFragment home = openDashboard();
        waitFor(() -> vm(home).goodsList.getValue() != null && vm(home).goodsList.getValue().size() > 1);
        List<com.melvotec.yiqishun.entity.GoodEntity> goods = vm(home).goodsList.getValue();
        com.melvotec.yiqishun.entity.GoodEntity first = goods.stream().filter(x -> "5001".equals(x.getGoodsId())).findFirst().get();
        com.melvotec.yiqishun.entity.GoodEntity other = goods.stream().filter(x -> "15001".equals(x.getGoodsId())).findFirst().get();
        // 5001 must be listed first: a lookup that matched ids by how they end would then reach
        // 5001 before 15001, and the final check on 5001 would show it.
        assertTrue(goods.indexOf(first) < goods.indexOf(other));
        String before = first.getDifferentPrice();
        // The change is posted on the event bus naming 15001 and the new price 9.90; the other two
        // arguments are passed as the event takes them.
        unnamed.EventBus.getDefault().post(new com.melvotec.yiqishun.entity.GoodsDetailChange("15001", 1, "9.90", 0));
        // The wait is on the entity object taken from the list before the post, so the new price
        // must be written onto that same listed item, not onto a replacement list.
        waitFor(() -> "9.90".equals(other.getDifferentPrice()));
        // 5001 still shows the price read before the event.
        assertEquals(before, first.getDifferentPrice());
    }

    @Test
    public void dashboardOfAUserWithoutAStoreShowsTheFailure() throws Exception {
        // A seed user without a store; signIn is used alone here, unlike mainScreen, so nothing
        // waits for the user info before the main screen is built.
        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bt_college).performClick();
        OuShopHomeFragment home = fragment(main, OuShopHomeFragment.class);
        // the manage info answers a buyer too (its goods detail and sharing read it): no shop in it
        waitFor(() -> Boolean.TRUE.equals(vm(home).loaded.getValue()));
        // For a buyer the store detail still arrives, with an empty store id rather than null, and
        // the "no shop" toast is not shown.
        assertEquals("", vm(home).storeDetail.getValue().getStoreId());
        assertTrue(!ShadowToast.showedToast("您还没有开通店铺"));
        // the entries need a shop: a tap opens nothing
        while (nextStarted(main) != null) {
            // screens asked for before the tap
        }
        ((OuShopHomeBindingBase) binding(home)).orderEntry2.performClick();
        // After the drain, null means the tap on the goods entry started no screen at all.
        assertEquals(null, nextStarted(main));
    }

    /** Taps a dashboard entry and starts the screen it asked for. */
    static <T extends Activity> T tap(OuShopHomeFragment home, View entry) throws Exception {
        // The click queues the start; follow then builds the activity that the dashboard's
        // activity asked for, typed by the caller's assignment.
        entry.performClick();
        return follow(home.getActivity());
    }

    /** Row pos of a list as the list would build it, bound to its data. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B row(RecyclerView list, RecyclerView.Adapter a, int pos) {
        // The holder is created for the real view type at pos, so lists with several row layouts
        // get the right one. The parent only lends its context and layout params; the row is not
        // added to it.
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        // DataBindingUtil returns the binding attached to the inflated row view; a row not
        // inflated through data binding gives null here.
        return (B) DataBindingUtil.getBinding(h.itemView);
    }

    /**
     * Finds store 3001's own listing of a goods, the record holding that store's status, price,
     * order and commission for it, or null when the store does not list the goods; job84 relies on
     * that null before the goods is added.
     */
    static JsonObject storeGoods(String goodsId) {
        return backend.store().first("storeGoods", x -> "3001".equals(x.get("storeId").getAsString())
                && goodsId.equals(x.get("goodsId").getAsString()));
    }

    @Test
    public void job82_newShopLogoIsSaved() throws Exception {
        OuShopHomeFragment home = openDashboard();
        OuShopHomeBindingBase b = binding(home);
        // shopEntry opens the shop info screen, whose name and slogan come from the seeded store.
        ShopManageActivity info = tap(home, b.shopEntry);
        waitFor(() -> texts(info.getWindow().getDecorView()).contains("老王的小店"));
        assertTrue(texts(info.getWindow().getDecorView()).contains("好物精选，放心购"));
        look(info.getWindow().getDecorView(), "job82_shop_info");
        // a new logo: camera/storage allowed, "本地上传", one picked image, uploaded
        org.robolectric.Shadows.shadowOf(info.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((View) get(get(info, "binding"), "shopInfoLayout")).performClick();
        // The tap on the logo row shows a popup window, whose content view holds both photo
        // choices.
        waitFor(() -> org.robolectric.Shadows.shadowOf(info.getApplication()).getLatestPopupWindow() != null);
        View menu = org.robolectric.Shadows.shadowOf(info.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(menu).containsAll(java.util.Arrays.asList("拍照上传", "本地上传")));
        look(menu.getRootView(), "job82_photo_menu");
        // find returns the TextView carrying the label; its click listener may sit on an enclosing
        // layout, so the loop climbs parents until it reaches a view that has one.
        View local = find(menu, "本地上传");
        while (!local.hasOnClickListeners()) {
            local = (View) local.getParent();
        }
        local.performClick();
        // The picker intent the local upload started; receiveResult below answers exactly this
        // request.
        Intent pick = org.robolectric.Shadows.shadowOf(info).getNextStartedActivity();
        // A real 40x40 PNG in the app's cache directory, since the screen uploads the bytes of the
        // file it is handed.
        java.io.File png = new java.io.File(info.getCacheDir(), "logo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia(png.getAbsolutePath(), 40, 40);
        // The compress path names the same file, so whichever of the two paths the screen reads
        // after picking points at a file that exists.
        media.setCompressPath(png.getAbsolutePath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        // Image records are counted before the result is delivered, so the new upload's record is
        // the one at index images.
        int images = backend.store().all("images").size();
        org.robolectric.Shadows.shadowOf(info).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Waits both for the stored image and for the progress dialog to close, so the logo URL is
        // set on the screen before saving.
        waitFor(() -> backend.store().all("images").size() == images + 1
                && !((android.app.Dialog) get(info, "dialog")).isShowing());
        // The URL the server gave the upload; the save must store this exact value as the store's
        // logo.
        String logoUrl = backend.store().all("images").get(images).get("imageUrl").getAsString();
        find(info.getWindow().getDecorView(), "保存").performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful save closes the shop info screen.
        assertTrue(info.isFinishing());
        JsonObject store = backend.store().get("stores", "3001");
        assertEquals(logoUrl, store.get("storeLogoImagePath").getAsString());
        // The unchanged name is sent back together with the new logo.
        assertEquals("老王的小店", store.get("storeName").getAsString());
    }

    @Test
    public void job83_platformGoodsGoOffSale() throws Exception {
        OuShopHomeFragment home = openDashboard();
        OuShopHomeBindingBase b = binding(home);
        ContainerActivity c = tap(home, b.orderEntry2);
        OuShopGoodsManageFragment manage = fragment(c, OuShopGoodsManageFragment.class);
        // Page 1 of the management pager is the platform goods list; the fragment itself is taken
        // from pageFragments by the same index.
        ViewPager pager = get(binding(manage), "viewPager");
        pager.setCurrentItem(1);
        OuShopPlatFragment plat = (OuShopPlatFragment) ((List<?>) get(manage, "pageFragments")).get(1);
        // Store 3001 lists two platform goods in the seed.
        waitFor(() -> plat.getAdapter().getItemCount() == 2);
        look(c.getWindow().getDecorView(), "job83_platform_goods");
        RecyclerView list = get(binding(plat), "recyclerView");
        // Row 0 is built and bound outside the window, so its off-sale button can be clicked
        // without any scrolling.
        unnamed.ItemChoseBinding first = row(list, plat.getAdapter(), 0);
        assertTrue(texts(first.getRoot()).contains("每日坚果 750g"));
        first.downText.performClick();
        // The tap changes only store 3001's listing of 5001, whose status becomes 1; the goods
        // record itself is not checked.
        waitFor(() -> storeGoods("5001").get("goodsStatus").getAsInt() == 1);
    }

    @Test
    public void job95_dataStatisticsOpensTheWebPage() throws Exception {
        OuShopHomeFragment home = openDashboard();
        OuShopHomeBindingBase b = binding(home);
        // orderEntry4 starts a web page rather than a native screen.
        b.orderEntry4.performClick();
        Intent web = nextStarted(home.getActivity());
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("数据统计", web.getStringExtra("title"));
        // The URL is passed on from the store detail unchanged, and it points at the backend the
        // test runs against.
        assertEquals(vm(home).storeDetail.getValue().getDataStatisticsUrl(), web.getStringExtra("url"));
        assertTrue(web.getStringExtra("url").startsWith("http://127.0.0.1:18090/"));
    }

    @Test
    public void job96_financeOpensTheFlutterPageWithTheSession() throws Exception {
        OuShopHomeFragment home = openDashboard();
        OuShopHomeBindingBase b = binding(home);
        // financeManageView starts a Flutter page by route name instead of a native activity.
        b.financeManageView.performClick();
        Intent flutter = nextStarted(home.getActivity());
        assertEquals(BoostFlutterActivity.class.getName(), flutter.getComponent().getClassName());
        assertEquals("finance_manage", flutter.getStringExtra(BoostFlutterActivity.EXTRA_URL));
        java.util.Map<?, ?> params = (java.util.Map<?, ?>) flutter.getSerializableExtra(BoostFlutterActivity.EXTRA_PARAMS);
        // The store id arrives as the Integer 3001: assertEquals compares with equals, so a String
        // "3001" in the map would fail here.
        assertEquals(3001, params.get("storeId"));
        // The token is the one stored for the session, handed on so the Flutter page acts as the
        // signed-in owner.
        assertEquals(unnamed.ConfigManager.getString("token"), params.get("token"));
        // store manager -> members
        Activity manager = tap(home, get(binding(home), "mboundView2"));
        // mboundView2 on the dashboard binding opens the store manager; its menu works from the
        // manager's own copy of the store detail, so that is waited for first.
        waitFor(() -> ((OuShopVM) get(manager, "viewModel")).storeDetail.getValue() != null);
        look(manager.getWindow().getDecorView(), "job96_store_manager");
        ((View) get(get(manager, "binding"), "memberManagerItem")).performClick();
        Intent members = nextStarted(manager);
        // The member page gets the same store id, again as an Integer, as the finance page.
        assertEquals("member_manager", members.getStringExtra(BoostFlutterActivity.EXTRA_URL));
        assertEquals(3001, ((java.util.Map<?, ?>) members.getSerializableExtra(BoostFlutterActivity.EXTRA_PARAMS)).get("storeId"));
    }

    @Test
    public void job97_chargebackAndFinancialListsOpenEmptyWithFilters() throws Exception {
        OuShopHomeFragment home = openDashboard();
        // orderEntry opens the chargeback manager inside a container activity.
        ContainerActivity c = tap(home, ((OuShopHomeBindingBase) binding(home)).orderEntry);
        ChargeBackManagerFragment f = fragment(c, ChargeBackManagerFragment.class);
        look(c.getWindow().getDecorView(), "job97_chargeback");
        List<String> shown = texts(f.getView());
        assertTrue(shown.containsAll(java.util.Arrays.asList("全部", "待审核", "待退货", "待供应商收货", "已退款")));
        // each tab lists its own status
        java.util.Set<Object> statuses = new java.util.HashSet<>();
        // Each tab fragment carries its own status field; collected into a set, equal values
        // merge, so a size of 5 proves the five tabs filter by five different statuses.
        for (Object tab : (List<?>) get(f, "fragments")) {
            statuses.add(get(tab, "status"));
        }
        assertEquals(5, statuses.size());
        // The financial list is opened by class name, the way a server jump opens a page.
        Activity financial = openPage(home.getActivity(), com.melvotec.yiqishun.mine_shop.ui.FinancialListActivity.class.getName());
        Object fb = get(financial, "binding");
        RecyclerView list = get(fb, "listView");
        // The LRecyclerView adapter wraps the real one; the inner adapter holds the entries, and
        // the seed has none for this store.
        assertEquals(0, ((com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount());
        assertTrue(texts(financial.getWindow().getDecorView()).contains("全部"));
        look(financial.getWindow().getDecorView(), "job97_financial_list");
    }

    @Test
    public void job86_agreementThenUploadScreen() throws Exception {
        OuShopHomeFragment home = openDashboard();
        OuShopHomeBindingBase b = binding(home);
        // orderEntry2 opens goods management; its add button leads first to the self-goods
        // agreement.
        ContainerActivity c = tap(home, b.orderEntry2);
        OuShopGoodsManageFragment manage = fragment(c, OuShopGoodsManageFragment.class);
        ((View) get(binding(manage), "addButton")).performClick();
        ContainerActivity a = follow(c);
        com.melvotec.yiqishun.mine_shop.ui.fragment.SelfGoodsAgreementFragment agreement =
                fragment(a, com.melvotec.yiqishun.mine_shop.ui.fragment.SelfGoodsAgreementFragment.class);
        Object ab = binding(agreement);
        View tick = get(ab, "mboundView5");
        View submit = get(ab, "mboundView7");
        look(a.getWindow().getDecorView(), "job86_agreement");
        // Submit starts disabled; only ticking the agreement enables it.
        assertTrue(!submit.isEnabled());
        tick.performClick();
        waitFor(() -> submit.isEnabled());
        submit.performClick();
        // Accepting stores agreement status "1" on the store; the agreement screen then closes and
        // starts the upload screen, which follow picks up.
        waitFor(() -> "1".equals(backend.store().get("stores", "3001").get("goodsAgreementStatus").getAsString()));
        waitFor(() -> a.isFinishing());
        com.melvotec.yiqishun.mine_shop.ui.UpLoadGoodsActivity upload = follow(a);
        ViewDataBinding ub = get(upload, "binding");
        // Waits until data binding has pushed its pending values into the views, so the fields
        // read below are populated.
        waitFor(() -> !ub.hasPendingBindings());
        look(upload.getWindow().getDecorView(), "job86_upload");
        View submitGoods = get(ub, "actionText");
        submitGoods.performClick();
        // Each submit toasts only the first missing item, in the order this test meets them:
        // category, then price, then banner image, then detail image.
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        // An unattached list used only as the parent for building rows; it needs a LayoutManager
        // because RecyclerView throws when asked for layout params without one, which inflating a
        // row into it requires.
        RecyclerView parent = new RecyclerView(upload);
        parent.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(upload));
        String classId = chooseCategory(upload, ub, parent);
        ((android.widget.EditText) get(ub, "goodsNameInput")).setText("老王辣酱");
        submitGoods.performClick();
        assertEquals("请输入商品价格", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) get(ub, "goodsPriceInput")).setText("19.9");
        ((android.widget.EditText) get(ub, "goodsInventoryInput")).setText("50");
        submitGoods.performClick();
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        // Banner images and detail images are separate adapters on the view model; each gets
        // exactly one picked file.
        pickImage(upload, get(get(upload, "viewModel"), "bannerImages"), parent, "banner.png");
        submitGoods.performClick();
        assertEquals("请上传商品详情图", ShadowToast.getTextOfLatestToast());
        pickImage(upload, get(get(upload, "viewModel"), "detailImages"), parent, "detail.png");
        submitGoods.performClick();
        // The image uploads and the goods post run in the background, so the success toast is
        // waited for.
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject g = backend.store().first("goods", x -> "老王辣酱".equals(x.get("goodsName").getAsString()));
        assertEquals("3001", g.get("selfStoreId").getAsString());
        assertEquals(classId, g.get("goodsClassId").getAsString());
        // The typed 19.9 is stored with two decimals, as 19.90, and the typed inventory as the
        // number 50.
        assertEquals("19.90", g.get("goodsCurrentPrice").getAsString());
        assertEquals(50, g.get("goodsInventory").getAsInt());
        assertEquals(1, g.getAsJsonArray("bannerImage").size());
        assertEquals(1, g.getAsJsonArray("goodsDetailImages").size());
        assertEquals(1, g.get("goodsStatus").getAsInt());
        // the platform refuses it: the reason shows when the goods is opened again
        assertTrue(backend.reviewGoods(g.get("goodsId").getAsString(), false, "图片不清晰"));
        com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopSelfFragment self =
                (com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopSelfFragment) ((List<?>) get(manage, "pageFragments")).get(0);
        // The own-goods tab of the same management screen, page 0, still open behind the upload
        // screen; it lists the refused goods once it reloads.
        unnamed.BindingAdapter<?> own = get(self, "goodsAdapter");
        waitFor(() -> own.getItemCount() == 1);
        // Tapping the row reopens the upload screen for that goods, which follow picks up from the
        // management activity.
        row(parent, own, 0).getRoot().performClick();
        com.melvotec.yiqishun.mine_shop.ui.UpLoadGoodsActivity again = follow(manage.getActivity());
        // The refusal reason recorded by reviewGoods is shown next to the goods name.
        waitFor(() -> texts(again.getWindow().getDecorView()).contains("图片不清晰"));
        assertTrue(texts(again.getWindow().getDecorView()).contains("老王辣酱"));
        look(again.getWindow().getDecorView(), "job86_upload_refused");
    }

    @Test
    public void job86_aFailedImageUploadPostsNoGoods() throws Exception {
        // The store is marked as having accepted the agreement, the state the agreement step
        // leaves it in, before the upload screen is built directly.
        backend.store().get("stores", "3001").addProperty("goodsAgreementStatus", "1");
        // mainScreen is used only to sign in and wait for the user info; its activity is not used
        // further.
        mainScreen(OWNER);
        com.melvotec.yiqishun.mine_shop.ui.UpLoadGoodsActivity upload =
                Robolectric.buildActivity(com.melvotec.yiqishun.mine_shop.ui.UpLoadGoodsActivity.class).setup().get();
        ViewDataBinding ub = get(upload, "binding");
        waitFor(() -> !ub.hasPendingBindings());
        RecyclerView parent = new RecyclerView(upload);
        parent.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(upload));
        chooseCategory(upload, ub, parent);
        ((android.widget.EditText) get(ub, "goodsNameInput")).setText("老王辣酱");
        ((android.widget.EditText) get(ub, "goodsPriceInput")).setText("19.9");
        ((android.widget.EditText) get(ub, "goodsInventoryInput")).setText("50");
        // Kept typed so the picked banner's local path can be read after picking.
        unnamed.BindingAdapter<com.melvotec.yiqishun.entity.SelfGoodsImageBean> banners = get(get(upload, "viewModel"), "bannerImages");
        pickImage(upload, banners, parent, "banner.png");
        pickImage(upload, get(get(upload, "viewModel"), "detailImages"), parent, "detail.png");
        // the picked photo's file is empty: the server refuses the banner upload
        new java.io.FileOutputStream(banners.getData().get(0).getImagePath()).close();
        // The banner file was emptied by opening it for writing and closing it, after the screen
        // took its path; the toast count taken now lets the wait below tell a new toast from one
        // left over from picking.
        int toasts = ShadowToast.shownToastCount();
        ((View) get(ub, "actionText")).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(!"上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // No goods with the name reached the store, and the upload screen stays open.
        assertEquals(null, backend.store().first("goods", x -> "老王辣酱".equals(x.get("goodsName").getAsString())));
        assertTrue(!upload.isFinishing());
    }

    /** Opens the category picker and taps its first category that has an id; returns that id. */
    static String chooseCategory(Activity upload, ViewDataBinding ub, RecyclerView parent) {
        ((View) get(ub, "categoryView")).performClick();
        // The picker field stays null until the tap has built the picker, hence the wait before
        // reading its adapter.
        waitFor(() -> get(upload, "categoryPicker") != null);
        unnamed.BindingAdapter<?> categories = get(get(upload, "categoryPicker"), "adapter");
        int pos = 0;
        // Entries with an empty class id are stepped over; the first entry that has one is tapped
        // and its id returned, so at least one category must carry an id.
        while (android.text.TextUtils.isEmpty(((com.melvotec.yiqishun.entity.GoodsCategory) categories.getData().get(pos)).getGoodsClassId())) {
            pos++;
        }
        // The row is bound outside the window and its root clicked, which is how a picker item
        // takes the selection.
        row(parent, categories, pos).getRoot().performClick();
        return ((com.melvotec.yiqishun.entity.GoodsCategory) categories.getData().get(pos)).getGoodsClassId();
    }

    /** Taps an add-image tile and lets the picker hand back one image file. */
    static void pickImage(Activity a, unnamed.BindingAdapter<?> tiles, RecyclerView parent, String name) throws Exception {
        // The add tile is the last one: with before tiles it sits at index before - 1.
        int before = tiles.getItemCount();
        ((View) get(row(parent, tiles, before - 1), "imageView")).performClick();
        // The tap must have started the picture selector; its intent is the one answered below.
        Intent pick = nextStarted(a);
        assertEquals(com.luck.picture.lib.PictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        java.io.File png = new java.io.File(a.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            // The bitmap is 40x20, the same size the LocalMedia below reports.
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(new com.luck.picture.lib.entity.LocalMedia(png.getAbsolutePath(), 40, 20));
        org.robolectric.Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // One picked image adds exactly one tile to the list.
        waitFor(() -> tiles.getItemCount() == before + 1);
    }

    /** Dashboard shop icon -> store manager -> template list. */
    static com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateListFragment openTemplateList() throws Exception {
        OuShopHomeFragment home = openDashboard();
        OuShopHomeBindingBase b = binding(home);
        // mboundView2 on the dashboard opens the store manager; mboundView5 on the manager's
        // binding then opens the template list.
        Activity manager = tap(home, get(b, "mboundView2"));
        Object mb = get(manager, "binding");
        // The manager's entries act on its store detail, so the click waits until that has
        // arrived.
        waitFor(() -> ((OuShopVM) get(manager, "viewModel")).storeDetail.getValue() != null);
        ((View) get(mb, "mboundView5")).performClick();
        ContainerActivity c = follow(manager);
        com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateListFragment list =
                fragment(c, com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateListFragment.class);
        RecyclerView rv = get(binding(list), "recyclerView");
        // Four templates are listed once loaded.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        return list;
    }

    /** Template list -> editor of the second template (id 2). */
    static com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateCommonFragment openTemplateEditor() throws Exception {
        com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateListFragment list = openTemplateList();
        RecyclerView rv = get(binding(list), "recyclerView");
        // Row 1 is the second template, which opens the editor with templateId 2, as job88 checks;
        // every editor test therefore saves into store 3001's template 2.
        row(rv, rv.getAdapter(), 1).getRoot().performClick();
        ContainerActivity editor = follow(list.getActivity());
        return fragment(editor, com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateCommonFragment.class);
    }

    @SuppressWarnings("unchecked")
    static <T> T getStatic(Class<?> cls, String name) throws Exception {
        // A static field is read with a null target; the dialog classes used here expose their
        // shown dialog through static fields named currentDialog or instance, which is how tests
        // reach a dialog no screen field holds.
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(null);
    }

    @Test
    public void job88_templateListMarksTheOneInUseAndOpensTheEditor() throws Exception {
        com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateListFragment list = openTemplateList();
        RecyclerView rv = get(binding(list), "recyclerView");
        // The seeded store uses the first template, which alone carries the in-use label.
        assertTrue(texts(row(rv, rv.getAdapter(), 0).getRoot()).contains("使用中"));
        assertTrue(!texts(row(rv, rv.getAdapter(), 1).getRoot()).contains("使用中"));
        look(list.getActivity().getWindow().getDecorView(), "job88_templates");
        row(rv, rv.getAdapter(), 1).getRoot().performClick();
        Intent editor = nextStarted(list.getActivity());
        assertEquals(com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateCommonFragment.class.getCanonicalName(),
                editor.getStringExtra("fragment"));
        // templateId travels as an int inside the bundle extra.
        assertEquals(2, editor.getBundleExtra("bundle").getInt("templateId"));
    }

    @Test
    public void job89_themeColourIsSaved() throws Exception {
        com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateCommonFragment editor = openTemplateEditor();
        ((View) get(binding(editor), "templateBColorContainer")).performClick();
        // templateBColorContainer opened the colour choices in a new container activity.
        ContainerActivity c = follow(editor.getActivity());
        com.melvotec.yiqishun.mine_shop.ui.fragment.ShopThemeFragment theme =
                fragment(c, com.melvotec.yiqishun.mine_shop.ui.fragment.ShopThemeFragment.class);
        RecyclerView rv = get(binding(theme), "recyclerView");
        look(c.getWindow().getDecorView(), "job89_theme");
        // The third colour in the list is chosen; saving stores its hex value on template 2.
        row(rv, rv.getAdapter(), 2).getRoot().performClick();
        ((View) get(binding(theme), "descriptionText")).performClick();
        // descriptionText acts as the save control on the colour screen; the screen closes once
        // the save is done.
        waitFor(() -> c.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // t is the live stored record: later assertions read it again without fetching, so they
        // see what the background save writes into the same object.
        JsonObject t = backend.store().first("storeTemplates", x -> "3001".equals(x.get("storeId").getAsString())
                && "2".equals(x.get("templateId").getAsString()));
        assertEquals("#5D4AFF", t.get("color").getAsString());
        // background: one of the system images
        waitFor(() -> ((com.melvotec.yiqishun.mine_shop.vm.ShopTemplateCommonVM) get(editor, "viewModel")).templateInfo.getValue() != null);
        ((View) get(binding(editor), "subtitleText")).performClick();
        // subtitleText on the editor opens the background chooser, which is why templateInfo is
        // loaded first.
        ContainerActivity bg = follow(editor.getActivity());
        com.melvotec.yiqishun.mine_shop.ui.fragment.ShopThemeBgSetFragment bgSet =
                fragment(bg, com.melvotec.yiqishun.mine_shop.ui.fragment.ShopThemeBgSetFragment.class);
        com.melvotec.yiqishun.mine_shop.vm.ShopThemeBgVM bgVm = get(bgSet, "viewModel");
        // Three system images are offered.
        waitFor(() -> bgVm.getImageAdapter().getItemCount() == 3);
        look(bg.getWindow().getDecorView(), "job89_theme_background");
        // Row 1, the second system image, is chosen; subtitleText on this screen then saves it.
        row(get(binding(bgSet), "recyclerView"), bgVm.getImageAdapter(), 1).getRoot().performClick();
        ((View) get(binding(bgSet), "subtitleText")).performClick();
        waitFor(() -> bg.isFinishing());
        // The chosen image's id and its URL are written into template 2.
        assertEquals("90002", t.get("imageId").getAsString());
        assertEquals("http://127.0.0.1:18090/files/banner1.png", t.get("imagePath").getAsString());
    }

    @Test
    public void job89_theShownOrPhotographedBackgroundIsSaved() throws Exception {
        // a template whose background is not set yet: the screen previews the first system image
        backend.store().add("storeTemplates", com.google.gson.JsonParser.parseString("{\"storeId\":\"3001\",\"templateId\":\"2\","
                + "\"color\":\"#1E88E5\",\"imagePath\":\"\",\"banner\":[],\"classIcon\":[]}").getAsJsonObject());
        // The added template 2 record has an empty imagePath, so the chooser has no saved
        // background to show.
        com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateCommonFragment editor = openTemplateEditor();
        com.melvotec.yiqishun.mine_shop.vm.ShopTemplateCommonVM evm = get(editor, "viewModel");
        waitFor(() -> evm.templateInfo.getValue() != null);
        ((View) get(binding(editor), "subtitleText")).performClick();
        ContainerActivity bg = follow(editor.getActivity());
        com.melvotec.yiqishun.mine_shop.ui.fragment.ShopThemeBgSetFragment bgSet =
                fragment(bg, com.melvotec.yiqishun.mine_shop.ui.fragment.ShopThemeBgSetFragment.class);
        com.melvotec.yiqishun.mine_shop.vm.ShopThemeBgVM bgVm = get(bgSet, "viewModel");
        waitFor(() -> bgVm.getImageAdapter().getItemCount() == 3);
        // The preview falls back to the first system image's URL although nothing was picked.
        assertEquals("http://127.0.0.1:18090/files/popup.png", bgVm.imagePath.get());
        ((View) get(binding(bgSet), "subtitleText")).performClick();
        waitFor(() -> bg.isFinishing());
        JsonObject t = backend.store().first("storeTemplates", x -> "3001".equals(x.get("storeId").getAsString())
                && "2".equals(x.get("templateId").getAsString()));
        // Saving without a pick stores the previewed first image, id 90001.
        assertEquals("90001", t.get("imageId").getAsString());
        // a photo from the camera
        ((View) get(binding(editor), "subtitleText")).performClick();
        // A second chooser instance; its own view model and fields are used from here on.
        ContainerActivity bg2 = follow(editor.getActivity());
        com.melvotec.yiqishun.mine_shop.ui.fragment.ShopThemeBgSetFragment bgSet2 =
                fragment(bg2, com.melvotec.yiqishun.mine_shop.ui.fragment.ShopThemeBgSetFragment.class);
        com.melvotec.yiqishun.mine_shop.vm.ShopThemeBgVM bgVm2 = get(bgSet2, "viewModel");
        waitFor(() -> bgVm2.getImageAdapter().getItemCount() == 3);
        // the camera comes back with its photo in the file the screen gave it
        java.io.File shot = new java.io.File(bg2.getCacheDir(), "shot.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // cameraFile is the file the fragment reads the photo from; setting it by reflection plays
        // the camera's part.
        Field cameraFile = bgSet2.getClass().getDeclaredField("cameraFile");
        cameraFile.setAccessible(true);
        cameraFile.set(bgSet2, shot);
        int images = backend.store().all("images").size();
        // The fragment's result handler is called directly with RESULT_OK and no data; the photo
        // is read from cameraFile, not from the intent.
        bgSet2.onActivityResult(1002, Activity.RESULT_OK, null);
        // The preview switches from a URL to the photo's local absolute path.
        waitFor(() -> bgVm2.imagePath.get().startsWith("/"));
        ((View) get(binding(bgSet2), "subtitleText")).performClick();
        waitFor(() -> bg2.isFinishing());
        // Saving uploads the photo first: one more image record, whose id the template then holds.
        assertEquals(images + 1, backend.store().all("images").size());
        assertEquals(backend.store().all("images").get(images).get("imageId").getAsString(), t.get("imageId").getAsString());
    }

    @Test
    public void job91_hotGoodsAreReorderedAndSaved() throws Exception {
        com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateCommonFragment editor = openTemplateEditor();
        ((View) get(binding(editor), "templateBContainer")).performClick();
        // templateBContainer opened the hot goods list in a container activity.
        ContainerActivity c = follow(editor.getActivity());
        com.melvotec.yiqishun.mine_shop.ui.fragment.BoomGoodsFragment boom =
                fragment(c, com.melvotec.yiqishun.mine_shop.ui.fragment.BoomGoodsFragment.class);
        RecyclerView rv = get(binding(boom), "goodsList");
        // Two hot goods plus the add row that always trails the list.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        ViewDataBinding second = row(rv, rv.getAdapter(), 1);
        look(c.getWindow().getDecorView(), "job91_hot_goods");
        assertTrue(texts(second.getRoot()).contains("洗衣液 3kg"));
        ((View) get(second, "topButton")).performClick();
        ((View) get(binding(boom), "backImage")).performClick();
        // Leaving with changes shows a save dialog, reached through its static currentDialog.
        Object dialog = getStatic(com.melvotec.yiqishun.widget.BoomSaveDialog.class, "currentDialog");
        look(((ViewDataBinding) get(dialog, "binding")).getRoot().getRootView(), "job91_save_dialog");
        ((View) get(get(dialog, "binding"), "saveButton")).performClick();
        waitFor(() -> c.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Pinning moved 5004 to hotSequence 0 and 5001 to 1; 5004 also becomes a recommended
        // listing.
        assertEquals(0, storeGoods("5004").get("hotSequence").getAsInt());
        assertEquals(1, storeGoods("5004").get("recommendedStatus").getAsInt());
        assertEquals(1, storeGoods("5001").get("hotSequence").getAsInt());
    }

    @Test
    public void job91_hotGoodsDraggedTwoRowsAreSavedAsShown() throws Exception {
        // three hot goods in the order nuts, washing liquid, tea
        JsonObject tea = storeGoods("5004").deepCopy();
        // The copied id is dropped so the added record does not carry 5004's; the copy becomes
        // store 3001's listing of goods 5002.
        tea.remove("id");
        tea.addProperty("goodsId", "5002");
        tea.addProperty("sequence", 0);
        backend.store().add("storeGoods", tea);
        // The hot order is set on the live records directly: 5001 at 0, 5004 at 1, 5002 at 2.
        storeGoods("5001").addProperty("hotSequence", 0);
        storeGoods("5004").addProperty("hotSequence", 1);
        storeGoods("5002").addProperty("hotSequence", 2);
        com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateCommonFragment editor = openTemplateEditor();
        ((View) get(binding(editor), "templateBContainer")).performClick();
        ContainerActivity c = follow(editor.getActivity());
        com.melvotec.yiqishun.mine_shop.ui.fragment.BoomGoodsFragment boom =
                fragment(c, com.melvotec.yiqishun.mine_shop.ui.fragment.BoomGoodsFragment.class);
        RecyclerView rv = get(binding(boom), "goodsList");
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        look(c.getWindow().getDecorView(), "job91_three_hot_goods");
        // findViewHolderForAdapterPosition only answers for laid-out rows; waiting for row 3, the
        // add row, makes sure all four rows have holders.
        waitFor(() -> rv.findViewHolderForAdapterPosition(3) != null);
        // The ItemTouchHelper callback the fragment uses, called directly instead of simulating a
        // drag gesture.
        android.support.v7.widget.helper.ItemTouchHelper.Callback drag = get(boom, "touchCallback");
        // the last row (the add row) stays last
        assertTrue(!drag.canDropOver(rv, rv.findViewHolderForAdapterPosition(1), rv.findViewHolderForAdapterPosition(3)));
        // a fast drag drops the nuts two rows down: washing liquid, tea, nuts
        assertTrue(drag.onMove(rv, rv.findViewHolderForAdapterPosition(0), rv.findViewHolderForAdapterPosition(2)));
        ((View) get(binding(boom), "backImage")).performClick();
        // The same save dialog, reached statically as in the test above.
        Object dialog = getStatic(com.melvotec.yiqishun.widget.BoomSaveDialog.class, "currentDialog");
        ((View) get(get(dialog, "binding"), "saveButton")).performClick();
        waitFor(() -> c.isFinishing());
        // The saved order follows what the move shows: 5004 at 0, 5002 at 1, 5001 at 2, so each
        // goods moved with its row.
        assertEquals(0, storeGoods("5004").get("hotSequence").getAsInt());
        assertEquals(1, storeGoods("5002").get("hotSequence").getAsInt());
        assertEquals(2, storeGoods("5001").get("hotSequence").getAsInt());
    }

    @Test
    public void job98_groupHelperCopiesTheGroupName() throws Exception {
        signIn(OWNER);
        // ContainerActivity shows the fragment class its fragment extra names, given as the
        // canonical name.
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ContainerActivity.class);
        i.putExtra("fragment", com.melvotec.yiqishun.wchelper.fragment.WcGroupAddFragment.class.getCanonicalName());
        ContainerActivity c = Robolectric.buildActivity(ContainerActivity.class, i).setup().get();
        com.melvotec.yiqishun.wchelper.fragment.WcGroupAddFragment f =
                fragment(c, com.melvotec.yiqishun.wchelper.fragment.WcGroupAddFragment.class);
        Object wb = binding(f);
        look(c.getWindow().getDecorView(), "job98_group_helper");
        ((View) get(wb, "goButton")).performClick();
        // Without a group name the button only toasts.
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) get(wb, "inputEdit")).setText("老王团购群");
        ((View) get(wb, "goButton")).performClick();
        android.content.ClipboardManager cm = (android.content.ClipboardManager) c.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The typed group name is copied to the clipboard as plain text.
        assertEquals("老王团购群", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Dashboard store name -> the shop as buyers see it (template 1). */
    static com.melvotec.yiqishun.mine_shop.ui.ShopGoodsActivity openMyShop() throws Exception {
        OuShopHomeFragment home = openDashboard();
        // mboundView8 on the dashboard opens the shop as buyers see it, which for the seeded
        // template is an activity.
        com.melvotec.yiqishun.mine_shop.ui.ShopGoodsActivity shop = tap(home, get(binding(home), "mboundView8"));
        RecyclerView.Adapter a = get(shop, "goodsAdapter");
        // The two seeded goods are listed.
        waitFor(() -> a.getItemCount() == 2);
        return shop;
    }

    @Test
    public void job92_myShopPreviewPutsGoodsOnTop() throws Exception {
        com.melvotec.yiqishun.mine_shop.ui.ShopGoodsActivity shop = openMyShop();
        waitFor(() -> texts(shop.getWindow().getDecorView()).contains("老王的小店"));
        look(shop.getWindow().getDecorView(), "job92_my_shop");
        RecyclerView rv = get(get(shop, "binding"), "recyclerView");
        RecyclerView.Adapter a = get(shop, "goodsAdapter");
        // Before pinning, row 0 is the nuts and row 1 the washing liquid.
        assertTrue(texts(row(rv, a, 0).getRoot()).contains("每日坚果 750g"));
        ViewDataBinding second = row(rv, a, 1);
        assertTrue(texts(second.getRoot()).contains("洗衣液 3kg"));
        ((View) get(second, "topText")).performClick();
        // Rebuilding row 0 after the tap shows the washing liquid first; its stored sequence
        // becomes 3.
        waitFor(() -> texts(row(rv, a, 0).getRoot()).contains("洗衣液 3kg"));
        assertEquals(3, storeGoods("5004").get("sequence").getAsInt());
    }

    @Test
    public void job92_templateDPreviewShowsTheMarketPriceUnderTheName() throws Exception {
        // the owner uses template D and has given it one category
        backend.store().get("stores", "3001").addProperty("templateId", "4");
        // With templateId switched to 4, the same dashboard tap opens the template D preview in a
        // container. JsonParser reads this single-quoted text with unquoted keys because it parses
        // leniently.
        backend.store().add("storeTemplates", com.google.gson.JsonParser.parseString(
                "{storeId:'3001',templateId:'4',color:'',imagePath:'',banner:[],classIcon:[{classId:0,className:'全部'}]}").getAsJsonObject());
        OuShopHomeFragment home = openDashboard();
        ContainerActivity c = tap(home, get(binding(home), "mboundView8"));
        Object preview = fragment(c, com.melvotec.yiqishun.mine_shop.ui.fragment.TemplateDPreviewFragment.class);
        // pagerAdapter is only set once the categories have loaded; the single category gives page
        // 0.
        waitFor(() -> get(preview, "pagerAdapter") != null);
        BaseFragment<?, ?> page = ((unnamed.ShopTemplatePagerAdapter) get(preview, "pagerAdapter")).getFragment(0);
        RecyclerView.Adapter goods = get(page, "adapter");
        waitFor(() -> goods.getItemCount() == 2);
        View row = row(get(binding(page), "recyclerView"), goods, 0).getRoot();
        // Measured at an exact 720 px width and a free height, then laid out at that size, so the
        // row has real bounds for the screenshot and a defined text order without a window.
        row.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 720, row.getMeasuredHeight());
        screenshot(row, "job92_template_d_goods");
        // the market price stands under the name, above the current price
        assertEquals(java.util.Arrays.asList("每日坚果 750g", "¥129", "99", "分销收益：10.00", "销量：320"), texts(row));
    }

    @Test
    public void job92_shopSharedBySmsHasNoRecipient() throws Exception {
        // A buyer session looking at store 3001 from outside, opened by store id alone.
        mainScreen("13800000001");
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.melvotec.yiqishun.mine_shop.ui.ShopGoodsActivity.class);
        i.putExtra("storeId", "3001");
        com.melvotec.yiqishun.mine_shop.ui.ShopGoodsActivity shop =
                Robolectric.buildActivity(com.melvotec.yiqishun.mine_shop.ui.ShopGoodsActivity.class, i).setup().get();
        // The share action needs the template info, so it is loaded first.
        waitFor(() -> ((com.melvotec.yiqishun.mine_shop.vm.ShopGoodsVM) get(shop, "viewModel")).templateInfo.get() != null);
        ((View) get(get(shop, "binding"), "shareButton")).performClick();
        // The share popup's item adapter; item 5 is the phone contacts entry.
        unnamed.BindingAdapter<?> items = get(get(shop, "sharePopup"), "adapter");
        // SEND_SMS is granted before the tap, so the entry goes on to the composer.
        org.robolectric.Shadows.shadowOf(shop.getApplication()).grantPermissions(android.Manifest.permission.SEND_SMS);
        RecyclerView parent = new RecyclerView(shop);
        parent.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(shop));
        ViewDataBinding sms = row(parent, items, 5);
        assertTrue(texts(sms.getRoot()).contains("手机联系人"));
        sms.getRoot().performClick();
        Intent composer = nextStarted(shop);
        assertEquals(Intent.ACTION_SENDTO, composer.getAction());
        // smsto: with nothing after it: the composer opens without a recipient, with the shop's
        // share text as the body.
        assertEquals("smsto:", composer.getDataString());
        assertEquals(shop.getShareText(), composer.getStringExtra("sms_body"));
    }

    @Test
    public void job93_searchMyShop() throws Exception {
        com.melvotec.yiqishun.mine_shop.ui.ShopGoodsActivity shop = openMyShop();
        ((View) get(get(shop, "binding"), "searchView")).performClick();
        // searchView started a separate search activity.
        Activity search = follow(shop);
        Object sb = get(search, "binding");
        look(search.getWindow().getDecorView(), "job93_search");
        ((View) get(sb, "searchButton")).performClick();
        // An empty search only toasts the input notice and stays on the search screen.
        assertEquals(search.getString(R.string.input_notice), ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) get(sb, "etSearch")).setText("洗衣液");
        ((View) get(sb, "searchButton")).performClick();
        // A non-empty search opens the results in a container activity.
        ContainerActivity c = follow(search);
        com.melvotec.yiqishun.mine_shop.ui.fragment.ShopSearchFragment f =
                fragment(c, com.melvotec.yiqishun.mine_shop.ui.fragment.ShopSearchFragment.class);
        RecyclerView.Adapter a = get(f, "adapter");
        waitFor(() -> a.getItemCount() > 0);
        // Only the washing liquid matches the query.
        assertEquals(1, a.getItemCount());
        look(c.getWindow().getDecorView(), "job93_results");
        ViewDataBinding found = row(get(binding(f), "recyclerView"), a, 0);
        assertTrue(texts(found.getRoot()).contains("洗衣液 3kg"));
        // put the found goods on top of the shop
        ((View) get(found, "topText")).performClick();
        // Pinning from the results sets 5004's sequence to 3, as pinning from the shop page does.
        waitFor(() -> storeGoods("5004").get("sequence").getAsInt() == 3);
        // sort by sales, then back to 综合 (the default order)
        ((View) get(binding(f), "mTagLayout")).performClick();
        ((View) get(binding(f), "mFilterBar")).performClick();
        // After switching to sort by sales and back, the list reloads before the count text's
        // colour is checked.
        waitFor(() -> a.getItemCount() > 0);
        assertEquals(c.getResources().getColor(R.color.colorLightRed),
                ((android.widget.TextView) get(binding(f), "resultCountText")).getCurrentTextColor());
    }

    /** Every fragment of a class inside an activity, children included. */
    static <T extends Fragment> List<T> all(List<Fragment> fs, Class<T> cls, List<T> out) {
        // Walks parent before children; each match is added before the fragments nested in it, and
        // out is shared through the recursion and returned.
        for (Fragment f : fs) {
            if (cls.isInstance(f)) {
                out.add(cls.cast(f));
            }
            // Only added fragments are descended into: asking a fragment that is not attached for
            // its child manager throws.
            if (f.isAdded()) {
                all(f.getChildFragmentManager().getFragments(), cls, out);
            }
        }
        return out;
    }

    @Test
    public void job87_shipASelfGoodsOrder() throws Exception {
        // A paid order of the shop's own goods, which the shop ships itself.
        JsonObject own = backend.store().get("orders", "60002").deepCopy();
        // A copy of paid order 60002 under a new id and order number, marked as the shop's own
        // goods.
        own.addProperty("orderId", "60102");
        own.addProperty("orderNo", "YQ20260302000102");
        own.addProperty("selfGoods", "1");
        backend.store().add("orders", own);
        OuShopHomeFragment home = openDashboard();
        // mboundView13 on the dashboard opens the shop's orders.
        ContainerActivity c = tap(home, get(binding(home), "mboundView13"));
        com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopOrderFragment orders =
                fragment(c, com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopOrderFragment.class);
        ((ViewPager) get(binding(orders), "viewPager")).setCurrentItem(1);
        // A one-element array because the lambda can only capture effectively final locals; it
        // hands back the view model it found.
        com.melvotec.yiqishun.order.vm.OrderListViewModel[] withOrder = new com.melvotec.yiqishun.order.vm.OrderListViewModel[1];
        waitFor(() -> {
            // The order lists are fragments nested in the pager pages, hence all rather than
            // fragment; the one whose loaded data holds 60102 is kept.
            for (com.melvotec.yiqishun.order.fragment.OrderListFragment f : all(c.getSupportFragmentManager().getFragments(),
                    com.melvotec.yiqishun.order.fragment.OrderListFragment.class, new java.util.ArrayList<>())) {
                com.melvotec.yiqishun.order.vm.OrderListViewModel v = get(f, "viewModel");
                // A list not loaded yet has null data and is skipped until a later check.
                if (v.getAdapter(c).getData() != null) {
                    for (Object o : v.getAdapter(c).getData()) {
                        if ("60102".equals(((com.melvotec.yiqishun.entity.OrderEntity) o).getOrderId())) {
                            withOrder[0] = v;
                        }
                    }
                }
            }
            return withOrder[0] != null;
        });
        look(c.getWindow().getDecorView(), "job87_shop_orders");
        unnamed.OrderEntityAdapter adapter = withOrder[0].getAdapter(c);
        int pos = 0;
        // Finds the order's row index in that list's adapter.
        while (!"60102".equals(((com.melvotec.yiqishun.entity.OrderEntity) adapter.getData().get(pos)).getOrderId())) {
            pos++;
        }
        RecyclerView parent = new RecyclerView(c);
        parent.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(c));
        ViewDataBinding r = row(parent, adapter, pos);
        // The ship button is found by its text.
        View ship = find(r.getRoot(), c.getString(R.string.deliver_goods));
        ship.performClick();
        Activity deliver = follow(c);
        // The order carries two goods.
        RecyclerView.Adapter goods = ((com.melvotec.yiqishun.mine_shop.vm.DeliverGoodsVM) get(deliver, "viewModel")).getAdapter();
        waitFor(() -> goods.getItemCount() == 2);
        Object db = get(deliver, "binding");
        look(deliver.getWindow().getDecorView(), "job87_deliver");
        assertEquals("发货", ((android.widget.TextView) get(db, "titleView")).getText().toString());
        ((View) get(db, "goodsText")).performClick();
        // With no goods selected, the ship action only toasts.
        assertEquals("请选择发货商品", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) {
            ((View) get(row(parent, goods, i), "itemLayout")).performClick();
        }
        ((View) get(db, "goodsText")).performClick();
        // With goods selected the dialog held in permissionDialog opens; the second attempt below
        // reads the field again.
        Object dialog = get(deliver, "permissionDialog");
        Object dlg = get(dialog, "binding");
        look(((ViewDataBinding) dlg).getRoot().getRootView(), "job87_ship_dialog");
        ((View) get(dlg, "confirmButton")).performClick();
        // An empty tracking number only toasts.
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) get(dlg, "titleEdit")).setText("SF1234567890");
        ((View) get(dlg, "confirmButton")).performClick();
        waitFor(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject shipped = backend.store().get("orders", "60102");
        // The order moves to status 30, with the tracking number stored as shipName.
        assertEquals(30, shipped.get("orderStatus").getAsInt());
        assertEquals("SF1234567890", shipped.get("shipName").getAsString());
        // a shipped order cannot be shipped again
        waitFor(() -> goods.getItemCount() == 2 && !((com.melvotec.yiqishun.entity.OrderGoodsInfo) ((unnamed.BindingAdapter<?>) goods).getData().get(0)).isChecked());
        ((View) get(row(parent, goods, 0), "itemLayout")).performClick();
        ((View) get(db, "goodsText")).performClick();
        // The dialog is read afresh from the field for the second attempt.
        Object again = get(get(deliver, "permissionDialog"), "binding");
        ((android.widget.EditText) get(again, "titleEdit")).setText("SF0000000000");
        ((View) get(again, "confirmButton")).performClick();
        // The server refuses the second shipment; shipName keeps the first number.
        waitFor(() -> "订单当前状态不能发货".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("SF1234567890", backend.store().get("orders", "60102").get("shipName").getAsString());
    }

    @Test
    public void job87_aRecycledRowKeepsEachGoodsCount() throws Exception {
        // Signs in without the main screen and opens the delivery screen for seed order 60002
        // directly.
        signIn(OWNER);
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.melvotec.yiqishun.mine_shop.ui.DeliverGoodsActivity.class);
        i.putExtra("orderId", "60002");
        Activity deliver = Robolectric.buildActivity(com.melvotec.yiqishun.mine_shop.ui.DeliverGoodsActivity.class, i).setup().get();
        com.melvotec.yiqishun.mine_shop.vm.DeliverGoodsVM vm = get(deliver, "viewModel");
        RecyclerView.Adapter goods = vm.getAdapter();
        waitFor(() -> goods.getItemCount() == 2);
        RecyclerView parent = new RecyclerView(deliver);
        parent.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(deliver));
        // Each goods is checked through a row built for it.
        for (int p = 0; p < 2; p++) {
            ((View) get(row(parent, goods, p), "itemLayout")).performClick();
        }
        // both checked, one row view shows the nuts (2 pieces), then, scrolled, the tea (1 piece)
        RecyclerView.ViewHolder h = goods.createViewHolder(parent, goods.getItemViewType(0));
        // One holder bound to row 0 and then row 1, as a scrolled list reuses a row view; the
        // second bind must not carry row 0's count onto row 1's goods.
        goods.bindViewHolder(h, 0);
        goods.bindViewHolder(h, 1);
        // The params list the goods in adapter order: goods 5001 with count 2 first, then the
        // second goods with count 1.
        com.google.gson.JsonArray sent = vm.buildDeliverParams();
        assertEquals(5001, sent.get(0).getAsJsonObject().get("goods_id").getAsInt());
        assertEquals(2, sent.get(0).getAsJsonObject().get("goods_count").getAsInt());
        assertEquals(1, sent.get(1).getAsJsonObject().get("goods_count").getAsInt());
    }

    /** The visible view showing this text. */
    static View find(View v, String text) {
        // Searches depth first, parent before children, and the first match wins; contentEquals
        // compares characters, so styled text matches too, and views of other types are only
        // searched through.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Signs a user in and opens the main screen until the user info is loaded. */
    static MainActivity mainScreen(String phone) {
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen asks for the user info; the user id being set marks it as loaded.
        waitFor(() -> com.melvotec.yiqishun.utils.UserSession.getInstance().getUserInfo().getValue().getUserId() != null);
        return main;
    }

    /** Opens a page by class name as server jumps do (AppApplication.openPage). */
    static <T extends Activity> T openPage(Activity from, String className) throws Exception {
        ((com.melvotec.yiqishun.app.AppApplication) from.getApplication()).openPage(className, null);
        // The application starts the page from the given activity; follow then builds it, typed by
        // the caller.
        return follow(from);
    }

    @Test
    public void job79_oneClickShopOpening() throws Exception {
        // A seed user without a store.
        MainActivity main = mainScreen("13800000001");
        ContainerActivity mine = openPage(main, com.melvotec.yiqishun.mine_shop.ui.fragment.MineShopFragment.class.getName());
        com.melvotec.yiqishun.mine_shop.ui.fragment.MineShopFragment shop =
                fragment(mine, com.melvotec.yiqishun.mine_shop.ui.fragment.MineShopFragment.class);
        look(mine.getWindow().getDecorView(), "job79_shop_tab");
        ((View) get(binding(shop), "openText")).performClick();
        ContainerActivity chose = follow(mine);
        com.melvotec.yiqishun.mine_shop.ui.fragment.ChoseSalesGoodsFragment f =
                fragment(chose, com.melvotec.yiqishun.mine_shop.ui.fragment.ChoseSalesGoodsFragment.class);
        // Ids the screen preselects from recommendations; the same list is compared with the
        // stored listings later.
        List<String> picked = get(f, "recommendIds");
        waitFor(() -> !picked.isEmpty());
        look(chose.getWindow().getDecorView(), "job79_chose_goods");
        ((View) get(binding(f), "confirmButton")).performClick();
        // Confirming shows the real-name dialog, reached statically.
        Object dialog = getStatic(com.melvotec.yiqishun.widget.UserVerifyDialog.class, "currentDialog");
        ViewDataBinding vb = get(dialog, "binding");
        waitFor(() -> !vb.hasPendingBindings());
        look(vb.getRoot().getRootView(), "job79_verify_dialog");
        ((View) get(vb, "goButton")).performClick();
        // With the name empty the tip asks for it.
        assertEquals("*请输入姓名!", ((android.widget.TextView) get(vb, "tipView")).getText().toString());
        ((android.widget.EditText) get(vb, "mboundView1")).setText("张三");
        ((android.widget.EditText) get(vb, "mboundView2")).setText("110105194912310021");
        ((View) get(vb, "goButton")).performClick();
        // A wrong id number gets a failure tip after the server's check.
        waitFor(() -> ((android.widget.TextView) get(vb, "tipView")).getText().toString().startsWith("实名认证失败"));
        ((android.widget.EditText) get(vb, "mboundView2")).setText("11010519491231002X");
        ((View) get(vb, "goButton")).performClick();
        // With a valid id the chooser closes and starts the success page.
        waitFor(() -> chose.isFinishing());
        Intent success = nextStarted(chose);
        assertEquals(com.melvotec.yiqishun.mine_shop.ui.fragment.OpenShopSuccessFragment.class.getCanonicalName(),
                success.getStringExtra("fragment"));
        // The new store's id is read from the user record.
        JsonObject user = backend.store().first("users", u -> "13800000001".equals(u.get("mobile").getAsString()));
        String storeId = user.get("storeId").getAsString();
        JsonObject store = backend.store().get("stores", storeId);
        // The store name is the entered name followed by 的小店; its phone is the user's mobile.
        assertEquals("张三的小店", store.get("storeName").getAsString());
        assertEquals("13800000001", store.get("storeTelephone").getAsString());
        assertEquals(1, store.get("status").getAsInt());
        // One store listing per preselected goods.
        assertEquals(picked.size(), backend.store().where("storeGoods", x -> storeId.equals(x.get("storeId").getAsString())).size());
        // The success page is built from the intent the chooser started.
        ContainerActivity done = Robolectric.buildActivity(ContainerActivity.class, success).setup().get();
        com.melvotec.yiqishun.mine_shop.ui.fragment.OpenShopSuccessFragment ok =
                fragment(done, com.melvotec.yiqishun.mine_shop.ui.fragment.OpenShopSuccessFragment.class);
        look(done.getWindow().getDecorView(), "job79_success");
        // a second after, the video lesson on shop keeping opens with the stand-in's video address
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The lesson starts only after the main looper has idled a second.
        Intent lesson = nextStarted(done);
        assertEquals(com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopVideoLessonFragment.class.getCanonicalName(), lesson.getStringExtra("fragment"));
        // The video URL is built from the backend's base address.
        assertEquals(backend.baseUrl() + "files/openStoreVideo.mp4", lesson.getBundleExtra("bundle").getString("openStoreVideoUrl"));
        // the shop's share link names the new shop
        assertEquals(backend.baseUrl() + "share/store?storeId=" + storeId, ok.getShareUrl());
        ((View) get(binding(ok), "goLayout")).performClick();
        // goLayout opens the new shop by id and name.
        Intent myShop = nextStarted(done);
        assertEquals(com.melvotec.yiqishun.mine_shop.ui.ShopGoodsActivity.class.getName(), myShop.getComponent().getClassName());
        assertEquals(storeId, myShop.getStringExtra("storeId"));
        assertEquals("张三的小店", myShop.getStringExtra("storeName"));
    }

    @Test
    public void job80_applyForAStoreWithTheForm() throws Exception {
        // A seed user applying through the form.
        MainActivity main = mainScreen("13800000003");
        Activity form = openPage(main, com.melvotec.yiqishun.mine_shop.ui.OpenShopActivity.class.getName());
        Object fb = get(form, "binding");
        View submit = get(fb, "tvShopSubmit");
        look(form.getWindow().getDecorView(), "job80_open_shop_form");
        submit.performClick();
        // The checks run in the order owner name, owner phone, shop name: etShopName takes the
        // owner's name, etShopContact the phone, etShopAddress the shop name, as the toasts and
        // the stored record show.
        assertEquals("请输入负责人姓名", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) get(fb, "etShopName")).setText("李四");
        submit.performClick();
        assertEquals("请输入负责人电话", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) get(fb, "etShopContact")).setText("13800000003");
        submit.performClick();
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) get(fb, "etShopAddress")).setText("李四百货");
        screenshot(form.getWindow().getDecorView(), "open_shop_form");
        submit.performClick();
        // the application is stored: the screen says so and closes
        waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        look(form.getWindow().getDecorView(), "job80_result");
        // The screen closes after the success toast.
        assertTrue(form.isFinishing());
        JsonObject user = backend.store().first("users", u -> "13800000003".equals(u.get("mobile").getAsString()));
        JsonObject store = backend.store().get("stores", user.get("storeId").getAsString());
        assertEquals("李四百货", store.get("storeName").getAsString());
        // The owner's name is stored in storeOwer.
        assertEquals("李四", store.get("storeOwer").getAsString());
        assertEquals("13800000003", store.get("storeTelephone").getAsString());
    }

    /** Dashboard -> goods management on tab pos. */
    static OuShopGoodsManageFragment openGoodsManage(int pos) throws Exception {
        OuShopHomeFragment home = openDashboard();
        ContainerActivity c = tap(home, ((OuShopHomeBindingBase) binding(home)).orderEntry2);
        // Tab 0 of the pager holds the shop's own goods, tab 1 the platform goods.
        OuShopGoodsManageFragment manage = fragment(c, OuShopGoodsManageFragment.class);
        ((ViewPager) get(binding(manage), "viewPager")).setCurrentItem(pos);
        return manage;
    }

    @Test
    public void job84_choosePlatformGoodsWithAMarkup() throws Exception {
        OuShopGoodsManageFragment manage = openGoodsManage(1);
        ((View) get(binding(manage), "addButton")).performClick();
        // The add button on the platform tab opens the chooser of platform goods.
        ContainerActivity c = follow(manage.getActivity());
        com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopPlatChoseFragment chose =
                fragment(c, com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopPlatChoseFragment.class);
        unnamed.BindingAdapter<com.melvotec.yiqishun.entity.GoodEntity> a = get(chose, "goodsAdapter");
        waitFor(() -> a.getItemCount() > 2);
        look(c.getWindow().getDecorView(), "job84_chose_platform_goods");
        int pos = 0;
        // Goods 5002 is one store 3001 does not list yet.
        while (!"5002".equals(a.getData().get(pos).getGoodsId())) {
            pos++;
        }
        RecyclerView parent = new RecyclerView(c);
        parent.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(c));
        ((View) get(row(parent, a, pos), "statusContainer")).performClick();
        // The add dialog is reached through its static instance.
        Object dialog = getStatic(com.melvotec.yiqishun.widget.AddGoodsDialog.class, "instance");
        ViewDataBinding db = get(dialog, "binding");
        waitFor(() -> !db.hasPendingBindings());
        look(db.getRoot().getRootView(), "job84_add_goods_dialog");
        // the purchase price (58.00) is the base: the recommended ¥78.00 earns ¥20.00
        assertEquals("58.00", ((android.widget.TextView) get(db, "buyPriceText")).getText().toString());
        // Earnings are the recommended price minus the purchase price: 78.00 - 58.00 = 20.00.
        assertEquals("赚¥20.00", ((android.widget.TextView) get(db, "earnMoneyText")).getText().toString());
        ((View) get(db, "salesOffIcon")).performClick();
        ((android.widget.EditText) get(db, "goodsNameEdit")).setText("10");
        screenshot(((android.app.Dialog) get(dialog, "dialog")).getWindow().getDecorView(), "job84_markup");
        // With the markup switched on and 10 typed, the shown price is 58.00 + 10 = 68.00.
        String shown = ((android.widget.TextView) get(db, "salesPriceText")).getText().toString();
        ((View) get(db, "submitLabel")).performClick();
        // The new listing is created on sale, status 0.
        waitFor(() -> storeGoods("5002") != null && storeGoods("5002").get("goodsStatus").getAsInt() == 0);
        // the sale price stored is the one the dialog showed
        assertEquals("68.00", shown);
        // The stored price must equal the shown text exactly, 68.00 with two decimals.
        assertEquals(shown, storeGoods("5002").get("goodsCurrentPrice").getAsString());
    }

    @Test
    public void job84_markupTypedOverASelectionOrPastedWithAPoint() throws Exception {
        OuShopGoodsManageFragment manage = openGoodsManage(1);
        ((View) get(binding(manage), "addButton")).performClick();
        ContainerActivity c = follow(manage.getActivity());
        unnamed.BindingAdapter<com.melvotec.yiqishun.entity.GoodEntity> a =
                get(fragment(c, com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopPlatChoseFragment.class), "goodsAdapter");
        waitFor(() -> a.getItemCount() > 2);
        int pos = 0;
        while (!"5002".equals(a.getData().get(pos).getGoodsId())) {
            pos++;
        }
        RecyclerView parent = new RecyclerView(c);
        parent.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(c));
        ((View) get(row(parent, a, pos), "statusContainer")).performClick();
        ViewDataBinding db = get(getStatic(com.melvotec.yiqishun.widget.AddGoodsDialog.class, "instance"), "binding");
        ((View) get(db, "salesOffIcon")).performClick();
        android.widget.EditText markup = get(db, "goodsNameEdit");
        android.widget.TextView price = get(db, "salesPriceText");
        // a 5 typed over the selected 10 replaces it
        markup.setText("10");
        // Replacing both characters of 10 with 5 is what typing over the selection does; the price
        // follows as 58 + 5 = 63.00.
        markup.getText().replace(0, 2, "5");
        assertEquals("5", markup.getText().toString());
        assertEquals("63.00", price.getText().toString());
        // an amount with its own point pasted after 10.5 is refused, the field stays as it was
        markup.setText("10.5");
        // Appending 0.5 to 10.5 would add a second point; the whole insertion is rejected, leaving
        // 10.5 and a price of 58 + 10.5 = 68.50.
        markup.getText().append("0.5");
        assertEquals("10.5", markup.getText().toString());
        assertEquals("68.50", price.getText().toString());
    }

    @Test
    public void job85_ownGoodsOffSaleAndCommission() throws Exception {
        // Goods 5101 is built from 5004 as store 3001's own, audited goods priced 20.00.
        JsonObject own = backend.store().get("goods", "5004").deepCopy();
        own.addProperty("goodsId", "5101");
        own.addProperty("goodsName", "老王辣酱");
        own.addProperty("goodsCurrentPrice", "20.00");
        own.addProperty("selfStoreId", "3001");
        own.addProperty("auditStatus", 1);
        backend.store().add("goods", own);
        // Its listing is a copy of 5004's with the id dropped and goodsChannelType 2, the value
        // both own-goods tests give a listing the own tab then shows.
        JsonObject sg = storeGoods("5004").deepCopy();
        sg.remove("id");
        sg.addProperty("goodsId", "5101");
        sg.addProperty("goodsChannelType", 2);
        sg.addProperty("goodsCurrentPrice", "20.00");
        sg.addProperty("sequence", 3);
        backend.store().add("storeGoods", sg);
        OuShopGoodsManageFragment manage = openGoodsManage(0);
        com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopSelfFragment self =
                (com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopSelfFragment) ((List<?>) get(manage, "pageFragments")).get(0);
        unnamed.BindingAdapter<com.melvotec.yiqishun.entity.GoodEntity> a = get(self, "goodsAdapter");
        // Tab 0 shows this one listing.
        waitFor(() -> a.getItemCount() == 1);
        RecyclerView parent = new RecyclerView(manage.getActivity());
        look(manage.getActivity().getWindow().getDecorView(), "job85_own_goods");
        parent.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(manage.getActivity()));
        ViewDataBinding r = row(parent, a, 0);
        assertTrue(texts(r.getRoot()).contains("老王辣酱"));
        ((View) get(r, "statusText")).performClick();
        // statusText takes the goods off sale: its listing's status becomes 1.
        waitFor(() -> storeGoods("5101").get("goodsStatus").getAsInt() == 1);
        ((View) get(row(parent, a, 0), "editText")).performClick();
        // The commission dialog, reached through its static instance.
        Object dialog = getStatic(com.melvotec.yiqishun.widget.PromoteMoneyDialog.class, "instance");
        Object db = get(dialog, "binding");
        look(((ViewDataBinding) db).getRoot().getRootView(), "job85_commission_dialog");
        ((android.widget.EditText) get(db, "priceEdit")).setText("");
        ((View) get(db, "confirmButton")).performClick();
        // An empty ratio only toasts.
        assertEquals("请输入佣金比例", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) get(db, "priceEdit")).setText("5");
        ((View) get(db, "confirmButton")).performClick();
        // The typed 5 is stored as 5.00.
        waitFor(() -> "5.00".equals(storeGoods("5101").get("commission").getAsString()));
    }

    @Test
    public void job85_openingTheCategoryPickerReloadsWithoutTheStatusFilter() throws Exception {
        // A second own listing copied from 5004, this one off sale.
        JsonObject sg = storeGoods("5004").deepCopy();
        sg.remove("id");
        sg.addProperty("goodsChannelType", 2);
        sg.addProperty("goodsStatus", 1);
        backend.store().add("storeGoods", sg);
        OuShopGoodsManageFragment manage = openGoodsManage(0);
        com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopSelfFragment self =
                (com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopSelfFragment) ((List<?>) get(manage, "pageFragments")).get(0);
        unnamed.BindingAdapter<com.melvotec.yiqishun.entity.GoodEntity> a = get(self, "goodsAdapter");
        waitFor(() -> a.getItemCount() == 1);
        // the goods is off sale: the on-sale filter leaves it out
        ((View) get(binding(self), "mboundView6")).performClick();
        // The on-sale filter hides the off-sale listing.
        waitFor(() -> a.getItemCount() == 0);
        // the picker clears the status filter: the list shows all goods again (no categories
        // cached yet, the picker asks the server for them)
        com.melvotec.yiqishun.utils.UserSession.getInstance().setGoodsCategories(new java.util.ArrayList<>());
        ((View) get(binding(self), "screenLayout")).performClick();
        // Opening the picker drops the status filter, so the listing is shown again.
        waitFor(() -> a.getItemCount() == 1);
    }

    @Test
    public void job94_promoteMyShopFromTheTaskList() throws Exception {
        MainActivity main = mainScreen(OWNER);
        Activity missions = openPage(main, com.melvotec.yiqishun.mission.ui.activity.MissionActivity.class.getName());
        unnamed.BindingAdapter<?> a = get(missions, "adapter");
        // Four tasks load; row 1 is the invitation task.
        waitFor(() -> a.getItemCount() == 4);
        RecyclerView parent = new RecyclerView(missions);
        parent.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(missions));
        ViewDataBinding invite = row(parent, a, 1);
        assertTrue(texts(invite.getRoot()).contains("去邀请"));
        ((View) get(invite, "goText")).performClick();
        ContainerActivity c = follow(missions);
        com.melvotec.yiqishun.mine_shop.ui.fragment.ShopInvitationFragment f =
                fragment(c, com.melvotec.yiqishun.mine_shop.ui.fragment.ShopInvitationFragment.class);
        // The code shows right after its caption.
        waitFor(() -> texts(f.getView()).contains(c.getString(R.string.my_invitation_code) + "SHOP02"));
        look(c.getWindow().getDecorView(), "job94_invitation");
        ((View) get(binding(f), "copyCodeButton")).performClick();
        android.content.ClipboardManager cm = (android.content.ClipboardManager) c.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copy button puts the bare code on the clipboard.
        assertEquals("SHOP02", cm.getPrimaryClip().getItemAt(0).getText().toString());
        ((View) get(binding(f), "indexOneButton")).performClick();
        Intent list = nextStarted(c);
        assertEquals(BoostFlutterActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("extension_list", list.getStringExtra(BoostFlutterActivity.EXTRA_URL));
        // The Flutter list opens with index 1 as an Integer.
        assertEquals(1, ((java.util.Map<?, ?>) list.getSerializableExtra(BoostFlutterActivity.EXTRA_PARAMS)).get("index"));
    }

    @Test
    public void job94_copyCodeBeforeTheInvitationLoadedDoesNothing() throws Exception {
        signIn(OWNER);
        // offline: the invitation never arrives
        backend.stop();
        // The restart sits in finally, so the field holds a running server for the next test's
        // freshBackend even when an assertion here fails.
        try {
            Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ContainerActivity.class);
            i.putExtra("fragment", com.melvotec.yiqishun.mine_shop.ui.fragment.ShopInvitationFragment.class.getCanonicalName());
            ContainerActivity c = Robolectric.buildActivity(ContainerActivity.class, i).setup().get();
            com.melvotec.yiqishun.mine_shop.ui.fragment.ShopInvitationFragment f =
                    fragment(c, com.melvotec.yiqishun.mine_shop.ui.fragment.ShopInvitationFragment.class);
            // the code label is its caption alone, not followed by "null"
            look(c.getWindow().getDecorView(), "job94_invitation_offline");
            ((View) get(binding(f), "copyCodeButton")).performClick();
            android.content.ClipboardManager cm = (android.content.ClipboardManager) c.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            // With no code loaded, the copy leaves the clipboard empty.
            assertTrue(!cm.hasPrimaryClip());
        } finally {
            backend = com.melvotec.stub.server.BackendServer.start(com.melvotec.stub.server.BackendServer.DEFAULT_PORT);
        }
    }

    @Test
    public void job90_bannerImageIsUploadedAndSaved() throws Exception {
        com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateCommonFragment editor = openTemplateEditor();
        look(editor.getActivity().getWindow().getDecorView(), "job90_template_editor");
        ((View) get(binding(editor), "topLayout")).performClick();
        // topLayout opened the banner settings in a container activity.
        ContainerActivity c = follow(editor.getActivity());
        com.melvotec.yiqishun.mine_shop.ui.fragment.SetBannerFragment f =
                fragment(c, com.melvotec.yiqishun.mine_shop.ui.fragment.SetBannerFragment.class);
        com.melvotec.yiqishun.mine_shop.vm.SetBannerVM vm = get(f, "viewModel");
        // bannerList is assigned only after loading, hence the null check first; there are three
        // banner slots.
        waitFor(() -> vm.bannerList != null && vm.bannerList.getItemCount() == 3);
        look(c.getWindow().getDecorView(), "job90_banners");
        RecyclerView rv = get(binding(f), "recyclerView");
        ((View) get(row(rv, vm.bannerList, 0), "bannerImage")).performClick();
        // Tapping row 0's image starts the picture selector.
        Intent pick = nextStarted(c);
        assertEquals(com.luck.picture.lib.PictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // The picker hands back one image file.
        java.io.File png = new java.io.File(c.getCacheDir(), "banner.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(new com.luck.picture.lib.entity.LocalMedia(png.getAbsolutePath(), 40, 20));
        Intent result = new Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, picked);
        org.robolectric.Shadows.shadowOf(c).receiveResult(pick, Activity.RESULT_OK, result);
        // Waits until the upload has given slot 0 a path.
        waitFor(() -> !android.text.TextUtils.isEmpty(vm.bannerList.getData().get(0).getBannerPath()));
        ((View) get(binding(f), "mboundView5")).performClick();
        // mboundView5 saves; the screen closes when done.
        waitFor(() -> c.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject t = backend.store().first("storeTemplates", x -> "3001".equals(x.get("storeId").getAsString())
                && "2".equals(x.get("templateId").getAsString()));
        // Only the filled slot is saved: one banner out of three slots, stored at an address on
        // the backend.
        assertEquals(1, t.getAsJsonArray("banner").size());
        String path = t.getAsJsonArray("banner").get(0).getAsJsonObject().get("bannerPath").getAsString();
        assertTrue(path, path.startsWith("http://127.0.0.1:18090/"));
    }
}
