/*
 * Robolectric tests that drive the Mine tab and the screens it opens against the HTTP backend held
 * in AppTest's static `backend` field, checking both what the screens show and the records the
 * backend stores. The static helpers carry each test along one path. `openMine` signs in, builds
 * the main screen and brings the Mine tab to the front. `openPage` turns the intent a screen just
 * started into the built container activity and returns its fragment. `binding`, `view` and
 * `field` reach into generated binding classes by reflection. `rows` lays a list out so its row
 * bindings exist, and `shown` looks through the live windows for a dialog or popup. `fromWeChat`
 * builds the intents that WeChat's SDK would deliver. The backend store outlives a single test, so
 * a test that adds or changes records removes or resets them before it ends, and `closeWindows`
 * runs after each test to drop every window still attached.
 */
package com.melvotec.yiqishun;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melvotec.yiqishun.login.ui.LoginActivity;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.mine.activity.SettingActivity;
import com.melvotec.yiqishun.mine.fragment.AboutUsFragment;
import com.melvotec.yiqishun.mine.fragment.AccountSettingFragment;
import com.melvotec.yiqishun.mine.fragment.MineFragment;
import com.melvotec.yiqishun.mine.fragment.SetUserInfoFragment;
import com.melvotec.yiqishun.mine.fragment.SuggestFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.AbstractFormBinding;
import unnamed.ExtensionBaseBinding;
import unnamed.FragmentOpenBusinessBinding;
import unnamed.AbstractTextEditBinding;
import unnamed.AbstractPopCommonBinding;
import unnamed.ActivityExtensionBinding;
import unnamed.DepositCashDialogBinding;
import unnamed.MineCashOutBinding;
import unnamed.ShareAppBinding;
import unnamed.ShareBinding;
import com.melvotec.yiqishun.mine.fragment.AwardListFragment;
import com.melvotec.yiqishun.mine.fragment.CashOutChoseFragment;
import com.melvotec.yiqishun.mine.fragment.MineCashOutFragment;
import com.melvotec.yiqishun.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import unnamed.MineGoodsBinding;
import unnamed.RechargeBinding;
import com.melvotec.yiqishun.pointmarket.PointMarketFragment;
import com.melvotec.yiqishun.pointmarket.ui.MineGoodsFragment;
import com.melvotec.yiqishun.pointmarket.ui.RechargeFragment;
import unnamed.CashOutBinding;
import unnamed.LotteryRecordCouponBinding;
import unnamed.LotteryRecordIntegralBinding;
import unnamed.LotteryRecordPrizeBinding;
import unnamed.MineIntegralRecordBinding;
import com.melvotec.yiqishun.mine.fragment.ExtensionListFragment;
import com.melvotec.yiqishun.mine.fragment.OpenBusinessFragment;
import com.melvotec.yiqishun.mine.fragment.MineIntegralRecordFragment;
import com.melvotec.yiqishun.mine.fragment.MineLotteryRecordFragment;
import com.melvotec.yiqishun.order.fragment.SubmitOrderFragment;
import unnamed.CollectionBaseBinding;
import unnamed.InvitationCodeContentBinding;
import com.melvotec.yiqishun.mine.fragment.CashOutFragment;
import com.melvotec.yiqishun.mine.fragment.CashOutStateFragment;
import com.melvotec.yiqishun.mine.fragment.ExtensionFragment;
import com.melvotec.yiqishun.mine.fragment.InvitationCodeFragment;
import com.melvotec.yiqishun.mine.fragment.ProfitDetailFragment;
import unnamed.FragmentRechargePreBinding;
import unnamed.MineCouponListItemBaseBinding;
import unnamed.MineFragmentBinding;
import unnamed.MsgItemBindingBase;
import unnamed.PopSelectPayWayBinding;
import com.melvotec.yiqishun.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsDetailFragment;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsListFragment;
import com.melvotec.yiqishun.mine.fragment.CollectionFragment;
import com.melvotec.yiqishun.mine.fragment.MineCouponFragment;
import com.melvotec.yiqishun.mine.fragment.MineCouponListFragment;
import com.melvotec.yiqishun.mine.fragment.MsgFragment;
import com.melvotec.yiqishun.mine.fragment.MsgNotifyFragment;
import com.melvotec.yiqishun.mine.fragment.RechargePreFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 44-66: the Mine tab and the screens it opens. */
public class MineJobsTest extends AppTest {

    /** Dialogs and popups a test left open would still draw while the next test starts. */
    @After
    public void closeWindows() throws Exception {
        // `WindowManagerGlobal` is a hidden platform class, so it and its `mViews` list of window
        // root views are reached by reflection.
        Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
        Object global = wmg.getMethod("getInstance").invoke(null);
        Field views = wmg.getDeclaredField("mViews");
        views.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<View> roots = new java.util.ArrayList<>((List<View>) views.get(global));
        for (View root : roots) {
            try {
                // The `true` argument removes the window at once instead of on a later pass; a
                // failure on one root is swallowed so the remaining windows are still removed.
                wmg.getMethod("removeView", View.class, boolean.class).invoke(global, root, true);
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    /** Signs in, opens the main screen and taps its Mine tab; returns the tab's fragment. */
    static MineFragment openMine(String phone) {
        // The user is signed in before the main screen is built, so the main screen starts with
        // this user's session.
        signIn(phone);
        // `setup()` takes the activity through create, start and resume, so its views exist when
        // this returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the server's five bottom tabs are built, the first (home) shown
        waitFor(() -> ((android.view.ViewGroup) main.findViewById(R.id.main_tab_ll)).getChildCount() == 5);
        // the tab reads the signed-in user that the main screen loads
        waitFor(() -> UserSession.getInstance().getUserInfo().getValue().getUserId() != null);
        // The first tap only asks for the Mine tab; the wait below confirms that it stuck.
        main.findViewById(R.id.bt_mine).performClick();
        // a late answer of the main screen may put the home tab back in front: then tap Mine again
        waitFor(() -> {
            // The check runs inside the polled condition, so every poll taps Mine again while
            // another tab holds the checked state.
            if (!((RadioButton) main.findViewById(R.id.bt_mine)).isChecked()) {
                main.findViewById(R.id.bt_mine).performClick();
            }
            // Tabs are shown and hidden rather than replaced, so a fragment that is attached and
            // has a view still does not count until it is no longer hidden.
            return fragment(main, MineFragment.class) != null && fragment(main, MineFragment.class).getView() != null
                    && !fragment(main, MineFragment.class).isHidden();
        });
        MineFragment mine = fragment(main, MineFragment.class);
        try {
            // The tab counts as loaded only when its invitation line carries the code stored for
            // this phone, read from the backend record through `user(phone)`.
            waitFor(() -> texts(mine.getView()).contains("我的邀请码：" + user(phone).get("invitationCode").getAsString()));
        } catch (AssertionError e) {
            // A timeout is rethrown with the visible texts, the hidden flag, the home button's
            // state and the session's code, and the first error is kept as the cause.
            throw new AssertionError(texts(mine.getView()) + " hidden=" + mine.isHidden() + " home=" + ((RadioButton) main.findViewById(R.id.bt_home)).isChecked() + " " + UserSession.getInstance().getUserInfo().getValue().getInvitationCode(), e);
        }
        return mine;
    }

    /**
     * Returns the first fragment of the activity's own support fragment manager that is an
     * instance of `cls`. Child fragments are not searched. It returns null while none is attached,
     * so callers poll it with `waitFor`.
     */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** Starts the container screen that from asked for and returns the fragment it hosts. */
    static <F extends Fragment> F openPage(Activity from, Class<F> cls) throws Exception {
        // `nextStarted` hands over the next intent the screen started, so each call consumes one
        // intent. The assertion fails fast when the route names another fragment, instead of
        // timing out in the wait below.
        Intent next = nextStarted(from);
        assertEquals(cls.getCanonicalName(), next.getStringExtra("fragment"));
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> host = (Class<? extends FragmentActivity>) Class.forName(next.getComponent().getClassName());
        FragmentActivity page = Robolectric.buildActivity(host, next).setup().get();
        // The fragment is returned only once it is attached and has created its view, which
        // callers need before they read its binding.
        waitFor(() -> fragment(page, cls) != null && fragment(page, cls).getView() != null);
        return fragment(page, cls);
    }

    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Fragment f) {
        // The binding is looked up on the fragment's root view. It is null when that view was not
        // inflated through data binding, and the unchecked cast means a wrong `B` fails at the
        // caller with a ClassCastException.
        return (B) DataBindingUtil.getBinding(f.getView());
    }

    /** A view field of a binding class, whatever its visibility. */
    static <V extends View> V view(Object binding, String name) throws Exception {
        // This is only `field` with a `View` bound on the result, so call sites read as view
        // lookups.
        return field(binding, name);
    }

    /** A field of a binding class, whatever its visibility. */
    @SuppressWarnings("unchecked")
    static <V> V field(Object binding, String name) throws Exception {
        // The search climbs the superclass chain because generated `...BindingImpl` classes
        // declare their private `mBoundView` fields while the abstract base declares the named
        // views. The same walk also reaches private fields of fragments, such as `viewModel`.
        for (Class<?> c = binding.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (V) f.get(binding);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // This is reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    /** The bindings of the rows a list shows now (header and footer rows have none). */
    static List<ViewDataBinding> rows(android.view.ViewGroup list) {
        // An exact 4000×4000 pixel measure and layout makes a RecyclerView create and bind its
        // rows without a real screen pass. Rows lying past 4000 pixels are still not created, and
        // `look` lays the screen out again at its real size afterwards.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        List<ViewDataBinding> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Header and footer rows carry no binding, so the null they return is skipped and only
            // data rows are collected.
            ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (b != null) {
                out.add(b);
            }
        }
        return out;
    }

    /** Taps a row of the Mine tab's service grid. */
    static void tapService(MineFragment mine, String field) throws Exception {
        // `mineMyServiceBinding` is the binding of the included service grid, and `field` names
        // one of its views.
        MineFragmentBinding b = binding(mine);
        view(b.mineMyServiceBinding, field).performClick();
    }

    /** The binding of that class in the window shown last (dialogs, popups), or null. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B shown(Class<B> cls) {
        // The same reflection as in `closeWindows` yields every attached window root.
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field views = wmg.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new java.util.ArrayList<>((List<View>) views.get(global));
            // The list is reversed so the window added last is checked first, which makes the
            // newest dialog win over an older one of the same class.
            java.util.Collections.reverse(roots);
            for (View root : roots) {
                B b = find(root, cls);
                // `isShown` needs the binding's root and every ancestor to be visible, so a popup
                // that is still attached but hidden is passed over.
                if (b != null && b.getRoot().isShown()) {
                    return b;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError so that callers, often lambdas inside
            // `waitFor`, need not declare checked exceptions.
            throw new AssertionError(e);
        }
    }

    /**
     * Searches depth first, checking a view's own binding before its children, and returns the
     * first match in child order.
     */
    private static <B extends ViewDataBinding> B find(View view, Class<B> cls) {
        ViewDataBinding b = DataBindingUtil.getBinding(view);
        if (cls.isInstance(b)) {
            return cls.cast(b);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                B found = find(((android.view.ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the app has sent a request to the WeChat app (the SDK logs each one). */
    static boolean sentToWeChat() {
        // Scans Robolectric's captured log for any entry whose tag starts with `MicroMsg.SDK` and
        // whose message contains `sendReq`. It turns true at the first such entry and cannot tell
        // two requests in one test apart.
        return org.robolectric.shadows.ShadowLog.getLogs().stream().anyMatch(l -> l.tag.startsWith("MicroMsg.SDK") && l.msg.contains("sendReq"));
    }

    /** The intent the WeChat app answers an entry activity with. */
    static Intent fromWeChat(Class<? extends Activity> entry, com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        android.os.Bundle extras = new android.os.Bundle();
        // `toBundle` writes the response's fields into the extras, which is the form an entry
        // activity reads back.
        resp.toBundle(extras);
        // The same content, SDK version and package string go both into the extras and into the
        // checksum call below, so the two must stay in step.
        String content = "weixin://sendresp";
        int sdkVersion = 0x28000000;
        return new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
    }

    /** The look of AppTest at the window's size (rows() lays lists out larger to read their rows), and a hint on each field shown. */
    protected static void look(View window, String name) {
        // Every view is marked for a fresh layout at the window's size, which undoes the oversized
        // pass `rows()` may have given a list.
        relayout(window);
        // The wait ends once the scheduled layout pass has run, so the captured look reflects the
        // real sizes.
        waitFor(() -> !window.isLayoutRequested());
        // The base check of AppTest then runs on the laid-out window.
        AppTest.look(window, name);
        // `bareFields` runs twice, once for the failure message and once for the condition, each
        // time with a fresh list.
        assertTrue(name + ": fields without a hint " + bareFields(window, new java.util.ArrayList<>()), bareFields(window, new java.util.ArrayList<>()).isEmpty());
    }

    private static void relayout(View view) {
        // `forceLayout` makes the next pass measure each view again even when its size is
        // unchanged; `requestLayout` at the end then schedules that pass up the tree.
        view.forceLayout();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                relayout(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        view.requestLayout();
    }

    private static List<String> bareFields(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with all of its children, since a field
        // that does not show needs no hint.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof EditText && (((EditText) view).getHint() == null || ((EditText) view).getHint().length() == 0)) {
            // A field is reported by its id's resource entry name; one with no id is reported by
            // its tag as text, which reads "null" when it has no tag either.
            out.add(view.getId() == View.NO_ID ? String.valueOf(view.getTag()) : view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                bareFields(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The window of the screen that shows a fragment. */
    static View screen(Fragment f) {
        // The decor view is the root of the hosting activity's whole window, so bars and dialogs
        // drawn into it are included.
        return f.getActivity().getWindow().getDecorView();
    }

    static JsonObject user(String phone) {
        // Returns the first `users` record whose `mobile` equals `phone`, as the backend holds it
        // right now.
        return backend.store().first("users", u -> phone.equals(u.get("mobile").getAsString()));
    }

    static String toast() {
        // Robolectric keeps the text of the most recent toast; the result is null when none has
        // been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void mineOverviewShowsProfileBadgesAndOpensEntries() throws Exception {
        // The profile, card and service texts below come from the seed data for this user.
        MineFragment mine = openMine("13800000001");
        // balances: the pre-deposit, the promotion profit card and the promoters per level
        String balance = "¥" + user("13800000001").get("balance").getAsString();
        // each arrives with its own answer
        waitFor(() -> !texts(mine.getView()).contains("¥null") && texts(mine.getView()).containsAll(java.util.Arrays.asList(
                balance, "服务商：", "合伙人：", "推广员：", "小易", "推广人:13800000002")));
        // The picture is taken only after the wait, so every card's own answer has arrived and
        // none still shows a null amount.
        look(screen(mine), "job44_mine");
        MineFragmentBinding b = binding(mine);
        // pull-to-refresh pulls the scrolling page, which holds the entries down to the service grid
        assertEquals(b.refreshLayout, b.scrollView.getParent());
        // The grid's root sits three parents below the scroll view, inside the scrolling content.
        assertTrue(b.mineMyServiceBinding.getRoot().getParent().getParent().getParent() == b.scrollView);
        // Scrolling by the content's full height reaches the bottom, because ScrollView clamps the
        // offset to its scroll range.
        b.scrollView.scrollTo(0, b.scrollView.getChildAt(0).getHeight());
        look(screen(mine), "job44_mine_services");
        assertTrue(texts(b.mineMyServiceBinding.getRoot()).containsAll(java.util.Arrays.asList("优惠券", "我的收藏", "在线客服", "分享APP")));
        // The copy button puts the user's invitation code on the clipboard as the primary clip's
        // first item.
        b.tvCopyCode.performClick();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("USER01", cm.getPrimaryClip().getItemAt(0).getText().toString());
        view(b, "tvAction").performClick();
        // The top action opens SettingActivity by itself, with no fragment extra, so only the
        // component class is checked.
        assertEquals(SettingActivity.class.getName(), nextStarted(mine.getActivity()).getComponent().getClassName());
    }

    @Test
    public void editProfileChangesNameAndPasswordThenAsksForLogin() throws Exception {
        MineFragment mine = openMine("13800000001");
        binding(mine).getRoot();
        ((MineFragmentBinding) binding(mine)).avatar.performClick();
        // Tapping the avatar opens the account page in a container activity.
        AccountSettingFragment account = openPage(mine.getActivity(), AccountSettingFragment.class);
        look(screen(account), "job45_account");
        // the avatar row offers camera and album once the user allows both
        shadowOf(account.getActivity().getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The row bound as `nameRow` opens the popup for choosing a picture source; the
        // permissions are granted first so the popup can offer both sources.
        view(binding(account), "nameRow").performClick();
        waitFor(() -> shown(unnamed.PopSelectBinding.class) != null);
        look(shown(unnamed.PopSelectBinding.class).getRoot().getRootView(), "job45_avatar_sources");
        view(shown(unnamed.PopSelectBinding.class), "cancelView").performClick();
        // Waiting for the popup to close keeps it from covering the next tap.
        waitFor(() -> shown(unnamed.PopSelectBinding.class) == null);
        // The row bound as `mboundView4` opens the name editor, which is a `SetUserInfoFragment`.
        view(binding(account), "mboundView4").performClick();
        SetUserInfoFragment name = openPage(account.getActivity(), SetUserInfoFragment.class);
        EditText edit = view(binding(name), "editText");
        // The editor opens prefilled with the current name.
        assertEquals("小易", edit.getText().toString());
        look(screen(name), "job45_name");
        edit.setText("");
        view(binding(name), "submitText").performClick();
        // An empty name is refused with a toast before anything is sent.
        assertEquals("请输入用户名", toast());
        edit.setText("新名字");
        view(binding(name), "submitText").performClick();
        // A saved name closes the editor's screen, and the backend record and the account page
        // both show the new name.
        waitFor(() -> name.getActivity().isFinishing());
        assertEquals("新名字", user("13800000001").get("userName").getAsString());
        waitFor(() -> texts(account.getView()).contains("新名字"));

        view(binding(account), "mboundView6").performClick();
        // The row bound as `mboundView6` opens the same fragment class in its password form. There
        // `editAddress`, `editNickname` and `editPhone` take the old password, the new one and its
        // repeat, as the values typed show.
        SetUserInfoFragment pwd = openPage(account.getActivity(), SetUserInfoFragment.class);
        look(screen(pwd), "job45_password");
        ((EditText) view(binding(pwd), "editAddress")).setText("123456");
        ((EditText) view(binding(pwd), "editNickname")).setText("654321");
        ((EditText) view(binding(pwd), "editPhone")).setText("654320");
        view(binding(pwd), "submitText").performClick();
        // The new password and its repeat differ, so the form refuses them locally.
        assertEquals("两次密码输入不一致", toast());
        ((EditText) view(binding(pwd), "editPhone")).setText("654321");
        view(binding(pwd), "submitText").performClick();
        waitFor(() -> ShadowToast.showedToast("修改成功"));
        // After a password change the user must sign in again, so the login screen is started
        // next.
        assertEquals(LoginActivity.class.getName(), nextStarted(pwd.getActivity()).getComponent().getClassName());
        // The backend stores the new password as `CipherUtils.encrypt` of its text, so the test
        // compares against the same call.
        assertEquals(unnamed.CipherUtils.encrypt("654321"), user("13800000001").get("pwdHash").getAsString());
        // the stand-in lives for the whole class: give the later tests their seed user back
        user("13800000001").addProperty("pwdHash", unnamed.CipherUtils.encrypt("123456"));
        user("13800000001").addProperty("userName", "小易");
    }

    @Test
    public void settingsKeepTheOrderBeepSwitch() throws Exception {
        MineFragment mine = openMine("13800000002");
        view(binding(mine), "tvAction").performClick();
        SettingActivity setting = follow(mine.getActivity());
        // SettingActivity is an activity, not a fragment, so its binding is read from the first
        // child of the content frame.
        unnamed.SettingBinding b = DataBindingUtil.getBinding(((android.view.ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0));
        int before = user("13800000002").get("orderBeepButton").getAsInt();
        // A stored `orderBeepButton` of 1 shows as a checked switch, and any other value as
        // unchecked.
        waitFor(() -> b.switchButton.isChecked() == (before == 1));
        View screen = setting.getWindow().getDecorView();
        assertTrue(texts(screen).toString(), texts(screen).containsAll(java.util.Arrays.asList(
                "账号设置", "收货地址", "常见问题", "用户协议", "意见反馈", "关于我们", "新订单提示音", "退出登录")));
        // `assertTappablesShow` is AppTest's check on every tappable view of the window.
        assertTappablesShow(screen);
        screenshot(screen, "settings_switch");
        // The pressed state is set before the click, so `isPressed()` is true during the click
        // just as it is for a touch.
        b.switchButton.setPressed(true);
        b.switchButton.performClick();
        // The expected value is the opposite of the stored one: 1 turns into 0, and 0 turns into
        // 1.
        int after = before == 1 ? 0 : 1;
        waitFor(() -> user("13800000002").get("orderBeepButton").getAsInt() == after);
        // The fifth item opens the feedback page; only the route in the intent is checked here.
        view(b, "settingItemFive").performClick();
        assertEquals(SuggestFragment.class.getCanonicalName(), nextStarted(setting).getStringExtra("fragment"));
        // jobs 8/46: the FAQ and the user agreement open as pages that the stand-in serves, not its JSON error
        view(b, "settingItemThree").performClick();
        // `follow` builds the activity the settings screen started, which here is the web screen.
        com.melvotec.yiqishun.web.WebActivity faq = follow(setting);
        android.webkit.WebView web = findWeb(faq.getWindow().getDecorView());
        // The web view must load the FAQ path of the backend itself, not some other address.
        assertEquals(backend.baseUrl() + "commonProblem", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        // `served` fetches the same address outside the app, so the test also checks what the page
        // contains.
        assertTrue(served(backend.baseUrl() + "commonProblem").contains("<title>常见问题</title>"));
        screenshot(faq.getWindow().getDecorView(), "job46_faq");
        view(b, "settingItemFour").performClick();
        // The agreement screen is checked by the `url` extra of its intent alone, without being
        // built.
        assertEquals(backend.baseUrl() + "userAgreement", nextStarted(setting).getStringExtra("url"));
        assertTrue(served(backend.baseUrl() + "userAgreement").contains("<title>用户协议</title>"));
    }

    @Test
    public void logoutClosesTheSettingsScreen() throws Exception {
        MineFragment mine = openMine("13800000002");
        view(binding(mine), "tvAction").performClick();
        SettingActivity setting = follow(mine.getActivity());
        unnamed.SettingBinding b = DataBindingUtil.getBinding(((android.view.ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0));
        // The row bound as `titleText5` signs the user out.
        view(b, "titleText5").performClick();
        // Signing out starts the login screen and then closes the settings screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        // back from the login screen returns to no signed-in screen
        waitFor(setting::isFinishing);
    }

    /**
     * Searches depth first and returns the first WebView found, or null. The loop condition tests
     * for ViewGroup, so a plain view runs the loop zero times.
     */
    static android.webkit.WebView findWeb(View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView w = findWeb(((android.view.ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    /** What the stand-in answers a page the app opens on loopback. */
    static String served(String url) throws Exception {
        // Opening the connection sends a plain GET to the address, and the assertion needs HTTP
        // status 200.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, http.getResponseCode());
        // The whole body is read and decoded as UTF-8 so the Chinese page titles compare
        // correctly.
        return new String(http.getInputStream().readAllBytes(), "UTF-8");
    }

    @Test
    public void feedbackIsSubmittedAndEmptyTextRefused() throws Exception {
        MineFragment mine = openMine("13800000001");
        view(binding(mine), "tvAction").performClick();
        SettingActivity setting = follow(mine.getActivity());
        unnamed.SettingBinding b = DataBindingUtil.getBinding(((android.view.ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0));
        view(b, "settingItemFive").performClick();
        SuggestFragment suggest = openPage(setting, SuggestFragment.class);
        // The input's hint is the same text the empty-input toast shows below.
        assertEquals("请填写提交建议", ((EditText) view(binding(suggest), "inputEdit")).getHint().toString());
        assertTappablesShow(suggest.getActivity().getWindow().getDecorView());
        screenshot(suggest.getActivity().getWindow().getDecorView(), "feedback");
        // The view bound as `labelText` submits the feedback.
        view(binding(suggest), "labelText").performClick();
        assertEquals("请填写提交建议", toast());
        // An empty text is refused in the app, so the backend's `feedbacks` collection stays
        // empty.
        assertEquals(0, backend.store().all("feedbacks").size());
        ((EditText) view(binding(suggest), "inputEdit")).setText("希望增加夜间模式");
        view(binding(suggest), "labelText").performClick();
        waitFor(() -> ShadowToast.showedToast("提交成功"));
        // The first stored feedback carries exactly the typed text, and the page closes after the
        // success toast.
        assertEquals("希望增加夜间模式", backend.store().all("feedbacks").get(0).get("content").getAsString());
        assertTrue(suggest.getActivity().isFinishing());
    }

    @Test
    public void aboutUsShowsVersionAndChecksForUpdates() throws Exception {
        MineFragment mine = openMine("13800000001");
        view(binding(mine), "tvAction").performClick();
        SettingActivity setting = follow(mine.getActivity());
        unnamed.SettingBinding b = DataBindingUtil.getBinding(((android.view.ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0));
        view(b, "settingItemSix").performClick();
        AboutUsFragment about = openPage(setting, AboutUsFragment.class);
        // The version and the hint form one text, joined by a newline.
        assertTrue(texts(about.getView()).toString(), texts(about.getView()).contains("1.0.0\n点击logo可检查更新"));
        assertTappablesShow(about.getActivity().getWindow().getDecorView());
        // No text on the page may contain "null", which would mean a value was missing when it was
        // bound.
        assertTrue(texts(about.getView()).stream().noneMatch(t -> t.contains("null")));
        screenshot(about.getActivity().getWindow().getDecorView(), "about_us");
        unnamed.AboutUsBinding ab = binding(about);
        ab.logoImage.performClick();
        // The expected toast is the `last_version` string formatted with the argument 1.
        String latest = String.format(about.getString(R.string.last_version), 1);
        waitFor(() -> ShadowToast.showedToast(latest));
    }

    @Test
    public void couponsShowPerStatusAndOpenUsableGoods() throws Exception {
        MineFragment mine = openMine("13800000001");
        // The coupon entry of the service grid opens the coupon page.
        tapService(mine, "couponLayout");
        MineCouponFragment coupons = openPage(mine.getActivity(), MineCouponFragment.class);
        // Each tab title carries its count; the seed user has one unused coupon and none used or
        // expired.
        waitFor(() -> texts(coupons.getView()).contains("未使用 (1)"));
        assertTrue(texts(coupons.getView()).toString(), texts(coupons.getView()).containsAll(java.util.Arrays.asList("已使用 (0)", "已过期 (0)")));
        // The coupon page's first child fragment holds the list of the first tab.
        MineCouponListFragment unused = (MineCouponListFragment) coupons.getChildFragmentManager().getFragments().get(0);
        android.view.ViewGroup list = view(binding(unused), "recyclerView");
        waitFor(() -> rows(list).size() == 1);
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.Arrays.asList("通用券", "满50.00元可用")));
        look(screen(coupons), "job51_coupons");
        ((MineCouponListItemBaseBinding) rows(list).get(0)).goodsEntry.performClick();
        Intent next = nextStarted(coupons.getActivity());
        assertEquals(GoodsListFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        // The bundle passes the user's coupon id on to the goods list.
        assertEquals("51001", next.getBundleExtra("bundle").getString("userVoucherId"));
    }

    @Test
    public void couponListsShowAgainWhenTheScreenIsRebuilt() throws Exception {
        MineFragment mine = openMine("13800000001");
        tapService(mine, "couponLayout");
        // The page is built by hand rather than through `openPage`, because `recreate()` below
        // needs the ActivityController.
        Intent next = nextStarted(mine.getActivity());
        @SuppressWarnings("unchecked")
        org.robolectric.android.controller.ActivityController<? extends FragmentActivity> page = Robolectric.buildActivity(
                (Class<? extends FragmentActivity>) Class.forName(next.getComponent().getClassName()), next).setup();
        waitFor(() -> fragment(page.get(), MineCouponFragment.class) != null && texts(fragment(page.get(), MineCouponFragment.class).getView()).contains("未使用 (1)"));
        // the system rebuilds the screen, e.g. after a rotation: each tab keeps its status
        page.recreate();
        waitFor(() -> fragment(page.get(), MineCouponFragment.class) != null && fragment(page.get(), MineCouponFragment.class).getView() != null);
        // The fragments are looked up again on the new activity, because references taken before
        // belong to the destroyed one.
        MineCouponListFragment unused = (MineCouponListFragment) fragment(page.get(), MineCouponFragment.class).getChildFragmentManager().getFragments().get(0);
        android.view.ViewGroup list = view(binding(unused), "recyclerView");
        waitFor(() -> rows(list).size() == 1);
        assertTrue(texts(list).toString(), texts(list).contains("通用券"));
    }

    @Test
    public void favouritesListSavedGoodsAndOpenTheirDetail() throws Exception {
        // A goods favourite for user 10001, the user behind this test's phone, is added before the
        // screens load it.
        JsonObject fav = new JsonObject();
        fav.addProperty("userId", "10001");
        fav.addProperty("type", "goods");
        fav.addProperty("targetId", "5004");
        backend.store().add("favorites", fav);
        MineFragment mine = openMine("13800000001");
        // The grid item bound as `mboundView6` opens the favourites page.
        tapService(mine, "mboundView6");
        CollectionFragment saved = openPage(mine.getActivity(), CollectionFragment.class);
        android.view.ViewGroup list = ((CollectionBaseBinding) binding(saved)).recyclerView;
        waitFor(() -> rows(list).size() == 1);
        assertTrue(texts(list).toString(), texts(list).contains("洗衣液 3kg"));
        look(screen(saved), "job52_favourites");
        // Tapping the row opens the goods detail with the favourite's target as `goodsID`.
        rows(list).get(0).getRoot().performClick();
        Intent next = nextStarted(saved.getActivity());
        assertEquals(GoodsDetailFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        assertEquals("5004", next.getBundleExtra("bundle").getString("goodsID"));
        // The record is removed by identity, so only this object goes even if another record has
        // equal content.
        backend.store().remove("favorites", x -> x == fav);
    }

    @Test
    public void savedArticlesListInRowsOfTheirOwnHeight() throws Exception {
        JsonObject fav = new JsonObject();
        fav.addProperty("userId", "10001");
        fav.addProperty("type", "article");
        fav.addProperty("targetId", "58001");
        backend.store().add("favorites", fav);
        MineFragment mine = openMine("13800000001");
        // the favourites screen with its goods and article tabs, as a server jump opens it
        com.melvotec.yiqishun.mine.activity.CollectionActivity saved = Robolectric.buildActivity(
                com.melvotec.yiqishun.mine.activity.CollectionActivity.class, new Intent(mine.getActivity(), com.melvotec.yiqishun.mine.activity.CollectionActivity.class)).setup().get();
        unnamed.ActivityCollectionBinding b = DataBindingUtil.getBinding(((android.view.ViewGroup) saved.findViewById(android.R.id.content)).getChildAt(0));
        // The article tab creates the article list fragment that is read next.
        b.articleTab.performClick();
        com.melvotec.yiqishun.mine.fragment.CollectionArticleFragment articles = fragment(saved, com.melvotec.yiqishun.mine.fragment.CollectionArticleFragment.class);
        android.view.ViewGroup list = ((unnamed.CollectionArticleBaseBinding) binding(articles)).recyclerView;
        waitFor(() -> rows(list).size() == 1);
        // the pager slides to the tab
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View row = ((ViewDataBinding) rows(list).get(0)).getRoot();
        // The row shows the title stored for the favourited article.
        assertTrue(texts(row).toString(), texts(row).contains(backend.store().get("articles", "58001").get("title").getAsString()));
        View cover = view(DataBindingUtil.getBinding(row), "imageView");
        look(saved.getWindow().getDecorView(), "job52_saved_articles");
        // the cover has its own size at phone size, whatever the size of the picture it shows
        float dp = saved.getResources().getDisplayMetrics().density;
        // Width and height are joined into one string so a failure shows both. The cover must be
        // 110×80 dp converted to pixels, for example 220×160 at a density of 2.
        assertEquals(110 * dp + "x" + 80 * dp, (float) cover.getWidth() + "x" + (float) cover.getHeight());
        backend.store().remove("favorites", x -> x == fav);
    }

    @Test
    public void messagesAreMarkedReadFollowedAndDeleted() throws Exception {
        signIn("13800000001");
        // The `openMsg` extra makes the main screen open the messages page at once, and `openPage`
        // then follows that intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("openMsg", "1")).setup().get();
        MsgFragment msg = openPage(main, MsgFragment.class);
        // The first child fragment of the messages page is the notification list.
        MsgNotifyFragment notify = (MsgNotifyFragment) msg.getChildFragmentManager().getFragments().get(0);
        android.view.ViewGroup list = view(binding(notify), "recyclerView");
        // The seed data gives this user two messages.
        waitFor(() -> rows(list).size() == 2);
        MsgItemBindingBase first = (MsgItemBindingBase) rows(list).get(0);
        assertEquals("您有一张5元通用券已到账，[点击查看]", first.contentText.getText().toString());
        look(screen(msg), "job53_messages");
        // Tapping a message's content marks it read; the wait polls the state record the backend
        // writes for it.
        first.contentLayout.performClick();
        waitFor(() -> backend.store().first("messageStates", x -> "59002".equals(x.get("messageId").getAsString())
                && x.get("read").getAsInt() == 1) != null);
        // opening it marks it read and keeps it on the server
        assertEquals(0, backend.store().first("messageStates", x -> "59002".equals(x.get("messageId").getAsString())).get("deleted").getAsInt());
        // The message's jump target is the coupon page.
        assertEquals(MineCouponFragment.class.getCanonicalName(), nextStarted(msg.getActivity()).getStringExtra("fragment"));
        ((MsgItemBindingBase) rows(list).get(1)).deleteButton.performClick();
        // The delete button drops the second row, so one row is left.
        waitFor(() -> rows(list).size() == 1);
        // Deleting writes a `deleted` field into that message's state record on the backend.
        assertTrue(backend.store().first("messageStates", x -> "59001".equals(x.get("messageId").getAsString())).has("deleted"));
        // the server deleted it, so it stays away from the list
        assertEquals(1, backend.store().first("messageStates", x -> "59001".equals(x.get("messageId").getAsString())).get("deleted").getAsInt());
    }

    @Test
    public void copyMessagesColourTheirLinkAndShowWithoutOne() throws Exception {
        // In Java source the text holds two backslashes and an n, and JSON parsing leaves one
        // backslash and an n. The assertion below expects the shown text to have a real newline
        // there and no brackets around the address.
        String[][] added = {{"59901", "复制网址：\\\\n[http://a.example/x]"}, {"59902", "复制消息没有网址"}};
        for (String[] m : added) {
            // Each message is written as JSON text and parsed with Gson, with `copy` as its jump
            // type.
            backend.store().add("messages", new com.google.gson.Gson().fromJson("{\"messageId\":\"" + m[0] + "\",\"userId\":\"10001\",\"title\":\"网址\","
                    + "\"content\":\"" + m[1] + "\",\"addTime\":\"2026-01-05 08:00:00\",\"jumpName\":\"\",\"jumpType\":\"copy\",\"jumpValue\":{}}", JsonObject.class));
        }
        // The finally block removes the added messages even when an assertion fails, so the later
        // message tests still see only the two seed rows.
        try {
            signIn("13800000001");
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("openMsg", "1")).setup().get();
            MsgFragment msg = openPage(main, MsgFragment.class);
            MsgNotifyFragment notify = (MsgNotifyFragment) msg.getChildFragmentManager().getFragments().get(0);
            android.view.ViewGroup list = view(binding(notify), "recyclerView");
            // newest first: the message without a link shows as sent, the link in blue exactly
            waitFor(() -> rows(list).size() > 2);
            MsgItemBindingBase plain = (MsgItemBindingBase) rows(list).get(0);
            assertEquals("复制消息没有网址", plain.contentText.getText().toString());
            android.text.Spanned link = (android.text.Spanned) ((MsgItemBindingBase) rows(list).get(1)).contentText.getText();
            assertEquals("复制网址：\nhttp://a.example/x", link.toString());
            // The first foreground colour span must start and end exactly on the address, with
            // none of the text before it coloured.
            Object blue = link.getSpans(0, link.length(), android.text.style.ForegroundColorSpan.class)[0];
            assertEquals("http://a.example/x", link.subSequence(link.getSpanStart(blue), link.getSpanEnd(blue)).toString());
            // tapping the one without a link copies nothing
            plain.contentLayout.performClick();
            // `showedToast` looks at every toast of the test, so this proves the copy toast never
            // appeared.
            assertFalse(ShadowToast.showedToast("网址复制成功"));
        } finally {
            // The state records the app created by reading the added messages are removed too,
            // matched by the same id prefix.
            backend.store().remove("messages", x -> x.get("messageId").getAsString().startsWith("599"));
            backend.store().remove("messageStates", x -> x.get("messageId").getAsString().startsWith("599"));
        }
    }

    @Test
    public void rechargeChoosesAnAmountAndCreatesThePayment() throws Exception {
        MineFragment mine = openMine("13800000001");
        MineFragmentBinding b = binding(mine);
        // The detail link of the pre-deposit card opens the recharge page.
        view(b.minPreDepositBinding, "tvDetailOne").performClick();
        RechargePreFragment recharge = openPage(mine.getActivity(), RechargePreFragment.class);
        FragmentRechargePreBinding rb = binding(recharge);
        // The page lists four amount choices; the fourth is the free amount.
        waitFor(() -> rows(rb.rechargeList).size() == 4);
        assertTrue(texts(recharge.getView()).toString(), texts(recharge.getView()).contains("200.00"));
        look(screen(recharge), "job54_recharge");
        rb.payButton.performClick();
        // Paying with no amount chosen is refused with the `input_money` toast.
        assertEquals(recharge.getString(R.string.input_money), toast());
        // The second row is chosen, and the payment popup below shows 200.00 for it.
        rows(rb.rechargeList).get(1).getRoot().performClick();
        rb.payButton.performClick();
        // The wait needs both the popup and its first payment option on screen before that option
        // is tapped.
        waitFor(() -> shown(PopSelectPayWayBinding.class) != null && shown(PopSelectPayWayBinding.class).payType1View.isShown());
        assertEquals("200.00", shown(PopSelectPayWayBinding.class).amountText.getText().toString());
        look(shown(PopSelectPayWayBinding.class).getRoot().getRootView(), "job54_pay_way");
        // Payments are appended in order, so the count before the tap is the index of the new
        // payment.
        int before = backend.store().all("payments").size();
        shown(PopSelectPayWayBinding.class).payType1View.performClick();
        waitFor(() -> backend.store().all("payments").size() > before);
        JsonObject payment = backend.store().all("payments").get(before);
        assertEquals("recharge", payment.get("kind").getAsString());
        // The payment record stores 210.00 as `rechargeAmount` for the 200.00 chosen.
        assertEquals("210.00", payment.get("rechargeAmount").getAsString());
        // the app hands the order to WeChat (the SDK logs it), then listens for the answer
        waitFor(() -> sentToWeChat());
        // WeChat finishes the payment: its server notifies the backend, its app answers the entry activity
        assertTrue(backend.markPaid(payment.get("paymentId").getAsString()));
        // The SDK answer carries success and, as its prepay id, the backend's payment id; building
        // the entry activity with it hands it to the app.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = payment.get("paymentId").getAsString();
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, resp)).setup();
        waitFor(() -> ShadowToast.showedToast(recharge.getString(R.string.pay_success)));
        // The page refreshes its balance, and the backend record holds the same 410.00.
        waitFor(() -> texts(recharge.getView()).contains("410.00"));
        assertEquals("410.00", user("13800000001").get("balance").getAsString());
        // 其它 asks for an amount of the user's own
        rows(rb.rechargeList).get(3).getRoot().performClick();
        waitFor(() -> shown(unnamed.EditDialogBinding.class) != null);
        look(shown(unnamed.EditDialogBinding.class).getRoot().getRootView(), "job54_other_amount");
        view(shown(unnamed.EditDialogBinding.class), "cancelView").performClick();
    }

    @Test
    public void invitationCodePageShowsAndCopiesTheCode() throws Exception {
        MineFragment mine = openMine("13800000003");
        // The route is opened through the application with no extra parameters, and the test's
        // `openPage` then builds the activity it started.
        com.melvotec.yiqishun.app.AppApplication.getInstance().openPage(InvitationCodeFragment.class.getName(), null);
        InvitationCodeFragment page = openPage(mine.getActivity(), InvitationCodeFragment.class);
        look(screen(page), "job50_invitation_code");
        assertTrue(texts(page.getView()).toString(), texts(page.getView()).contains("DIST03"));
        ((InvitationCodeContentBinding) binding(page)).contentText.performClick();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DIST03", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(page.getString(R.string.copy_success), toast());
    }

    @Test
    public void bankWithdrawalOfProfitIsAppliedAndItsRecordOpens() throws Exception {
        // A settled promotion profit of 80.00 for user 10003 gives the withdrawal below money to
        // draw from.
        JsonObject profit = new JsonObject();
        profit.addProperty("userId", "10003");
        profit.addProperty("status", 1);
        profit.addProperty("type", "2");
        profit.addProperty("money", "80.00");
        profit.addProperty("addTime", "2026-01-05 10:00:00");
        backend.store().add("profitLogs", profit);
        MineFragment mine = openMine("13800000003");
        // The promotion centre entry opens the promotion page, and its `mboundView7` entry opens
        // the withdrawal form.
        view(binding(mine), "rlExtension").performClick();
        ExtensionFragment extension = openPage(mine.getActivity(), ExtensionFragment.class);
        view(binding(extension), "mboundView7").performClick();
        CashOutFragment cash = openPage(extension.getActivity(), CashOutFragment.class);
        CashOutBinding cb = binding(cash);
        // the stored bank info fills the form when it arrives: type after that
        com.melvotec.yiqishun.mine.vm.CashOutVM cashVm = field(cash, "viewModel");
        waitFor(() -> cashVm.applyName.get() != null);
        // By the values typed below, `formInputs` holds the name, phone, SMS code, card number,
        // bank, branch and identity card, in that order; the phone comes prefilled.
        EditText[] form = field(cb, "formInputs");
        assertEquals("13800000003", form[1].getText().toString());
        look(screen(cash), "job57_bank_withdrawal");
        form[0].setText("李分销");
        TextView codeButton = view(cb, "codeButton");
        // Asking for a code sends the SMS, then the button counts down and stays disabled.
        codeButton.performClick();
        waitFor(() -> ShadowToast.showedToast("验证码已发送"));
        waitFor(() -> codeButton.getText().toString().endsWith("秒后可重新获取"));
        assertTrue(!codeButton.isEnabled());
        cb.submitText.performClick();
        // With no code, the form refuses with a toast before its other checks.
        assertEquals("验证码不能为空", toast());
        // `lastSmsCode` returns the code the backend sent, so the form can be filled as a user
        // would.
        form[2].setText(backend.lastSmsCode("13800000003"));
        form[3].setText("6222020200001234");
        form[4].setText("工商银行");
        form[5].setText("北京分行");
        cb.amountInput.setText("30");
        cb.submitText.performClick();
        // Amount 30 with no identity card is refused locally, with no request sent.
        assertEquals("请输入身份证", toast());
        form[6].setText("110101199001011234");
        cb.amountInput.setText("300");
        cb.submitText.performClick();
        // 300 is more than the available profit; the backend refuses it, so the toast is waited
        // for rather than read at once.
        waitFor(() -> ShadowToast.showedToast("可提现金额不足"));
        cb.amountInput.setText("30");
        cb.submitText.performClick();
        waitFor(() -> ShadowToast.showedToast("申请成功"));
        JsonObject w = backend.store().first("withdrawals", x -> "10003".equals(x.get("userId").getAsString()));
        assertEquals("30.00", w.get("amount").getAsString());
        // The stored bank field joins bank and branch with an ampersand.
        assertEquals("工商银行&北京分行", w.get("open_bank").getAsString());
        // The stored `operateType` is "0".
        assertEquals("0", w.get("operateType").getAsString());

        // A successful application opens the records page from the withdrawal screen.
        ProfitDetailFragment records = openPage(cash.getActivity(), ProfitDetailFragment.class);
        android.view.ViewGroup list = view(binding(records), "recyclerView");
        // job 58: the withdrawal and the promotion reward it was drawn from
        waitFor(() -> rows(list).size() == 2);
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.Arrays.asList("审核中", "推广收益")));
        look(screen(records), "job58_records");
        // the type filter lists the record types; 全部 keeps the list
        View filter = view(binding(records), "balanceText");
        // The view bound as `balanceText` opens the type filter popup.
        filter.performClick();
        waitFor(() -> shown(unnamed.ProfitDetailPopupBinding.class) != null);
        android.view.ViewGroup types = view(shown(unnamed.ProfitDetailPopupBinding.class), "recyclerView");
        look(types.getRootView(), "job58_record_types");
        assertTrue(texts(types).toString(), texts(types).containsAll(java.util.Arrays.asList("全部", "提现")));
        // Choosing the first entry closes the popup and leaves both rows in the list.
        rows(types).get(0).getRoot().performClick();
        waitFor(() -> shown(unnamed.ProfitDetailPopupBinding.class) == null && rows(list).size() == 2);
        // The test does not rely on row order: it takes the row that shows the under-review text.
        android.databinding.ViewDataBinding withdrawal = texts(rows(list).get(0).getRoot()).contains("审核中") ? rows(list).get(0) : rows(list).get(1);
        withdrawal.getRoot().performClick();
        CashOutStateFragment state = openPage(records.getActivity(), CashOutStateFragment.class);
        waitFor(() -> texts(state.getView()).contains("预计2天内到账"));
        // The detail shows the amount, the withdrawal id and the bank with the card's last four
        // digits, which for the number typed above are 1234.
        assertTrue(texts(state.getView()).toString(), texts(state.getView()).containsAll(java.util.Arrays.asList("30.00", w.get("withdrawId").getAsString(),
                "工商银行 北京分行 尾号1234")));
        look(screen(state), "job58_record_state");
        // Both added records are removed so later tests start from the seed amounts.
        backend.store().remove("profitLogs", x -> x == profit);
        backend.store().remove("withdrawals", x -> x == w);
    }

    @Test
    public void storedBankAddressWithAnAmpersandFillsTheFormWhole() throws Exception {
        JsonObject last = new JsonObject();
        last.addProperty("userId", "10003");
        last.addProperty("amount", "0.00");
        last.addProperty("audit_status", 0);
        last.addProperty("bank_num", "6222020200001234");
        // The branch itself contains an ampersand, so the form must split only at the first one:
        // the bank becomes the text before it and the branch everything after.
        last.addProperty("open_bank", "工商银行&国贸A&B座支行");
        last.addProperty("apply_name", "李分销");
        last.addProperty("mobile", "13800000003");
        backend.store().add("withdrawals", last);
        // The finally block removes the added withdrawal even when an assertion fails.
        try {
            MineFragment mine = openMine("13800000003");
            view(binding(mine), "rlExtension").performClick();
            ExtensionFragment extension = openPage(mine.getActivity(), ExtensionFragment.class);
            view(binding(extension), "mboundView7").performClick();
            CashOutFragment cash = openPage(extension.getActivity(), CashOutFragment.class);
            EditText[] form = field(binding(cash), "formInputs");
            // A filled card number shows that the stored details have arrived.
            waitFor(() -> form[3].getText().length() > 0);
            assertEquals("工商银行", form[4].getText().toString());
            assertEquals("国贸A&B座支行", form[5].getText().toString());
        } finally {
            backend.store().remove("withdrawals", x -> x == last);
        }
    }

    @Test
    public void pointsRecordShowsTotalAndSwitchesType() throws Exception {
        MineFragment mine = openMine("13800000002");
        tapService(mine, "integralLayout");
        MineIntegralRecordFragment points = openPage(mine.getActivity(), MineIntegralRecordFragment.class);
        android.view.ViewGroup list = ((MineIntegralRecordBinding) binding(points)).recyclerView;
        // `logsOf` counts store 3001's points records of type 1. The wait also needs the count to
        // be above 0, so an empty list cannot pass by matching an empty log.
        int gained = logsOf("3001", 1);
        waitFor(() -> gained > 0 && rows(list).size() == gained);
        JsonObject store = backend.store().get("stores", "3001");
        // The page's total is the store's `integralAmount` from the backend.
        assertTrue(texts(points.getView()).toString(), texts(points.getView()).contains(store.get("integralAmount").getAsString()));
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.Arrays.asList("成功", "+500")));
        look(screen(points), "job60_points_record");
        // the other tab lists the points spent
        view(binding(points), "mboundView7").performClick();
        // The second tab lists the records of type -1, and the first tab brings back the type 1
        // list.
        waitFor(() -> rows(list).size() == logsOf("3001", -1));
        view(binding(points), "mboundView6").performClick();
        waitFor(() -> rows(list).size() == gained);
    }

    private static int logsOf(String storeId, int type) {
        // A record counts only when its store id and its numeric `type` both match.
        return backend.store().where("integralLogs", x -> storeId.equals(x.get("storeId").getAsString()) && x.get("type").getAsInt() == type).size();
    }

    @Test
    public void lotteryPrizesOpenCheckoutCouponsAndPoints() throws Exception {
        JsonObject win = new JsonObject();
        // The added prize is a goods prize that has no order yet (`isSubmit` 0) and has status 1.
        for (String[] kv : new String[][]{{"storeId", "3001"}, {"userId", "10001"}, {"type", "1"}, {"typeName", "商品"}, {"goodsId", "5001"},
                {"specId", "101_"}, {"goodsName", "每日坚果 750g"}, {"goodsCurrentPrice", "89.00"}, {"orderId", "0"}, {"addTime", "2026-03-01 10:00:00"}}) {
            win.addProperty(kv[0], kv[1]);
        }
        win.addProperty("isSubmit", 0);
        win.addProperty("status", 1);
        backend.store().add("lotteryWins", win);
        MineFragment mine = openMine("13800000001");
        com.melvotec.yiqishun.app.AppApplication.getInstance().openPage(MineLotteryRecordFragment.class.getName(), null);
        MineLotteryRecordFragment prizes = openPage(mine.getActivity(), MineLotteryRecordFragment.class);
        android.view.ViewGroup list = view(binding(prizes), "recyclerView");
        // The list shows three prizes, the added goods prize among them.
        waitFor(() -> rows(list).size() == 3);
        assertTrue(texts(list).toString(), texts(list).contains("每日坚果 750g"));
        look(screen(prizes), "job61_lottery_prizes");
        ((LotteryRecordPrizeBinding) rows(list).get(0)).actionButton.performClick();
        // The goods prize's action opens checkout, and the bundle must carry `orderSource` 6.
        Intent checkout = nextStarted(prizes.getActivity());
        assertEquals(SubmitOrderFragment.class.getCanonicalName(), checkout.getStringExtra("fragment"));
        assertEquals(6, checkout.getBundleExtra("bundle").getInt("orderSource"));
        // Every coupon prize row must open the coupon page and every points prize row the points
        // record; other row types are not tapped.
        for (ViewDataBinding row : rows(list)) {
            if (row instanceof LotteryRecordCouponBinding) {
                ((LotteryRecordCouponBinding) row).couponView.performClick();
                assertEquals(MineCouponFragment.class.getCanonicalName(), nextStarted(prizes.getActivity()).getStringExtra("fragment"));
            } else if (row instanceof LotteryRecordIntegralBinding) {
                ((LotteryRecordIntegralBinding) row).integralView.performClick();
                assertEquals(MineIntegralRecordFragment.class.getCanonicalName(), nextStarted(prizes.getActivity()).getStringExtra("fragment"));
            }
        }
        backend.store().remove("lotteryWins", x -> x == win);
    }

    @Test
    public void promotionCentreShowsLevelsAndListsPeople() throws Exception {
        // A pending application (status 0) at level 2, created and examined by user 10002.
        JsonObject member = new JsonObject();
        for (String[] kv : new String[][]{{"creatorId", "10002"}, {"examinerId", "10002"}, {"spreadLevel", "2"}, {"contactUser", "王合伙"},
                {"mobile", "13900000009"}, {"addTime", "2026-03-01 10:00:00"}}) {
            member.addProperty(kv[0], kv[1]);
        }
        member.addProperty("status", 0);
        backend.store().add("spreadApplies", member);
        // an applicant refused before counts for no level
        JsonObject refused = member.deepCopy();
        refused.addProperty("spreadLevel", "3");
        refused.addProperty("status", -1);
        backend.store().add("spreadApplies", refused);
        MineFragment mine = openMine("13800000002");
        view(binding(mine), "rlExtension").performClick();
        ExtensionFragment extension = openPage(mine.getActivity(), ExtensionFragment.class);
        waitFor(() -> texts(extension.getView()).containsAll(java.util.Arrays.asList("服务商", "合伙人", "推广员")));
        // The level list is found by searching the page's views for its binding.
        android.view.ViewGroup levels = find(extension.getView(), ActivityExtensionBinding.class).recyclerview;
        waitFor(() -> rows(levels).size() == 3);
        assertTrue(texts(levels).toString(), texts(levels).contains("1"));
        look(screen(extension), "job64_promotion_centre");
        // The text "1" must appear exactly once among the levels. The pending level 2 applicant
        // counts, while the refused level 3 one would add a second "1".
        assertEquals(texts(levels).toString(), 1, java.util.Collections.frequency(texts(levels), "1"));
        // The second level row opens that level's member list.
        rows(levels).get(1).getRoot().performClick();
        ExtensionListFragment people = openPage(extension.getActivity(), ExtensionListFragment.class);
        android.view.ViewGroup list = view(binding(people), "recyclerView");
        waitFor(() -> rows(list).size() == 1);
        assertTrue(texts(people.getView()).toString(), texts(people.getView()).containsAll(java.util.Arrays.asList("合伙人", "王合伙")));
        // no reward paid yet for the pending member: ¥0.00, not a bare ¥
        assertTrue(texts(people.getView()).toString(), texts(people.getView()).toString().contains("0.00") && !texts(people.getView()).contains("¥"));
        look(screen(people), "job64_promotion_people");
        // the profit tab: its amounts and the entries to the lists and the withdrawal
        ((unnamed.ExtensionBinding) binding(extension)).starTab.performClick();
        waitFor(() -> find(extension.getView(), ExtensionBaseBinding.class) != null);
        // the pager slides to the tab
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        look(screen(extension), "job64_promotion_profit");
        // Both application records are removed by identity.
        backend.store().remove("spreadApplies", x -> x == member || x == refused);
    }

    @Test
    public void pointsMarketListsGoodsThatOpenTheirDetail() throws Exception {
        MineFragment mine = openMine("13800000002");
        com.melvotec.yiqishun.app.AppApplication.getInstance().openPage(PointMarketFragment.class.getName(), null);
        PointMarketFragment market = openPage(mine.getActivity(), PointMarketFragment.class);
        look(screen(market), "job62_points_market");
        // The view bound as `pointsLayout` opens the points goods list.
        view(binding(market), "pointsLayout").performClick();
        MineGoodsFragment goods = openPage(market.getActivity(), MineGoodsFragment.class);
        android.view.ViewGroup list = ((MineGoodsBinding) binding(goods)).recyclerView;
        waitFor(() -> rows(list).size() > 1);
        // the sort header shows its arrows, not their resource ids
        unnamed.TopMineShopListBindingImpl sort = find(goods.getView(), unnamed.TopMineShopListBindingImpl.class);
        for (String name : new String[]{"mTvCount", "tvSecondCount"}) {
            android.widget.TextView label = view(sort, name);
            // A label with digits would show a drawable resource id as text; it must show no digit
            // and have a right-hand drawable instead.
            assertFalse(label.getText().toString(), label.getText().toString().matches(".*\\d.*"));
            // `getCompoundDrawables` returns left, top, right and bottom, so index 2 is the
            // right-hand drawable.
            assertTrue(label.getCompoundDrawables()[2] != null);
        }
        screenshot(goods.getActivity().getWindow().getDecorView(), "points_market");
        // At least one goods name stored in the backend must appear in the list.
        assertTrue(texts(list).toString(), backend.store().all("goods").stream().anyMatch(g -> texts(list).contains(g.get("goodsName").getAsString())));
        look(screen(goods), "job62_points_goods");
        // Tapping the first row opens the goods detail route.
        rows(list).get(0).getRoot().performClick();
        assertEquals(GoodsDetailFragment.class.getCanonicalName(), nextStarted(goods.getActivity()).getStringExtra("fragment"));
        // the category row opens the category lists
        ((MineGoodsBinding) binding(goods)).headerBinding.categoryView.performClick();
        // The category row opens a popup whose first-level list must have a height and rows.
        waitFor(() -> shown(unnamed.PopCategoryBinding.class) != null);
        unnamed.PopCategoryBinding categories = shown(unnamed.PopCategoryBinding.class);
        look(categories.getRoot().getRootView(), "job62_points_categories");
        assertTrue(categories.primaryList.getHeight() > 0 && rows(categories.primaryList).size() > 0);
        // the sort row's 筛选 opens the price range
        ((MineGoodsBinding) binding(goods)).headerBinding.sortView.performClick();
        // The sort row's filter opens the price range popup.
        waitFor(() -> shown(unnamed.AbstractPopGoodsFaltrBinding.class) != null);
        look(shown(unnamed.AbstractPopGoodsFaltrBinding.class).getRoot().getRootView(), "job62_points_price_range");
    }

    @Test
    public void pointsRechargeNeedsAmountAndRateThenPays() throws Exception {
        MineFragment mine = openMine("13800000002");
        com.melvotec.yiqishun.app.AppApplication.getInstance().openPage(PointMarketFragment.class.getName(), null);
        PointMarketFragment market = openPage(mine.getActivity(), PointMarketFragment.class);
        // The view bound as `infoText` opens the points recharge page.
        view(binding(market), "infoText").performClick();
        RechargeFragment recharge = openPage(market.getActivity(), RechargeFragment.class);
        RechargeBinding rb = binding(recharge);
        // The page lists two choices, and the rate field is filled once the data arrives.
        waitFor(() -> rows(rb.recyclerview).size() == 2);
        EditText rate = view(rb, "etInput2nd");
        waitFor(() -> rate.getText().length() > 0);
        look(screen(recharge), "job63_points_recharge");
        // With no amount the app refuses first, and with the rate cleared it refuses next.
        rb.btPay.performClick();
        assertEquals("请填写充值金额", toast());
        ((EditText) view(rb, "etInput1st")).setText("100");
        rate.setText("");
        rb.btPay.performClick();
        assertEquals("请填写倍数", toast());
        rate.setText("3");
        // The store's points and the payment count are read before paying, so the new payment and
        // the point gain can both be checked.
        int points = backend.store().get("stores", "3001").get("integralAmount").getAsInt();
        int before = backend.store().all("payments").size();
        rb.btPay.performClick();
        waitFor(() -> backend.store().all("payments").size() > before);
        JsonObject payment = backend.store().all("payments").get(before);
        assertEquals("storeIntegral", payment.get("kind").getAsString());
        // The payment record keeps the rate typed in the form.
        assertEquals(3, payment.get("integralRate").getAsInt());
        waitFor(() -> sentToWeChat());
        // As with the deposit, the backend marks the payment paid and the SDK answer then reaches
        // the pay entry activity.
        assertTrue(backend.markPaid(payment.get("paymentId").getAsString()));
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = payment.get("paymentId").getAsString();
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, resp)).setup();
        waitFor(() -> ShadowToast.showedToast("充值成功"));
        // A successful recharge closes the page.
        assertTrue(recharge.getActivity().isFinishing());
        // 100 paid at rate 3: the shop holds 300 more points
        assertEquals(points + 300, backend.store().get("stores", "3001").get("integralAmount").getAsInt());
    }

    /** What WeChat answers the app after the user approves its authorisation screen. */
    static WXEntryActivity weChatApproves(String code, String state) {
        // The authorisation answer carries success, the code and the state the app sent, and is
        // delivered by building the login entry activity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        return Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup().get();
    }

    @Test
    public void withdrawToWeChatSendsThePreDepositToTheAuthorisedAccount() throws Exception {
        // The entry activity's static API host points at the backend, so the code exchange goes
        // there; the finally block puts the public host back.
        WXEntryActivity.wxApiHost = backend.baseUrl();
        try {
            // The balance is set on the record directly, so the withdrawal moves a known 200.00.
            backend.store().get("users", "10001").addProperty("balance", "200.00");
            MineFragment mine = openMine("13800000001");
            View card = ((MineFragmentBinding) binding(mine)).minPreDepositBinding.getRoot();
            waitFor(() -> texts(card).toString().contains("200.00"));
            ((MineFragmentBinding) binding(mine)).minPreDepositBinding.mineTvCash.performClick();
            // The wait needs the withdraw dialog and both of its payout rows, since the first row
            // is tapped next.
            waitFor(() -> shown(DepositCashDialogBinding.class) != null && rows(shown(DepositCashDialogBinding.class).payMethodList).size() == 2);
            assertEquals("¥200.00", shown(DepositCashDialogBinding.class).amountText.getText().toString());
            look(shown(DepositCashDialogBinding.class).getRoot().getRootView(), "job55_withdraw_dialog");
            rows(shown(DepositCashDialogBinding.class).payMethodList).get(0).getRoot().performClick();
            // The state sent with the authorisation request is kept in the fragment's `wxState`
            // field, read here by reflection.
            String state = field(mine, "wxState");
            // the state that goes to WeChat and back does not carry the session token
            assertFalse(state, state.isEmpty() || state.contains((String) unnamed.ConfigManager.get("token")));
            // The answer must come back with that same state, and the entry activity closes once
            // it has handled it.
            WXEntryActivity entry = weChatApproves("wxcode-1401", state);
            waitFor(entry::isFinishing);
            // The backend records the token it issued for this code, and the authorised account is
            // found by that token's openid.
            JsonObject token = backend.store().first("wxTokens", t -> "wxcode-1401".equals(t.get("code").getAsString()));
            JsonObject account = backend.store().first("wxAccounts", a -> a.get("openid").equals(token.get("openid")));
            // After authorisation a verification dialog shows the account's nickname.
            waitFor(() -> shown(AbstractFormBinding.class) != null);
            AbstractFormBinding form = shown(AbstractFormBinding.class);
            look(form.getRoot().getRootView(), "job55_verify_dialog");
            assertTrue(texts(form.getRoot()).toString(), texts(form.getRoot()).contains(account.get("nickname").getAsString()));
            // Confirming without a code is refused.
            form.tertiaryView.performClick();
            assertEquals("请输入验证码", toast());
            // The code button sends an SMS, and its code is then typed.
            form.secondaryView.performClick();
            waitFor(() -> ShadowToast.showedToast("验证码发送成功"));
            form.inputView.setText(backend.lastSmsCode("13800000001"));
            form.tertiaryView.performClick();
            // after the WeChat screens that the app asked for, the records page
            Intent[] records = {null};
            // Intents started from the Mine screen are drained until one carries a `fragment`
            // extra; the WeChat screens started before it carry none. The one-slot array lets the
            // lambda store its result.
            waitFor(() -> {
                for (Intent i = nextStarted(mine.getActivity()); i != null && records[0] == null; i = nextStarted(mine.getActivity())) {
                    records[0] = i.getStringExtra("fragment") != null ? i : null;
                }
                return records[0] != null;
            });
            assertEquals(ProfitDetailFragment.class.getCanonicalName(), records[0].getStringExtra("fragment"));
            // the whole pre-deposit balance (200.00) goes to the authorised WeChat account
            JsonObject w = backend.store().first("withdrawals", x -> "10001".equals(x.get("userId").getAsString()) && x.has("openId"));
            assertEquals("200.00", w.get("amount").getAsString());
            assertEquals(account.get("openid"), w.get("openId"));
            // The balance drops to 0.00 after all 200.00 is withdrawn.
            assertEquals("0.00", backend.store().get("users", "10001").get("balance").getAsString());
        } finally {
            WXEntryActivity.wxApiHost = "https://api.weixin.qq.com/";
        }
    }

    @Test
    public void walletWithdrawalPageShowsAmountsHistoryAndRewards() throws Exception {
        // the amounts rest on every stored profit and withdrawal of the user: start from the seed
        backend.stop();
        backend = com.melvotec.stub.server.BackendServer.start(com.melvotec.stub.server.BackendServer.DEFAULT_PORT);
        // A settled promotion profit of 45.00 from source 1.
        JsonObject profit = new JsonObject();
        for (String[] kv : new String[][]{{"userId", "10003"}, {"type", "2"}, {"money", "45.00"}, {"source", "1"}, {"addTime", "2026-02-01 10:00:00"}}) {
            profit.addProperty(kv[0], kv[1]);
        }
        profit.addProperty("status", 1);
        backend.store().add("profitLogs", profit);
        // An approved withdrawal of 5.00 from the same source, so 40.00 is left to withdraw.
        JsonObject old = new JsonObject();
        for (String[] kv : new String[][]{{"userId", "10003"}, {"operateType", "0"}, {"amount", "5.00"}, {"source", "1"}, {"type", "0"}, {"addTime", "2026-02-02 10:00:00"}}) {
            old.addProperty(kv[0], kv[1]);
        }
        old.addProperty("audit_status", 1);
        backend.store().add("withdrawals", old);
        // a task reward: the task earnings, withdrawn on their own (source 7)
        JsonObject task = new JsonObject();
        for (String[] kv : new String[][]{{"userId", "10003"}, {"type", "3"}, {"money", "10.00"}, {"source", "3"}, {"addTime", "2026-02-03 10:00:00"}}) {
            task.addProperty(kv[0], kv[1]);
        }
        task.addProperty("status", 1);
        backend.store().add("profitLogs", task);
        MineFragment mine = openMine("13800000003");
        // The router opens the native cash-out page with these amounts; `openPageByUrl` returns
        // true when it handled the route.
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("storeAmount", "40.00");
        params.put("taskAmount", "0");
        assertTrue(unnamed.PageRouter.openPageByUrl(mine.getActivity(), "native_cash_out", params));
        CashOutChoseFragment chose = openPage(mine.getActivity(), CashOutChoseFragment.class);
        android.view.ViewGroup options = view(binding(chose), "categoryList");
        // The choice page lists the two balances, the first showing 40.00 after the currency sign.
        waitFor(() -> rows(options).size() == 2);
        assertTrue(texts(options).toString(), texts(options).contains(chose.getString(R.string.cny) + "40.00"));
        look(screen(chose), "job56_cash_out_chose");
        // The first choice opens the withdrawal page for that balance.
        rows(options).get(0).getRoot().performClick();
        MineCashOutFragment cashOut = openPage(chose.getActivity(), MineCashOutFragment.class);
        MineCashOutBinding cb = binding(cashOut);
        // The history shows the one earlier withdrawal, and the total reads 40.00.
        waitFor(() -> rows(cb.recyclerView).size() == 1);
        assertEquals(String.format(cashOut.getString(R.string.cash_money), "40.00"), cb.totalAmountText.getText().toString());
        assertEquals("1", cb.countText.getText().toString());
        // The view bound as `mboundView18` submits, and it is refused until the rules box bound as
        // `mboundView16` is ticked.
        view(cb, "mboundView18").performClick();
        assertEquals("请先勾选同意《提现规则》", toast());
        view(cb, "mboundView16").performClick();
        // the stand-in offers WeChat and Alipay: their rows show, WeChat (its first) chosen
        assertEquals(View.GONE, cb.bankLayout.getVisibility());
        assertTrue(cb.wechatLayout.isSelected());
        assertTrue(texts(cb.getRoot()).containsAll(java.util.Arrays.asList("支付宝", "微信", "提现")));
        // laid out again as the screen shows it (rows() measured the list on its own)
        cb.recyclerView.requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTappablesShow(cashOut.getActivity().getWindow().getDecorView());
        screenshot(cashOut.getActivity().getWindow().getDecorView(), "cash_out");
        // Alipay chosen: its authorisation is asked (the stand-in answers cancelled)
        cb.alipayLayout.performClick();
        // The wait confirms the Alipay row is selected before submitting.
        waitFor(() -> cb.alipayLayout.isSelected());
        view(cb, "mboundView18").performClick();
        // The Alipay authorisation comes back cancelled, so the failure toast shows and no request
        // goes to WeChat.
        waitFor(() -> "授权失败".equals(toast()));
        assertFalse(sentToWeChat());
        cb.wechatLayout.performClick();
        view(cb, "mboundView18").performClick();
        // With WeChat chosen again, submitting sends a request through the WeChat SDK.
        waitFor(() -> sentToWeChat());
        // a history row opens the rewards of its source that wait for withdrawal
        rows(cb.recyclerView).get(0).getRoot().performClick();
        // The history row opens the rewards of its source that are still waiting for withdrawal.
        AwardListFragment awards = openPage(cashOut.getActivity(), AwardListFragment.class);
        android.view.ViewGroup list = view(binding(awards), "recyclerView");
        waitFor(() -> rows(list).size() == 1);
        // job 59: the reward of 45.00 less the 5.00 already withdrawn
        assertTrue(texts(list).toString(), texts(list).contains(awards.getString(R.string.cny) + "40.00"));
        look(screen(awards), "job59_awards");
        // the task earnings page offers the task reward alone
        rows(options).get(1).getRoot().performClick();
        MineCashOutFragment taskOut = openPage(chose.getActivity(), MineCashOutFragment.class);
        MineCashOutBinding tb = binding(taskOut);
        // The total reads 10.00, the task reward, even though the route passed `taskAmount` as 0.
        // The history count is 0.
        waitFor(() -> String.format(taskOut.getString(R.string.cash_money), "10.00").equals(tb.totalAmountText.getText().toString()));
        assertEquals("0", tb.countText.getText().toString());
        look(screen(taskOut), "job56_task_earnings");
        // The added records are removed by identity.
        backend.store().remove("profitLogs", x -> x == profit || x == task);
        backend.store().remove("withdrawals", x -> x == old);
    }

    @Test
    public void shareTheAppShowsThePosterAndSendsItToWeChat() throws Exception {
        MineFragment mine = openMine("13800000002");
        // The view model is read by reflection, and the wait needs both its goods data and the
        // user info before the share text is built.
        com.melvotec.yiqishun.mine.vm.MineViewModel vm = field(mine, "viewModel");
        waitFor(() -> vm.goodsManage.getValue() != null && vm.userInfo.get() != null);
        // The share address ends with `?c=` and the user's invitation code.
        assertTrue(mine.getShareUrl(), mine.getShareUrl().endsWith("?c=SHOP02"));
        ((MineFragmentBinding) binding(mine)).mineMyServiceBinding.shareView.performClick();
        waitFor(() -> shown(AbstractPopCommonBinding.class) != null);
        AbstractPopCommonBinding popup = shown(AbstractPopCommonBinding.class);
        ShareAppBinding poster = find(popup.getRoot(), ShareAppBinding.class);
        look(popup.getRoot().getRootView(), "job66_share_popup");
        // The poster in the popup must already show a QR image.
        assertTrue(poster.qrImage.getDrawable() != null);
        // copy link: the download link with the invitation code
        popup.recyclerView.scrollToPosition(6);
        ViewDataBinding copy = null;
        // The loop keeps the last tile whose texts contain the copy label.
        for (ViewDataBinding tile : rows(popup.recyclerView)) {
            copy = texts(tile.getRoot()).contains("复制链接") ? tile : copy;
        }
        // The tile must show that label and nothing else.
        assertEquals("[复制链接]", texts(copy.getRoot()).toString());
        copy.getRoot().performClick();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the fragment's share text, which ends with the same invitation query.
        assertEquals(mine.getShareText(), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(mine.getShareText().endsWith("?c=SHOP02"));
        // WeChat: the poster would go to the WeChat app, which this device lacks
        ((MineFragmentBinding) binding(mine)).mineMyServiceBinding.shareView.performClick();
        waitFor(() -> shown(AbstractPopCommonBinding.class) != null);
        shown(AbstractPopCommonBinding.class).recyclerView.scrollToPosition(0);
        // The first tile shares to WeChat. The test device has no WeChat app, so the
        // `wechat_install` toast shows.
        rows(shown(AbstractPopCommonBinding.class).recyclerView).get(0).getRoot().performClick();
        assertEquals(mine.getString(R.string.wechat_install), toast());
        // the invitation page shares its poster through the channel sheet
        com.melvotec.yiqishun.app.AppApplication.getInstance().openPage(com.melvotec.yiqishun.mine.fragment.InvitationFragment.class.getName(), null);
        com.melvotec.yiqishun.mine.fragment.InvitationFragment invite = openPage(mine.getActivity(), com.melvotec.yiqishun.mine.fragment.InvitationFragment.class);
        look(screen(invite), "job66_invitation");
        ((unnamed.InvitationCodeBinding) binding(invite)).saveText.performClick();
        // The invitation page's save action opens the channel sheet, and its cancel button closes
        // it again.
        waitFor(() -> shown(ShareBinding.class) != null);
        look(shown(ShareBinding.class).getRoot().getRootView(), "job66_invitation_share");
        shown(ShareBinding.class).cancelButton.performClick();
        waitFor(() -> shown(ShareBinding.class) == null);
    }

    @Test
    public void inviterCodeIsBoundFromTheGoodsPageAndBadCodesRefused() throws Exception {
        // A copy of the user record is taken so the inviter fields can be restored in the finally
        // block.
        JsonObject before = user("13800000002").deepCopy();
        try {
            openMine("13800000002");
            // The test waits for the config key `isHaveInvitation` to read "1" before it starts;
            // after a good code it reads "0".
            waitFor(() -> "1".equals(unnamed.ConfigManager.get("isHaveInvitation")));
            java.util.Map<String, String> goods = new java.util.HashMap<>();
            goods.put("goodsID", "5001");
            com.melvotec.yiqishun.app.AppApplication.getInstance().openPage(GoodsDetailFragment.class.getName(), goods);
            // The page is started through the application, so its intent is read from the
            // application's shadow and built in the container activity.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(com.melvotec.base.mvvm.ContainerActivity.class, next).setup().get();
            GoodsDetailFragment detail = fragment(page, GoodsDetailFragment.class);
            waitFor(() -> detail.getView() != null);
            // The share button opens the invitation code dialog.
            View share = view(binding(detail), "tvShare");
            share.performClick();
            waitFor(() -> shown(AbstractTextEditBinding.class) != null);
            AbstractTextEditBinding dialog = shown(AbstractTextEditBinding.class);
            look(dialog.getRoot().getRootView(), "job49_invite_dialog");
            dialog.editText.setText("   ");
            dialog.confirmButton.performClick();
            // A code made only of spaces counts as empty.
            assertEquals("请填写邀请码", toast());
            dialog.editText.setText("NOSUCH");
            dialog.confirmButton.performClick();
            waitFor(() -> ShadowToast.showedToast("邀请码无效"));
            // An unknown code is refused by the backend, and the user's `parentStatus` stays 0.
            assertEquals(0, user("13800000002").get("parentStatus").getAsInt());
            share.performClick();
            waitFor(() -> shown(AbstractTextEditBinding.class) != null);
            // The code is typed in lower case. The backend still binds it, and the inviter becomes
            // user 10003, as the `parentId` check below shows.
            shown(AbstractTextEditBinding.class).editText.setText("dist03");
            shown(AbstractTextEditBinding.class).confirmButton.performClick();
            waitFor(() -> "0".equals(unnamed.ConfigManager.get("isHaveInvitation")));
            assertEquals(1, user("13800000002").get("parentStatus").getAsInt());
            assertEquals("10003", user("13800000002").get("parentId").getAsString());
            // The session's user info is updated too, not only the backend record.
            assertEquals(1, UserSession.getInstance().getUserInfo().getValue().getParentStatus());
        } finally {
            // Each inviter field is put back as it was before, or removed when the record did not
            // have it.
            for (String key : new String[]{"parentStatus", "parentId", "fatherMobile"}) {
                if (before.has(key)) {
                    user("13800000002").add(key, before.get(key));
                } else {
                    user("13800000002").remove(key);
                }
            }
        }
    }

    @Test
    public void applicantsAreApprovedOrRefusedByTheirExaminer() throws Exception {
        JsonObject[] applies = new JsonObject[2];
        String[][] people = {{"王合伙", "13900000011"}, {"李推广", "13900000012"}};
        // Two pending level 3 applications from user 10002, differing in contact, phone and an add
        // time one day apart.
        for (int i = 0; i < 2; i++) {
            applies[i] = new JsonObject();
            for (String[] kv : new String[][]{{"creatorId", "10002"}, {"examinerId", "10002"}, {"spreadLevel", "3"}, {"contactUser", people[i][0]},
                    {"mobile", people[i][1]}, {"password", "x"}, {"addTime", "2026-03-0" + (i + 1) + " 10:00:00"}}) {
                applies[i].addProperty(kv[0], kv[1]);
            }
            applies[i].addProperty("status", 0);
            backend.store().add("spreadApplies", applies[i]);
        }
        MineFragment mine = openMine("13800000002");
        view(binding(mine), "rlExtension").performClick();
        ExtensionFragment extension = openPage(mine.getActivity(), ExtensionFragment.class);
        android.view.ViewGroup levels = find(extension.getView(), ActivityExtensionBinding.class).recyclerview;
        waitFor(() -> rows(levels).size() == 3);
        // The third level row opens the list of those applicants.
        rows(levels).get(2).getRoot().performClick();
        ExtensionListFragment list = openPage(extension.getActivity(), ExtensionListFragment.class);
        android.view.ViewGroup rows = view(binding(list), "recyclerView");
        waitFor(() -> rows(rows).size() == 2);
        String[] answers = {"审核通过", "审核不通过"};
        for (int i = 0; i < 2; i++) {
            // newest first
            rows(rows).get(1 - i).getRoot().performClick();
            OpenBusinessFragment review = openPage(list.getActivity(), OpenBusinessFragment.class);
            String name = people[i][0];
            waitFor(() -> texts(review.getView()).contains(name));
            // The first applicant is approved and the second refused, each shown with its own
            // toast.
            view(binding(review), i == 0 ? "approveButton" : "rejectButton").performClick();
            String answer = answers[i];
            waitFor(() -> ShadowToast.showedToast(answer));
            // The review screen is closed before the next row is opened.
            review.getActivity().finish();
        }
        // The store holds these same objects, so the assertions read the status the backend wrote
        // into them: 1 for approved and -1 for refused.
        assertEquals(1, applies[0].get("status").getAsInt());
        assertEquals(-1, applies[1].get("status").getAsInt());
        // Approval creates a user for the applicant whose parent is the examiner; the refused
        // applicant gets no user record, so `user` returns null.
        JsonObject member = user("13900000011");
        assertEquals("10002", member.get("parentId").getAsString());
        assertEquals(null, user("13900000012"));
        backend.store().remove("spreadApplies", x -> x == applies[0] || x == applies[1]);
    }

    @Test
    public void becomingAPromoterNeedsTheFormAndALicencePhoto() throws Exception {
        MineFragment mine = openMine("13800000002");
        view(binding(mine), "rlExtension").performClick();
        ExtensionFragment extension = openPage(mine.getActivity(), ExtensionFragment.class);
        ((unnamed.ExtensionBinding) binding(extension)).starTab.performClick();
        // The profit tab must be created before its `textIncome` entry can open the application
        // form.
        waitFor(() -> find(extension.getView(), ExtensionBaseBinding.class) != null);
        view(find(extension.getView(), ExtensionBaseBinding.class), "textIncome").performClick();
        OpenBusinessFragment apply = openPage(extension.getActivity(), OpenBusinessFragment.class);
        FragmentOpenBusinessBinding ab = binding(apply);
        // a 服务商 (level 1) opens the two levels below its own
        waitFor(() -> rows(ab.levelList).size() == 2);
        assertTrue(texts(ab.levelList).toString(), texts(ab.levelList).containsAll(java.util.Arrays.asList("合伙人", "推广员")));
        // each level's title with its free count
        assertTrue(texts(ab.levelTitleList).toString(), texts(ab.levelTitleList).containsAll(java.util.Arrays.asList("10次", "3次")));
        View submit = view(ab, "submitButton");
        // The checks run in order: contact name, phone format, level, licence, each refused with
        // its own toast.
        submit.performClick();
        assertEquals("请填写负责人姓名", toast());
        ((EditText) view(ab, "mboundView7")).setText("赵推广");
        ((EditText) view(ab, "mboundView8")).setText("1390000");
        // A seven-digit phone fails the format check.
        submit.performClick();
        assertEquals("负责人电话格式错误", toast());
        ((EditText) view(ab, "mboundView8")).setText("13900000021");
        ((EditText) view(ab, "mboundView9")).setText("赵记商行");
        submit.performClick();
        assertEquals("请选择会员等级", toast());
        // The second level is chosen, and the record is later stored with level "3".
        rows(ab.levelList).get(1).getRoot().performClick();
        submit.performClick();
        assertEquals("请上传营业执照", toast());
        // the user allows camera and storage
        shadowOf(apply.getActivity().getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With permissions granted, the upload button starts the picture selector.
        ab.uploadButton.performClick();
        Intent pick = nextStarted(apply.getActivity());
        assertEquals(pick.toString(), com.luck.picture.lib.PictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // A real 40×20 PNG is written to the cache, so the upload has a file to send.
        java.io.File png = new java.io.File(apply.getActivity().getCacheDir(), "licence.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(new com.luck.picture.lib.entity.LocalMedia(png.getAbsolutePath(), 40, 20));
        // the picker compressed it, as the screen asked
        picked.get(0).setCompressPath(png.getAbsolutePath());
        // The selector's result is delivered as if it had returned the picked file.
        shadowOf(apply.getActivity()).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // company, names, id card and the address: area picked, street typed
        ((EditText) view(ab, "businessAddressInput")).setText("赵记商贸有限公司");
        ((EditText) view(ab, "businessCodeInput")).setText("赵一");
        ((EditText) view(ab, "licenseNoInput")).setText("110101199001011234");
        ab.addressView.performClick();
        // The area picker is a popup window, read back as the latest one the application showed.
        android.view.View pop = shadowOf(apply.getActivity().getApplication()).getLatestPopupWindow().getContentView();
        android.view.ViewGroup areas = ((unnamed.AddressPopupBinding) android.databinding.DataBindingUtil.getBinding(pop)).cityRecycler;
        // province, then its city of the same name (the list no longer holds 广东省), then the district
        for (String[] level : new String[][]{{"北京市", "1"}, {"北京市", "0"}, {"东城区", "0"}}) {
            // Each step waits until its list holds the name. The flag says whether the province
            // list, checked by one of its provinces, should still show: "1" for the first step and
            // "0" after it.
            waitFor(() -> !rows(areas).isEmpty() && texts(areas).contains(level[0]) && texts(areas).contains("广东省") == level[1].equals("1"));
            // The first row containing the name is tapped.
            rows(areas).stream().filter(r -> texts(r.getRoot()).contains(level[0])).findFirst().get().getRoot().performClick();
        }
        // The picked area shows as province, city and district joined together.
        waitFor(() -> "北京市北京市东城区".contentEquals(ab.addressView.getText()));
        ((EditText) view(ab, "ownerInput")).setText("建国路1号");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTappablesShow(apply.getActivity().getWindow().getDecorView());
        screenshot(apply.getActivity().getWindow().getDecorView(), "open_business");
        // The image count before submitting locates the uploaded licence afterwards.
        int images = backend.store().all("images").size();
        submit.performClick();
        waitFor(() -> ShadowToast.showedToast("申请成功"));
        JsonObject made = backend.store().first("spreadApplies", x -> "13900000021".equals(x.get("mobile").getAsString()));
        // The new application is removed at once, so it is gone even if an assertion below fails.
        backend.store().remove("spreadApplies", x -> x == made);
        assertEquals(images + 1, backend.store().all("images").size());
        JsonObject licence = backend.store().all("images").get(images);
        assertEquals("赵推广", made.get("contactUser").getAsString());
        assertEquals("3", made.get("spreadLevel").getAsString());
        assertEquals("10002", made.get("creatorId").getAsString());
        assertEquals("赵记商贸有限公司", made.get("companyName").getAsString());
        assertEquals("赵一", made.get("trueName").getAsString());
        assertEquals("110101199001011234", made.get("card").getAsString());
        // The stored address is the picked area followed by the typed street.
        assertEquals("北京市北京市东城区建国路1号", made.get("companyAddress").getAsString());
        // the uploaded licence travels as its image id
        assertEquals(licence.get(backend.store().idField("images")).getAsString(), made.get("accId").getAsString());
        // A successful application closes the form.
        assertTrue(apply.getActivity().isFinishing());
    }
}
