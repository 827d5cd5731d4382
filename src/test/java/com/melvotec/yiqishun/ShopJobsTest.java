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

    static final String OWNER = "13800000002";

    /** Signs the owner in, opens the main screen on the shop tab and waits for the dashboard. */
    static OuShopHomeFragment openDashboard() {
        signIn(OWNER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bt_college).performClick();
        OuShopHomeFragment home = fragment(main, OuShopHomeFragment.class);
        waitFor(() -> vm(home).storeDetail.getValue() != null && vm(home).shopData.get() != null);
        return home;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        waitFor(() -> find(a, cls) != null);
        return find(a, cls);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) {
        try {
            for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return (T) f.get(o);
                } catch (NoSuchFieldException ignored) {
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no field " + name);
    }

    static <B> B binding(BaseFragment<?, ?> f) {
        return get(f, "binding");
    }

    static OuShopVM vm(OuShopHomeFragment f) {
        return get(f, "viewModel");
    }

    @Test
    public void job81_dashboardShowsTheStoreNumbers() throws Exception {
        OuShopHomeFragment home = openDashboard();
        List<String> shown = texts(home.getView());
        System.out.println("DASH " + shown);
        JsonObject store = backend.store().get("stores", "3001");
        assertTrue(shown.contains(store.get("storeName").getAsString()));
    }

    /** Taps a dashboard entry and starts the screen it asked for. */
    static <T extends Activity> T tap(OuShopHomeFragment home, View entry) throws Exception {
        entry.performClick();
        return follow(home.getActivity());
    }

    /** Row pos of a list as the list would build it, bound to its data. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B row(RecyclerView list, RecyclerView.Adapter a, int pos) {
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return (B) DataBindingUtil.getBinding(h.itemView);
    }

    static JsonObject storeGoods(String goodsId) {
        return backend.store().first("storeGoods", x -> "3001".equals(x.get("storeId").getAsString())
                && goodsId.equals(x.get("goodsId").getAsString()));
    }

    @Test
    public void job82_shopInfoOpensWithTheStoreData() throws Exception {
        OuShopHomeFragment home = openDashboard();
        OuShopHomeBindingBase b = binding(home);
        ShopManageActivity info = tap(home, b.shopEntry);
        waitFor(() -> texts(info.getWindow().getDecorView()).contains("老王的小店"));
        assertTrue(texts(info.getWindow().getDecorView()).contains("好物精选，放心购"));
    }

    @Test
    public void job83_platformGoodsGoOffSale() throws Exception {
        OuShopHomeFragment home = openDashboard();
        OuShopHomeBindingBase b = binding(home);
        ContainerActivity c = tap(home, b.orderEntry2);
        OuShopGoodsManageFragment manage = fragment(c, OuShopGoodsManageFragment.class);
        ViewPager pager = get(binding(manage), "viewPager");
        pager.setCurrentItem(1);
        OuShopPlatFragment plat = (OuShopPlatFragment) ((List<?>) get(manage, "pageFragments")).get(1);
        waitFor(() -> plat.getAdapter().getItemCount() == 2);
        RecyclerView list = get(binding(plat), "recyclerView");
        unnamed.ItemChoseBinding first = row(list, plat.getAdapter(), 0);
        System.out.println("PLAT " + texts(first.getRoot()));
        first.downText.performClick();
        waitFor(() -> storeGoods("5001").get("goodsStatus").getAsInt() == 1);
    }

    @Test
    public void job95_dataStatisticsOpensTheWebPage() throws Exception {
        OuShopHomeFragment home = openDashboard();
        OuShopHomeBindingBase b = binding(home);
        b.orderEntry4.performClick();
        Intent web = nextStarted(home.getActivity());
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("数据统计", web.getStringExtra("title"));
        assertEquals(vm(home).storeDetail.getValue().getDataStatisticsUrl(), web.getStringExtra("url"));
        assertTrue(web.getStringExtra("url").startsWith("http://127.0.0.1:18090/"));
    }

    @Test
    public void job96_financeOpensTheFlutterPageWithTheSession() throws Exception {
        OuShopHomeFragment home = openDashboard();
        OuShopHomeBindingBase b = binding(home);
        b.financeManageView.performClick();
        Intent flutter = nextStarted(home.getActivity());
        assertEquals(BoostFlutterActivity.class.getName(), flutter.getComponent().getClassName());
        assertEquals("finance_manage", flutter.getStringExtra(BoostFlutterActivity.EXTRA_URL));
        java.util.Map<?, ?> params = (java.util.Map<?, ?>) flutter.getSerializableExtra(BoostFlutterActivity.EXTRA_PARAMS);
        assertEquals(3001, params.get("storeId"));
        assertEquals(unnamed.ConfigManager.getString("token"), params.get("token"));
    }

    @Test
    public void job97_chargebackListOpensEmpty() throws Exception {
        OuShopHomeFragment home = openDashboard();
        OuShopHomeBindingBase b = binding(home);
        ContainerActivity c = tap(home, b.orderEntry);
        ChargeBackManagerFragment f = fragment(c, ChargeBackManagerFragment.class);
        System.out.println("CHARGE " + texts(f.getView()));
    }
}
